package com.dorrevan.android.decathlon.ui.activity.impl.splash;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.commit451.nativestackblur.NativeStackBlur;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.data.osmose.realm.Config;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.ConfigFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.country.CountryChooserActivity;
import com.dorrevan.android.decathlon.utils.DateUtils;
import com.dorrevan.android.decathlon.utils.DeepLinkUtils;
import com.dorrevan.android.decathlon.utils.FabricUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;

import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Splash activity is displayed when launching the app.
 *
 * It shows a video and animations
 *
 */
public class SplashActivity extends AbsActivity implements ViewTreeObserver.OnGlobalLayoutListener {


    // -------------------------------------- Members --------------------------------------------
    /**
     * The duration of the main splash animations.
     */
    public static final int ANIMATION_DURATION = 2000;

    /**
     * Top line under title.
     */
    @Bind(R.id.splash_header_your_decathlon_line)
    View mTopLine;

    /**
     * Bottom left line after title.
     */
    @Bind(R.id.splash_header_your_decathlon_line_bottom)
    View mBottomLine;

    /**
     * The start button.
     */
    @Bind(R.id.start_button)
    TextView mStartButton;

    /**
     * The video view.
     */
    @Bind(R.id.splash_video_view)
    VideoView mVideoView;

    /**
     * The progress bar.
     */
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * The animated views.
     */
    @Bind({R.id.splash_header_welcome, R.id.splash_header_your, R.id.splash_header_decathlon, R.id.splash_header_world})
    List<View> mEnteringAnimatedViews;

    /**
     * All the lines.
     */
    @Bind({R.id.splash_header_your_decathlon_line, R.id.splash_header_your_decathlon_line_bottom})
    List<View> mLines;

    /**
     * Meta data for the video.
     */
    private MediaMetadataRetriever mMediaMetadataRetriever;

    /**
     * States if the view is in "loading" state or not.
     */
    private boolean mIsLoading;


    // -------------------------------------- Implementations ------------------------------------
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setupData() {
        super.setupData();

        // Realm re-emits the results on every change to the config table. Only the first non-empty
        // emission while loading ends the loading state; later emissions leave the button alone.
        mSubscriptions.add(ConfigQuery.findAll(mRealm).asObservable().subscribe(new Action1<RealmResults<Config>>() {
            @Override
            public void call(RealmResults<Config> configs) {

                /*
                 * Insertion of a config in DB ends loading
                 */
                if (mIsLoading && configs.size() > 0)
                    setLoading(false);
            }
        }));
        Log.e("date", "date::" + DateUtils.getUTCTimeStamp());

    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean newInstance) {
        super.setupUI(savedInstanceState, newInstance);

        // Retrieve video metadata to get proper frame for background image
        mMediaMetadataRetriever = new MediaMetadataRetriever();

        // Force video looping
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting from the completion callback makes the video loop.
                mVideoView.start();
            }
        });

        // Get video URI, set the URI to MMR and set the URI to video view
        final Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
        // The retriever and the VideoView are given the same URI. This lets the frame grabbed in
        // onClickStart match what is on screen.
        mMediaMetadataRetriever.setDataSource(getApplication(), video);
        mVideoView.setVideoURI(video);
        // Animations wait for the first global layout, because the line widths read there are 0
        // before layout.
        mVideoView.start();

        // Wait for video to be inflated before doing animations
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onResume() {
        // The whole branch below runs on every resume, so returning to this screen refetches the
        // config.
        super.onResume();

        /*
         * Setting the loading state.
         */
        setLoading(true);

        Intent intent = getIntent();

        RealmResults<Config> configs = ConfigQuery.findAll(mRealm);
        // A config already stored means this screen only refreshes it, passing the stored
        // synchronisation date. A deep link is then handled with config selection suppressed.
        if (configs.isEmpty() == false) {

            /*
             * If there are any config in DB, SplashActivity is used to fetch the configuration.
             */
            String openedLanguageCode = ConfigQuery.findLanguage(mRealm);
            String openedCountryCode = ConfigQuery.findCountry(mRealm);
            long lastSynchronisationDate = ConfigQuery.findStoreSynchronizationDate(mRealm);
            fetchConfig(lastSynchronisationDate, openedLanguageCode, openedCountryCode);

            if (DeepLinkUtils.isFromDeepLink(intent)){
                // Launch DeepLink redirection and ignore config selection.
                DeepLinkUtils.treatDeepLinkRedirect(mRealm, mSubscriptions, this, intent, false);
            }

        } else if (SharedPreferencesUtils.getConfiguration(this) != null) {

            /*
             * If there are no config in DB but there is a configuration saved in SharedPreferences,
             * SplashActivity fetch it to check if this configuration is still supported.
             */
            List<String> configurationCodes = Arrays.asList(SharedPreferencesUtils.getConfiguration(this).split("_"));
            // The saved value is split on "_" as language then country, e.g. "fr_FR" gives ["fr",
            // "FR"]. Parts beyond the second are ignored. No config row exists to read a date
            // from, so 1 is passed.
            if (configurationCodes.size() > 1) {

                String openedLanguageCode = configurationCodes.get(0);
                String openedCountryCode = configurationCodes.get(1);
                fetchConfig(1, openedLanguageCode, openedCountryCode);
            } else {

                // If the configuration is not valid, user chooses its country.
                setLoading(false, true);
            }
        } else if (DeepLinkUtils.isFromDeepLink(intent)) {

            // Launch DeepLink redirection and show Config Selection if deepLinkActivity tell us to display it.
            setLoading(false, false);
            // Loading ends without showing the start button. Passing true lets the deep link
            // handling show config selection itself.
            DeepLinkUtils.treatDeepLinkRedirect(mRealm, mSubscriptions, this, intent, true);

        } else {

            /*
             * If there is no config in DB or saved, user chooses its country.
             */
            setLoading(false, true);
        }
    }

    @Override
    protected void onDestroy() {
        if (mMediaMetadataRetriever != null) {
            try {
                mMediaMetadataRetriever.release();
            } catch (IOException e) {
                LogUtils.e(SplashActivity.class.getSimpleName(), e.getMessage(), e.getCause());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // Global layout fires on every layout pass. Removing the listener first makes the entrance
        // animations run only once.
        getContentView().getViewTreeObserver().removeGlobalOnLayoutListener(this);

        /*
         * Setting all view alphas to 0 before starting animations
         */
        ButterKnife.apply(mEnteringAnimatedViews, View.ALPHA, 0f);
        // The lines stay invisible until their width animators set alpha to 1 on the first update.
        ButterKnife.apply(mLines, View.ALPHA, 0f);

        int count = mEnteringAnimatedViews.size();

        TimeInterpolator decelaratingInterpolator = new DecelerateInterpolator();

        /*
         * Launching animations in loop on each header's components (title)
         */
        TypedArray translationTypedArray = getResources().obtainTypedArray(R.array.splash_animation_translation);
        // The same 0 to 1 fade is reused for every header view.
        final PropertyValuesHolder alphaValues = PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1);
        for (int i = 0; i < count; i++) {
            View view = mEnteringAnimatedViews.get(i);
            // View i starts lowered by entry i of the translation array and slides back to 0. An
            // undefined entry gives 0, so that view only fades.
            PropertyValuesHolder translateValues = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationTypedArray.getDimensionPixelSize(i, 0), 0);

            ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, translateValues, alphaValues);
            oa.setInterpolator(decelaratingInterpolator);
            oa.setDuration(ANIMATION_DURATION);
            oa.setStartDelay(200);
            oa.start();
        }

        // Animation on both lines after title animation
        ValueAnimator topLineWidthAnimator = ValueAnimator.ofInt(0, mTopLine.getWidth());
        topLineWidthAnimator.setInterpolator(decelaratingInterpolator);
        topLineWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Updates are skipped while finishing so views of a closing activity are not
                // resized. The cast requires the line's parent to be a FrameLayout.
                if (!isFinishing()) {
                    mTopLine.setAlpha(1);
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTopLine.getLayoutParams();
                    layoutParams.width = val;
                    mTopLine.setLayoutParams(layoutParams);
                }
            }
        });
        topLineWidthAnimator.setDuration(1000);
        topLineWidthAnimator.setStartDelay(1750);
        topLineWidthAnimator.start();

        // No interpolator is set, so this line uses ValueAnimator's default easing rather than the
        // decelerating one.
        ValueAnimator bottomLineWidthAnimator = ValueAnimator.ofInt(0, mBottomLine.getWidth());
        bottomLineWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (!isFinishing()) {
                    mBottomLine.setAlpha(1);
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBottomLine.getLayoutParams();
                    layoutParams.width = val;
                    mBottomLine.setLayoutParams(layoutParams);
                }
            }
        });
        bottomLineWidthAnimator.setDuration(1000);
        bottomLineWidthAnimator.setStartDelay(1900);
        bottomLineWidthAnimator.start();

        // Recycled only after the loop, since a recycled TypedArray cannot be read.
        translationTypedArray.recycle();
    }


    // -------------------------------------- Listeners ------------------------------------------
    /**
     * Called when clicking on start button in footer.
     */
    @OnClick(R.id.start_button)
    protected void onClickStart() {

        /*
         * If user has chosen its country, start button redirects to main activity.
         * Else, it redirects to country selection.
         */
        RealmResults<Config> configs = ConfigQuery.findAll(mRealm);
        if (configs.isEmpty()) {
            mVideoView.pause();
            // The position is in milliseconds but getFrameAtTime takes microseconds, e.g. 1500 ms
            // becomes 1,500,000 µs. Pausing first keeps the grabbed frame on the visible one.
            Bitmap bitmap = mMediaMetadataRetriever.getFrameAtTime(mVideoView.getCurrentPosition() * 1000);
            // With no frame available, the country chooser is opened without a background image.
            if (null != bitmap) {
                bitmap = NativeStackBlur.process(bitmap, 10);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                startActivity(CountryChooserActivity.newIntent(this, byteArrayOutputStream.toByteArray(), true));
            } else {
                startActivity(CountryChooserActivity.newIntent(this, null, true));
            }

        } else {
            startActivity(MainActivity.newIntent(this));
        }
    }


    // -------------------------------------- Loading --------------------------------------------
    /**
     * Sets the loading state of the view.
     *
     * @param isLoading State of the view.
     */
    private void setLoading(boolean isLoading) {
        // Defaults to showing the start button when loading ends.
        setLoading(isLoading, true);
    }

    /**
     * Sets the loading state on a view.
     *
     * @param isLoading State of the view.
     * @param showButton True if the start button has to be showed.
     */
    private void setLoading(boolean isLoading, boolean showButton) {
        // When offline is forced, the error screen replaces everything and mIsLoading keeps its
        // previous value.
        if (ConfigQuery.shouldForceOffline(mRealm)) {
            displayFullScreenError();
        } else {
            if (isLoading) {
                mStartButton.setVisibility(View.INVISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
            } else if (showButton) {
                mProgressBar.setVisibility(View.GONE);
                mStartButton.setVisibility(View.VISIBLE);
            }

            mIsLoading = isLoading;
        }
    }


    // -------------------------------------- Config ---------------------------------------------
    /**
     * Fetches a configuration for the given language and country.
     *
     * @param lastSynchronisationDate Latest configuration synchronisation date.
     * @param languageCode Language code.
     * @param countryCode Country code.
     */
    private void fetchConfig(final long lastSynchronisationDate, final String languageCode, final String countryCode) {
        LogUtils.d(SplashActivity.class.getSimpleName(), "Fetch config " + mSubscriptions.isUnsubscribed());

        // Tags crash reports with the language and country before the request is made.
        FabricUtils.setCrashlyticsConfig(languageCode, countryCode);
        mSubscriptions.add(SettingsUtils.configObservable(this, languageCode, countryCode)
                .doOnNext(new Action1<ServiceResponse<ConfigResult>>() {
                    @Override
                    public void call(ServiceResponse<ConfigResult> configResultServiceResponse) {

                        /*
                         * Updating the config synchronisation date.
                         */
                        ConfigFactory.updateStoreSynchronizationDate(lastSynchronisationDate);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServiceResponse<ConfigResult>>() {
                    @Override
                    public void onCompleted() {
                        // Nothing to do
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the start button is shown so the user can continue, and a
                        // global sync is started.
                        LogUtils.e(SplashActivity.class.getSimpleName(), e.getMessage(), e.getCause());
                        setLoading(false);
                        DataSynchronizer.syncGlobalData();
                    }

                    // Loading ends only through the Realm listener in setupData. If no config row
                    // is ever written and no error occurs, the progress bar stays.
                    @Override
                    public void onNext(ServiceResponse<ConfigResult> configResultServiceResponse) {
                        // Wait for config query to end loading.
                    }
                }));
    }
}
