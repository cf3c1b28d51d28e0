/*
 * Toolbar activity that adds a right-side drawer for the cart and wishlist, plus toolbar badges
 * with item counts. The drawer is locked closed, so it opens only from the toolbar action views
 * set up in onCreateOptionsMenu. Badge counts come from live Realm queries whose subscriptions go
 * into mSubscriptions: AbsActivity drops them in onPause, and onResume creates them again. onClick
 * handles delete and edit clicks from cart rows whose tag holds the product id. Editing first
 * fetches the online stock, then shows a quantity picker limited by that stock, or a no-stock
 * popup.
 */
package com.dorrevan.android.decathlon.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.InternetStockRequest;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MenuQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.ui.widget.CartWishlistView;
import com.dorrevan.android.decathlon.ui.widget.WheelPickerView;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Activity qui contient un drawer, réservé aux vues du catalogue.
 */
public abstract class AbsCartActivity extends AbsToolbarActivity implements View.OnClickListener {

    /**
     * Set by the generated view binder during setupUI; the binding fails if the layout has no
     * drawer_layout.
     */
    @SuppressWarnings("unused") // Linter
    @Bind(R.id.drawer_layout)
    protected DrawerLayout mDrawerLayout;

    @SuppressWarnings("unused") // Linter
    @Bind(R.id.cart_wishlist)
    CartWishlistView mCartWishlist;

    /**
     * Stay null until onCreateOptionsMenu runs. The wishlist badge also stays null in webview
     * catalogue mode, and then updateToolbarBadges does nothing.
     */
    TextView mCartIconBadge;
    TextView mWishlistIconBadge;

    /**
     * Kept so each badge refresh can unsubscribe the previous pair before adding new ones.
     */
    private Subscription mCartBadgeSubscription;
    private Subscription mWishlistBadgeSubscription;
    /**
     * Only the latest edit request is kept. It is not in mSubscriptions, so pausing does not stop
     * it; onDestroy does.
     */
    private Subscription mStockSubscription;

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        // super binds the views first, so mDrawerLayout is set before it is locked here.
        super.setupUI(savedInstanceState, bind);
        // Je souhaite que le drawer soit ouvert via le menu.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after AbsActivity.onResume has made a fresh subscription set, which brings back the
        // badge subscriptions dropped in onPause.
        updateToolbarBadges();
    }

    @Override
    protected void onDestroy() {
        if (mStockSubscription != null) {
            // Stops a stock request that may still be running, since no pause would have stopped
            // it.
            mStockSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getMenuResId() {
        // Returns 0 when the catalogue menu is disabled in Realm config; the hasVisibleItems check
        // below then skips all action-view setup.
        return MenuQuery.isMenuCatalogEnable(mRealm) ? R.menu.menu_catalog : 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // With no visible items, neither badge is assigned, so badge updates stay off.
        if (menu.hasVisibleItems()) {
            // Récupération des menus.
            MenuItem wishListMenuItem = menu.findItem(R.id.menu_catalog_wishlist);
            MenuItem cartItem = menu.findItem(R.id.menu_catalog_cart);

            // Paramètrage des actions view.
            View cartView = cartItem.getActionView();
            // The cart action view holds the badge text that updateToolbarBadges fills.
            mCartIconBadge = (TextView) cartView.findViewById(R.id.cart_icon_badge);

            // Le catalogue en webview n'affiche que le panier, sans wishlist.
            if (ConfigQuery.isWebviewCatalog(mRealm)) {
                // Webview catalogue: the wishlist is hidden, the cart badge is gone, and the cart
                // icon opens a WebViewActivity at the configured cart URL instead of the drawer.
                wishListMenuItem.setVisible(false);
                mCartIconBadge.setVisibility(View.GONE);
                cartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent intent = WebViewActivity
                                .newIntent(AbsCartActivity.this, getResources().getString(R.string.cart_title), ConfigQuery.findUrlWebViewCart(mRealm), false);
                        AbsCartActivity.this.startActivity(intent);
                    }
                });
            } else {
                cartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the badge text as the displayed item count, then shows the cart in
                        // the drawer.
                        AnalyticsUtils.openCart(mCartIconBadge.getText().toString());
                        mCartWishlist.displayCart(AbsCartActivity.this.getSupportFragmentManager());
                        mDrawerLayout.openDrawer(Gravity.RIGHT);
                    }
                });

                // The wishlist reuses the cart action layout, with its icon swapped and its badge
                // restyled in orange with white text.
                View wishlistView = wishListMenuItem.getActionView();
                ((ImageView)wishlistView.findViewById(R.id.cart_icon)).setImageResource(R.drawable.ic_wishlist_white);
                mWishlistIconBadge = (TextView) wishlistView.findViewById(R.id.cart_icon_badge);
                mWishlistIconBadge.setBackgroundResource(R.drawable.shape_filter_circle_check_orange);
                mWishlistIconBadge.setTextColor(Color.WHITE);

                wishlistView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtils.openWishlist(mWishlistIconBadge.getText().toString());
                        mCartWishlist.displayWishlist(AbsCartActivity.this.getSupportFragmentManager());
                        mDrawerLayout.openDrawer(Gravity.RIGHT);
                    }
                });

                // onResume may run before the menu exists, while the badges are still null, so the
                // counts are started here once both are set.
                updateToolbarBadges();
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes the open drawer first and leaves the activity only when the drawer is
        // closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    public boolean closeDrawer() {
        // Returns whether the drawer was open before closing, and restarts the badge counts.
        boolean isDrawerOpen = mDrawerLayout.isDrawerOpen(Gravity.RIGHT);
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        updateToolbarBadges();
        return isDrawerOpen;
    }

    /**
     * Both badges must exist. Each call replaces the two badge subscriptions in mSubscriptions, and
     * they are dropped together in onPause.
     */
    private void updateToolbarBadges() {
        if (mCartIconBadge != null && mWishlistIconBadge != null) {
            if (mCartBadgeSubscription != null) {
                mCartBadgeSubscription.unsubscribe();
            }
            if (mWishlistBadgeSubscription != null) {
                mWishlistBadgeSubscription.unsubscribe();
            }

            // The Realm results observable emits again when the stored cart changes, so the badge
            // follows additions and removals while subscribed.
            mSubscriptions.add(mCartBadgeSubscription = CartProductQuery.findAllFromCart(mRealm)
                    .asObservable()
                    .map(mSumQuantityFunction)
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer quantity) {
                            mCartIconBadge.setText(String.valueOf(quantity));
                            // A count of 0 hides the badge but keeps its space in the layout.
                            if (quantity > 0) {
                                mCartIconBadge.setVisibility(View.VISIBLE);
                            } else {
                                mCartIconBadge.setVisibility(View.INVISIBLE);
                            }
                        }
                    }));

            mSubscriptions.add(mWishlistBadgeSubscription = CartProductQuery.findAllFromWishlist(mRealm)
                    .asObservable()
                    .map(mSumQuantityFunction)
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer quantity) {
                            mWishlistIconBadge.setText(String.valueOf(quantity));
                            if (quantity > 0) {
                                mWishlistIconBadge.setVisibility(View.VISIBLE);
                            } else {
                                mWishlistIconBadge.setVisibility(View.INVISIBLE);
                            }
                        }
                    }));
        }
    }

    /**
     * Sums quantities and counts each item with a quantity of 0 or less as 1. Example: quantities
     * 2, 0 and 3 give 2 + 1 + 3 = 6. An empty result gives 0, which hides the badge.
     */
    private Func1<RealmResults<CartProduct>, Integer> mSumQuantityFunction = new Func1<RealmResults<CartProduct>, Integer>() {
        @Override
        public Integer call(RealmResults<CartProduct> cartProducts) {
            int result = 0;
            for (CartProduct prod : cartProducts) {
                if (prod.getQuantity() > 0) {
                    result += prod.getQuantity();
                } else {
                    result += 1;
                }

            }
            return result;
        }
    };

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be a Long product id; any other type fails the cast, and a
        // null tag fails the unboxing.
        final long itemId = (Long) v.getTag();
        switch (v.getId()) {
            case R.id.cart_item_delete_confirmation:
                // Whether the item is in the cart or the wishlist decides the analytics event. Its
                // name and quantity are read first, while the item still exists, and only then is
                // it removed.
                if (CartProductQuery.isProductInCart(mRealm, itemId)) {
                    AnalyticsUtils.removeProductCart(CartProductQuery.findProductNameById(mRealm, itemId), itemId, CartProductQuery.findProductQuantityById(mRealm, itemId));
                } else {
                    AnalyticsUtils.removeProductWishlist(CartProductQuery.findProductNameById(mRealm, itemId), itemId, CartProductQuery.findProductQuantityById(mRealm, itemId));
                }
                CartProductFactory.removeFromMyProducts(itemId);
                break;
            case R.id.cart_item_edit:
                List<Long> skuid = new ArrayList<>();
                skuid.add(itemId);
                // Asks for the stock of this single product; the request runs on the io scheduler
                // and the result is handled on the main thread.
                mStockSubscription = new InternetStockRequest(ConfigQuery.findEnvId(mRealm), skuid).asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<PageProduct>() {
                            @Override
                            public void call(PageProduct pageProduct) {
                                // With no data or no articles, nothing is shown.
                                if (pageProduct.getData() != null && pageProduct.getData().getArticles() != null && pageProduct.getData().getArticles().size() > 0) {
                                    final Integer stockValue = pageProduct.getData().getArticles().get(0).getStock();
                                    // A null stock counts as 0 and leads to the no-stock popup.
                                    final int stock = stockValue != null ? stockValue : 0;
                                    if (stock > 0) {

                                        final View view = getLayoutInflater().inflate(R.layout.layout_wheel_store, null);
                                        final WheelPickerView wpv = (WheelPickerView) view.findViewById(R.id.wheel_picker);
                                        // The picker lists 1 up to min(stock, 100). Example: stock
                                        // 250 gives "1" to "100"; stock 3 gives "1", "2" and "3".
                                        int pickerMaxValue = Math.min(stock, 100);
                                        List<String> list = new ArrayList<>(pickerMaxValue);
                                        int i;
                                        for (i = 1; i < pickerMaxValue + 1; i++) {
                                            list.add(String.valueOf(i));
                                        }
                                        wpv.setItems(list);
                                        int selection = CartProductQuery.findProductQuantity(mRealm, itemId);
                                        // Items start at "1", so index = quantity − 1; a stored
                                        // quantity of 2 selects index 1, which is "2".
                                        wpv.setSelection(selection - 1);
                                        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                                        final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(AbsCartActivity.this);
                                        dialogDecathlon.setTitle(AbsCartActivity.this.getString(R.string.cart_edit_quantity_title));
                                        dialogDecathlon.setBodyView(view);
                                        dialogDecathlon.setPositiveButtonListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String result = wpv.getSelectedItem();
                                                // The selected item is always one of the number
                                                // strings built above, so parsing it gives the
                                                // chosen quantity.
                                                int res = Integer.parseInt(result);
                                                if (CartProductQuery.isProductInCart(mRealm, itemId)) {
                                                    AnalyticsUtils.changeQuantityCart(CartProductQuery.findProductNameById(mRealm, itemId), itemId, res);
                                                } else {
                                                    AnalyticsUtils.changeQuantityWhislist(CartProductQuery.findProductNameById(mRealm, itemId), itemId, res);
                                                }
                                                // Stores the new quantity after the analytics event,
                                                // then closes the dialog.
                                                CartProductFactory.editQuantity(itemId, res);
                                                dialogDecathlon.dismiss();
                                            }
                                        });
                                        dialogDecathlon.show();

                                    } else {
                                        // Out of stock: the dialog's own buttons are hidden and
                                        // the popup layout's button closes it instead.
                                        final View popup = getLayoutInflater().inflate(R.layout.layout_popup_stock, null);
                                        final TextView message = (TextView) popup.findViewById(R.id.pop_up_message);
                                        final TextView validate = (TextView) popup.findViewById(R.id.popup_connection_button);
                                        final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(AbsCartActivity.this);
                                        message.setText(R.string.productdetail_onlinestock_unavailable_title);
                                        dialogDecathlon.setTitle(AbsCartActivity.this.getString(R.string.productdetail_nostock_label));
                                        dialogDecathlon.setBodyView(popup);
                                        dialogDecathlon.setVisibilityButtons(View.GONE);
                                        dialogDecathlon.show();

                                        validate.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Valider explications de la rupture de stock
                                                dialogDecathlon.dismiss();
                                            }
                                        });
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Request errors end the subscription without showing anything to the
                            // user.
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
                break;
        }


    }
}
