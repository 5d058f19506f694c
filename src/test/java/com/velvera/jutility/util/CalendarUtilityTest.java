/*
 * Checks CalendarUtility: XML calendar text with milliseconds and offset, a format change that
 * reads GMT and writes the default zone, a parse failure on a mismatched pattern, and day counts
 * in both directions.
 */
package com.velvera.jutility.util;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class CalendarUtilityTest {
    @Test
    public void calendarToXMLGregorianCalendar() throws Exception {
        // A fixed +05:30 zone keeps the offset in the XML text independent of the machine's zone.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+05:30"));
        calendar.set(2026, Calendar.MARCH, 4, 10, 20, 30);
        calendar.set(Calendar.MILLISECOND, 400);
        assertEquals("2026-03-04T10:20:30.400+05:30",
            CalendarUtility.calendarToXMLGregorianCalendar(calendar).toXMLFormat());
    }

    @Test
    public void changeDateFormatReadsGmtAndWritesTheDefaultZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is pinned to GMT+2 and restored in finally: 23:30 GMT on Jan 31 plus
        // two hours gives 01:30 on Feb 1.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            assertEquals("01.02.2026 01:30", CalendarUtility.changeDateFormat(
                "2026-01-31 23:30", "yyyy-MM-dd HH:mm", "dd.MM.yyyy HH:mm"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test(expected = ParseException.class)
    public void changeDateFormatRejectsADateThatDoesNotFit() throws Exception {
        // Slashes and day-first order do not fit the dashed year-first pattern, so parsing must
        // fail.
        CalendarUtility.changeDateFormat("31/01/2026", "yyyy-MM-dd", "dd.MM.yyyy");
    }

    @Test
    public void daysBetween() {
        Calendar start = new GregorianCalendar(2026, Calendar.JANUARY, 30);
        Calendar end = new GregorianCalendar(2026, Calendar.FEBRUARY, 2);
        assertEquals(3, CalendarUtility.daysBetween(start, end));
        // Reversed order gives 0, not -3.
        assertEquals(0, CalendarUtility.daysBetween(end, start));
    }
}
