/*
 * Fetches the remote app configuration and applies it locally as a side effect of the returned
 * Observable. Also checks whether another app package is installed. Nothing runs until the caller
 * subscribes, and the request and its doOnNext work then run on the io scheduler.
 */
package com.dorrevan.android.decathlon.utils.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.request.osmose.impl.config.ConfigRequest;
import com.dorrevan.android.decathlon.BuildConfig;
import com.dorrevan.android.decathlon.data.factory.ConfigFactory;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.utils.FabricUtils;
import com.dorrevan.android.decathlon.utils.LocaleUtils;
import com.dorrevan.android.decathlon.utils.SettingsModeTypeUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingsUtils {

    /**
     * The request carries the settings mode and the app version code along with the requested
     * language and country.
     */
    public static Observable<ServiceResponse<ConfigResult>> configObservable(final Context context, String currentLanguage, String currentCountry) {
        return new ConfigRequest(SettingsModeTypeUtils.getType().getMode(), BuildConfig.VERSION_CODE, currentLanguage, currentCountry)
                .asObservable()
                .doOnNext(new Action1<ServiceResponse<ConfigResult>>() {
                    @Override
                    public void call(ServiceResponse<ConfigResult> setting) {
                        // Settings are applied only for a successful response with data; other
                        // responses reach the subscriber untouched.
                        if (setting.isSuccess() && setting.data != null) {
                            String ecommerceUrl = setting.data.getParametersMap().get("urlEcommerce");
                            String language = setting.data.getParametersMap().get("language");
                            String country = setting.data.getParametersMap().get("country");
                            // The locale is rebuilt from the language and country the server
                            // returns, not the requested ones, so the server decides the final
                            // locale.
                            Locale locale = new Locale(language, country);
                            // The config is saved first, then the locale is applied to the
                            // context, the JVM default and preferences. Currency is reset from the
                            // locale's country after that, and the global data sync starts only
                            // once all of these are set.
                            ConfigFactory.copyToRealm(setting.data);
                            LocaleUtils.setLocale(context, locale);
                            Locale.setDefault(locale);
                            SharedPreferencesUtils.setPrefLangue(context, locale);
                            Currency.init(locale.getCountry());
                            LocaleUtils.setCookieManagerLocale(ecommerceUrl, language, context);
                            FabricUtils.setCrashlyticsConfig(language, country);
                            DataSynchronizer.syncGlobalData();
                        }
                    }
                }).subscribeOn(Schedulers.io());
    }
    /**
     * The returned package info is discarded: the result is false only when the lookup throws
     * NameNotFoundException, and true otherwise.
     */
    public static boolean isPackageExisted(String targetPackage, Context context){
        PackageManager pm=context.getPackageManager();
        try {
            pm.getPackageInfo(targetPackage,PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
