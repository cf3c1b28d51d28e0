package com.torrodex.decathlonservices.utils;

import android.support.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    public static final String PATTERN = "yyyy-MM-dd";

    private DateTimeUtils() {

    }

    /**
     * Get SimpleDateFormat configuration
     *
     * @return Current formatter for date
     */
    private static SimpleDateFormat format() {
        return new SimpleDateFormat(PATTERN, Locale.US);
    }

    /**
     * Parse a timestamp
     *
     * @param timestamp The timestamp to use
     * @return A date at the timestamp
     */
    private static Date dateFromTimestamp(long timestamp) {
        return new Date(timestamp);
    }

    /**
     * Extract a timestamp from a date object
     *
     * @param date The date to use
     * @return An extracted timestamp
     */
    private static long timestampFromDate(@NonNull Date date) {
        return date.getTime();
    }

    /**
     * Format a date string from a timestamp
     *
     * @param timestamp The timestamp to use
     * @return A date string representing the specified timestamp
     */
    public static String stringFromTimestamp(long timestamp) {
        return format().format(dateFromTimestamp(timestamp));
    }

    /**
     * Extract a timestamp from a date string
     *
     * @param date The date string to parse
     * @return An extracted timestamp, or 0 if the string cannot be parsed
     */
    public static long timestampFromString(@NonNull String date) {
        long timestamp = 0;
        try {
            timestamp = timestampFromDate(format().parse(date));
        } catch (ParseException e) {
            // ignore
        }
        return timestamp;
    }
}
