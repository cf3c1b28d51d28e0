/*
 * Fetches the configuration for a mode, version, language and country as an RxJava 1 Observable of
 * the wrapped response, with the platform fixed to "android". Unlike the other requests here, the
 * constructors without a forceNetwork flag pass true, including the deprecated ones that default
 * the mode to APP. On subscription the requested language and country are written into the
 * response's parameter map before it is emitted. The stream then completes and timing is reported
 * under "config". No success check is applied.
 */
package com.torrodex.decathlonservices.request.osmose.impl.config;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.SettingModeType;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class ConfigRequest extends AbsRequest<ServiceResponse<ConfigResult>> {

    protected final String mLanguage;
    protected final String mCountry;
    protected final int mVersion;
    protected final String mMode;

    public ConfigRequest(String mode, int version, String language, String country) {
        // Defaults forceNetwork to true, so this shorter form is not equivalent to passing false.
        this(mode, version, language, country, true);
    }

    public ConfigRequest(String mode, int version, String language, String country, boolean forceNetwork) {
        super(forceNetwork);
        this.mVersion = version;
        this.mLanguage = language;
        this.mCountry = country;
        this.mMode = mode;
    }

    @Deprecated
    public ConfigRequest(int version, String language, String country) {
        this(SettingModeType.APP.getMode(), version, language, country, true);
    }

    @Deprecated
    public ConfigRequest(int version, String language, String country, boolean forceNetwork) {
        this(SettingModeType.APP.getMode(), version, language, country, forceNetwork);
    }

    @Override
    public Observable<ServiceResponse<ConfigResult>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<ConfigResult>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<ConfigResult>> subscriber) {
                Date startDate = new Date();

                ServiceResponse<ConfigResult> osmoseResult = mService.config(mMode, mVersion, "android", mLanguage, mCountry, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_CONFIG));
                // Writes into the response's own parameter map, so consumers can read language and
                // country there even if the server did not return them. An existing key with
                // either name is overwritten with the requested value.
                osmoseResult.data.getParametersMap().put("language", mLanguage);
                osmoseResult.data.getParametersMap().put("country", mCountry);

                subscriber.onNext(osmoseResult);
                subscriber.onCompleted();

                notifyListener("config", new Date().getTime() - startDate.getTime());
            }
        });
    }
}
