/*
 * Checks CartProductFactory writes against the CartProductQuery reads on the default Realm that
 * DefaultRealmRule provides for each test. product() builds an item with a fixed price and strike
 * price. The first test subscribes to the cart results and records the size of every emission,
 * which shows when writes notify the cart query. The second test feeds stock and price articles
 * parsed by Gson and checks how stored quantities and prices change.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Prix;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * A plain Application keeps the app's own startup from running; the rule supplies the Realm
 * configuration instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartProductFactoryTest {

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    /**
     * Example: product(101) has id 101, third argument 10 (101 / 10), size "M", price 19.99 and
     * strike price 24.99.
     */
    private static CartProduct product(long skuId) {
        Prix prix = new Gson().fromJson("{\"price\":19.99,\"crossedPrice\":24.99}", Prix.class);
        return new CartProduct(skuId, prix, skuId / 10, "M");
    }

    @Test
    public void cartAndWishlistFollowAddMoveEditAndRemove() {
        Realm realm = Realm.getDefaultInstance();
        final List<Integer> cartSizes = new ArrayList<>();
        // The observable emits the current results and then again after changes, and the listener
        // records each size.
        Subscription subscription = CartProductQuery.findAllFromCart(realm).asObservable()
                .subscribe(new Action1<RealmResults<CartProduct>>() {
                    @Override
                    public void call(RealmResults<CartProduct> cart) {
                        cartSizes.add(cart.size());
                    }
                });

        CartProductFactory.addToCart(realm, product(101));
        CartProductFactory.addToCart(realm, product(102));
        CartProductFactory.addToWishlist(realm, product(201));
        // Trace: 0 at subscription, 1 and 2 after the two cart adds, then 2 again, because the
        // wishlist write also triggers the cart query while its size stays 2.
        assertEquals(Arrays.asList(0, 1, 2, 2), cartSizes);

        CartProductFactory.editQuantity(102, 3);
        // The cart number sums quantities, not rows: 101 has 1 and 102 has 3, which makes 4.
        assertEquals(4, CartProductQuery.findCartNumber(realm).intValue());
        // Adding a stored product again keeps its quantity.
        CartProductFactory.addToCart(realm, product(102));
        // Re-adding 102 leaves its quantity at 3 instead of resetting it to 1.
        assertEquals(3, CartProductQuery.findProductQuantityById(realm, 102));
        assertEquals(19.99, CartProductQuery.findProductById(realm, 102).getPrice(), 0);

        CartProductFactory.moveToWishlist(realm, 101);
        CartProductFactory.moveToCart(201);
        assertTrue(CartProductQuery.isProductInWishlist(realm, 101));
        assertFalse(CartProductQuery.isProductInCart(realm, 101));
        assertTrue(CartProductQuery.isProductInCart(realm, 201));
        assertEquals(1, CartProductQuery.findWishlistNumber(realm).intValue());
        // After the swaps the cart holds 102 with 3 and 201 with 1, which is 4; the wishlist holds
        // 101 only.
        assertEquals(4, CartProductQuery.findCartNumber(realm).intValue());

        CartProductFactory.removeFromMyProducts(201);
        assertNull(CartProductQuery.findProductById(realm, 201));
        // Removing 201 takes away its quantity of 1, so the cart goes from 4 to 3.
        assertEquals(3, CartProductQuery.findCartNumber(realm).intValue());

        CartProductFactory.clearCartProducts();
        assertTrue(CartProductQuery.findAll(realm).isEmpty());
        // The last emission after clearing reports an empty cart.
        assertEquals(0, cartSizes.get(cartSizes.size() - 1).intValue());
        // Unsubscribes before closing the Realm the results belong to.
        subscription.unsubscribe();
        realm.close();
    }

    @Test
    public void stockAndPriceUpdateCapsQuantitiesAndTakesTheNewPrices() {
        Realm realm = Realm.getDefaultInstance();
        CartProductFactory.addToCart(realm, product(101));
        CartProductFactory.addToCart(realm, product(102));
        CartProductFactory.addToWishlist(realm, product(103));
        CartProductFactory.editQuantity(101, 5);
        // Set-up: 101 has quantity 5, 102 keeps 1, and wishlist item 103 is set to 0.
        CartProductFactory.editQuantity(103, 0);

        List<Article> articles = new Gson().fromJson("["
                + "{\"item\":101,\"stock\":3,\"prix\":{\"price\":15.0,\"crossedPrice\":19.99}},"
                + "{\"item\":102,\"stock\":0,\"prix\":{\"price\":19.99,\"crossedPrice\":24.99}},"
                + "{\"item\":103,\"stock\":4,\"prix\":{\"price\":19.99,\"crossedPrice\":24.99}}]",
                new TypeToken<List<Article>>() { }.getType());
        // Trace: 101 is capped from 5 to its stock of 3 and takes price 15.0 with strike 19.99;
        // 102 has stock 0, so it goes to 0; 103 goes from 0 to 1 with stock 4.
        CartProductFactory.updateStockAndPrice(articles);

        CartProduct first = CartProductQuery.findProductById(realm, 101);
        assertEquals(3, first.getQuantity());
        assertEquals(15.0, first.getPrice(), 0);
        assertEquals(19.99, first.getStrikePrice(), 0);
        assertEquals(0, CartProductQuery.findProductQuantity(realm, 102));
        assertEquals(1, CartProductQuery.findProductQuantity(realm, 103));
        realm.close();
    }
}
