/*
 * Reads and writes app settings in one private SharedPreferences file: card number, tokens and
 * their expiration, the refresh date, and the chosen language and country. Each call opens the
 * file by name through getPreferences. Getters return null or 0 when a key is missing. Writes use
 * apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class SharedPreferencesUtils {

  /**
   * Every accessor opens this one file in private mode, so all keys share a single namespace.
   */
  private static final String PREF_FILE_NAME = "decathlonPrefs";

  private static final String PREF_LOCALE_LANGUAGE = "pref_locale_language";
  private static final String PREF_LOCALE_COUNTRY = "pref_locale_country";

  // name of the key store into the shared preference for the card NUM
  private static final String PREF_CARD_NUMBER = "card_num";
  private static final String PREF_LANGUE = "choix_langue";
  private static final String PREF_ACCESS_TOKEN = "access_token";
  private static final String PREF_REFRESH_TOKEN = "refresh_token";
  private static final String PREF_EXPIRATION_DATE = "token_expiration_date";
  private static final String PREF_REFRESH_DATE = "pref_refresh_date";

  private static final String PREF_SHOW_NEW_APP = "PREF_SHOW_NEW_APP";

  public static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
  }

  public static String getCardNumber(Context context) {
    return getPreferences(context).getString(PREF_CARD_NUMBER, null);
  }

  public static void setCardNumber(Context context, String cardNumber) {
    SharedPreferences prefs = getPreferences(context);
    prefs.edit().putString(PREF_CARD_NUMBER, cardNumber).apply();
  }

  public static String getConfiguration(Context context) {
    return getPreferences(context).getString(PREF_LANGUE, null);
  }

  public static boolean hasTokenInPrefs(Context context) {
    return getPreferences(context).contains(PREF_ACCESS_TOKEN);
  }

  public static String getAccessToken(Context context) {
    return getPreferences(context).getString(PREF_ACCESS_TOKEN, null);
  }

  public static String getRefreshToken(Context context) {
    return getPreferences(context).getString(PREF_REFRESH_TOKEN, null);
  }

  /**
   * Returns 0 when no expiration date is stored.
   */
  public static long getExpirationDate(Context context) {
    return getPreferences(context).getLong(PREF_EXPIRATION_DATE, 0);
  }

  public static void clearPreferences(Context context) {
    // The card number is read before clearing so that it survives the reset.
    String cardNumber = getCardNumber(context);

    getPreferences(context).edit().clear().apply();

    // Written back after the clear; because apply() updates memory at once, this put is not lost
    // to the clear. If no number was stored, putting null leaves the key absent.
    setCardNumber(context, cardNumber);
  }

  public static void setPrefLangue(Context context, Locale lang) {
    SharedPreferences prefs = getPreferences(context);
    // Country and language go through two separate editors, then the resources locale is changed
    // so the app's resources use the new locale.
    prefs.edit().putString(PREF_LOCALE_COUNTRY, lang.getCountry()).apply();
    prefs.edit().putString(PREF_LOCALE_LANGUAGE, lang.getLanguage()).apply();

    LocaleUtils.setLocale(context, lang);
  }

  public static Locale getPrefLangue(Context context) {
    // A stored language builds a Locale from language and stored country, e.g. "fr" and "FR" give
    // fr_FR; with no stored language the JVM default locale is returned.
    return getPreferences(context).getString(PREF_LOCALE_LANGUAGE, null) != null ? new Locale(
            getPreferences(context).getString(PREF_LOCALE_LANGUAGE, null),
            getPreferences(context).getString(PREF_LOCALE_COUNTRY, null)) : Locale.getDefault();
  }

  public static void setRefreshDate(Context context, Long time) {
    SharedPreferences prefs = getPreferences(context);
    prefs.edit().putLong(PREF_REFRESH_DATE, time).apply();
  }

  /**
   * Returns 0 when no refresh date has been stored.
   */
  public static long getRefreshDate(Context context) {
    return getPreferences(context).getLong(PREF_REFRESH_DATE, 0);
  }

}
