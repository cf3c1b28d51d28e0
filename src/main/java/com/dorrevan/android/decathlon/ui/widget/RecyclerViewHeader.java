package com.dorrevan.android.decathlon.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A header laid over the top of a RecyclerView: the list's first item starts below it, and the
 * header moves up with the list's scroll (parallax times as fast), reporting how far it went.
 */
public class RecyclerViewHeader extends RelativeLayout {

    private float mParallax = 1f;
    private float mHeaderHeightRatio;
    private OnHeaderScrollListener mOnHeaderScrollListener;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param headerAlreadyAligned true: the layout already places the header over the top of the
     *                             list (the only case the app has)
     */
    public void attachTo(RecyclerView recyclerView, boolean headerAlreadyAligned) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The measured height is known before the list lays out its first items.
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? getMeasuredHeight() : 0, 0, 0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Exact while the first item is on screen, which covers the header's whole way.
                int scrolled = recyclerView.computeVerticalScrollOffset();
                setTranslationY(-scrolled * mParallax);
                if (mOnHeaderScrollListener != null && getMeasuredHeight() > 0) {
                    mOnHeaderScrollListener.onHeaderScroll((float) scrolled / getMeasuredHeight());
                }
            }
        });
    }

    /**
     * @param parallax how much faster than the list the header moves (1 = with the list)
     */
    public void setParallax(float parallax) {
        mParallax = parallax;
    }

    /**
     * @param headerHeightRatio the header's height as a share of its parent's height
     */
    public void setHeaderHeightRatio(float headerHeightRatio) {
        mHeaderHeightRatio = headerHeightRatio;
        requestLayout();
    }

    public void setOnHeaderScrollListener(OnHeaderScrollListener onHeaderScrollListener) {
        mOnHeaderScrollListener = onHeaderScrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeaderHeightRatio > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(heightMeasureSpec) * mHeaderHeightRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnHeaderScrollListener {
        /**
         * @param scrollProgress the list's scroll as a share of the header's height (0 at the top,
         *                       1 once scrolled by the header's height)
         */
        void onHeaderScroll(float scrollProgress);
    }
}
