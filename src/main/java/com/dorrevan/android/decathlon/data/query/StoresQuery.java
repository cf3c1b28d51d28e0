package com.dorrevan.android.decathlon.data.query;

import android.location.Location;

import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedules;
import com.torrodex.decathlonservices.data.osmose.realm.Store;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The type Stores query.
 */
public class StoresQuery {

    private StoresQuery() {
        //Hide the default constructor
    }

    /**
     * Find all stores.
     *
     * @param objRealm the obj realm
     * @return the stores
     */
    public static RealmResults<Store> findAll(Realm objRealm){
        return objRealm.where(Store.class).findAll();
    }

    /**
     * Find store by name store.
     *
     * @param objRealm the obj realm
     * @return the store
     */
    public static Store findStoreByName(Realm objRealm, String strName){
        return objRealm.where(Store.class).equalTo("name", strName).findFirst();
    }

    /**
     * Find all distance stores realm results.
     *
     * @param objRealm the obj realm
     * @return the realm results
     */
    public static RealmResults<Store> findAllSortedByDistance(Realm objRealm){
       // The order follows distanceToMe as last written by calculateDistanceWithAllStore. Before
       // that runs, whatever values are stored decide the order.
       return objRealm.where(Store.class).findAllSorted("distanceToMe", Sort.ASCENDING);
    }

    /**
     * Find region by country observable list of objects as string.
     *
     * @param objRealm    the obj realm
     * @param strCountry  the string country
     * @return the observable list of objects as string
     */
    public static Observable<List<String>> findRegionByCountry(Realm objRealm,
                                                               final String strCountry) {
        // Emits a new region list each time the matching stores change.
        return objRealm.where(Store.class)
                .equalTo("countryCode", strCountry)
                .findAll()
                .asObservable()
                .map(new Func1<RealmResults<Store>, List<String>>() {
                    @Override
                    public List<String> call(RealmResults<Store> results) {
                        List<String> regionList = new ArrayList<>();
                        for (Store store : results) {
                            // Keeps the first occurrence of each region in result order. A null
                            // region is also kept once.
                            if (!regionList.contains(store.getRegion())) {
                                regionList.add(store.getRegion());
                            }
                        }
                        return regionList;
                    }
                });
    }

    /**
     * Calculate distance with all stores.
     *
     * @param objRealm       the obj realm
     * @param objPointCompare  the obj point compare
     */
    public static void calculateDistanceWithAllStore(Realm objRealm, final Location objPointCompare) {
        // All distance writes happen inside one transaction, so they are committed together.
        objRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Store> allStores = StoresQuery.findAll(realm);
                // Visits every stored store once, starting from the last index.
                for (int i = allStores.size() - 1; i >= 0; i--) {
                    float[] afResult = new float[1];
                    // Writes the distance in metres into afResult[0]. gpsX is passed as the
                    // latitude and gpsY as the longitude.
                    Location.distanceBetween(objPointCompare.getLatitude(), objPointCompare.getLongitude(),
                            allStores.get(i).getGpsX(), allStores.get(i).getGpsY(), afResult);
                    allStores.get(i).setDistanceToMe(afResult[0]);
                }
                // The stores are already managed and were changed in place; this writes them again
                // by primary key.
                realm.copyToRealmOrUpdate(allStores);
            }
        });
    }

    /**
     * Update store with schedule.
     *
     * @param objRealm       the obj realm
     * @param lStoreId         the l store id
     * @param objSchedules     the obj schedules
     */
    public static void updateStoreWithSchedule(Realm objRealm, final Long lStoreId,
                                               final StoresSchedules objSchedules) {
        // Copies hour, closed, sameDate and date from the schedule onto the stored store in one
        // transaction. Does nothing when no store has lStoreId.
        objRealm.executeTransaction(new Realm.Transaction() {
                                          @Override
                                          public void execute(Realm realm) {
                                              Store selectedStore = realm
                                                      .where(Store.class)
                                                      .equalTo("id", lStoreId).findFirst();
                                              if(selectedStore != null){
                                                  selectedStore.setHour(objSchedules.getHour());
                                                  selectedStore.setClosed(objSchedules.getClosed());
                                                  selectedStore.setSameDate(objSchedules.getSameDate());
                                                  selectedStore.setDate(objSchedules.getDate());
                                                  realm.copyToRealm(selectedStore);
                                              }
                                          }
                                      }
        );
    }

    /**
     * Find stores around me sorted by distance.
     *
     * @param objRealm the obj realm
     * @return the realm results
     */
    public static List<Store> findFirstStoresAroundMe(Realm objRealm) {
        // Returns the whole sorted result, nearest first, not a limited number of stores.
        return objRealm.where(Store.class)
                .findAllSorted("distanceToMe", Sort.ASCENDING);
    }

    /**
     * Find all country realm results.
     *
     * @param objRealm the obj realm
     * @return the realm results
     */
    public static RealmResults<Store> findAllCountry(Realm objRealm){
        // Returns one store per distinct country value.
        return objRealm.where(Store.class).distinct("country");
    }

    /**
     * Find store by region realm results.
     *
     * @param objRealm    the obj realm
     * @param strRegionId  the str region id
     * @return the realm results
     */
    public static RealmResults<Store> findStoreByRegion(Realm objRealm, String strRegionId){
        return objRealm.where(Store.class).equalTo("region", strRegionId).findAll();
    }

    /**
     * Find first by id store.
     *
     * @param objRealm the obj realm
     * @param iId      the values id
     * @return the store
     */
    public static Store findStoreById(Realm objRealm, long iId) {
        return objRealm.where(Store.class).equalTo("id", iId).findFirst();
    }

    /**
     * Find stores by id.
     *
     * @param objRealm the realm
     * @param storeId  the store id
     * @return the realm results
     */
    public static RealmResults<Store> findObservableStoreById(Realm objRealm, long storeId){
        // Returns a result set rather than a single object; it is empty when no store has this id.
        return objRealm.where(Store.class).equalTo("id", storeId).findAll();
    }
}
