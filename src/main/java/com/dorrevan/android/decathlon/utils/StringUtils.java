package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.torrodex.decathlonservices.data.osmose.realm.Day;
import com.dorrevan.android.decathlon.R;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Util class managing String
 */
public abstract class StringUtils {

    /**
     * Log tag.
     */
    public static final String LOG_TAG = StringUtils.class.getSimpleName();

    /**
     * Pattern for image's url.
     */
    private static final String IMAGE_URL_PATTERN = "(([\\s\\S])+(\\.(?i)(jpg|png|gif|bmp))$)";

    /**
     * The simple date formatter for display.
     */
    public static final SimpleDateFormat sDisplayFormatter = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * The simple date formatter for service.
     */
    public static final SimpleDateFormat sServiceFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    /**
     * Formats as day, abbreviated month name and year, e.g. "05 Mar 2019"; the month name follows
     * the default locale.
     */
    public static final SimpleDateFormat sDeliveryFormatter = new SimpleDateFormat("dd MMM yyyy");


    /**
     * Parses service timestamps with milliseconds and a numeric offset, e.g.
     * "2019-03-05T14:30:00.000+0100".
     */
    public static final SimpleDateFormat sPurchaseFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    /**
     * Display form down to the minute; seconds and milliseconds are dropped.
     */
    public static final SimpleDateFormat sPurchaseFormatterB = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * Order timestamps carry no zone, so they are read in the device's default time zone.
     */
    public static final SimpleDateFormat sOrderFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Distance format.
     */
    private static final String DISTANCE_PATTERN = "%.1f km";

    /**
     * Pattern of a date to display in the app.
     */
    public static final String DISPLAY_PATTERN = "dd/MM/yyyy";

    /**
     * Pattern of a date coming from the WS.
     */
    public static final String SERVICE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static final String PURCHASE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static final String Purchase_PATTERN_B = "dd/MM/yyyy HH:mm";

    public static final String DELIVERY_PATTERN = "dd MMM yyyy";

    public static final String ORDER_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Compiled pattern.
     */
    private static Pattern mPattern;
    private static Matcher mMatcher;


    /**
     * Determine whether a string is null or is empty.
     *
     * @param string Null or not.
     * @return True if string null or empty.
     */
    public static boolean isNullOrEmpty(String string) {
        // Whitespace-only strings count as empty, so "  " returns true.
        return (string == null) || (string.trim().isEmpty());
    }

    /**
     * Get the formatted date from WS formatted as DD/MM/YYYY
     *
     * @param dateToFormat the input date as a String
     * @return the formatted date
     */
    public static String getFormattedDate(String dateToFormat) {
        Date serviceDate;
        try {
            // Only ParseException is caught, so a null input is not turned into a null result.
            // parse(String) ignores any text after the part that matches.
            serviceDate = sServiceFormatter.parse(dateToFormat);
        } catch (ParseException pe) {
            LogUtils.e(LOG_TAG, "There has been a problem formatting date from WS");
            return null;
        }

        // The parsed instant is shown in the device's time zone, so the day can differ from the
        // one written with the input's offset.
        return sDisplayFormatter.format(serviceDate);
    }

    /**
     * Converts a purchase timestamp to dd/MM/yyyy HH:mm, or returns null if it does not parse.
     */
    public static String getFormattedDatePurchase(String dateToFormat) {
        Date purchaseDate;
        try {
            purchaseDate = sPurchaseFormatter.parse(dateToFormat);
        } catch (ParseException pe) {
            LogUtils.e(LOG_TAG, "There has been a problem formatting date from WS");
            return null;
        }

        return sPurchaseFormatterB.format(purchaseDate);
    }
    /**
     * Takes the same input as getFormattedDatePurchase but keeps only the day.
     */
    public static String getFormattedDateGiftCard(String dateToFormat) {
        Date purchaseDate;
        try {
            purchaseDate = sPurchaseFormatter.parse(dateToFormat);
        } catch (ParseException pe) {
            LogUtils.e(LOG_TAG, "There has been a problem formatting date from WS");
            return null;
        }

        return sDisplayFormatter.format(purchaseDate);
    }

    /**
     * Converts an order timestamp, which has no zone, to dd/MM/yyyy HH:mm, or returns null if it
     * does not parse.
     */
    public static String getFormattedDateOrder(String dateToFormat) {
        Date purchaseDate;
        try {
            purchaseDate = sOrderFormatter.parse(dateToFormat);
        } catch (ParseException pe) {
            LogUtils.e(LOG_TAG, "There has been a problem formatting date from WS");
            return null;
        }

        return sPurchaseFormatterB.format(purchaseDate);
    }

    /**
     * Get a date
     *
     * @param dateToFormat the input date
     * @param pattern      the pattern to format with
     * @return the formatted date
     */
    public static String getFormattedDate(Date dateToFormat, String pattern) {
        // A new formatter is built on every call so that any pattern can be used. An invalid
        // pattern throws IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(dateToFormat);

    }

    /**
     * Verify if the given url image is valid.
     *
     * @param urlImage The url image to validate
     * @return true if valid, false otherwise.
     */
    public static boolean validateImageUrl(String urlImage) {
        boolean isValidUrl;
        if (urlImage == null) {
            isValidUrl = false;
        } else {
            // The whole string must end in .jpg, .png, .gif or .bmp (any case) after at least one
            // character. So "a.JPG" passes and "a.jpg?w=1" fails.
            mPattern = Pattern.compile(IMAGE_URL_PATTERN);
            mMatcher = mPattern.matcher(urlImage);
            isValidUrl = mMatcher.matches();
        }
        return isValidUrl;
    }

    /**
     * Formats a distance to String in km.
     *
     * @param distance the distance to format in m
     * @return the formatted distance
     */
    public static String getFormattedDistance(Float distance) {
        // Input is in metres: 1234 gives "1.2 km". The default locale sets the decimal separator.
        // A null distance throws on unboxing.
        return String.format(DISTANCE_PATTERN, distance * 0.001);
    }

    /**
     * Translate day.
     *
     * @param context the context.
     * @param day     the day in English.
     * @return the translated string depends on the locale.
     */
    public static String getTranslationDay(Context context, String day) {
        String translatedDay;
        // Any value not matched as Monday to Saturday falls through to the Sunday label.
        switch (Day.get(day)) {
            case DAY_MONDAY:
                translatedDay = context.getString(R.string.generic_monday_label);
                break;
            case DAY_TUESDAY:
                translatedDay = context.getString(R.string.generic_tuesday_label);
                break;
            case DAY_WEDNESDAY:
                translatedDay = context.getString(R.string.generic_wednesday_label);
                break;
            case DAY_THURSDAY:
                translatedDay = context.getString(R.string.generic_thursday_label);
                break;
            case DAY_FRIDAY:
                translatedDay = context.getString(R.string.generic_friday_label);
                break;
            case DAY_SATURDAY:
                translatedDay = context.getString(R.string.generic_saturday_label);
                break;
            case DAY_SUNDAY:
            default:
                translatedDay = context.getString(R.string.generic_sunday_label);
                break;
        }
        return translatedDay;
    }

    /**
     * Get formatted hour.
     *
     * @param context the context.
     * @param time    the time.
     * @return the formatted time.
     */
    public static String getFormattedHour(Context context, int time) {
        // time is HHMM as one int: 930 gives hours 9 and minutes 30, and 905 gives minutes "05".
        // Only the minutes are zero-padded.
        int minutes = time % 100;
        int hours = time / 100;
        StringBuilder builder = new StringBuilder();
        builder.append(hours).append(context.getString(R.string.generic_hour));
        if (minutes >= 0 && minutes < 10) {
            builder.append("0").append(minutes);
        } else {
            builder.append(minutes);
        }
        return builder.toString();
    }

    /**
     * Set text appearance on text view.
     *
     * @param tv      Text view.
     * @param context Context.
     * @param style   Style.
     */
    @SuppressWarnings("deprecation")
    public static void setTextAppearance(TextView tv, Context context, int style) {
        // setTextAppearance(int) exists only from API 23 (M). Older devices need the deprecated
        // overload that takes a Context.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tv.setTextAppearance(context, style);
        } else {
            tv.setTextAppearance(style);
        }
    }

    /**
     * Removes all diacritical marks in a string.
     *
     * @param unicodeString the Unicode string.
     * @return The normalized string.
     */
    public static String removeDiacriticalMarks(String unicodeString) {
        // NFD splits an accented letter into its base letter plus combining marks, which are then
        // stripped, so "é" becomes "e". Letters with no decomposition, such as "ø", are kept.
        return Normalizer.normalize(unicodeString, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /**
     * Get a unique id for a store.
     *
     * @param storeId the id of a store.
     * @return a unique id to identify a store.
     */
    public static String getStoreIdFromId(long storeId) {
        // Store id 42 gives "7-42-42".
        return "7-" + storeId + "-" + storeId;
    }

    /**
     * Get order status label according to the order status.
     * @param orderStatus order status.
     * @return order status label.
     */
    public static int getOrderStatusLabel(String orderStatus) {
        // Unknown statuses keep the in-progress label. A null status throws, since equals is
        // called on it.
        int orderStatusLabel = R.string.more_purchases_status_onprogress;
        if (orderStatus.equals("ORDER_CLOSE_RESERVED")) {
            orderStatusLabel = R.string.more_purchases_status_closereserved;
        } else if (orderStatus.equals("ORDER_ONPROGRESS")) {
            orderStatusLabel = R.string.more_purchases_status_onprogress;
        } else if (orderStatus.equals("ORDER_REQUESTED")) {
            orderStatusLabel = R.string.more_purchases_status_requested;
        } else if (orderStatus.equals("ORDER_PICKED")) {
            orderStatusLabel = R.string.more_purchases_status_picked;
        } else if (orderStatus.equals("ORDER_SHIPPING")) {
            orderStatusLabel = R.string.more_purchases_status_shipping;
        } else if (orderStatus.equals("ORDER_CREATED")) {
            orderStatusLabel = R.string.more_purchases_status_created;
        } else if (orderStatus.equals("ORDER_DELIVERED")) {
            orderStatusLabel = R.string.more_purchases_status_delivered;
        } else if (orderStatus.equals("ORDER_SENT")) {
            orderStatusLabel = R.string.more_purchases_status_sent;
        }
        return orderStatusLabel;
    }

}
