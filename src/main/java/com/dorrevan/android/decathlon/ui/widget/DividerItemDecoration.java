/*
 * Turns the theme's list divider into RecyclerView separators. getItemOffsets reserves a gap after
 * each item, as tall as the drawable in vertical mode or as wide in horizontal mode, and onDraw
 * paints the drawable into that gap. Both ask hasDivider, so space is kept only where a line is
 * drawn.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider. VERTICAL (1): a line under each item. HORIZONTAL (0): a line
 * on the right of each grid cell that is not in the last column.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once from the theme. Its intrinsic size sets both the reserved gap and the thickness of
     * the drawn line.
     */
    private final Drawable mDivider;
    /**
     * Null for a plain list. It is only consulted in horizontal mode, to find a cell's column.
     */
    private final GridLayoutManager mGridLayoutManager;
    private final int mOrientation;

    /**
     * Lines under the items of a vertical list.
     */
    public DividerItemDecoration(Context context) {
        this(context, null, LinearLayoutManager.VERTICAL);
    }

    public DividerItemDecoration(Context context, GridLayoutManager gridLayoutManager, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        // The TypedArray must be recycled after reading; the drawable was already taken from index
        // 0, the only attribute asked for.
        a.recycle();
        mGridLayoutManager = gridLayoutManager;
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation keeps the line with an item while it animates, and the
                // margin places it below the item's own space.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(child.getLeft(), top, child.getRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, child.getTop(), left + mDivider.getIntrinsicWidth(), child.getBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * Every item of a list; in a grid, a column line only where another cell follows on the row.
     */
    private boolean hasDivider(RecyclerView parent, View child) {
        if (mOrientation == LinearLayoutManager.VERTICAL || mGridLayoutManager == null) {
            return true;
        }
        int position = parent.getChildAdapterPosition(child);
        // A child with no adapter position, such as one being removed, gets neither an offset nor
        // a line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int spanCount = mGridLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = mGridLayoutManager.getSpanSizeLookup();
        // Example: with 3 spans, a one-span cell at index 1 gives 1 + 1 = 2 < 3, so it gets a
        // line. At index 2, 2 + 1 = 3 is not less than 3, because that cell ends the row.
        return lookup.getSpanIndex(position, spanCount) + lookup.getSpanSize(position) < spanCount;
    }
}
