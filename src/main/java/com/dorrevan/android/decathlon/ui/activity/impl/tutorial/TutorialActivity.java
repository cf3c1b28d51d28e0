/*
 * Runs a paged tutorial over a slowly zooming background. setupUI fills the pager with
 * TutorialFragment pages, keeps the background image matched to the selected page and starts the
 * zoom. zoomBackground, onPause and onResume share the animator field: it is cancelled on pause
 * and replaced on resume. Skip goes straight to MainActivity, while sign-in is started for a
 * result and moves on only on RESULT_OK.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.tutorial;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignUpActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.TutorialFragment;

public class TutorialActivity extends AbsActivity
{
    /**
     * Request code for the sign-in screen; onActivityResult reacts only to this code.
     */
    final static int LAUNCH_MAIN = 1;
    /**
     * One background per page, by page index. Its length also sets the page count, so adding a
     * page means adding a drawable here.
     */
    private static final int[] mBackgrounds = {R.drawable.bg_tuto_practicing, R.drawable.bg_tuto_choosing, R.drawable.bg_tuto_contributing};

    @Bind(R.id.tutorial_view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tutorial_background)
    ImageView mBackgroundImageView;

    private int mTabsNumber = mBackgrounds.length;
    private ValueAnimator mZoomBackGroundAnimator;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_tutorial;
    }

    @Override
    protected void setupUI(@Nullable final Bundle savedInstanceState, final boolean rotated)
    {
        super.setupUI(savedInstanceState, rotated);

        // Fill the viewpager
        mViewPager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));

        // ViewPager reports no selection for the first page, so its image is set here directly.
        mBackgroundImageView.setImageResource(mBackgrounds[0]);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(final int position)
            {
                // position runs from 0 to mTabsNumber - 1, which is a valid index into
                // mBackgrounds.
                mBackgroundImageView.setImageResource(mBackgrounds[position]);
            }

            @Override
            public void onPageScrollStateChanged(final int state)
            {

            }
        });

        zoomBackground();
    }

    public static Intent newIntent(final Context context)
    {
        return new Intent(context, TutorialActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // We launch SignIn
        if (requestCode == LAUNCH_MAIN && resultCode == Activity.RESULT_OK)
        {
            // Any other result leaves the tutorial open.
            startActivity(MainActivity.newIntent(this));
            finish();
        }
    }

    @OnClick(R.id.skip_button)
    protected void onClickSkip()
    {
        startActivity(MainActivity.newIntent(this));
        finish();
    }

    @OnClick(R.id.tutorial_signup)
    protected void onClickSignUp()
    {
        startActivity(SignUpActivity.newIntent(this));
    }

    @OnClick(R.id.tutorial_signin)
    protected void onClickSignIn()
    {
        startActivityForResult(SignInActivity.newIntent(this, true), LAUNCH_MAIN);
    }

    public void zoomBackground()
    {
        // Cancelling the old animator first keeps two animators from scaling the same view at
        // once.
        if (null != mZoomBackGroundAnimator)
        {
            mZoomBackGroundAnimator.cancel();
        }

        // The pivot is the view's centre on every update in integer pixels. For example, a 1080x1920
        // view scales around (540, 960).

        // Change the value to suit your needs - 20% in both X and Y directions
        mZoomBackGroundAnimator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);

        // Change to desired time between zooms
        mZoomBackGroundAnimator.setDuration(25000L);

        // Each frame scales the view equally in X and Y, from 1.0 up to 1.2 at 12.5 s and back to
        // 1.0 at 25 s.
        mZoomBackGroundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation)
            {
                mBackgroundImageView.setPivotX(mBackgroundImageView.getWidth() / 2);
                mBackgroundImageView.setPivotY(mBackgroundImageView.getHeight() / 2);
                // The animator was built with ofFloat, so the value is a boxed Float.
                float currentAnimatedValue = (Float) animation.getAnimatedValue();
                mBackgroundImageView.setScaleX(currentAnimatedValue);
                mBackgroundImageView.setScaleY(currentAnimatedValue);
            }
        });

        // Specify repeat count here or use INFINITE animation property
        mZoomBackGroundAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mZoomBackGroundAnimator.start();

        // setFrameDelay is static and changes the frame delay for every ValueAnimator in the
        // process, not only this one.
        ValueAnimator.setFrameDelay(25L);
    }

    @Override
    protected void onPause()
    {
        // The animator is stopped and stops changing the view. onResume starts a new one through
        // zoomBackground.
        mZoomBackGroundAnimator.cancel();
        // Removing the listeners leaves the cancelled animator with no reference to the view.
        mZoomBackGroundAnimator.removeAllUpdateListeners();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // This dereferences the animator, so zoomBackground must have run before the first resume.
        // A running animator is kept, and one cancelled by onPause is replaced.
        if (!mZoomBackGroundAnimator.isStarted())
        {
            zoomBackground();
        }
    }

    public class TutorialPagerAdapter extends FragmentPagerAdapter
    {
        public TutorialPagerAdapter(final FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position)
        {
            return TutorialFragment.newInstance(position);
        }

        @Override
        public int getCount()
        {
            return mTabsNumber;
        }

        @Override
        public CharSequence getPageTitle(final int position)
        {
            return null;
        }
    }
}
