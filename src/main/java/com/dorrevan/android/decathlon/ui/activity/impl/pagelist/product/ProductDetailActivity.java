/*
 * Opens a product's detail screen from an id or an EAN. When the stored config selects the webview
 * catalog, it opens a catalog web page built from a scan URL instead. Each static launchActivity
 * overload opens a Realm to read that flag and closes it when done. On the native path, the id,
 * EAN, color choices or deep-link flag travel as intent extras, and setupUI adds
 * ProductDetailFragment to the layout to show them. For an EAN under the webview catalog, the
 * product is first fetched over the network to learn its model, and that request is held in a
 * static subscription set shared by every call.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.request.osmose.impl.product.ProductPageByEanRequest;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsCartActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.CatalogWebViewActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.ProductDetailFragment;
import com.dorrevan.android.decathlon.ui.widget.DialogDecathlon;
import com.dorrevan.android.decathlon.utils.DeepLinkUtils;

import io.realm.Realm;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity for product detail page.
 */
public class ProductDetailActivity extends AbsCartActivity {

    /**
     * Shared by every call to launchWebviewCatalog. Each success or error handler unsubscribes the
     * whole set, which also cancels any other request still in it. The next call replaces the set
     * once it is unsubscribed.
     */
    private static CompositeSubscription sSubscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void onBackPressed() {
        // The normal back step runs first. For a screen opened with the deep-link flag, the main
        // screen is then started and the deep-link key is reset, so backing out of a deep-linked
        // product shows the main screen.
        super.onBackPressed();

        // Among the launchers here, only the three-argument launchActivity sets this extra; every
        // other launch leaves it at the default false.
        if (getIntent() != null){
            if (getIntent().getBooleanExtra("fromDeeplink",false)){
                startActivity(MainActivity.newIntent(this));
                DeepLinkUtils.resetFrabricKeyForDeepLink();
            }
        }
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Avoid toolbar to be titled with the launcher label
        setTitle(null);

        // The detail content lives in ProductDetailFragment, placed into the
        // product_detail_fragment container; this activity hosts it and handles back navigation.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.product_detail_fragment, new ProductDetailFragment());
        fragmentTransaction.commit();
    }

    /**
     * Helper to launch the {@link ProductDetailActivity}
     *
     * @param context   current context
     * @param productId the product id
     */
    public static void launchActivity(Context context, long productId) {
        // Plain launches are not treated as deep links, so onBackPressed will not open the main
        // screen for them.
        launchActivity(context, productId, false);
    }
    public static void launchActivity(Context context, long productId, boolean fromDeeplink) {

        // The Realm is only needed to read the catalog config and build the scan URL; it is closed
        // after startActivity in either branch.
        Realm realm = Realm.getDefaultInstance();
        Intent intent;
        Log.d("launchActivity","isWebviewCatalog?");
        // Under the webview catalog the id, as a decimal string, keys the scan URL: id 8351234
        // gives findUrlScan(realm, "8351234"). The fromDeeplink flag is not carried to the
        // webview.
        if (ConfigQuery.isWebviewCatalog(realm)) {
            Log.d("launchActivity","isWebviewCatalog true");
            intent = CatalogWebViewActivity.newIntent(context,
                    " ",
                    ConfigQuery.findUrlScan(realm, String.valueOf(productId)),
                    false);
            context.startActivity(intent);
        } else {
            Log.d("launchActivity","isWebviewCatalog false");
            // Native path: the id and the deep-link flag travel as extras under fixed string keys.
            intent = new Intent(context, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_argument_product_detail_id", productId);
            bundle.putBoolean("fromDeeplink",fromDeeplink);
            intent.putExtras(bundle);
            Log.d("launchActivity","ProductDetailActivity");
            context.startActivity(intent);
        }

        realm.close();
    }

    /**
     * Launch the {@link ProductDetailActivity} with a default color to display
     *
     * @param context          context use to launch
     * @param productId        the product ID to be displayed
     * @param defaultColorUrls the list of default color url
     * @param colorsSaleId     the list of default color id
     */
    public static void launchActivity(Context context,
                                      long productId,
                                      String[] defaultColorUrls,
                                      long[] colorsSaleId) {

        // Same routing as the id overload. Under the webview catalog the color URLs and ids are
        // not passed on, since only the id reaches the scan URL.
        Realm realm = Realm.getDefaultInstance();
        Intent intent;
        if (ConfigQuery.isWebviewCatalog(realm)) {
            intent = CatalogWebViewActivity.newIntent(context,
                    " ",
                    ConfigQuery.findUrlScan(realm, String.valueOf(productId)),
                    false);
        } else {
            intent = new Intent(context, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_argument_product_detail_id", productId);
            bundle.putLongArray("bundle_argument_product_detail_color_ids", colorsSaleId);
            bundle.putStringArray("bundle_argument_product_detail_color_urls", defaultColorUrls);
            intent.putExtras(bundle);
        }
        // Unlike the id overload, both branches share this single startActivity call.
        context.startActivity(intent);
        realm.close();
    }

    /**
     * Helper to launch the {@link ProductDetailActivity}
     *
     * @param context   current context
     * @param productEan the product ean
     */
    public static void launchActivity(final Context context, String productEan) {

        // Under the webview catalog, the EAN is first resolved to a model through
        // launchWebviewCatalog. That method reads the env id from this Realm before it returns, so
        // the Realm is no longer used by the time it is closed below.
        Realm realm = Realm.getDefaultInstance();

        if (ConfigQuery.isWebviewCatalog(realm)) {
            launchWebviewCatalog(context, realm, productEan);
        } else {

            // Native path passes the raw EAN with no deep-link flag, so back navigation behaves
            // normally.
            Intent intent = new Intent(context, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("bundle_argument_product_ean", productEan);
            intent.putExtras(bundle);

            context.startActivity(intent);
        }
        realm.close();
    }

    /**
     * Resolves the EAN to a product on the io scheduler, then opens the catalog webview for its
     * model on the main thread. A "404" error shows an invalid-barcode dialog, any other a retry-later one.
     */
    private static void launchWebviewCatalog(final Context context,
                                             Realm realm,
                                             String ean) {

        // A previous success or error unsubscribed the whole set, so a fresh one is needed for
        // this request.
        if (sSubscriptions.isUnsubscribed()) {
            sSubscriptions = new CompositeSubscription();
        }
        sSubscriptions.add(new ProductPageByEanRequest(ConfigQuery.findEnvId(realm), ean, false)
                .asObservable()
                .flatMap(new Func1<ServiceResponse<Product>, Observable<Product>>() {
                    @Override
                    public Observable<Product> call(ServiceResponse<Product> productServiceResponse) {
                        // A failed response becomes an error whose message is the first error's
                        // code, which is what the error handler checks for "404". For example, a
                        // code of "404" shows the invalid-barcode text, and a code of "500" shows
                        // the retry-later text.
                        return (productServiceResponse.isSuccess()) ?
                                Observable.just(productServiceResponse.data) :
                                Observable.error(new Throwable(productServiceResponse.getErrors().get(0).code));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Product>() {
                    @Override
                    public void call(Product product) {
                        // The caller's Realm is already closed by the time this runs, so the
                        // handler opens its own on the main thread and closes it after building
                        // the URL.
                        Realm realm = Realm.getDefaultInstance();
                        // Here the product's MODEL value, turned into a string, keys the scan URL
                        // instead of the EAN.
                        Intent intent = CatalogWebViewActivity.newIntent(context,
                                " ",
                                ConfigQuery.findUrlScan(realm,
                                        product.getInfoProduit().getMODEL().toString()),
                                false);
                        context.startActivity(intent);
                        realm.close();

                        sSubscriptions.unsubscribe();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Messages containing "404" tell of an invalid barcode. Any other error,
                        // including one with a null message, asks to retry later.
                        boolean invalidBarcode = throwable.getMessage() != null && throwable.getMessage()
                                .contains("404");
                        // The dialog shows only an OK button, which hides and dismisses it; the
                        // negative button is set to GONE.
                        final DialogDecathlon dialog =
                                new DialogDecathlon(context, R.string.generic_error_title);
                        dialog.setBodyText(context.getString(invalidBarcode ? R.string.scan_codebar_invalid_message
                                : R.string.generic_error_retry_later_label));
                        dialog.manageNegativeButton(View.GONE,
                                null,
                                null)
                                .managePositiveButton(View.VISIBLE,
                                        context.getString(R.string.generic_ok),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.hide();
                                                dialog.dismiss();
                                            }
                                        }).show();
                        sSubscriptions.unsubscribe();
                    }
                }));
    }

}
