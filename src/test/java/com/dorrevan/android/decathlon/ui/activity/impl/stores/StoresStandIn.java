package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductStandIn;

import io.realm.Realm;

import java.util.concurrent.Callable;

/**
 * Test rule of the store screens: the product screens' rule (stand-in servers, the stand-in key handed
 * to the library of the started DecathlonApplication, the French config loaded through the app's
 * SettingsUtils), then waits until that config's global synchronisation has stored the stand-in's stores.
 */
public class StoresStandIn extends ProductStandIn {

    @Override
    protected void before() throws Throwable {
        super.before();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StoresQuery.findAll(Realm.getDefaultInstance()).size() == 12;
            }
        });
    }
}
