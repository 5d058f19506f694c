/*
 * Shows a borderless popup shell holding a calendar DateTime, placed just below a control, and
 * keeps it in step with a second DateTime that setCoWorkDateTime supplies. show reads that second
 * widget, so setCoWorkDateTime has to be called first. Choosing a date in the calendar copies it
 * to the second widget, and changing the second widget copies back to the calendar. A mouse-down
 * filter on the whole display closes the popup when a press lands on any other widget. Picking a
 * day in the month already shown also closes it, while paging to another month leaves it open.
 */
package com.velvera.jutility.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

public class CalendarTip {
    private Control control;
    private Listener filterListener;
    private Shell calendarTip;
    private DateTime dateTime;
    private DateTime coWorkDateTime;
    private SelectionAdapter coWorkDateTimeSelectionAdapter;
    /**
     * The month the calendar last showed, used to tell a month change from a day pick.
     */
    private int currentMonth;
    
    public CalendarTip(Control control) {
        this.control = control;

        // Closes the popup when the mouse is pressed outside both date widgets
        filterListener = new Listener() {
            @Override
            public void handleEvent(Event event) {
                Widget widget = event.widget;
                // The display filter sees presses in every shell, so a click anywhere except the
                // two date widgets disposes the popup.
                if (!widget.equals(dateTime) && !widget.equals(coWorkDateTime)) {
                    dispose();
                }
            }
        };
        coWorkDateTimeSelectionAdapter = new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                DateTime widget = (DateTime)event.widget;
                dateTime.setDate(widget.getYear(), widget.getMonth(), widget.getDay());
                // Keeping currentMonth in step here means the next click in the calendar is
                // compared against the month just copied in.
                currentMonth = widget.getMonth();
            }
        };
    }
    
    /**
     * calendarTip stays null until show has run once, so this needs a prior show.
     */
    public boolean isDisposed() {
        return calendarTip.isDisposed();
    }
    
    public void dispose() {
        // The guard makes dispose harmless before show or when called again, and it only detaches
        // listeners while the popup is alive.
        if (null != calendarTip && !calendarTip.isDisposed()) {
            control.getDisplay().removeFilter(SWT.MouseDown, filterListener);
            coWorkDateTime.removeSelectionListener(coWorkDateTimeSelectionAdapter);

            calendarTip.dispose();
        }
    }
    
    public void show(int align) {
        // Any earlier popup and its listeners are torn down first, so only one popup is live at a
        // time.
        this.dispose();

        // Converts the control's size, used as a point, into display coordinates, giving its
        // lower-right corner: a control at display (100,200) sized 80x20 gives (180,220).
        Point clientLocation = control.toDisplay(control.getSize());
        calendarTip = new Shell(control.getShell(), SWT.NONE);
        calendarTip.setLayout(new FillLayout());

        dateTime = new DateTime(calendarTip, SWT.CALENDAR);
        dateTime.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                int selectedMonth = dateTime.getMonth();
                coWorkDateTime.setDate(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
                
                // Switching months keeps the popup open; picking a day closes it
                if (currentMonth != selectedMonth) {
                    currentMonth = selectedMonth;
                } else {
                    dispose();
                }
            }
        });
        // The calendar opens on the second widget's current date.
        dateTime.setYear(coWorkDateTime.getYear());
        dateTime.setMonth(coWorkDateTime.getMonth());
        dateTime.setDay(coWorkDateTime.getDay());
        currentMonth = dateTime.getMonth();

        // Removing before adding stops the filter and adapter from being registered twice on the
        // same objects.
        control.getDisplay().removeFilter(SWT.MouseDown, filterListener);
        coWorkDateTime.removeSelectionListener(coWorkDateTimeSelectionAdapter);
        control.getDisplay().addFilter(SWT.MouseDown, filterListener);
        coWorkDateTime.addSelectionListener(coWorkDateTimeSelectionAdapter);
        
        // LEFT lines up the popup's left edge with the control's: 180 - 80 = 100. The size of -1
        // is replaced by the pack below.
        if (align == SWT.LEFT) {
            calendarTip.setBounds(clientLocation.x - control.getBounds().width,
                clientLocation.y, -1, -1);
        } else if (align == SWT.RIGHT) {
            // RIGHT packs once to learn the popup width and then puts its right edge at the
            // control's: a 200-wide popup gets x = 180 - 200 = -20. Any other align value sets no
            // position.
            calendarTip.setBounds(0, 0, -1, -1);
            calendarTip.pack();
            calendarTip.setBounds(clientLocation.x - calendarTip.getSize().x,
                clientLocation.y, -1, -1);
        }
        
        // Sizes the shell to the calendar's preferred size before it is shown.
        calendarTip.pack();
        calendarTip.setVisible(true);
    }
    
    public void setCoWorkDateTime(DateTime widget) {
        // The old widget stops driving the calendar. The new one is only hooked up when show runs.
        if (null != coWorkDateTime) {
            coWorkDateTime.removeSelectionListener(coWorkDateTimeSelectionAdapter);
        }
        coWorkDateTime = widget;
    }
    
    public DateTime getDateTime() {
        return dateTime;
    }
}
