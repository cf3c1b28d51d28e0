package com.dorrevan.android.decathlon.utils;

import com.torrodex.decathlonservices.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * The current time in UTC, as yyyyMMddHHmmss.
     */
    public static String getUTCTimeStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Age in whole years on today's date.
     */
    public static int getAge(Date birthDate) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year less while this year's birthday is still to come.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Today's day in the form of the schedules' day types ("MONDAY" ... "SUNDAY", see Day).
     */
    public static String getCurrentDayOfWeek() {
        return new SimpleDateFormat("EEEE", Locale.US).format(new Date()).toUpperCase(Locale.US);
    }

    /**
     * True when the date falls from the start of today to the same time days later; false for
     * no date.
     */
    public static boolean isInNextXDays(Date date, int days) {
        if (date == null) {
            return false;
        }
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, days);
        return !date.before(start.getTime()) && !date.after(end.getTime());
    }

    /**
     * A yyyy-MM-dd date as a timestamp (0 when it cannot be parsed); the library's parser.
     */
    public static long timestampFromString(String date) {
        return DateTimeUtils.timestampFromString(date);
    }

    private DateUtils() {
    }
}
