/*
 * Builds the home screen: a RecyclerView of HomeAdapter cards under two attached headers, with
 * divider artwork between some cards, an entrance animation and a scroll effect that raises cards
 * into place. onActivityCreated runs setupRecyclerView, and after the list has laid out, a
 * one-shot layout listener picks random dividers for positions 0 to 99 and slides the visible
 * cards up. DecatItemDecoration reads those dividers to reserve space below each card and paint
 * the artwork across the gap. CardsParallaxScrollListener shrinks each card's downward offset as
 * the card moves toward the top of the list, and header scroll offsets fade the store mode button
 * before being passed on to the main header.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.adapter.unused.HomeAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.view.HomeHeaderView;
import com.dorrevan.android.decathlon.ui.widget.RecyclerViewHeader;

import java.util.Random;

public class HomeFragment extends AbsFragment implements RecyclerViewHeader.OnHeaderScrollListener {
    /**
     * This is the starting downward offset in pixels that HomeAdapter gives every bound card, and
     * it is also the scale the scroll listener works from.
     */
    public static final int CARD_TRANSLATION_Y_MAX = 350;

    @Bind(R.id.home_list)
    RecyclerView mRecyclerView;

    LinearLayoutManager mLinearLayoutManager;
    HomeAdapter mHomeAdapter;

    @Bind(R.id.home_header)
    HomeHeaderView mHeaderMain;

    @Bind(R.id.home_header_store_mode)
    Button mStoreModeView;

    /**
     * Maps an adapter position to the divider drawn under that card. It is null until the first
     * layout pass calls createDividers, and a position with no entry gets no divider.
     */
    private SparseArray<Divider> mDividerSparseArray;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupRecyclerView();
    }

    @Override
    public void onHeaderScroll(float offset) {
        if (offset < 5.0f) {
            // Alpha falls by 20 per unit of offset: an offset of 0 gives 1, 0.025 gives 0.5 and
            // 0.05 gives 0.
            mStoreModeView.setAlpha(1.0f - offset * 20);
        }

        mHeaderMain.onHeaderScroll(offset);
    }

    @OnClick(R.id.home_header_store_mode)
    void onStoreModeClick() {
        mParentActivity.switchInStoreMode();
    }

    private void setupRecyclerView() {
        mRecyclerView.addItemDecoration(new DecatItemDecoration());

        mLinearLayoutManager = new LinearLayoutManager(getContext());

        mHomeAdapter = new HomeAdapter(getContext());

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mHomeAdapter);

        mHeaderMain.setParallax(1.25f);
        mHeaderMain.setHeaderHeightRatio(0.5f);
        mHeaderMain.attachTo(mRecyclerView, true);
        mHeaderMain.setOnHeaderScrollListener(this);

        RecyclerViewHeader headerStoreMode = (RecyclerViewHeader) getView().findViewById(R.id.home_header_store_container);
        headerStoreMode.attachTo(mRecyclerView, true);

        mRecyclerView.addOnScrollListener(new CardsParallaxScrollListener());

        if (getActivity() instanceof MainActivity) {
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }

        // This work waits for global layout because divider sizes need the list's measured width
        // and the animation needs laid-out children; the listener removes itself, so it runs only
        // once.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                createDividers();

                int count = mRecyclerView.getChildCount();

                for (int i = 0; i < count; i++) {
                    View view = mRecyclerView.getChildAt(i);
                    // Each visible card starts one own height below its slot and rises to 0 over
                    // 800 ms after a 200 ms delay, which replaces the 350 offset that
                    // onBindViewHolder set on these cards.
                    view.setTranslationY(view.getHeight());

                    ObjectAnimator animation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0);

                    animation.setDuration(800)
                            .setStartDelay(200);

                    animation.start();
                }

                mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void createDividers() {

        int[] dividersArray = new int[]{
                R.drawable.app_cards_bg_account,
                R.drawable.app_cards_bg_flashsales,
                R.drawable.app_cards_bg_giftcard};

        mDividerSparseArray = new SparseArray<>();

        // About one position in three gets a divider, since randInt(1, 3) returns 1 with chance
        // 1/3, and the drawable is picked at random from the three. The bound of 100 matches
        // HomeAdapter.getItemCount.
        for (int i = 0; i < 100; i++) {

            if (randInt(1, 3) == 1) {
                mDividerSparseArray.put(i, new Divider(dividersArray[randInt(0, dividersArray.length - 1)], mRecyclerView.getWidth()));
            }
        }
    }

    /**
     * Returns a pseudo-random number between min and max, inclusive.
     * The difference between min and max can be at most
     * <code>Integer.MAX_VALUE - 1</code>.
     *
     * @param min Minimum value
     * @param max Maximum value.  Must be greater than min.
     * @return Integer between min and max, inclusive.
     * @see java.util.Random#nextInt(int)
     */
    public static int randInt(int min, int max) {

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        return new Random().nextInt((max - min) + 1) + min;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the fields that HomeFragment$$ViewBinder set.
        ButterKnife.unbind(this);
    }

    private class DecatItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

            int childCount = parent.getChildCount();
            int childAdapterPosition;

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                childAdapterPosition = mRecyclerView.getChildAdapterPosition(child);

                Divider divider = mDividerSparseArray.get(childAdapterPosition);

                if (divider != null) {
                    int left = 0;
                    int right = parent.getWidth();
                    // The artwork starts one overlap height above the card's bottom edge. For a
                    // divider 400 high with an overlap of 140, it runs from 140 above that edge to
                    // 260 below it; getItemOffsets leaves a 120 gap, so the artwork also covers
                    // the top 140 of the next card.
                    int top = child.getBottom() - divider.getOverlapHeight();
                    int bottom = (int) (top + divider.getHeight());

                    final Rect bounds = new Rect(left,
                            top,
                            right,
                            bottom);

                    divider.getDrawable().setBounds(bounds);
                    divider.getDrawable().draw(c);
                }
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int childAdapterPosition = mRecyclerView.getChildAdapterPosition(view);

            if (mDividerSparseArray != null) {
                Divider divider = mDividerSparseArray.get(childAdapterPosition);

                if (divider != null) {
                    // Reserves the height minus twice the overlap, 400 - 2 * 140 = 120 for a
                    // divider 400 high, so the artwork overlaps the card above and the card below
                    // by one overlap each.
                    outRect.bottom = (int) (divider.getHeight() - divider.getOverlapHeight() * 2);

                } else {
                    // A card without a divider gets a plain 36 pixel gap below it; before
                    // createDividers has run, no bottom offset is set at all.
                    outRect.bottom = 36;
                }
            }
        }
    }

    /**
     * Raises cards as they scroll. A card whose top is above the threshold, or the card at
     * position 0, sits at offset 0, while a lower card gets an offset proportional to its distance
     * below the threshold.
     */
    private class CardsParallaxScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            int childCount = recyclerView.getChildCount();

            for (int i = 0; i < childCount; i++) {

                View child = recyclerView.getChildAt(i);

                int childAdapterPosition = mRecyclerView.getChildAdapterPosition(child);

                int height = recyclerView.getHeight();

                float threshold = height / 2.2f;

                if (child.getTop() < threshold || childAdapterPosition == 0) {
                    child.setTranslationY(0);

                } else {
                    float maxY = CARD_TRANSLATION_Y_MAX;
                    float curY = child.getTranslationY();

                    float offsetY = child.getTop() - threshold;
                    // With a list 1100 high the threshold is 500, so a card whose top is at 750
                    // gives an offsetY of 250, a ratio of 0.5 and a finalY of 0.5 * 350 = 175.
                    float offsetRatioY = offsetY / threshold;

                    float finalY = maxY * offsetRatioY;

                    // The offset may only fall, so scrolling back down never pushes a card down
                    // again.
                    if (finalY < curY) {
                        child.setTranslationY(finalY);
                    }
                }
            }
        }
    }

    /**
     * Divider artwork stretched to the list width; its height is scaled by the same ratio, so the
     * artwork keeps its aspect ratio.
     */
    private class Divider {

        /**
         * This is the fraction of the scaled divider height that reaches over the card above, and
         * through getItemOffsets over the card below as well.
         */
        public static final float OVERLAP_RATIO = 0.35f;

        private float ratio;
        private Drawable drawable;
        private float height;

        public Divider(@DrawableRes int drawableResId, int parentWidth) {
            drawable = getResources().getDrawable(drawableResId);
            ratio = (float) parentWidth / (float) drawable.getIntrinsicWidth();
            // For a 540x200 drawable and a parent 1080 wide, ratio is 2 and height is 400.
            height = drawable.getIntrinsicHeight() * ratio;
        }

        int getOverlapHeight() {
            // The result is cut to whole pixels, so 400 * 0.35 gives 140.
            return (int) (height * OVERLAP_RATIO);
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public float getHeight() {
            return height;
        }
    }


}
