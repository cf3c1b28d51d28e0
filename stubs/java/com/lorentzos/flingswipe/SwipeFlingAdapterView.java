/* Stand-in for swipecards (com.lorentzos.flingswipe.SwipeFlingAdapterView): a stack of the adapter's first items as cards, the first on top, flung left or right by a drag or by its FlingCardListener. */
package com.lorentzos.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    public interface FlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        /**
         * @param scrollProgressPercent the top card's way out, -1 (left) to 1 (right)
         */
        void onScroll(float scrollProgressPercent);
    }

    public interface LayoutChildrenListener {
        void onLayoutChildren();
    }

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    private Adapter mAdapter;
    private int mMaxVisible = 4;
    private FlingListener mFlingListener;
    private LayoutChildrenListener mLayoutChildrenListener;
    private FlingCardListener mTopCardListener;
    private boolean mDataChanged;

    public SwipeFlingAdapterView(Context context) {
        super(context);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        // The attributes are ignored here, unlike the real view, which reads max_visible,
        // min_adapter_stack and rotation_degrees from XML.
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        mObserver.onChanged();
    }

    @Override
    public View getSelectedView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * The top card is always the adapter's first item.
     */
    @Override
    public void setSelection(int position) {
    }

    public void setMaxVisible(int maxVisible) {
        mMaxVisible = maxVisible;
        mObserver.onChanged();
    }

    public void setFlingListener(FlingListener flingListener) {
        mFlingListener = flingListener;
    }

    public void setLayoutChildrenListener(LayoutChildrenListener layoutChildrenListener) {
        mLayoutChildrenListener = layoutChildrenListener;
    }

    public FlingCardListener getTopCardListener() {
        return mTopCardListener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * After the adapter changed, the cards are made again: the adapter's first maxVisible items,
     * the first one last so that it is drawn on top; then the listener hears of the new stack.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean rebuilt = false;
        if (mDataChanged) {
            mDataChanged = false;
            rebuilt = true;
            removeAllViewsInLayout();
            mTopCardListener = null;
            int count = mAdapter == null ? 0 : Math.min(mAdapter.getCount(), mMaxVisible);
            for (int i = count - 1; i >= 0; i--) {
                View card = mAdapter.getView(i, null, this);
                LayoutParams params = card.getLayoutParams();
                addViewInLayout(card, -1, params instanceof FrameLayout.LayoutParams ? params
                        : new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
            }
            if (count > 0) {
                View topCard = getChildAt(getChildCount() - 1);
                mTopCardListener = new FlingCardListener(this, topCard, mAdapter.getItem(0));
                topCard.setOnTouchListener(mTopCardListener);
            }
        }
        int width = right - left;
        int height = bottom - top;
        Rect container = new Rect();
        Rect frame = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) card.getLayoutParams();
            int horizontal = getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin;
            int vertical = getPaddingTop() + getPaddingBottom() + params.topMargin + params.bottomMargin;
            card.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), horizontal, params.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), vertical, params.height));
            container.set(getPaddingLeft() + params.leftMargin, getPaddingTop() + params.topMargin,
                    width - getPaddingRight() - params.rightMargin, height - getPaddingBottom() - params.bottomMargin);
            int gravity = params.gravity == -1 ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : params.gravity;
            Gravity.apply(gravity, card.getMeasuredWidth(), card.getMeasuredHeight(), container, frame, getLayoutDirection());
            card.layout(frame.left, frame.top, frame.right, frame.bottom);
        }
        if (rebuilt && mLayoutChildrenListener != null) mLayoutChildrenListener.onLayoutChildren();
    }

    void onScroll(float scrollProgressPercent) {
        if (mFlingListener != null) mFlingListener.onScroll(scrollProgressPercent);
    }

    /**
     * The adapter drops the card's item first; the stack is made again on its change.
     */
    void onCardExited(Object dataObject, boolean toLeft) {
        if (mFlingListener == null) return;
        mFlingListener.removeFirstObjectInAdapter();
        if (toLeft) {
            mFlingListener.onLeftCardExit(dataObject);
        } else {
            mFlingListener.onRightCardExit(dataObject);
        }
        int left = mAdapter == null ? 0 : mAdapter.getCount();
        // Here this call comes only after a card leaves, and only when at most maxVisible items
        // remain; the real view makes it during layout, once the adapter holds no more than its
        // minimum stack, which is six unless set.
        if (left <= mMaxVisible) mFlingListener.onAdapterAboutToEmpty(left);
    }
}
