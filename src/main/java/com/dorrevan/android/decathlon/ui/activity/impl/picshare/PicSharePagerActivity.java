/*
 * Shows a swipeable pager over a list of shared pictures passed in through the intent, with arrow
 * buttons that step one page at a time and lazy loading of further pictures. launchActivity packs
 * the list, the start index, the next server page index and the model id into extras, and
 * setupData reads them back. setupUI must run after setupData because it uses mPicShareList and
 * mPosition to build the adapter and pick the first page. When scrolling reaches the last picture,
 * getNextPic fetches the next server page off the main thread and appends it to the list object
 * the adapter was given. mBlock keeps a second request from starting while one is in flight.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShareList;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.network.request.picshare.PicShareRequest;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.PicSharePagerAdapter;
import com.dorrevan.android.decathlon.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PicSharePagerActivity extends AbsToolbarActivity
{
    @Bind(R.id.picshare_pager) ViewPager mPager;
    @Bind(R.id.picshare_pager_arrow_left) ImageView mLeftArrowPager;
    @Bind(R.id.picshare_pager_arrow_right) ImageView mRightArrowPager;

    /**
     * The same object is handed to the adapter; getNextPic grows its picture list in place instead
     * of replacing it.
     */
    private PicShareList mPicShareList;
    private PicSharePagerAdapter pagerAdapter;
    private int mPosition;
    /**
     * Index of the next server page to request; it advances only after a page has loaded.
     */
    private int mPositionServicePager;
    /**
     * True while a next-page request is running; it is cleared on both success and failure.
     */
    private boolean mBlock;
    private int mModel;

    /**
     * The extra keys must match those read in setupData; the list is read back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void launchActivity(Context context, PicShareList totalPicLoad, int position, int positionPager, int model)
    {
        Intent intent = new Intent(context, PicSharePagerActivity.class);
        intent.putExtra("bundle_argument_picshare_listobject", totalPicLoad);
        intent.putExtra("bundle_argument_picshare_positon", position);
        intent.putExtra("bundle_argument_picshare_positon_pager", positionPager);
        intent.putExtra("bundle_argument_product_detail_id", model);
        context.startActivity(intent);
    }

    @OnClick(R.id.picshare_pager_arrow_left)
    protected void onPagerLeftArrowClicked()
    {
        int current = mPager.getCurrentItem();
        // On item 0 this asks for -1, which ViewPager clamps to 0, so the left arrow does nothing
        // on the first picture.
        mPager.setCurrentItem(current - 1, true);
    }

    @OnClick(R.id.picshare_pager_arrow_right)
    protected void onPagerRightArrowClicked()
    {
        int current = mPager.getCurrentItem();
        // On the last item ViewPager clamps the index; reaching that item is also what triggers
        // loading more pictures.
        mPager.setCurrentItem(current + 1, true);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_picshare_pager;
    }

    @Override
    protected void setupData()
    {
        super.setupData();

        mPicShareList = (PicShareList) getIntent().getSerializableExtra("bundle_argument_picshare_listobject");
        // Missing extras fall back to 0, so the pager then opens on the first picture and requests
        // server page 0.
        mPosition = getIntent().getIntExtra("bundle_argument_picshare_positon", 0);
        mPositionServicePager = getIntent().getIntExtra("bundle_argument_picshare_positon_pager", 0);
        mModel = getIntent().getIntExtra("bundle_argument_product_detail_id", 0);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isFirstInstance)
    {
        super.setupUI(savedInstanceState, isFirstInstance);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pagerAdapter = new PicSharePagerAdapter(this, mRealm, mPicShareList, mSubscriptions);
        mPager.setAdapter(pagerAdapter);
        mPager.setCurrentItem(mPosition);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // onPageScrolled fires many times during one swipe, so the title update and the
                // end-of-list check repeat often; mBlock is what prevents duplicate requests.
                setTitle(mPicShareList.getPicShares().get(position).getFirstname());

                // Load the next page once the last picture is reached, unless a request is already running
                if (position == mPicShareList.getPicShares().size() - 1 && !mBlock)
                {
                    getNextPic();
                }
            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    public void getNextPic()
    {
        // Set before the request is built, so scroll callbacks arriving while the request runs
        // skip the load.
        mBlock = true;

        // The URL joins the picshare base and media paths; work runs on the io scheduler and
        // results come back on the main thread, where the list and adapter can be touched.
        mSubscriptions.add(new PicShareRequest(
                ConfigQuery.findUrlPicShare(mRealm) + ConfigQuery.findUrlPicshareMedia(mRealm), mModel, mPositionServicePager, false)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<PicShareList>() {
                            @Override
                            public void call(PicShareList picShares) {
                                // Example: 10 pictures loaded plus a page of 10 gives 20;
                                // notifyDataSetChanged lets the pager see the new count, and then
                                // the page counter goes from, say, 1 to 2.
                                mPicShareList.getPicShares().addAll(picShares.getPicShares());
                                pagerAdapter.notifyDataSetChanged();
                                mPositionServicePager++;
                                mBlock = false;
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogUtils.e("PicShare", throwable.getMessage(), throwable);
                                // The counter is not advanced on failure, so the next time the
                                // last picture is reached, the same page is requested again.
                                mBlock = false;
                            }
                        }
                ));
    }
}
