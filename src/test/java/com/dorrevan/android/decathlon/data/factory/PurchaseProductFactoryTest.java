/*
 * Checks that purchase tickets parsed with Gson become one stored purchase product per SKU, and
 * that archiving a product switches back and forth. The tickets go through
 * PurchaseProductFactory.copyToRealmOrUpdate. The test asserts the ids it returns and the Realm
 * contents read back through SkuProductQuery and PurchaseProductQuery. It then calls
 * archiveProduct twice on one product while two result sets taken beforehand are checked again.
 * DefaultRealmRule provides the default Realm the factory and queries use.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.data.query.SkuProductQuery;
import com.google.gson.Gson;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseProductFactoryTest {

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    /**
     * A new Gson instance is made on each call, so the helper shares no state between tickets.
     */
    private static AchatPivotV2DTO ticket(String json) {
        return new Gson().fromJson(json, AchatPivotV2DTO.class);
    }

    @Test
    public void purchasedProductsAreStoredOncePerSkuAndArchivedByToggle() {
        RealmList<AchatPivotV2DTO> tickets = new RealmList<>();
        // The first ticket has one real article plus lines with article "0", the non-numeric
        // "AB12" and an empty article. The asserted id set below holds only 12345 and 777, so
        // those three lines yield no product.
        tickets.add(ticket("{\"id\":\"T1\",\"dateTicket\":\"2026-01-10\",\"details\":["
                + "{\"article\":\"12345\",\"libelle\":\"Tent\",\"libelleMarque\":\"Brand A\",\"urlImageMedium\":\"https://media.example/tent.jpg\"},"
                + "{\"article\":\"0\",\"libelle\":\"Bag\"},{\"article\":\"AB12\",\"libelle\":\"Service\"},{\"article\":\"\",\"libelle\":\"Gift wrap\"}]}"));
        tickets.add(ticket("{\"id\":\"T2\",\"dateTicket\":\"2026-03-02\",\"details\":["
                + "{\"article\":\"777\",\"libelle\":\"Ball\",\"libelleMarque\":\"Brand B\"},"
                + "{\"article\":\"12345\",\"libelle\":\"Tent again\",\"libelleMarque\":\"Brand C\"}]}"));

        // The ids are compared as sets because their order is not asserted. 12345 appears in both
        // tickets yet counts once.
        assertEquals(new HashSet<>(Arrays.asList("12345", "777")),
                new HashSet<>(PurchaseProductFactory.copyToRealmOrUpdate(tickets)));

        Realm realm = Realm.getDefaultInstance();
        assertEquals(2, SkuProductQuery.findAll(realm).size());
        // The label stays the first ticket's "Tent", while the date read below is the second
        // ticket's. A later ticket for the same SKU therefore updates the product's date but not
        // its label.
        assertEquals("Tent", SkuProductQuery.findFirstById(realm, 12345).getProductLabel());
        assertEquals("https://media.example/tent.jpg", PurchaseProductQuery.getSkuProductImageUrl(realm, 12345));
        assertEquals("2026-03-02", PurchaseProductQuery.findFirstById(realm, 12345).getDateTicket());
        assertEquals(new HashSet<>(Arrays.asList("12345", "777")), new HashSet<>(PurchaseProductQuery.getAllSkuIds()));

        // These result objects are never queried again. Their sizes after each toggle show that
        // they reflect the changes.
        RealmResults<PurchaseProduct> unarchived = PurchaseProductQuery.findAllUnarchived(realm);
        RealmResults<PurchaseProduct> archived = PurchaseProductQuery.findAllArchived(realm);
        assertEquals(2, unarchived.size());
        PurchaseProduct ball = PurchaseProductQuery.findFirstById(realm, 777);
        // The first call archives the product. The second call below on the same object restores
        // it, and the unarchived count goes 2, 1, 2.
        PurchaseProductFactory.archiveProduct(ball);
        assertTrue(ball.getArchived());
        assertEquals(1, unarchived.size());
        assertEquals(777, archived.first().getSkuId());
        PurchaseProductFactory.archiveProduct(ball);
        assertFalse(PurchaseProductQuery.findFirstById(realm, 777).getArchived());
        assertEquals(2, unarchived.size());
        realm.close();
    }
}
