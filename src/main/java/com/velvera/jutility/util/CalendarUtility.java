/*
 * Static date helpers: copying Calendar fields into an XMLGregorianCalendar, re-formatting a date
 * string from one pattern to another, and counting day steps between two Calendars.
 */
package com.velvera.jutility.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class CalendarUtility {
    public CalendarUtility() {
    }
    
    public static XMLGregorianCalendar calendarToXMLGregorianCalendar(Calendar calendar) throws DatatypeConfigurationException {
        XMLGregorianCalendar xgc = DatatypeFactory.newInstance().newXMLGregorianCalendar();
        xgc.setYear(calendar.get(Calendar.YEAR));
        // Calendar months start at zero and XML months at one, so January goes from 0 to 1.
        xgc.setMonth(calendar.get(Calendar.MONTH) + 1);
        xgc.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        xgc.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        xgc.setMinute(calendar.get(Calendar.MINUTE));
        xgc.setSecond(calendar.get(Calendar.SECOND));
        xgc.setMillisecond(calendar.get(Calendar.MILLISECOND));
        // Both offsets are in milliseconds and the XML time zone is in minutes: a zone offset of
        // 3600000 plus a DST offset of 0 gives 60.
        xgc.setTimezone((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000);
        return xgc;
    }
    
    public static String changeDateFormat(String date, String originalFormat,
            String changedFormat) throws ParseException {
        SimpleDateFormat oFormat = new SimpleDateFormat(originalFormat);
        SimpleDateFormat cFormat = new SimpleDateFormat(changedFormat);
        
        Calendar calendar = Calendar.getInstance();
        // Only the parser is set to GMT, and the output format keeps the default zone. So "12:00"
        // parsed in GMT comes out as "14:00" when the default zone is UTC+2.
        oFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(oFormat.parse(date));
        return cFormat.format(calendar.getTime());
    }
    
    public static int daysBetween(Calendar startDate, Calendar endDate) {  
        Calendar date = (Calendar)startDate.clone();
        int daysBetween = 0;  
        // Steps one day at a time until the date reaches or passes endDate, so a part day counts
        // as a whole one: 10:00 to 09:00 the next day gives 1. An end at or before the start gives
        // 0.
        while (date.before(endDate)) {
            date.add(Calendar.DAY_OF_MONTH, 1);  
            daysBetween++;  
        }
        return daysBetween;  
    }  
}
