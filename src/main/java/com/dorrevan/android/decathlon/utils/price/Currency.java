/*
 * Holds the process-wide currency settings chosen from a country code and formats float prices
 * with them. init must run before getInstance, which otherwise throws NullPointerException. init
 * maps a handful of country codes to a symbol, decimal divider, template and currency code, with
 * euro as the fallback. Prices are formatted to two decimals and split into whole and cent parts
 * on a comma or a dot. The parts are then put into the template placeholders, giving either plain
 * text or a Spannable with shrunken cents.
 */
package com.dorrevan.android.decathlon.utils.price;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.dorrevan.android.decathlon.utils.FabricUtils;

import java.text.DecimalFormat;

public class Currency {

    private static Currency sInstance;

    /**
     * Always gives two decimals and at least one integer digit. DecimalFormat uses the default
     * locale's decimal separator, which is why the callers split on both ',' and '.'.
     */
    private final String PRICE_FORMAT = "#0.00";
    private static final String PRICE_CENT_FIELD = "{price_cent}";
    private static final String PRICE_UNIT_FIELD = "{price_unit}";
    private static final String PRICE_CURRENCY_FIELD = "{price_currency}";
    private static final String PRICE_DIVIDER_FIELD = "{price_divider}";
    private DecimalFormat mDecimalFormat = new DecimalFormat(PRICE_FORMAT);

    private final String mIcon;
    private final String mDivider;
    private final String mFormat;
    private final String mName;

    private Currency(String icon, String divider, String format, String name) {
        mIcon = icon;
        mDivider = divider;
        mFormat = format;
        mName = name;
    }

    public static Currency getInstance() {
        if (sInstance == null)
            throw new NullPointerException();
        return sInstance;
    }

    /**
     * Matching is case-insensitive and any unlisted country falls back to euro. Each call replaces
     * the singleton, so instances fetched earlier keep their old settings.
     */
    public static void init(String currentCountry) {
        String format = null;
        if (currentCountry.equalsIgnoreCase("GB")) {
            format = PRICE_CURRENCY_FIELD + PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD;
            sInstance = new Currency("£", ".", format, "GBP");
        } else if (currentCountry.equalsIgnoreCase("PL")) {
            format = PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("zł", ",", format, "PLN");
        } else if (currentCountry.equalsIgnoreCase("SE")) {
            // Sweden and Russia show only the whole units followed by the symbol, so the cents are
            // computed but never appear in the output.
            format = PRICE_UNIT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("kr", ",", format, "SEK");
        } else if (currentCountry.equalsIgnoreCase("RU")) {
            format = PRICE_UNIT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("руб", ",", format, "RUB");
        } else if (currentCountry.equalsIgnoreCase("TR")) {
            format = PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("₺", ",", format, "TRY");
        } else if (currentCountry.equalsIgnoreCase("MX")) {
            format = PRICE_CURRENCY_FIELD + PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD;
            sInstance = new Currency("$", ",", format, "MXN");
        } else if (currentCountry.equalsIgnoreCase("HR")) {
            format = PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("kn", ",", format, "HRK");
        } else if (currentCountry.equalsIgnoreCase("CZ")) {
            format = PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("Kč", ",", format, "CZK");
        } else if (currentCountry.equalsIgnoreCase("HU")) {
            format = PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("Ft", ",", format, "HUF");
        } else {
            format = PRICE_UNIT_FIELD + PRICE_DIVIDER_FIELD + PRICE_CENT_FIELD + PRICE_CURRENCY_FIELD;
            sInstance = new Currency("€", ",", format, "EUR");
        }
    }

    public String getFinalCrossedPrice(float currentCrossedPrice) {
        return getFinalCrossedPrice(currentCrossedPrice, mIcon);
    }

    /**
     * With the GB template, 12.5f formats to "12.50", splits into "12" and "50", and yields
     * "£12.50". The default template gives "12,50€".
     */
    public String getFinalCrossedPrice(float currentCrossedPrice, String currency) {
        String formatedPrice = mDecimalFormat.format(currentCrossedPrice);
        String resultPrice;
        String[] splitedPrice = formatedPrice.split(",");

        // A comma split yields a single part when the default locale uses a dot separator.
        if (splitedPrice.length == 1) {
            //If didn't work, we try again with a different split with "."
            splitedPrice = formatedPrice.split("\\.");
        }

        // Neither separator was found here, so the whole string is used with no divider or cents
        // after the problem is logged.
        if (splitedPrice.length == 1) {
            //If there still 1 price, then we log the problem
            FabricUtils.log("Price before format :" + currentCrossedPrice);
            FabricUtils.log("Price after format :" + formatedPrice);
            FabricUtils.log("Price :" + splitedPrice[0]);
            FabricUtils.logException(new Throwable(currentCrossedPrice + " is a price with on 1 part after format : " + formatedPrice));
            //Here we have an issue, the price can't be splited in integer part and decimal part
            resultPrice = replaceFormat(splitedPrice[0], "", "", (currency != null ? currency : mIcon));
        } else {
            // A non-null currency argument replaces the icon, but the divider always comes from
            // this instance.
            resultPrice = replaceFormat(splitedPrice[0], splitedPrice[1], mDivider, (currency != null ? currency : mIcon));
        }
        return resultPrice;
    }

    /**
     * Any placeholder absent from the template leaves its argument unused; for example, the
     * unit-plus-currency template ignores cents and divider.
     */
    public String replaceFormat(String price, String cents, String divider, String currency) {
        return mFormat
                .replace(PRICE_UNIT_FIELD, price)
                .replace(PRICE_CENT_FIELD, cents)
                .replace(PRICE_DIVIDER_FIELD, divider)
                .replace(PRICE_CURRENCY_FIELD, currency);
    }

    public Spannable getFinalSpannablePrice(float amount) {
        return getFinalSpannablePrice(amount, mIcon);
    }

    public Spannable getFinalSpannablePrice(float amount, String currency) {
        Currency.getInstance().getFinalCrossedPrice(amount);
        String formatedPrice = mDecimalFormat.format(amount);
        String[] splitedPrice = formatedPrice.split(",");

        if (splitedPrice.length == 1) {
            //If didn't work, we try again with a different split with "."
            splitedPrice = formatedPrice.split("\\.");
        }

        // Builds the whole part, then the symbol, then the cents. 12.5f becomes "12€50" with "50"
        // drawn at 40% size, while 12.0f gives cents "00", so hasCents is false and the result is
        // "12€" with no span.
        formatedPrice = splitedPrice[0];
        formatedPrice += currency != null ? currency : mIcon;
        boolean hasCents = Integer.valueOf(splitedPrice[1]) > 0;
        formatedPrice += (hasCents ? splitedPrice[1] : "");
        // lastIndexOf is needed because the whole part may hold the same digits: 50.50 gives
        // "50€50", and the span must start at 3, not 0.
        int index = formatedPrice.lastIndexOf(splitedPrice[1]);
        Spannable wordtoSpan = new SpannableString(formatedPrice);

        if (hasCents && index > 0) {
            wordtoSpan.setSpan(new RelativeSizeSpan(0.4f), index, index + splitedPrice[1].length(), 0); // set size
        }
        return wordtoSpan;
    }

    /**
     * Gives a plain two-decimal string with the default locale's separator, and no symbol or
     * template.
     */
    public String getSimpleFormat(Double price) {
        return mDecimalFormat.format(price);
    }

    public String getDivider() {
        return mDivider;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getFormat() {
        return mFormat;
    }

    public String getName() {
        return mName;
    }
}
