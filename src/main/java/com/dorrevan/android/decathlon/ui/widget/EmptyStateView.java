/*
 * Provides a placeholder panel that shows either a message with an icon, text and up to two
 * buttons, or a looping loader animation, inflated into itself at construction. The setters
 * configure the panel and return the view for chaining. show and hide switch the message panel and
 * the view together, while showLoader and hideLoader drive the animation kept in
 * mAnimationDrawable.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class EmptyStateView extends FrameLayout {

	@Bind(R.id.empty_state_icon) ImageView mIcon;
	@Bind(R.id.empty_state_text) TextView mText;
	@Bind(R.id.empty_state_button) TextView mButton;
	@Bind(R.id.empty_state_secondary_button) TextView mSecondaryButton;
	@Bind(R.id.empty_state_loader) FrameLayout mLoader;
	@Bind(R.id.empty_state_animation) ImageView mAnimation;
	@Bind(R.id.empty_state_full_view) RelativeLayout mContainer;
	/**
	 * Held between showLoader and hideLoader so the running animation can be stopped; it stays
	 * null until the first showLoader call.
	 */
	AnimationDrawable mAnimationDrawable;

	public EmptyStateView(Context pContext) {
		super(pContext);
		init(pContext);
	}

	public EmptyStateView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
		init(pContext);
	}

	public EmptyStateView(Context pContext, AttributeSet pAttrs, int pDefStyle) {
		super(pContext, pAttrs, pDefStyle);
		init(pContext);
	}

	public void init(Context pContext) {
		// Inflating with this as parent but not attached gives the root proper layout params, then
		// addView attaches it; binding runs on v once it exists.
		View v = LayoutInflater.from(pContext).inflate(R.layout.empty_state_component_layout, this, false);
		addView(v);
		ButterKnife.bind(this, v);
	}

	public EmptyStateView setText(CharSequence pText) {
		mText.setText(pText);
		return this;
	}

	public EmptyStateView setText(int pText) {
		mText.setText(pText);
		return this;
	}

	public EmptyStateView setIcon(int pIcon) {
		mIcon.setImageResource(pIcon);
		return this;
	}

	public EmptyStateView setButton(ButtonType pType, int pVisibility, String pText) {
		TextView button = selectButton(pType);
		button.setVisibility(pVisibility);
		if (pText != null) {
			button.setText(pText);
		}
		return this;
	}

	public EmptyStateView setButton(ButtonType pType, int pVisibility, int pText) {
		TextView button = selectButton(pType);
		button.setVisibility(pVisibility);
		button.setText(pText);
		return this;
	}

	public EmptyStateView setButtonOnClickListener(ButtonType pType, View.OnClickListener pOnClickListener) {
		TextView button = selectButton(pType);
		button.setOnClickListener(pOnClickListener);
		return this;
	}

	public EmptyStateView show() {
		mLoader.setVisibility(View.GONE);
		mContainer.setVisibility(View.VISIBLE);
		setVisibility(View.VISIBLE);
		return this;
	}

	public EmptyStateView hide() {
		// INVISIBLE rather than GONE keeps the space the view occupies in its parent's layout.
		mLoader.setVisibility(View.INVISIBLE);
		mContainer.setVisibility(View.INVISIBLE);
		setVisibility(View.INVISIBLE);
		return this;
	}

	/**
	 * The container's layout params are replaced outright, so any other setting they held is
	 * dropped along with the margins.
	 */
	public EmptyStateView noMargin() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.setMargins(0, 0, 0, 0);
		mContainer.setLayoutParams(params);
		return this;
	}

	public void showLoader() {
		mContainer.setVisibility(View.GONE);
		mLoader.setVisibility(View.VISIBLE);

		// The background is reset on every call, and getBackground must return an
		// AnimationDrawable for the cast below to succeed.
		mAnimation.setBackgroundResource(R.drawable.loader_animation);

		mAnimationDrawable = (AnimationDrawable) mAnimation.getBackground();
		mAnimationDrawable.start();

		setVisibility(View.VISIBLE);
	}

	public void showLoaderWithBackground() {
		// The white background also stays on the loader for later showLoader calls, since nothing
		// here resets it.
		mLoader.setBackgroundColor(Color.WHITE);
		showLoader();
	}

	/**
	 * Only the loader is hidden; the container and this view keep their visibility, so show or
	 * hide is still needed afterwards.
	 */
	public void hideLoader() {
		if (mAnimationDrawable != null) {
			mAnimationDrawable.stop();
		}
		mLoader.setVisibility(View.GONE);
	}

	protected TextView selectButton(ButtonType pType) {
		// Any type other than PRIMARY_BUTTON, including null, selects the secondary button.
		TextView button = mSecondaryButton;
		if (ButtonType.PRIMARY_BUTTON == pType) {
			button = mButton;
		}
		return button;
	}

	public enum ButtonType {
		PRIMARY_BUTTON, SECONDARY_BUTTON
	}

}
