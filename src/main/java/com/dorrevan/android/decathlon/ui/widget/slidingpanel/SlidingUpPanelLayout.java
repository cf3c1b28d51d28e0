package com.dorrevan.android.decathlon.ui.widget.slidingpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a main view (first child, e.g. a map) and a sliding panel over it (second child, holding
 * the scrollable view). Expanded, the panel covers the whole layout (top 0); collapsed, only its
 * top panel height shows at the bottom. The panel is dragged vertically and settles in the nearer
 * state when let go.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public interface PanelSlideListener {
        /**
         * @param slideOffset 1 when expanded, 0 when collapsed
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);
    }

    private static final int SETTLE_DURATION = 300;

    private final int mTouchSlop;
    private int mPanelHeight;
    private View mScrollableView;
    private int mScrollableViewTopPadding;
    private boolean mSlidingEnabled = true;
    private boolean mEnableDragViewTouchEvents;
    private PanelSlideListener mPanelSlideListener;
    private int mPanelTop;
    private boolean mCollapsed;
    private float mDownY;
    private int mDownTop;
    private ValueAnimator mSettleAnimator;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * When false, every touch on the panel drags it and its views get none.
     */
    public void setEnableDragViewTouchEvents(boolean enabled) {
        mEnableDragViewTouchEvents = enabled;
    }

    /**
     * The height of the panel part that stays visible when collapsed.
     */
    public void setPanelHeight(int panelHeight) {
        mPanelHeight = panelHeight;
        if (mCollapsed) onPanelDragged(getCollapsedTop());
    }

    /**
     * The list inside the panel: while expanded, a drag down slides the panel once the list is
     * scrolled to its top. The top band of the map's height (see setmScrollableViewTopPadding)
     * always drags the panel down.
     */
    public void setScrollableView(View scrollableView, int mapHeight) {
        mScrollableView = scrollableView;
        mScrollableViewTopPadding = mapHeight;
    }

    public void setmScrollableViewTopPadding(int scrollableViewTopPadding) {
        mScrollableViewTopPadding = scrollableViewTopPadding;
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListener = listener;
    }

    public void setSlidingEnabled(boolean enabled) {
        mSlidingEnabled = enabled;
    }

    /**
     * Places the panel's top at newTop (0 = expanded) and tells the listener.
     */
    public void onPanelDragged(int newTop) {
        View panel = getPanel();
        if (panel == null) return;
        mPanelTop = newTop;
        panel.setTranslationY(newTop);
        if (mPanelSlideListener != null) {
            int range = getCollapsedTop();
            mPanelSlideListener.onPanelSlide(panel, range > 0 ? 1f - (float) newTop / range : 1f);
        }
    }

    /**
     * Slides the panel down to its collapsed state, uncovering the main view.
     */
    public void collapsePane() {
        if (mSlidingEnabled) settleTo(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSlidingEnabled || getPanel() == null) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownTop = mPanelTop;
                return !mEnableDragViewTouchEvents && mDownY >= mPanelTop;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) <= mTouchSlop || mDownY < mPanelTop) return false;
                boolean listAtTop = mScrollableView == null || !mScrollableView.canScrollVertically(-1);
                if (mPanelTop > 0 || (dy > 0 && (listAtTop || mDownY < mScrollableViewTopPadding))) {
                    mDownY = ev.getY();
                    mDownTop = mPanelTop;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSlidingEnabled || getPanel() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownTop = mPanelTop;
                return mDownY >= mPanelTop;
            case MotionEvent.ACTION_MOVE:
                if (mSettleAnimator != null) mSettleAnimator.cancel();
                int top = mDownTop + (int) (ev.getY() - mDownY);
                onPanelDragged(Math.max(0, Math.min(getCollapsedTop(), top)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settleTo(mPanelTop > getCollapsedTop() / 2);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mCollapsed) onPanelDragged(getCollapsedTop());
    }

    private void settleTo(final boolean collapsed) {
        if (mSettleAnimator != null) mSettleAnimator.cancel();
        mSettleAnimator = ValueAnimator.ofInt(mPanelTop, collapsed ? getCollapsedTop() : 0);
        mSettleAnimator.setDuration(SETTLE_DURATION);
        mSettleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onPanelDragged((Integer) animation.getAnimatedValue());
            }
        });
        mSettleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCancelled || mCollapsed == collapsed) return;
                mCollapsed = collapsed;
                if (mPanelSlideListener != null) {
                    if (collapsed) mPanelSlideListener.onPanelCollapsed(getPanel());
                    else mPanelSlideListener.onPanelExpanded(getPanel());
                }
            }
        });
        mSettleAnimator.start();
    }

    private int getCollapsedTop() {
        return Math.max(0, getHeight() - mPanelHeight);
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }
}
