/*
 * Fetches the configuration list for a mode and version as an RxJava 1 Observable, with the
 * platform fixed to "android". The deprecated constructors fill in the APP mode from
 * SettingModeType; the others take the mode directly. Each subscription calls the service
 * synchronously, emits, completes and reports elapsed time under "configList". A flatMap stage
 * converts a response whose success flag is false into a DecathlonException carrying its errors.
 */
package com.torrodex.decathlonservices.request.osmose.impl.config;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigList;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.SettingModeType;
import com.torrodex.decathlonservices.error.DecathlonException;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ConfigListRequest extends AbsRequest<ConfigList> {

    /**
     * The version is stored as a long here, whereas ConfigRequest keeps an int.
     */
    protected final long mVersion;
    protected final String mMode;

    public ConfigListRequest(String mode, long version) {
        this(mode, version, false);
    }

    /**
     * The mode is stored as given, with no null check or default. The deprecated constructors
     * below always supply APP's mode.
     */
    public ConfigListRequest(String mode, long version, boolean forceNetwork) {
        super(forceNetwork);
        this.mVersion = version;
        this.mMode = mode;
    }

    @Deprecated
    public ConfigListRequest(long version) {
        this(SettingModeType.APP.getMode(), version, false);
    }

    @Deprecated
    public ConfigListRequest(long version, boolean forceNetwork) {
        this(SettingModeType.APP.getMode(), version, forceNetwork);
    }

    @Override
    public Observable<ConfigList> asObservable() {
        return Observable.create( new Observable.OnSubscribe<ConfigList>() {

            @Override
            public void call(Subscriber<? super ConfigList> subscriber) {
                Date startDate = new Date();

                // The "android" literal is sent on every call, whatever mode or version is set.
                ConfigList configList = mService.configList(mMode, mVersion, "android", getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_CONFIG_LIST));

                subscriber.onNext(configList);
                subscriber.onCompleted();

                notifyListener("configList", new Date().getTime() - startDate.getTime());
            }
        }).flatMap(new Func1<ConfigList, Observable<ConfigList>>() {
            @Override
            public Observable<ConfigList> call(ConfigList languageList) {
                // Only successful lists are emitted; a failed one ends the stream with onError
                // instead.
                if (languageList.success) {
                    return Observable.just(languageList);
                } else {
                    return Observable.error(new DecathlonException(languageList.errors));
                }
            }
        });
    }
}
