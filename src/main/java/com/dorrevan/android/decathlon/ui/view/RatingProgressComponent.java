/*
 * Shows a star rating beside a bar whose filled part grows to rate out of maxRate of the
 * background bar's width, plus the rate as text. The constructors inflate and bind the layout and
 * take an initial star count from the stars XML attribute; setValues later animates the bar.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class RatingProgressComponent extends RelativeLayout{

    @Bind(R.id.layout_rating_progress_value) TextView mProgressValue;
    @Bind(R.id.layout_rating_progress_ratingbar) RatingBar mRatingBar;
    @Bind(R.id.layout_rating_progress_progressbar_progress) ImageView mProgressBarProgress;
    @Bind(R.id.layout_rating_progress_progressbar_background) ImageView mProgressBarBackground;

    public RatingProgressComponent(final Context context) {
        super(context);
        init(context, null);
    }

    public RatingProgressComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatingProgressComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(final Context context, final AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_rating_progress_component, this, false);
        addView(v);
        ButterKnife.bind(this, v);

        // When stars isn't given, including the one-argument constructor's null attrs, getInt
        // returns the default 0; recycle hands the TypedArray back.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingProgressComponent);
        int stars = a.getInt(R.styleable.RatingProgressComponent_stars, 0);
        mRatingBar.setRating(stars);
        a.recycle();
    }

    public void setValues(final int stars, final int rate, final int maxRate) {
        // new Handler() binds to the calling thread's Looper, so setValues must run on a thread
        // that has one; posting defers the width read to a later message instead of doing it
        // during the call.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(maxRate > 0) {
                    // Non-positive stars keep the current rating; the two-argument overload passes
                    // -1 for exactly that.
                    if(stars > 0) {
                        mRatingBar.setRating(stars);
                    }
                    mProgressBarProgress.requestLayout();
                    mProgressBarProgress.invalidate();
                    // The percentage uses integer division before scaling: width 300, rate 1,
                    // maxRate 3 gives 100/3 = 33, then 300*33/100 = 99 pixels.
                    final int size = mProgressBarBackground.getMeasuredWidth() * ((rate*100/maxRate))/100;


                    final ViewGroup.LayoutParams lp = mProgressBarProgress.getLayoutParams();
                    // The bar's width is animated from 0 to that size over one second, and each
                    // value is written back into the same layout params.
                    ValueAnimator anim = ValueAnimator.ofInt(0, size);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                            lp.width = (Integer) valueAnimator.getAnimatedValue();
                            mProgressBarProgress.setLayoutParams(lp);
                            mProgressBarProgress.requestLayout();
                            mProgressBarProgress.invalidate();
                        }
                    });
                    anim.setDuration(1000);
                    anim.start();
                }
                // The number is shown even when maxRate is zero or less and the bar is left
                // untouched.
                mProgressValue.setText(String.valueOf(rate));
            }
        });

    }

    public void setValues(final int rate, final int maxRate) {
        setValues(-1, rate, maxRate);
    }
}
