/*
 * Tests CalendarTip against a real SWT display that lives for the whole class, while each test
 * gets a fresh shell that is disposed afterwards. Before every test a field dated 2026-01-31 and a
 * button are laid out, a tip is bound to both and shown left-aligned. User input is imitated by
 * setting dates and firing Selection or MouseDown listeners directly.
 */
package com.velvera.jutility.swt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CalendarTipTest {
    private static Display display;
    private Shell shell;
    private DateTime field;
    private Button button;
    private CalendarTip calendarTip;

    @BeforeClass
    public static void createDisplay() {
        display = new Display();
    }

    @AfterClass
    public static void disposeDisplay() {
        display.dispose();
    }

    @Before
    public void openWindow() {
        shell = new Shell(display);
        field = new DateTime(shell, SWT.DATE);
        field.setBounds(10, 10, 150, 30);
        // DateTime months are zero-based, so 0 is January.
        field.setDate(2026, 0, 31);
        button = new Button(shell, SWT.PUSH);
        button.setBounds(200, 10, 80, 30);
        shell.setBounds(100, 100, 400, 300);
        shell.open();
        calendarTip = new CalendarTip(button);
        calendarTip.setCoWorkDateTime(field);
        calendarTip.show(SWT.LEFT);
        // Drains pending events so the popup is laid out before any assertion reads it;
        // readAndDispatch returns false once the queue is empty.
        flush();
    }

    @After
    public void closeWindow() {
        shell.dispose();
    }

    private static void flush() {
        while (display.readAndDispatch()) {
        }
    }

    /**
     * setDate does not send a Selection event itself, so the listener is notified by hand to
     * imitate a user pick.
     */
    private static void select(DateTime dateTime, int year, int month, int day) {
        dateTime.setDate(year, month, day);
        dateTime.notifyListeners(SWT.Selection, new Event());
    }

    /**
     * Compares one joined string so a failure shows year, month and day together.
     */
    private static void assertDate(int year, int month, int day, DateTime dateTime) {
        assertEquals(year + "-" + month + "-" + day,
            dateTime.getYear() + "-" + dateTime.getMonth() + "-" + dateTime.getDay());
    }

    @Test
    public void showPutsTheFieldsDateOnTheCalendar() {
        assertFalse(calendarTip.isDisposed());
        assertDate(2026, 0, 31, calendarTip.getDateTime());
    }

    @Test
    public void pickingAMonthKeepsItOpenAndPickingADayClosesIt() {
        // Jan 31 to Feb 28 changes the month, which must keep the tip open; Feb 3 then changes
        // only the day, which must close it.
        select(calendarTip.getDateTime(), 2026, 1, 28);
        assertFalse(calendarTip.isDisposed());
        assertDate(2026, 1, 28, field);

        select(calendarTip.getDateTime(), 2026, 1, 3);
        assertTrue(calendarTip.isDisposed());
        assertDate(2026, 1, 3, field);
    }

    @Test
    public void aChangeOfTheFieldMovesTheCalendar() {
        // Month 5 is June; the field's change must reach the tip, and the following day-only pick
        // closes it.
        select(field, 2027, 5, 1);
        assertDate(2027, 5, 1, calendarTip.getDateTime());

        select(calendarTip.getDateTime(), 2027, 5, 9);
        assertTrue(calendarTip.isDisposed());
    }

    @Test
    public void aMousePressOutsideBothDateWidgetsClosesIt() {
        // Presses on either date widget must leave the tip open; only a press elsewhere, here on
        // the shell, closes it.
        press(field);
        press(calendarTip.getDateTime());
        assertFalse(calendarTip.isDisposed());
        press(shell);
        assertTrue(calendarTip.isDisposed());
    }

    private static void press(Widget widget) {
        widget.notifyListeners(SWT.MouseDown, new Event());
    }

    @Test
    public void showLinesThePopupUpWithTheControlsLeftOrRightEdge() {
        // Button bounds are relative to the shell, while the popup's shell bounds are in display
        // coordinates, so the button is mapped first.
        Rectangle control = display.map(shell, null, button.getBounds());
        Rectangle popup = calendarTip.getDateTime().getShell().getBounds();
        assertEquals(control.x, popup.x);
        assertEquals(control.y + control.height, popup.y);

        calendarTip.show(SWT.RIGHT);
        popup = calendarTip.getDateTime().getShell().getBounds();
        assertEquals(control.x + control.width, popup.x + popup.width);
    }
}
