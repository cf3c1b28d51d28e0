/*
 * Uses the same extra keys and behaviour as WebViewActivity, but newIntent targets this class. It
 * takes a title, URL and encrypt flag from the intent, sets a device cookie for the URL and hosts
 * a WebViewFragmentMenu. When a CloseWebviewEvent arrives, the page's quantities are written back
 * to the stored cart and the activity finishes.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.CookieManager;

import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.WebViewFragmentMenu;
import com.dorrevan.android.decathlon.utils.FragmentManagerUtils;
import com.dorrevan.android.decathlon.web.DecathlonJavaScriptInterface;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivityMenu extends AbsToolbarActivity {
    public static final String ARG_TITLE = "arg.title";
    public static final String ARG_URL = "arg.url";
    public static final String ARG_ENCRYPT = "arg.encrypt";

    protected String mTitle;
    protected String mUrl;
    protected boolean mEncrypt;
    /**
     * Created in setupUI; onBackPressed forwards to it.
     */
    private WebViewFragmentMenu mFragment;

    public static Intent newIntent(Context context, String title, String url, boolean encrypt) {
        Intent intent = new Intent(context, WebViewActivityMenu.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_ENCRYPT, encrypt);
        return intent;
    }

    @Override
    protected void setupData() {
        super.setupData();

        mTitle = getIntent().getStringExtra(ARG_TITLE);
        mUrl = getIntent().getStringExtra(ARG_URL);
        // The encrypt flag falls back to false when the intent lacks it.
        mEncrypt = getIntent().getBooleanExtra(ARG_ENCRYPT, false);

        //add new cookie on the received url
        CookieManager.getInstance().setCookie(mUrl, "device=N; path=/");
        //read the cookies back for the url; the result is not used
        CookieManager.getInstance().getCookie(mUrl);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // The up arrow and title are set only for a non-empty title, so a missing title leaves the
        // toolbar as the base class set it.
        if (!TextUtils.isEmpty(mTitle)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(mTitle);
        }

        // The URL and encrypt flag go to the fragment unchanged.
        mFragment = WebViewFragmentMenu.newInstance(mUrl, mEncrypt);
        FragmentManagerUtils.replaceFragment(this, R.id.fragment_container, mFragment);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    /**
     * Only skus already in the stored cart are visited. A sku the event reports with a quantity of
     * 0 or more gets that quantity, and a sku the event lacks is removed. Example: stored {5, 7},
     * event {5→2}: sku 5 becomes 2 and sku 7 is removed.
     */
    public void onEventMainThread(final DecathlonJavaScriptInterface.CloseWebviewEvent event) {
        //update cart in Database.
        List<CartProduct> cartProducts = CartProductQuery.findAllFromCart(mRealm);
        // Collecting ids first means the loop below iterates this plain list, not the query result
        // that the edits touch.
        List<Long> cartSkuIds = new ArrayList<>();
        for (CartProduct cartProduct : cartProducts) {
            cartSkuIds.add(cartProduct.getSkuId());
        }

        LongSparseArray<Integer> newCartArray = event.getCartContent();

        // Update current products
        for(Long skuId : cartSkuIds) {
            // -1 marks a sku the page no longer reports.
            int newQuantity = newCartArray.get(skuId, -1);
            if (newQuantity >= 0) {
                CartProductFactory.editQuantity(skuId, newQuantity);
            } else {
                CartProductFactory.removeFromMyProducts(skuId);
            }
        }

        // The activity closes after the merge, whatever the event held.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            // Consumed here; unknown ids are passed to super, whose result is returned.
            case R.id.menu_close:
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_close;
    }

    @Override
    public void onBackPressed() {
        if (!mFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
