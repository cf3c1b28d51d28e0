/*
 * Static Realm lookups over the locally stored account record (MyDktInfoData) and the voucher,
 * purchase and order objects kept beside it. Most account getters take the first stored
 * MyDktInfoData and walk into one nested section, catching any exception, including the null
 * dereference when no record or section exists, logging it and returning a default such as null, 0
 * or -1. Voucher, purchase and order methods query their classes directly rather than through the
 * record. Every method uses the Realm the caller passes in, and the live results stay tied to it,
 * so the caller must keep that Realm open while reading them.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.ContactPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.IdentitePersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.InfoFidelitePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.torrodex.decathlonservices.data.osmose.realm.OptinPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TiersHabituelPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;
import com.dorrevan.android.decathlon.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;

/**
 * The type My dkt info data query.
 */
public class MyDktInfoDataQuery {

    private static final String TAG = "MyDktInfoDataQuery";

    /**
     * Order status identifiers matched against the status path below; within this class only
     * ORDER_CANCELLED and ORDER_COMPLETED are used, by getCurrentOrders.
     */
    public static final String ORDER_CREATED = "ORDER_CREATED";
    public static final String ORDER_REQUESTED = "ORDER_REQUESTED";
    public static final String ORDER_ONPROGRESS = "ORDER_ONPROGRESS";
    public static final String ORDER_CANCELLED = "ORDER_CANCELLED";
    public static final String ORDER_CLOSE_RESERVED = "ORDER_CLOSE_RESERVED";
    public static final String ORDER_PICKED = "ORDER_PICKED";
    public static final String ORDER_SENT = "ORDER_SENT";
    public static final String ORDER_SHIPPING = "ORDER_SHIPPING";
    public static final String ORDER_DELIVERED = "ORDER_DELIVERED";
    public static final String ORDER_COMPLETED = "ORDER_COMPLETED";
    /**
     * Dotted field path that makes Realm filter on the linked orderStatus object's orderStatusId
     * rather than a field of the order itself.
     */
    private static final String ORDERSTATUS_ORDERSTATUSID = "orderStatus.orderStatusId";

    private MyDktInfoDataQuery() {
        //Hide the default constructor
    }

    /**
     * Find first my dkt info data.
     *
     * @param objRealm the obj realm
     * @return the my dkt info data
     */
    public static MyDktInfoData findFirst(Realm objRealm) {
        // Returns null when no account record is stored; callers must check before dereferencing.
        return objRealm.where(MyDktInfoData.class).findFirst();
    }

    /**
     * Find all results.
     *
     * @param objRealm the obj realm
     * @return the results
     */
    public static RealmResults<MyDktInfoData> findAll(Realm objRealm) {
        return objRealm.where(MyDktInfoData.class).findAll();
    }

    /**
     * Yields 0 both when the record or purchase section is missing and when the stored total is
     * really zero, because the null dereference is caught and the initial value is kept.
     */
    public static int getTotalNbTickets(Realm objRealm) {
        int result = 0;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            result = myDktInfoData.getData().getAchatsPersonnePivotDTO().getTotalNbTickets();
        } catch (Exception e) {
            LogUtils.d(TAG, e.toString());
        }
        return result;
    }

    /**
     * Returns an id only for habitual third parties of type 7; for typeTiers 7, numTiers 12 and
     * sousNumTiers 345 it builds "7-12-345", while any other type, a missing section or a failed
     * lookup gives null.
     */
    public static String getFavoriteStoreId(Realm objRealm) {
        String result = null;
        TiersHabituelPivotDTO tiersHabituelPivotDTO;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            tiersHabituelPivotDTO = myDktInfoData.getData().getTiersHabituelPivotDTO();
        } catch (Exception e) {
            LogUtils.d(TAG, e.toString());
            return result;
        }
        if (tiersHabituelPivotDTO != null && tiersHabituelPivotDTO.getTypeTiers() == 7) {
            result = String.valueOf(tiersHabituelPivotDTO.getTypeTiers()
                    + "-" + tiersHabituelPivotDTO.getNumTiers()
                    + "-" + tiersHabituelPivotDTO.getSousNumTiers());
        }
        return result;
    }

    /**
     * For type 7 it returns the sub-number (sousNumTiers), not numTiers; -1 signals no record, no
     * section, another type or a caught failure.
     */
    public static long getFavoriteStoreNumTiers(Realm objRealm) {
        long result = -1;
        TiersHabituelPivotDTO tiersHabituelPivotDTO;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            tiersHabituelPivotDTO = myDktInfoData.getData().getTiersHabituelPivotDTO();
        } catch (Exception e) {
            LogUtils.d(TAG, e.toString());
            return result;
        }
        if (tiersHabituelPivotDTO != null && tiersHabituelPivotDTO.getTypeTiers() == 7) {
            result = tiersHabituelPivotDTO.getSousNumTiers();
        }
        return result;
    }

    /**
     * Returns -1 for a missing record, a missing section or any caught exception, so callers
     * cannot tell these cases apart.
     */
    public static long getTypeTiers(Realm objRealm) {
        TiersHabituelPivotDTO tiersHabituelPivotDTO;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            tiersHabituelPivotDTO = myDktInfoData.getData().getTiersHabituelPivotDTO();
        } catch (Exception e) {
            LogUtils.d(TAG, e.toString());
            return -1;
        }
        return tiersHabituelPivotDTO != null ? tiersHabituelPivotDTO.getTypeTiers() : -1;
    }

    /**
     * Failures here are logged at error level, unlike the debug-level logging in the third-party
     * and ticket getters above.
     */
    public static ContactPersonnePivotDTO getContactUser(Realm objRealm) {
        ContactPersonnePivotDTO result = null;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            result = myDktInfoData.getData().getContactPersonnePivotDTO();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    /**
     * Null when no record, no contact section or an exception occurs; otherwise whatever email the
     * contact section holds, which may itself be null.
     */
    public static String getEmailUser(Realm objRealm) {
        ContactPersonnePivotDTO contactPersonnePivotDTO;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            contactPersonnePivotDTO = myDktInfoData.getData().getContactPersonnePivotDTO();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            return null;
        }
        return contactPersonnePivotDTO != null ? contactPersonnePivotDTO.getEmail() : null;
    }

    public static IdentitePersonnePivotDTO getIdentiteUser(Realm objRealm) {
        IdentitePersonnePivotDTO result = null;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            result = myDktInfoData.getData().getIdentitePersonnePivotDTO();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    public static InfoFidelitePivotDTO getFidelity(Realm objRealm) {
        InfoFidelitePivotDTO result = null;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            result = myDktInfoData.getData().getInfoFidelitePivotDTO();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    /**
     * Gets my dkt info data.
     *
     * @param objRealm the obj realm
     * @return the my dkt info data
     */
    public static RealmResults<MyDktInfoData> getMyDktInfoData(Realm objRealm) {
        // findAll gives an empty result set when nothing is stored, so null comes back only when
        // the query throws.
        RealmResults<MyDktInfoData> result = null;
        try {
            result = objRealm.where(MyDktInfoData.class).findAll();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    /**
     * Returns the voucher list held inside the first account record, not a query over every stored
     * voucher.
     */
    public static RealmList<EchequePivotDTO> getEVouchers(Realm objRealm) {
        RealmList<EchequePivotDTO> result = null;
        try {
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            result = myDktInfoData.getData().getListEchequePivotDTO();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    /**
     * Captured once per call, so the returned live results keep comparing against this instant and
     * do not drop vouchers that expire afterwards.
     */
    public static RealmResults<EchequePivotDTO> getActiveEVouchers(Realm objRealm) {
        RealmResults<EchequePivotDTO> result = null;
        Date today = new Date();

        try {
            // Searches every stored voucher, not just those linked to the account record, refining
            // the full set to those not yet cashed (passageEnCaisse false) whose dateFinValidite
            // is strictly after now.
            result = objRealm.where(EchequePivotDTO.class)
                    .findAll()
                    .where().equalTo("passageEnCaisse", false)
                    .greaterThan("dateFinValidite", today)
                    .findAll();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }

        return result;

    }

    /**
     * Same uncashed filter without the date check, so expired but unused vouchers are included.
     */
    public static RealmResults<EchequePivotDTO> getUnusedEVouchers(Realm objRealm) {
        RealmResults<EchequePivotDTO> result = null;

        try {
            // Sorted by dateFinValidite descending, so the voucher expiring latest comes first.
            result = objRealm
                    .where(EchequePivotDTO.class)
                    .findAll()
                    .where().equalTo("passageEnCaisse", false)
                    .findAllSorted("dateFinValidite", Sort.DESCENDING);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }

        return result;

    }


    public static RealmResults<AchatPivotV2DTO> getAchats(Realm objRealm) {
        RealmResults<AchatPivotV2DTO> result = null;
        try {
            // Newest ticket first by dateTicket.
            result = objRealm
                    .where(AchatPivotV2DTO.class)
                    .findAllSorted("dateTicket", Sort.DESCENDING);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    public static AchatPivotV2DTO getAchatById(Realm objRealm, String orderId) {
        AchatPivotV2DTO result = null;
        try {
            // Takes the first purchase whose orderId matches, giving null when none does or the
            // query throws.
            result = objRealm.where(AchatPivotV2DTO.class)
                    .equalTo("orderId", orderId)
                    .findFirst();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    public static RealmResults<AchatPivotV2DTODetail> getAchatDetail(Realm objRealm, String orderId) {
        RealmResults<AchatPivotV2DTODetail> result = null;
        try {
            // Detail lines of one purchase ordered by montant, largest first.
            result = objRealm
                    .where(AchatPivotV2DTODetail.class)
                    .equalTo("orderId", orderId)
                    .findAllSorted("montant", Sort.DESCENDING);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    public static RealmResults<VoOrderDetails> getCurrentOrders(Realm objRealm) {
        RealmResults<VoOrderDetails> result = null;
        try {
            // The two notEqualTo conditions are joined by AND inside the group, so an order is
            // kept unless its status is cancelled or completed; an ORDER_SHIPPING order is
            // returned, an ORDER_CANCELLED one is not.
            result = objRealm
                    .where(VoOrderDetails.class)
                    .beginGroup()
                    .notEqualTo(ORDERSTATUS_ORDERSTATUSID, ORDER_CANCELLED)
                    .notEqualTo(ORDERSTATUS_ORDERSTATUSID, ORDER_COMPLETED)
                    .endGroup()
                    .findAll();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;

    }

    public static VoOrderDetails getOrderById(Realm objRealm, String id) {
        VoOrderDetails result = null;
        try {
            // Looks up by invoiceId, unlike getAchatById, which matches orderId.
            result = objRealm
                    .where(VoOrderDetails.class)
                    .equalTo("invoiceId", id)
                    .findFirst();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;

    }

    public static OptinPivotDTO getCommunication(Realm objRealm) {
        OptinPivotDTO result = null;
        try {
            // Reads the opt-in section of the first record; a missing record or section is caught
            // and yields null.
            MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
            result = myDktInfoData.getData().getOptinPivotDTO();
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }


    /**
     * Presence of any stored account record is the only test; there is no try block here, so a
     * failing query propagates to the caller.
     */
    public static boolean isUserConnected(Realm objRealm) {
        MyDktInfoData myDktInfoData = objRealm.where(MyDktInfoData.class).findFirst();
        return myDktInfoData != null;
    }

}
