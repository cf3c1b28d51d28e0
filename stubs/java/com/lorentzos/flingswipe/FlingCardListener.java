/* Stand-in for swipecards (com.lorentzos.flingswipe.FlingCardListener): drags the top card and flings it out to the left or the right. */
package com.lorentzos.flingswipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public class FlingCardListener implements View.OnTouchListener {

    private static final int EXIT_DURATION = 200;
    private static final float MAX_ROTATION = 15f;

    private final SwipeFlingAdapterView mParent;
    private final View mCard;
    private final Object mDataObject;
    private float mDownX;
    private float mDownY;
    private boolean mExiting;

    FlingCardListener(SwipeFlingAdapterView parent, View card, Object dataObject) {
        mParent = parent;
        mCard = card;
        mDataObject = dataObject;
    }

    public void selectLeft() {
        exit(true);
    }

    public void selectRight() {
        exit(false);
    }

    /**
     * A card let go past a quarter of the stack's width leaves on that side; otherwise it goes
     * back.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mExiting) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                move(event.getRawX() - mDownX, event.getRawY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getRawX() - mDownX;
                if (Math.abs(dx) > mParent.getWidth() / 4f) {
                    exit(dx < 0);
                } else {
                    mCard.animate().translationX(0).translationY(0).rotation(0).setDuration(EXIT_DURATION).setListener(null).start();
                    mParent.onScroll(0);
                }
                return true;
            default:
                return false;
        }
    }

    private void move(float dx, float dy) {
        mCard.setTranslationX(dx);
        mCard.setTranslationY(dy);
        mCard.setRotation(MAX_ROTATION * dx / Math.max(1, mParent.getWidth()));
        mParent.onScroll(progress());
    }

    private float progress() {
        float half = Math.max(1, mParent.getWidth() / 2f);
        return Math.max(-1f, Math.min(1f, mCard.getTranslationX() / half));
    }

    private void exit(final boolean toLeft) {
        if (mExiting) return;
        mExiting = true;
        float distance = mParent.getWidth() + mCard.getWidth();
        mCard.animate().translationX(toLeft ? -distance : distance).rotation(toLeft ? -MAX_ROTATION : MAX_ROTATION)
                .setDuration(EXIT_DURATION)
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mParent.onScroll(progress());
                    }
                })
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mParent.onCardExited(mDataObject, toLeft);
                    }
                })
                .start();
    }
}
