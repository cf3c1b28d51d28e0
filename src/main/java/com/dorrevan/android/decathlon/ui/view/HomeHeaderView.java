/*
 * Animates the header of a scrolling list. After inflation the header binds its views, registers
 * itself as its own scroll listener and waits for the first layout pass. On that pass it hides its
 * four header views, then slides and fades them into place. Afterwards each scroll update lowers
 * their alpha as the header scrolls away. Both view lists name the same four views, so the
 * entrance animation and the scroll fade act on the same views.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.RecyclerViewHeader;

import java.util.List;

public class HomeHeaderView extends RecyclerViewHeader implements RecyclerViewHeader.OnHeaderScrollListener, ViewTreeObserver.OnGlobalLayoutListener {

	@Bind(R.id.home_header_shop_date)
	TextView mShopDateView;

	@Bind({
			R.id.home_header_your_decathlon_line,
			R.id.home_header_your,
			R.id.home_header_decathlon_world,
			R.id.home_header_shop_date
	})
	List<View> mEnteringAnimatedViews;

	@Bind({
			R.id.home_header_your_decathlon_line,
			R.id.home_header_your,
			R.id.home_header_decathlon_world,
			R.id.home_header_shop_date
	})
	List<View> mYourDecathlonViews;



	public HomeHeaderView(Context context) {
		super(context);
	}

	public HomeHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding needs the inflated children, so it can only run once super.onFinishInflate has
		// completed.
		ButterKnife.bind(this);
		setOnHeaderScrollListener(this);
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	public void onHeaderScroll(float scrollProgress) {
		// Alpha falls linearly as 1 - 2.5 × progress. For example, progress 0.2 gives 0.5 and
		// progress 0.4 gives 0. The same alpha is applied to all four views.
		if (scrollProgress < 40) {
			ButterKnife.apply(mYourDecathlonViews, ALPHA, 1.0f - (scrollProgress * 2.5f));
		}
	}

	@Override
	public void onGlobalLayout() {
		// The listener is removed first so the entrance animation runs on the first layout pass
		// only. Without this, every later layout would reset the alpha to 0 and replay the
		// animation.
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
		ButterKnife.apply(mYourDecathlonViews, ALPHA, 0f);

		final int viewCount = mEnteringAnimatedViews.size();

		float translationY = getResources().getDimension(R.dimen.home_header_your_decathlon_translation);
		// Each view starts shifted down by the dimension value and fully transparent. It ends at
		// its laid-out position and fully opaque.
		PropertyValuesHolder yAnimation = PropertyValuesHolder.ofFloat(TRANSLATION_Y, translationY, 0);
		PropertyValuesHolder alphaAnimation = PropertyValuesHolder.ofFloat(ALPHA, 0, 1);

		// The same holders, 400 ms duration and 600 ms start delay are used for every view, so all
		// four move together rather than one after another.
		for (int i = 0; i < viewCount; i++) {
			View view = mEnteringAnimatedViews.get(i);
			ObjectAnimator animatorViews = ObjectAnimator.ofPropertyValuesHolder(view, yAnimation, alphaAnimation);
			animatorViews.setDuration(400);
			animatorViews.setStartDelay(600);
			animatorViews.start();
		}
	}

}
