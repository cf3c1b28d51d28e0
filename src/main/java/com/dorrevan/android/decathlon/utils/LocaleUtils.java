package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import io.realm.Realm;

import java.util.Locale;

public class LocaleUtils {

  public static void setLocale(Context context, Locale locale) {
    Resources res = context.getResources();
    DisplayMetrics displayMetrics = res.getDisplayMetrics();
    Configuration configuration = res.getConfiguration();
    // This mutates the shared Configuration in place and applies it to this Resources object.
    configuration.locale = locale;
    res.updateConfiguration(configuration, displayMetrics);
  }

  public static Locale getLocale(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    return configuration.locale;
  }

  /**
   * On met à jour les cookies dans l'application.
   *
   * @param url le theRoot de l'url (l'url du site webView avec seulement HTTPS ou HTTP
   * @param language la langue actuel de l'application
   * @param context un context
   */
  public static void setCookieManagerLocale(String url, String language, Context context) {
    CookieManager cookieManager = CookieManager.getInstance();
    // CookieSyncManager must be created before cookies are synced on older platforms.
    CookieSyncManager.createInstance(context);
    cookieManager.setAcceptCookie(true);
    String racine = url;
    racine = racine.replace("http://www", "");
    cookieManager.setCookie(racine, "Locale=" + language + ";");
    cookieManager.setCookie(racine, "device=N;");
  }

  private LocaleUtils() {
  }

  public static void clearUserCookies(Realm realm, Context context) {
  }
}
