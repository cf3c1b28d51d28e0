/*
 * Shows a web page in a WebViewFragmentMenu and merges the page's cart into the stored cart when
 * the page closes. setupData reads the extras and sets a device cookie for the URL. setupUI reads
 * the fields that setupData fills, so it needs setupData to have run first; it then places a new
 * fragment in R.id.fragment_container. Back presses go to the fragment first.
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

/**
 * Shows one URL in a WebViewFragmentMenu. The title, URL and encrypt flag arrive as intent extras
 * set by newIntent.
 */
public class WebViewActivity extends AbsToolbarActivity {
    public static final String ARG_TITLE = "arg.title";
    public static final String ARG_URL = "arg.url";
    public static final String ARG_ENCRYPT = "arg.encrypt";

    protected String mTitle;
    protected String mUrl;
    protected boolean mEncrypt;
    /**
     * Assigned in setupUI and asked first on every back press.
     */
    private WebViewFragmentMenu mFragment;

    public static Intent newIntent(Context context, String title, String url, boolean encrypt) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_ENCRYPT, encrypt);
        return intent;
    }

    @Override
    protected void setupData() {
        super.setupData();

        // getStringExtra gives null when the extra is absent; the isEmpty check in setupUI covers
        // a null title.
        mTitle = getIntent().getStringExtra(ARG_TITLE);
        mUrl = getIntent().getStringExtra(ARG_URL);
        mEncrypt = getIntent().getBooleanExtra(ARG_ENCRYPT, false);

        //add new cookie on the received url
        CookieManager.getInstance().setCookie(mUrl, "device=N; path=/");
        //read the cookies back for the url; the result is not used
        CookieManager.getInstance().getCookie(mUrl);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // A null or empty title keeps the base title and leaves the up arrow off.
        if (!TextUtils.isEmpty(mTitle)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(mTitle);
        }

        // A new fragment is built on each setupUI call and replaces whatever the container already
        // holds.
        mFragment = WebViewFragmentMenu.newInstance(mUrl, mEncrypt);
        FragmentManagerUtils.replaceFragment(this, R.id.fragment_container, mFragment);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    /**
     * For each stored sku, the event's array is looked up with -1 as the default for a missing
     * key. Example: stored skus 10 and 20, event {10→3, 30→1}: sku 10 gets quantity 3, sku 20 is
     * removed, and sku 30 is ignored because only stored skus are visited.
     */
    public void onEventMainThread(final DecathlonJavaScriptInterface.CloseWebviewEvent event) {
        //update cart in Database.
        List<CartProduct> cartProducts = CartProductQuery.findAllFromCart(mRealm);
        // The ids are copied out first, so the update loop walks a fixed list rather than the
        // query result.
        List<Long> cartSkuIds = new ArrayList<>();
        for (CartProduct cartProduct : cartProducts) {
            cartSkuIds.add(cartProduct.getSkuId());
        }

        LongSparseArray<Integer> newCartArray = event.getCartContent();

        // Update current products
        for(Long skuId : cartSkuIds) {
            int newQuantity = newCartArray.get(skuId, -1);
            // Zero counts as present, so a quantity of 0 is written through rather than removed.
            if (newQuantity >= 0) {
                CartProductFactory.editQuantity(skuId, newQuantity);
            } else {
                CartProductFactory.removeFromMyProducts(skuId);
            }
        }

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            // The close item finishes the activity and is reported as handled; any other item goes
            // to the base class.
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
        // The activity's default back action runs only when the fragment returns false.
        if (!mFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
