/*
 * Shows photos of one product in a three-column grid where some tiles span two by two, fetches
 * more pages when the loader comes into view, and lets the user add a photo. newInstance stores
 * the product id and first page as arguments; setupData reads them, and setupUI fills the grid and
 * installs the scroll listener. The scroll listener and getNextPic share mReload and
 * mServicePager, so a page is requested only while none is outstanding, and each success appends
 * to mTotalPicLoad. The floating button requests camera and storage permissions, then offers
 * gallery or camera, and the picked file goes to PicShareCropActivity.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galleto.rx_paparazzo.RxPaparazzo;
import com.galleto.rx_paparazzo.entities.Response;
import com.galleto.rx_paparazzo.entities.size.CustomMaxSize;
import com.galleto.rx_paparazzo.entities.size.OriginalSize;
import com.galleto.rx_paparazzo.entities.size.Size;
import com.github.clans.fab.FloatingActionButton;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShare;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShareList;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.network.request.picshare.PicShareRequest;
import com.dorrevan.android.decathlon.ui.activity.impl.picshare.PicShareCropActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.picshare.PicSharePagerActivity;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.view.PicShareItemView;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PicShareFragment extends AbsFragment {

    @Bind(R.id.picshare_gridlayout)
    GridLayout mGrid;

    @Bind(R.id.picshare_gridlayout_scroll)
    ScrollView mScroll;

    @Bind(R.id.picshare_gridlayout_loader)
    ProgressBar mLoader;

    @Bind(R.id.picshare_gridlayout_client_share_text)
    TextView mClientShareText;

    @Bind(R.id.picshare_gridlayout_fab)
    FloatingActionButton mFab;

    @Bind(R.id.picshare_gridlayout_client_share_text_layout)
    RelativeLayout mClientShareLayout;

    @Bind(R.id.picshare_gridlayout_no_grid_layout)
    RelativeLayout mNoPicLayout;

    /**
     * Holds the most recent page only; createGridLayout adds tiles for this list's pictures.
     */
    private PicShareList mPicShareList;
    private PicShareList mTotalPicLoad;

    private DisplayMetrics metrics;

    private int mProduct;
    /**
     * Next page to request. The first page comes in the arguments, so paging starts at 2 and each
     * successful response adds one. The pager screen also receives this value.
     */
    private int mServicePager = 2;
    /**
     * True while a page request is outstanding, so repeated scroll events send only one request.
     * createGridLayout clears it when it adds an item, and a failed request clears it too.
     */
    private boolean mReload = false;

    /**
     * The keys written here are read back in setupData.
     */
    public static PicShareFragment newInstance(int product, PicShareList picShareList) {
        PicShareFragment fragment = new PicShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_argument_picshare_model", product);
        bundle.putSerializable("bundle_argument_product_user_contribution_picshare", picShareList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.picshare_gridlayout_fab)
    public void fabClicked() {
        // All three permissions are requested together. The callback gets one Boolean, true only
        // when every one was granted, and on false nothing happens.
        RxPermissions.getInstance(mParentActivity)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    showShareFragment();
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogUtils.d(PicShareFragment.class.getCanonicalName(), "No perm");
                            }
                        }
                );
    }

    private void showShareFragment() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.create();

        View contentView = LayoutInflater.from(mParentActivity).inflate(R.layout.fragment_dialog_chooser, null);
        dialog.setView(contentView);

        final ItemPicker itemPickerPick = (ItemPicker) contentView.findViewById(R.id.item_pick);
        final ItemPicker itemPickerTakePhoto = (ItemPicker) contentView.findViewById(R.id.item_take);

        itemPickerPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option closes the chooser before starting its picker.
                dialog.dismiss();
                captureImageWithCrop();
            }
        });
        itemPickerTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                takePhoto();
            }
        });

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.myproducts_action_share_picture));

        // Requested before show, because window features must be set before the dialog's content
        // is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    private void takePhoto() {
        // Camera photos are delivered scaled to a maximum size of 512, while gallery images keep
        // their original size. Both paths hand the result to loadImage.
        RxPaparazzo.takeImage(this)
                .size(new CustomMaxSize(512))
                .usingCamera()
                .subscribe(new Action1<Response<PicShareFragment, String>>() {
                    @Override
                    public void call(Response<PicShareFragment, String> response) {
                        // Any result other than RESULT_OK is treated as a cancel, which
                        // showUserCanceled ignores.
                        if (response.resultCode() != Activity.RESULT_OK) {
                            response.targetUI().showUserCanceled();
                            return;
                        }
                        response.targetUI().loadImage(response.data());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(mParentActivity, "ERROR " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void captureImageWithCrop() {
        Size size = new OriginalSize();

        RxPaparazzo.takeImage(this)
                .size(size)
                .usingGallery()
                .subscribe(new Action1<Response<PicShareFragment, String>>() {
                    @Override
                    public void call(Response<PicShareFragment, String> response) {
                        if (response.resultCode() != Activity.RESULT_OK) {
                            response.targetUI().showUserCanceled();
                            return;
                        }
                        response.targetUI().loadImage(response.data());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(mParentActivity, "ERROR " + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    private void loadImage(String data) {
        // The library returns a plain file path, so it is turned into a file URI before going to
        // the crop screen with the product id.
        PicShareCropActivity.launchActivity(mParentActivity, Uri.parse("file://" + data), mProduct);
    }

    private void showUserCanceled() {
        //nothing to do
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_picshare;
    }

    @Override
    protected void setupData() {
        super.setupData();

        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        mProduct = getArguments().getInt("bundle_argument_picshare_model");
        mPicShareList = (PicShareList) getArguments().getSerializable("bundle_argument_product_user_contribution_picshare");
        // Both fields start as the same object. getNextPic later points mPicShareList at each new
        // page, while the picture list of mTotalPicLoad grows to hold every loaded item.
        mTotalPicLoad = mPicShareList;

        metrics = new DisplayMetrics();
        // The screen width in pixels is passed to every grid item.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        //set client share text
        mClientShareText.setText((mPicShareList.getNumber() > 1) ? mPicShareList.getNumber() + " " + getString(R.string.product_picshare_clients_shared_a_picture_of_the_product_label) : mPicShareList.getNumber() + " " + getString(R.string.product_picshare_client_shared_a_picture_of_the_product_label));

        // The grid is built only for a list with a non-zero total and at least one picture.
        // Otherwise the count banner is hidden and the no-picture layout is shown.
        if (mPicShareList != null && mPicShareList.getPicShares() != null && mPicShareList.getNumber() != 0 && mPicShareList.getPicShares().size() != 0) {
            createGridLayout();
        } else {
            mClientShareLayout.setVisibility(View.GONE);
            mNoPicLayout.setVisibility(View.VISIBLE);
        }

        // On each scroll change, tests whether the loader is at least partly visible within the
        // scroll view's hit rectangle. The first time it is, mReload blocks further requests until
        // a page or an error arrives.
        mScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Rect scrollBounds = new Rect();
                mScroll.getHitRect(scrollBounds);
                if (mLoader.getLocalVisibleRect(scrollBounds) && !mReload) {
                    mReload = true;
                    getNextPic();
                }
            }
        });
    }

    /**
     * Permit to formate all pictures in adaptive grid
     */
    private void createGridLayout() {

        // n is the column of the next item, and row is the count of completed groups of three.
        // Both restart on every call and only the current page is added, so each new page repeats
        // the large-tile pattern from its start.
        int n = 0;
        int row = 0;
        int column = 3;

        //number of pictures
        int total = mPicShareList.getPicShares().size();


        mGrid.setColumnCount(column);
        mGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        for (int i = 0; i < total; i++) {
            if (n == column) {
                n = 0;
                row++;
            }

            PicShareItemView item = new PicShareItemView(getActivity());
            PicShare ps = mPicShareList.getPicShares().get(i);

            GridLayout.Spec rowSpan;
            GridLayout.Spec colspan;

            // Large tiles go to column 0 of rows 0, 4, 8 and so on, column 1 of row 2, and column
            // 1 of rows 6, 12 and so on. For example, i=0 (row 0, n 0), i=7 (row 2, n 1) and i=19
            // (row 6, n 1) are large, while i=1 (row 0, n 1) is small because i>3 fails.
            if (((row % 4) == 0 && n == 0) || (i > 2 && row == 2 && n == 1) || (i > 3 && ((row % 6) == 0) && n == 1)) {
                rowSpan = GridLayout.spec(GridLayout.UNDEFINED, 2);
                colspan = GridLayout.spec(GridLayout.UNDEFINED, 2);

                // Large tiles use the high-resolution image, prefixed with the base URL from
                // config, and also receive the contributor's first name; small tiles use the
                // medium image.
                item.bindWithData(metrics.widthPixels, ConfigQuery.findUrlPicShare(mRealm) + ps.getFileData().getHigh().getUrl(), ps.getLike(), ps.getFirstname(), ps.getId());
            } else {

                colspan = GridLayout.spec(GridLayout.UNDEFINED, 1);
                rowSpan = GridLayout.spec(GridLayout.UNDEFINED, 1);

                item.bindWithData(metrics.widthPixels, ConfigQuery.findUrlPicShare(mRealm) + ps.getFileData().getMedium().getUrl(), ps.getLike(), ps.getId());
            }
            GridLayout.LayoutParams gridParam = new GridLayout.LayoutParams(rowSpan, colspan);
            mGrid.addView(item, gridParam);
            // Clearing here lets the scroll listener ask for the next page. A page with no
            // pictures adds nothing, so mReload then stays true.
            mReload = false;
            // Finds the tapped item's position in the whole loaded list by id and opens the pager
            // there with the next page number. If several items share the id, the pager is
            // launched once per match.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PicShareItemView picShareItemView = (PicShareItemView) view;
                    for (int i = 0; i < mTotalPicLoad.getPicShares().size(); i++) {
                        if (mTotalPicLoad.getPicShares().get(i).getId() == picShareItemView.getmId()) {
                            PicSharePagerActivity.launchActivity(getActivity(), mTotalPicLoad, i, mServicePager, mProduct);
                        }
                    }


                }
            });
            n++;
        }
    }

    /**
     * permit to load next picture by pagging
     */
    private void getNextPic() {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // fresh one replaces it before this request is added.
        if (mSubscriptions.isUnsubscribed()) mSubscriptions = new CompositeSubscription();

        // The URL joins the base picture URL and the media path from config, and mServicePager
        // selects the page.
        mSubscriptions.add(new PicShareRequest(ConfigQuery.findUrlPicShare(mRealm) + ConfigQuery.findUrlPicshareMedia(mRealm), mProduct, mServicePager, false).asObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PicShareList>() {
                               @Override
                               public void call(PicShareList picShares) {
                                   // The page counter advances only on success, so after a failure
                                   // the same page is requested on the next qualifying scroll.
                                   mServicePager++;
                                   mPicShareList = picShares;
                                   mTotalPicLoad.getPicShares().addAll(mPicShareList.getPicShares());
                                   createGridLayout();
                                   // The loader is hidden when the loaded count reaches the total
                                   // the service reports, e.g. 30 of 30. While it stays visible,
                                   // further scrolling can request more pages.
                                   if (mTotalPicLoad.getPicShares().size() == mPicShareList.getNumber()) {
                                       mLoader.setVisibility(View.GONE);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // mReload is cleared after an error, so scrolling to the loader
                                // again sends a new request.
                                mReload = false;
                                LogUtils.e("PicShare", throwable.getMessage(), throwable);
                            }
                        }
                ));
    }

}
