/*
 * Shows a product's pictures full screen. launchActivity packs the packshot list, the starting
 * index and the product into the intent. setupData injects the list, and setupUI fills the
 * thumbnail picker and the picture pager and logs a zoom analytics event. The pager and picker
 * follow each other both ways: a swipe calls onPageChanged, which moves the picker, and a tap
 * calls onPickerItemClicked, which moves the pager. Both rewrite the 1-based page index text.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnPageChange;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.ProductPictureViewPagerAdapter;
import com.dorrevan.android.decathlon.ui.view.ProductDetailColorSizePicker;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery
 */
public class ProductGalleryActivity extends AbsToolbarActivity
        implements ProductDetailColorSizePicker.OnPickerItemClickedListener{

    @InjectExtra("bundle_argument_product_gallery_urls")
    ArrayList<Packshoot> mPackshoots;
    @Bind(R.id.product_gallery_view_pager)
    ViewPager mGalleryPager;
    @Bind(R.id.product_gallery_picker)
    ProductDetailColorSizePicker mGalleryPicker;
    @Bind(R.id.product_gallery_page_number)
    TextView mPageNumber;
    @Bind(R.id.product_gallery_page_index)
    TextView mPageIndex;
    /**
     * Packshot count, set in setupData and shown as the total page number.
     */
    int mPackshootSize;

    @OnPageChange(R.id.product_gallery_view_pager)
    public void onPageChanged(){
        // Pager positions are 0-based and the displayed index is 1-based, so page 0 shows "1".
        int position = mGalleryPager.getCurrentItem();
        mGalleryPicker.selectItemAtPosition(position);
        mPageIndex.setText(String.valueOf(position+1));
    }

    /**
     * Launch the {@link ProductGalleryActivity}
     *
     * @param context              current activity
     * @param pictureUrls          the picture url list to launch data
     * @param selectedItemPosition the current selected item
     */
    public static void launchActivity(Context context,
                                      List<Packshoot> pictureUrls,
                                      int selectedItemPosition,
                                      Product product) {
        // The list is cast to ArrayList for the parcelable extra, so callers must pass an
        // ArrayList of Packshoot or the cast throws.
        Intent intent = new Intent(context, ProductGalleryActivity.class);
        intent.putParcelableArrayListExtra("bundle_argument_product_gallery_urls",
                (ArrayList<? extends Parcelable>) pictureUrls);
        intent.putExtra("bundle_argument_product_gallery_selected_item",
                selectedItemPosition);
        // setupUI reads the product back and calls getInfoProduit on it, so a null product fails
        // there.
        intent.putExtra("bundle_argument_product", product);
        // launch
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_gallery;
    }

    @Override
    public void onPickerItemClicked() {
        // The picker reports which thumbnail it displays, and the pager scrolls there with
        // animation.
        int position = mGalleryPicker.getDisplayedGalleryPicturePosition();
        mGalleryPager.setCurrentItem(position, true);
        mPageIndex.setText(String.valueOf(position+1));
    }

    @Override
    protected void setupData() {
        super.setupData();
        // Dart fills mPackshoots from the intent and throws if the gallery extra is missing.
        // setupUI reads the list and its size, so this must run before it.
        Dart.inject(this);
        mPackshootSize = mPackshoots.size();
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        changeToolbarToTranparent(false);
        // Avoid toolbar to be titled with the launcher label
        setTitle(null);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_dgrey);

        String mediaUrl = ConfigQuery.findMediaUrl(mRealm);

        // The starting index defaults to 0 when that extra is absent; the picker receives it
        // together with the media base URL from config.
        mGalleryPicker.setGalleryData(this,
                mPackshoots,
                getIntent().getIntExtra("bundle_argument_product_gallery_selected_item", 0),
                mediaUrl);
        Product product = getIntent().getParcelableExtra("bundle_argument_product");
        AnalyticsUtils.zoomClickImage(product.getInfoProduit().getLIBELLE(),
                product.getInfoProduit().getMODEL());
        // The adapter gets the same list and media URL as the picker, so page positions line up
        // with thumbnail positions.
        mGalleryPager.setAdapter(new ProductPictureViewPagerAdapter(this, mPackshoots, 1, mediaUrl,
                product));
        mPageNumber.setText(String.valueOf(mPackshootSize));
        // Called directly so the pager moves to whatever item the picker displays after
        // setGalleryData and the index text matches it.
        onPickerItemClicked();
    }
}
