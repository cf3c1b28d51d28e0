/*
 * Static helpers that start one-shot view animations. The property animations go through start,
 * which attaches an optional listener and keeps the default duration when given -1. The colour
 * fade, circular reveal and tab slide use the shared 250 ms. Expand and collapse drive the view's
 * layout height frame by frame with a view Animation.
 */
package com.dorrevan.android.decathlon.utils;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CheckedTextView;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

/**
 * The app's view animations. Durations are in milliseconds; where none is given the platform's
 * default (300 ms) applies.
 */
public class AnimationUtils {

    /**
     * Shared by the colour fade, the circular reveal and the tab indicator slide.
     */
    private static final int DURATION = 250;

    /**
     * Fades the view's background colour from one ARGB colour to the other.
     */
    public static void animateChangeColor(final View view, int colorFrom, int colorTo) {
        // ArgbEvaluator blends alpha, red, green and blue channel by channel, not the packed int
        // as one number.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Shows (growing radius) or hides (shrinking radius) the view through a circle centred on
     * (cx, cy) in the view's coordinates.
     */
    public static void animateCircularReveal(View view, int cx, int cy, float startRadius, float endRadius) {
        animateCircularReveal(view, cx, cy, startRadius, endRadius, null);
    }

    public static void animateCircularReveal(View view, int cx, int cy, float startRadius, float endRadius,
                                             SupportAnimator.AnimatorListener listener) {
        // Built with the io.codetail library, which returns its own SupportAnimator, so listeners
        // must be of that library's type.
        SupportAnimator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
        animator.setDuration(DURATION);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public static void animateTranslationY(View view, float translationY, Animator.AnimatorListener listener) {
        // Only the end value is given, so the animation starts from the view's current
        // translation.
        start(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationY), listener, -1);
    }

    public static void animateTranslationY(View view, float translationY, long duration) {
        start(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationY), null, duration);
    }

    public static void animateTranslationYByY(View view, float fromY, float toY, Animator.AnimatorListener listener) {
        // Both ends are given, so the view jumps to fromY first, whatever its current translation.
        start(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY), listener, -1);
    }

    /**
     * Fades the view to the given alpha (0 transparent, 1 opaque).
     */
    public static void animateVisibility(View view, float alpha, Animator.AnimatorListener listener, long duration) {
        start(ObjectAnimator.ofFloat(view, View.ALPHA, alpha), listener, duration);
    }

    /**
     * Shows a GONE view by growing its height from 0 to its content's height.
     */
    public static void expand(final View view, int duration) {
        // Measures at the parent's exact width with unbounded height to learn the full content
        // height. The parent must already be laid out, or the width used is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // The height is zeroed before the view becomes visible, so it never appears at full size
        // before the animation starts.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: a 200 px target at interpolated time 0.25 gives 50 px. At the end,
                // WRAP_CONTENT lets the view follow later changes in its content.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view's height to 0, then makes it GONE.
     */
    public static void collapse(final View view, int duration) {
        // The start height is the last measured one, so a view never measured starts at 0.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // On the last frame the view is hidden and its height is reset to
                    // WRAP_CONTENT, so a later expand or layout sees its natural height.
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Example: from 200 px at time 0.3, 200 - 60 leaves 140 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Width in pixels of the window manager's default display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Slides the tabs' indicator from under one tab to under the other.
     */
    public static void slidingTabsAnimation(View indicator, CheckedTextView from, CheckedTextView to) {
        // X is relative to each view's parent, so the indicator lines up only when it shares the
        // tabs' coordinate space.
        start(ObjectAnimator.ofFloat(indicator, View.X, from.getX(), to.getX()), null, DURATION);
    }

    /**
     * @param duration -1 for the default duration
     */
    private static void start(Animator animator, Animator.AnimatorListener listener, long duration) {
        if (listener != null) {
            animator.addListener(listener);
        }
        // Zero is kept as a real duration; only a negative value leaves the animator's default.
        if (duration >= 0) {
            animator.setDuration(duration);
        }
        animator.start();
    }

    private AnimationUtils() {
    }
}
