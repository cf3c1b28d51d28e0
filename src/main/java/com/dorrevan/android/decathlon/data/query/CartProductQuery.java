/*
 * Static Realm queries over CartProduct rows, which share one table and are split into cart and
 * wishlist by their type string. Methods filter by type and by skuId, sum quantities per list and
 * collect sku ids. Each one takes an open Realm from the caller and queries it on the caller's
 * thread, except findAllAsync, whose results load later.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class CartProductQuery {

    public static RealmResults<CartProduct> findAll(Realm realm) {
        return realm.where(CartProduct.class).findAll();
    }

    /**
     * Returns at once; the results stay empty until Realm finishes loading them in the background.
     */
    public static RealmResults<CartProduct> findAllAsync(Realm realm) {
        return realm.where(CartProduct.class).findAllAsync();
    }

    public static RealmResults<CartProduct> findAllFromCart(Realm realm) {
        return realm.where(CartProduct.class).equalTo("type", "cart").findAll();
    }

    public static RealmResults<CartProduct> findAllFromWishlist(Realm realm) {
        return realm.where(CartProduct.class).equalTo("type", "wishlist").findAll();
    }

    /**
     * Sums the quantity column over cart rows rather than counting rows, so two rows with
     * quantities 2 and 3 give 5; an empty cart gives 0.
     */
    public static Number findCartNumber(Realm realm) {
        return realm.where(CartProduct.class).equalTo("type", "cart")
                        .sum("quantity");
    }

    public static Number findWishlistNumber(Realm realm) {
        return realm.where(CartProduct.class).equalTo("type", "wishlist")
                        .sum("quantity");
    }

    /**
     * Collects the skuId of every CartProduct, cart and wishlist alike. Observable.just with no
     * scheduler emits synchronously inside subscribe, so list[0] is filled before the return. The
     * one-element array lets the anonymous Action1 write a result that the method can capture.
     */
    public static List findAllIds(Realm realm) {
        final List[] list = new List[1];

        Observable.just(CartProductQuery.findAll(realm))
                        .map(new Func1<RealmResults<CartProduct>, List<Long>>() {
                                 @Override
                                 public List<Long> call(RealmResults<CartProduct> myProducts) {
                                     List<Long> result = new ArrayList<>();
                                     for (CartProduct cp : myProducts) {
                                         result.add(cp.getSkuId());
                                     }

                                     return result;
                                 }
                             }
                        )
                        .subscribe(new Action1<List<Long>>() {
                            @Override
                            public void call(List<Long> longs) {
                                list[0] = longs;
                            }
                        });

        return list[0];
    }

    public static CartProduct findProductById(Realm realm, long productId) {
        return realm.where(CartProduct.class).equalTo("skuId", productId).findFirst();
    }

    /**
     * Requires a row with this skuId to exist, because the result of findFirst is dereferenced
     * straight away.
     */
    public static String findProductNameById(Realm realm, long productId) {
        CartProduct product = realm.where(CartProduct.class).equalTo("skuId", productId).findFirst();
        return product.getSkuProduct().getLabel();
    }

    /**
     * Returns the quantity of the first row with this skuId, whatever its type; the row must
     * exist.
     */
    public static int findProductQuantityById(Realm realm, long productId) {
        CartProduct product = realm.where(CartProduct.class).equalTo("skuId", productId).findFirst();
        return product.getQuantity();
    }

    /**
     * Performs the same lookup as findProductQuantityById and has the same requirement that the
     * row exists.
     */
    public static int findProductQuantity(Realm realm, long productId) {
        CartProduct product = realm.where(CartProduct.class).equalTo("skuId", productId).findFirst();
        return product.getQuantity();
    }

    /**
     * True only when a wishlist row has this skuId; a cart row with the same skuId does not count.
     */
    public static boolean isProductInWishlist(Realm realm, long productId) {
        return realm.where(CartProduct.class)
                        .equalTo("type", "wishlist")
                        .equalTo("skuId", productId).
                        findFirst() != null;
    }

    /**
     * Wraps the matching wishlist rows in an Observable that emits again when the Realm data
     * changes, so subscribers see the product being added or removed.
     */
    public static Observable<RealmResults<CartProduct>> isProductInWishlistObservable(Realm realm, long productId) {
        return realm.where(CartProduct.class)
                        .equalTo("type", "wishlist")
                        .equalTo("skuId", productId).findAll().asObservable();
    }

    /**
     * Finds the first row by skuId regardless of type and reports true only if its type equals
     * "cart", ignoring case; a missing row gives false.
     */
    public static boolean isProductInCart(Realm realm, long skuId) {
        return findProductById(realm, skuId) != null
               ? findProductById(realm, skuId).getType().equalsIgnoreCase("cart")
               : false;
    }

    private CartProductQuery() {
        //Prevent instantiation
    }
}
