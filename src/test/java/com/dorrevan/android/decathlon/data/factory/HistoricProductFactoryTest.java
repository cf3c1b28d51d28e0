/*
 * Checks that HistoricProductFactory keeps one history row per product, that a later view replaces
 * an earlier one, and that HistoricProductQuery lists the rows newest view first until
 * deleteHistory empties them.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.HistoricProductQuery;
import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoricProductFactoryTest {

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    /**
     * Builds an unmanaged entry whose label and image URL come from the id and whose view date
     * comes from a millisecond value.
     */
    private static HistoricProduct consulted(long productId, long time) {
        HistoricProduct history = new HistoricProduct();
        history.setProductId(productId);
        history.setProductLabel("Product " + productId);
        history.setProductUrl("https://media.example/" + productId + ".jpg");
        history.setConsultationDate(new Date(time));
        return history;
    }

    @Test
    public void historyKeepsOneRowPerProductLatestFirstUntilDeleted() {
        Realm realm = Realm.getDefaultInstance();
        // Read before any write; as live results they follow each later copy and the delete.
        RealmResults<HistoricProduct> history = HistoricProductQuery.findAll(realm);

        HistoricProductFactory.copyToRealm(consulted(1, 1000));
        HistoricProductFactory.copyToRealm(consulted(2, 2000));
        // Product 1 again, this time at 3000 ms, replaces its row from 1000 ms instead of adding a
        // second one.
        HistoricProductFactory.copyToRealm(consulted(1, 3000));

        assertEquals(2, history.size());
        assertEquals(1, history.get(0).getProductId());
        assertEquals(3000, history.get(0).getConsultationDate().getTime());
        // Ordered newest first: product 1 at 3000 comes before product 2 at 2000.
        assertEquals("Product 2", history.get(1).getProductLabel());

        HistoricProductFactory.deleteHistory(realm);
        // The results read at the start are now empty.
        assertTrue(history.isEmpty());
        realm.close();
    }
}
