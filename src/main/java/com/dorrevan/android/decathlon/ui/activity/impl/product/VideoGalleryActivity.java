/*
 * Lists a product's videos as thumbnails in a vertical list, and opens the player for the one
 * tapped. launchActivity passes the product as a Parcelable extra, which setupData reads into
 * mProduct. setupUI uses mProduct, so setupData must run first. setupUI builds the adapter with
 * the screen width, then loads the video list on an IO thread and hands it to the adapter on the
 * main thread. A failed load shows an error snackbar.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.video.CompleteModelVideo;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.network.request.video.VideoRequest;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.VideoGalleryAdapter;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoGalleryActivity extends AbsToolbarActivity implements VideoGalleryAdapter.OnClickThumbnail {

    @SuppressWarnings("unused")
    private static final String TAG = VideoGalleryActivity.class.getSimpleName();

    @Bind(R.id.activity_video_gallery_recycler)
    RecyclerView mRecyclerThumbnails;

    private VideoGalleryAdapter mVideoGalleryAdapter;

    /**
     * Null until the request succeeds; onClickThumbnail indexes into it, and the adapter receives
     * the same list, so the positions match.
     */
    ArrayList<CompleteModelVideo> mListModelVideo;
    private Product mProduct;

    /**
     * Product has to be Parcelable, because setupData reads it back with getParcelableExtra.
     */
    public static void launchActivity(Context caller, Product product) {
        Intent intent = new Intent(caller, VideoGalleryActivity.class);
        intent.putExtra("bundle_argument_product_user_contribution_product", product);
        caller.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_gallery;
    }

    @Override
    protected void setupData() {
        super.setupData();
        mProduct = getIntent().getParcelableExtra("bundle_argument_product_user_contribution_product");
    }

    @Override
    protected void setupUI(final Bundle savedInstanceState, final boolean bind) {
        super.setupUI(savedInstanceState, bind);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.generic_videos);

        // A vertical list that is not reversed.
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerThumbnails.setLayoutManager(llm);

        // The screen width in pixels is read from the display metrics and passed to the adapter.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        setAdapter(displaymetrics.widthPixels);
        // The request is built from the product's video entries.
        mSubscriptions.add(new VideoRequest(mProduct.getInfoProduit().getVIDEOS(), false).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ArrayList<CompleteModelVideo>>() {
                            @Override
                            public void call(ArrayList<CompleteModelVideo> listModelVideo) {
                                mListModelVideo = listModelVideo;
                                // The adapter was created before any data existed, so setData is
                                // what fills it.
                                mVideoGalleryAdapter.setData(mListModelVideo);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The snackbar is anchored to the thumbnail list.
                                displayErrorSnackbar(mRecyclerThumbnails);
                            }
                        }));
    }

    @Override
    public void onClickThumbnail(int selectedItemPosition) {
        // Opens the player with the URL of the video at the tapped position.
        VideoPlayerActivity.launchActivity(this, mListModelVideo.get(selectedItemPosition).getUrlVideo());
    }

    private void setAdapter(int widthScreen) {
        // Simple concatenation: base "B" and path "P" give "BP", with no separator added. Only the
        // first packshot's medium URL is used.
        String imageBaseUrl = new StringBuilder()
                .append(ConfigQuery.findMediaUrl(mRealm))
                .append(mProduct.getInfoProduit().getPackshoot().get(0).getMediumUrl()).toString();

        // mListModelVideo is still null at this point; data arrives later through setData.
        mVideoGalleryAdapter = new VideoGalleryAdapter(this, mListModelVideo, widthScreen, imageBaseUrl);
        mRecyclerThumbnails.setAdapter(mVideoGalleryAdapter);
    }
}
