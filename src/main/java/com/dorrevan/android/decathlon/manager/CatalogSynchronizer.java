/*
 * Builds an Observable that requests the category list for the configured environment, writes the
 * result into Realm and then emits the time of that write.
 */
package com.dorrevan.android.decathlon.manager;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.CategoryList;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.CategoryListRequest;
import com.dorrevan.android.decathlon.data.factory.CategoryListFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;

import io.realm.Realm;

import java.util.Date;

import rx.Observable;
import rx.functions.Func1;

/**
 * Utility for synchronization on catalog categories from Osmose server.
 */
public final class CatalogSynchronizer {

    public static Observable<Long> syncCatalogObservable() {
        // Realm is opened only to read the environment id, and it is closed before the request is
        // built, so no Realm instance stays open while the request is in progress.
        final Realm realm = Realm.getDefaultInstance();
        final long envId = ConfigQuery.findEnvId(realm);
        realm.close();
        return new CategoryListRequest(envId).asObservable()
                .map(new Func1<CategoryList, Long>() {
                    @Override
                    public Long call(CategoryList categoryList) {
                        // Store category list from server result
                        CategoryListFactory.copyToRealm(categoryList);
                        // The emitted Long is the current time in epoch milliseconds, taken after
                        // copyToRealm has returned.
                        return (new Date().getTime());
                    }
                });
    }

}
