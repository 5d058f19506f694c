/*
 * Runs a console tour of the jutility helpers in a fixed order (messages, AES and Base64, hex,
 * arrays, dates, host network data) and then hands control to an SWT event loop. MessageManager
 * holds its bundle as shared static state, so the window title is read from whatever bundle the
 * French switch left active. The window's button opens a CalendarTip coupled to a date field, and
 * main returns only after the shell is closed and the display disposed.
 */
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import com.velvera.jutility.message.MessageManager;
import com.velvera.jutility.swt.CalendarTip;
import com.velvera.jutility.util.ArrayUtility;
import com.velvera.jutility.util.CalendarUtility;
import com.velvera.jutility.util.ComputerUtility;
import com.velvera.jutility.util.SecretUtility;
import com.velvera.jutility.util.StringUtil;

// Uses each part of jutility once, then opens a window with a date field and a CalendarTip.
public class Example {
    public static void main(String[] args) throws Exception {
        MessageManager.defaultMessages();
        System.out.println("messages: " + MessageManager.getString("greeting"));
        MessageManager.changeMessages(null, Locale.FRANCE);
        System.out.println("messages (fr): " + MessageManager.getString("greeting"));

        // The same seed bytes must be passed to both encrypt and decrypt for the round trip to
        // give back the text.
        byte[] seed = "example seed".getBytes();
        String encrypted = SecretUtility.aESEncrypt(seed, "secret text");
        System.out.println("AES: " + encrypted + " -> " + SecretUtility.aESDecrypt(seed, encrypted));
        // The decoded literal is what byteToBase64 gives for "hello", as SecretUtilityTest
        // asserts, so this line prints both directions of the same pair.
        System.out.println("Base64: " + SecretUtility.byteToBase64("hello".getBytes())
            + " -> " + new String(SecretUtility.base64ToByte("aGVsbG8=")));
        // A null affix adds nothing, as the all-null case in StringUtilTest shows; the separator
        // follows every byte, the last one included.
        System.out.println("hex: " + StringUtil.toHexString((byte)0xab) + ", "
            + StringUtil.toHexString(new byte[]{0x01, (byte)0xff}, "0x", null, " "));

        String[] names = {"Alpha", "Beta"};
        System.out.println("arrays: " + ArrayUtility.containsIgnoreCase(names, "beta") + ", "
            + ArrayUtility.getIndex(names, "Beta") + ", " + ArrayUtility.intArrayToList(new int[]{3, 1}));
        ArrayUtility.print(names);

        // Calendar months are zero-based, hence the constant; Jan 30 to Feb 2 gives 3 days, and
        // the reformatted time reads the input as GMT, so its output depends on the default zone.
        Calendar start = new GregorianCalendar(2026, Calendar.JANUARY, 30);
        System.out.println("dates: " + CalendarUtility.calendarToXMLGregorianCalendar(start) + ", "
            + CalendarUtility.changeDateFormat("2026-01-31 23:30", "yyyy-MM-dd HH:mm", "dd.MM.yyyy HH:mm")
            + ", " + CalendarUtility.daysBetween(start, new GregorianCalendar(2026, Calendar.FEBRUARY, 2)));
        System.out.println("machine: " + Arrays.toString(ComputerUtility.getEthernetAddress()) + ", "
            + ComputerUtility.getHostAddress() + ", " + ComputerUtility.getHostName());

        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setText(MessageManager.getString("title"));
        shell.setLayout(new RowLayout());
        // A Display must exist before any Shell or widget can be created on it.
        DateTime field = new DateTime(shell, SWT.DATE | SWT.DROP_DOWN);
        Button button = new Button(shell, SWT.PUSH);
        button.setText("...");
        // Declared final so the anonymous listener below can capture it.
        final CalendarTip calendarTip = new CalendarTip(button);
        // Couples the tip to the field: a date picked in the tip is written to the field, and a
        // change in the field moves the tip.
        calendarTip.setCoWorkDateTime(field);
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                calendarTip.show(SWT.LEFT);
            }
        });
        shell.pack();
        shell.open();
        // The loop sleeps when no event is pending, so the thread waits instead of spinning until
        // the shell is closed.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        display.dispose();
    }
}
