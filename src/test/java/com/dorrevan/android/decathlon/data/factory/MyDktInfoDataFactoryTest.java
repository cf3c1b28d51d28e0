/*
 * Tests MyDktInfoDataFactory against MyDktInfoDataQuery for the signed-in user's profile,
 * e-vouchers, orders and purchases on the default Realm of DefaultRealmRule. user() parses a
 * profile and sets voucher end dates relative to the current time, so the active and unused
 * voucher filters do not depend on the clock. storeOrder() writes orders directly in their own
 * transaction. The tests check storing, updating without duplicates, merging purchases, and that
 * disconnectUser clears the user, the vouchers and the orders.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.google.gson.Gson;
import com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDktInfoDataFactoryTest {

    /**
     * 24 x 3600 x 1000 = 86,400,000 milliseconds.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    /**
     * Four vouchers: "valid" ends in 1 day, "used" ends in 1 day but has passed the till,
     * "expired" ended 1 day ago, and "later" ends in 2 days.
     */
    private static MyDktInfoData user(String email) {
        MyDktInfoData user = new Gson().fromJson("{\"data\":{"
                + "\"identitePersonnePivotDTO\":{\"idPersonne\":\"P1\",\"prenom\":\"Ana\"},"
                + "\"contactPersonnePivotDTO\":{\"email\":\"" + email + "\"},"
                + "\"tiersHabituelPivotDTO\":{\"typeTiers\":7,\"numTiers\":12,\"sousNumTiers\":3},"
                + "\"achatsPersonnePivotV4DTO\":{\"totalNbTickets\":4},"
                + "\"listEchequePivotDTO\":[{\"barcode\":\"valid\"},{\"barcode\":\"used\",\"passageEnCaisse\":true},"
                + "{\"barcode\":\"expired\"},{\"barcode\":\"later\"}]}}", MyDktInfoData.class);
        // The vouchers are in JSON order, so indexes 0 to 3 match the barcodes above.
        RealmList<EchequePivotDTO> vouchers = user.getData().getListEchequePivotDTO();
        long now = System.currentTimeMillis();
        vouchers.get(0).setDateFinValidite(new Date(now + DAY));
        vouchers.get(1).setDateFinValidite(new Date(now + DAY));
        vouchers.get(2).setDateFinValidite(new Date(now - DAY));
        vouchers.get(3).setDateFinValidite(new Date(now + 2 * DAY));
        return user;
    }

    /**
     * Opens and closes its own Realm, and stores an order whose id and invoice id are the same.
     */
    private static void storeOrder(final String id, final String status) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // For a null status the JSON gets no orderStatus object at all.
                String orderStatus = status == null ? "" : ",\"orderStatus\":{\"orderStatusId\":\"" + status + "\"}";
                realm.copyToRealmOrUpdate(new Gson().fromJson("{\"id\":\"" + id + "\",\"voOrderDetails\":{\"invoiceId\":\""
                        + id + "\"" + orderStatus + "}}", OrderDetails.class));
            }
        });
        realm.close();
    }

    @Test
    public void signedInUserIsStoredUnderThePersonIdAndReadByTheQueries() {
        // Subscribing runs the store, and the asserts below find the data right after this call.
        MyDktInfoDataFactory.asObservable(user("ana@example.org")).subscribe();

        Realm realm = Realm.getDefaultInstance();
        assertTrue(MyDktInfoDataQuery.isUserConnected(realm));
        assertEquals("P1", MyDktInfoDataQuery.findFirst(realm).getId());
        assertEquals("ana@example.org", MyDktInfoDataQuery.getEmailUser(realm));
        assertEquals("Ana", MyDktInfoDataQuery.getIdentiteUser(realm).getPrenom());
        // Type, number and sub-number joined with hyphens: 7, 12 and 3 give "7-12-3".
        assertEquals("7-12-3", MyDktInfoDataQuery.getFavoriteStoreId(realm));
        assertEquals(4, MyDktInfoDataQuery.getTotalNbTickets(realm));

        RealmResults<EchequePivotDTO> active = MyDktInfoDataQuery.getActiveEVouchers(realm);
        // Active means not used and not expired: "valid" and "later", which makes 2.
        assertEquals(2, active.size());
        RealmResults<EchequePivotDTO> unused = MyDktInfoDataQuery.getUnusedEVouchers(realm);
        assertEquals("later", unused.get(0).getBarcode());
        assertEquals("valid", unused.get(1).getBarcode());
        // Unused leaves out only "used". The order follows end date from latest to earliest: +2
        // days, +1 day, then -1 day.
        assertEquals("expired", unused.get(2).getBarcode());

        // A profile update rewrites the user tables, so the vouchers are not doubled.
        MyDktInfoDataFactory.update(user("ana@example.net"));
        // Still one user row after the update.
        assertEquals(1, MyDktInfoDataQuery.findAll(realm).size());
        assertEquals("ana@example.net", MyDktInfoDataQuery.getEmailUser(realm));
        // The active vouchers stay at 2 rather than 4.
        assertEquals(2, active.size());

        MyDktInfoDataFactory.disconnectUser(realm);
        assertFalse(MyDktInfoDataQuery.isUserConnected(realm));
        assertNull(MyDktInfoDataQuery.getEmailUser(realm));
        // Disconnecting also empties the live voucher results.
        assertTrue(active.isEmpty());
        realm.close();
    }

    @Test
    public void currentOrdersFollowTheLinkedOrderStatus() {
        storeOrder("O1", MyDktInfoDataQuery.ORDER_SHIPPING);
        storeOrder("O2", MyDktInfoDataQuery.ORDER_CANCELLED);
        storeOrder("O3", MyDktInfoDataQuery.ORDER_COMPLETED);
        storeOrder("O4", MyDktInfoDataQuery.ORDER_CREATED);
        // Five orders: shipping, cancelled, completed, created, and one without a status.
        storeOrder("O5", null);

        Realm realm = Realm.getDefaultInstance();
        RealmResults<VoOrderDetails> current = MyDktInfoDataQuery.getCurrentOrders(realm);
        assertEquals(2, current.size());
        assertEquals("O1", current.get(0).getInvoiceId());
        // Only shipping (O1) and created (O4) count as current; cancelled, completed and the order
        // without a status are left out.
        assertEquals("O4", current.get(1).getInvoiceId());

        assertEquals(MyDktInfoDataQuery.ORDER_SHIPPING, MyDktInfoDataQuery.getOrderById(realm, "O1").getOrderStatus().getOrderStatusId());

        MyDktInfoDataFactory.disconnectUser(realm);
        // disconnectUser also removes the orders.
        assertTrue(current.isEmpty());
        realm.close();
    }

    @Test
    public void purchasesMergeKeepingTheTicketWithMostDetailLines() {
        // A user without purchases yet: their container is created with the first ones.
        MyDktInfoDataFactory.copyToRealmOrUpdate(new Gson().fromJson(
                "{\"data\":{\"identitePersonnePivotDTO\":{\"idPersonne\":\"P2\"}}}", MyDktInfoData.class), false);
        Realm realm = Realm.getDefaultInstance();
        // The user has no purchase data yet, so the total reads 0.
        assertEquals(0, MyDktInfoDataQuery.getTotalNbTickets(realm));

        // A has 2 detail lines (5 and 9) and B has 1.
        MyDktInfoDataFactory.copyToRealmOrUpdate(new Gson().fromJson("{\"totalNbTickets\":2,\"listeAchatsPersonne\":["
                + "{\"id\":\"A\",\"orderId\":\"A\",\"dateTicket\":\"2026-01-01\",\"details\":[{\"orderId\":\"A\",\"montant\":5},{\"orderId\":\"A\",\"montant\":9}]},"
                + "{\"id\":\"B\",\"orderId\":\"B\",\"dateTicket\":\"2026-02-01\",\"details\":[{\"orderId\":\"B\",\"montant\":3}]}]}",
                AchatsPersonnePivotDTO.class));
        assertEquals(2, MyDktInfoDataQuery.getTotalNbTickets(realm));
        // The first purchase listed is B, whose ticket date is later than A's.
        assertEquals("B", MyDktInfoDataQuery.getAchats(realm).first().getOrderId());
        // The first detail returned for A is the 9 line, not the 5 that comes first in the JSON.
        assertEquals(9, MyDktInfoDataQuery.getAchatDetail(realm, "A").first().getMontant(), 0);

        // Fewer lines for A keep the stored ticket; more lines for B replace it.
        MyDktInfoDataFactory.copyToRealmOrUpdate(new Gson().fromJson("{\"totalNbTickets\":3,\"listeAchatsPersonne\":["
                + "{\"id\":\"A\",\"orderId\":\"A\",\"dateTicket\":\"2026-01-01\",\"details\":[{\"orderId\":\"A\",\"montant\":1}]},"
                + "{\"id\":\"B\",\"orderId\":\"B\",\"dateTicket\":\"2026-02-01\",\"details\":[{\"orderId\":\"B\",\"montant\":3},{\"orderId\":\"B\",\"montant\":4}]}]}",
                AchatsPersonnePivotDTO.class));
        assertEquals(3, MyDktInfoDataQuery.getTotalNbTickets(realm));
        // A's new ticket has 1 line against the 2 stored, so the stored ticket stays. The total
        // still takes the new value of 3.
        assertEquals(2, MyDktInfoDataQuery.getAchatById(realm, "A").getDetails().size());
        // B's new ticket has 2 lines against the 1 stored, so it replaces the stored ticket.
        assertEquals(2, MyDktInfoDataQuery.getAchatById(realm, "B").getDetails().size());
        realm.close();
    }
}
