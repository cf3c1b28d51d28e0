/*
 * Stores and clears the signed-in user's account data in Realm. A full save (update false) wipes
 * the user's profile, purchases, orders and purchase products before writing. An update wipes only
 * the profile tables and carries the stored purchases container and sync date over to the new
 * record. Purchase tickets are merged separately by copyToRealmOrUpdate(AchatsPersonnePivotDTO),
 * and disconnectUser empties all of these tables.
 */
package com.dorrevan.android.decathlon.data.factory;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.AdresseEtenduePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.AdressePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.BillingAddress;
import com.torrodex.decathlonservices.data.osmose.realm.ContactPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.IdentitePersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.InfoFidelitePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.ListPaymentMethod;
import com.torrodex.decathlonservices.data.osmose.realm.ListProduct;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktData;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.torrodex.decathlonservices.data.osmose.realm.OptinPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderItem;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.data.osmose.realm.OrderStatus;
import com.torrodex.decathlonservices.data.osmose.realm.PapierAdminPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.PaymentMethod;
import com.torrodex.decathlonservices.data.osmose.realm.ProfilPourcentageDTO;
import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;
import com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress;
import com.torrodex.decathlonservices.data.osmose.realm.TiersCreateurPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TiersHabituelPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TokenData;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class MyDktInfoDataFactory {

    private MyDktInfoDataFactory() {

    }

    /**
     * The save runs only when subscribed, on the subscribing thread, and again for each
     * subscription. It is a full save; afterwards it emits a single null and completes.
     */
    public static Observable<Void> asObservable(final MyDktInfoData myDktInfoData) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                copyToRealmOrUpdate(myDktInfoData, false);
                subscriber.onNext(null);
                subscriber.onCompleted();

            }
        });
    }

    public static void update(MyDktInfoData myDktInfoData) {
        copyToRealmOrUpdate(myDktInfoData, true);
    }

    public static void copyToRealmOrUpdate(final MyDktInfoData myDktInfoData, final boolean update) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // An update keeps the stored purchases' container (their total) and sync date.
                MyDktData stored = update ? realm.where(MyDktData.class).findFirst() : null;
                // Read before clearUser, which deletes MyDktData. On an update clearAchats is
                // skipped, so the purchases container read here still exists afterwards and can be
                // linked to the new record.
                AchatsPersonnePivotDTO achats = stored != null ? stored.getAchatsPersonnePivotDTO() : null;
                Date dateSync = stored != null ? stored.getDateSync() : null;

                clearUser(realm, update);


                if (myDktInfoData != null && myDktInfoData.getData() != null) {
                    MyDktData myDktData = myDktInfoData.getData();
                    // The stored container is reused only when the incoming data has none: an
                    // update without purchases keeps the old tickets and total, while incoming
                    // purchases take precedence.
                    if (achats != null && myDktData.getAchatsPersonnePivotDTO() == null) {
                        myDktData.setAchatsPersonnePivotDTO(achats);
                    }
                    // Whenever a stored sync date exists it replaces the incoming one. With update
                    // false nothing was read, so the incoming date stands.
                    if (dateSync != null) {
                        myDktData.setDateSync(dateSync);
                    }
                    // Nothing is written without an identity, because the person id becomes the
                    // primary key of both records. Without it, or with null input, the call only
                    // clears the user tables.
                    if (myDktData.getIdentitePersonnePivotDTO() != null) {
                        String primaryKey = myDktData.getIdentitePersonnePivotDTO().getIdPersonne();
                        myDktInfoData.setId(primaryKey);
                        myDktData.setId(primaryKey);
                        realm.copyToRealmOrUpdate(myDktInfoData);
                    }
                }


            }
        });
        realm.close();


    }

    /**
     * Sets the sync date on the data of the first stored user record and upserts it.
     */
    public static void updateDateSynchro(final Date date) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MyDktInfoData myDktInfoData = realm.where(MyDktInfoData.class).findFirst();
                MyDktData myDktData = myDktInfoData.getData();
                myDktData.setDateSync(date);
                realm.copyToRealmOrUpdate(myDktData);
            }
        });
        realm.close();
    }

    /**
     * Merges a batch of purchase tickets into the stored user. When no container exists yet, one
     * is created with an empty list and linked to the user data. The ticket total is always
     * overwritten.
     */
    public static void copyToRealmOrUpdate(final AchatsPersonnePivotDTO achatsPersonnePivotDTO) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MyDktInfoData myDktInfoData = realm.where(MyDktInfoData.class).findFirst();
                MyDktData myDktData = myDktInfoData.getData();
                AchatsPersonnePivotDTO achats = myDktData.getAchatsPersonnePivotDTO();
                if (achats == null) {
                    achats = realm.createObject(AchatsPersonnePivotDTO.class);
                    achats.setListeAchatsPersonne(new RealmList<>());
                    myDktData.setAchatsPersonnePivotDTO(achats);
                    realm.copyToRealmOrUpdate(myDktData);


                }
                achats.setTotalNbTickets(achatsPersonnePivotDTO.getTotalNbTickets());

                RealmList<AchatPivotV2DTO> tickets = achatsPersonnePivotDTO.getListeAchatsPersonne();
                // A ticket already stored is replaced only when the incoming copy has more detail
                // lines: stored 2 and incoming 3 replaces it, while stored 3 and incoming 3 keeps
                // the stored copy. Unknown ticket ids are added.
                for (AchatPivotV2DTO ticket : tickets) {
                    AchatPivotV2DTO storedTicket = MyDktInfoDataQuery.getAchatById(realm, ticket.getOrderId());
                    if (storedTicket != null) {
                        if (storedTicket.getDetails().size() < ticket.getDetails().size()) {
                            realm.copyToRealmOrUpdate(ticket);
                        }
                    } else {
                        realm.copyToRealmOrUpdate(ticket);
                    }
                }


            }
        });
        realm.close();
    }

    /**
     * Uses the caller's Realm and does not close it. Removes the profile, purchases, orders and
     * purchase products.
     */
    public static void disconnectUser(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                clearUser(realm, false);
            }
        });
    }

    /**
     * Must run inside a transaction. With update true, orders and purchase products stay, and
     * clearMyDktInfo keeps the purchase tables.
     */
    private static void clearUser(Realm realm, boolean update) {
        clearMyDktInfo(realm, update);
        if (!update) {
            clearOrders(realm);
            clearProducts(realm);
        }
    }


    /**
     * Deletes every row of each listed class, not only the rows linked to the current user.
     */
    private static void clearMyDktInfo(Realm realm, boolean update) {

        realm.delete(MyDktInfoData.class);
        realm.delete(MyDktData.class);
        realm.delete(TokenData.class);
        if (!update) {
            clearAchats(realm);
        }
        realm.delete(ContactPersonnePivotDTO.class);
        realm.delete(IdentitePersonnePivotDTO.class);
        realm.delete(InfoFidelitePivotDTO.class);
        realm.delete(AdresseEtenduePivotDTO.class);
        realm.delete(AdressePivotDTO.class);
        realm.delete(EchequePivotDTO.class);
        realm.delete(PapierAdminPivotDTO.class);
        realm.delete(OptinPivotDTO.class);
        realm.delete(ProfilPourcentageDTO.class);
        realm.delete(TiersCreateurPivotDTO.class);
        realm.delete(TiersHabituelPivotDTO.class);

    }

    private static void clearAchats(Realm realm) {
        realm.delete(AchatsPersonnePivotDTO.class);
        realm.delete(AchatPivotV2DTO.class);
        realm.delete(AchatPivotV2DTODetail.class);
    }

    private static void clearOrders(Realm realm) {
        realm.delete(OrderListItem.class);
        realm.delete(OrderDetails.class);
        realm.delete(VoOrderDetails.class);
        realm.delete(BillingAddress.class);
        realm.delete(ListPaymentMethod.class);
        realm.delete(PaymentMethod.class);
        realm.delete(ListProduct.class);
        realm.delete(OrderItem.class);
        realm.delete(OrderStatus.class);
        realm.delete(ShippingAddress.class);

    }

    private static void clearProducts(Realm realm) {
        realm.delete(PurchaseProduct.class);
    }


}
