/*
 * Builds a dialog from the layout_dialog_decathlon layout with a title, a body and two text-view
 * buttons, all found by id in customView during construction. The configuration methods return the
 * dialog itself so calls can be chained before show. show fills in a default dismiss action for
 * the negative button when none was given.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;

public class DialogDecathlon extends AlertDialog {

	private TextView mTitle;
	private TextView mBtnNegative;
	private TextView mBtnPositive;
	private RelativeLayout mBodyView;
	private TextView mBodyText;
	private View mMainView;

	public DialogDecathlon(Context pContext, String pTitle) {
		super(pContext);
		customView(pContext);
		setTitle(pTitle);
	}

	public DialogDecathlon(Context pContext, int pTitle) {
		super(pContext);
		customView(pContext);
		setTitle(pTitle);
	}

	@Override
	public void show() {
		// Without a listener of its own, the negative button simply dismisses the dialog
		if (!mBtnNegative.hasOnClickListeners()) {
			mBtnNegative.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DialogDecathlon.this.dismiss();
				}
			});
		}
		super.show();
	}

	@Override
	public void setTitle(CharSequence pTitle) {
		// A null title, such as a null String passed to the constructor, leaves the layout's title
		// text unchanged.
		if (pTitle != null) {
			mTitle.setText(pTitle);
		}
	}

	@Override
	public void setTitle(int pTitle) {
		mTitle.setText(pTitle);
	}

	public DialogDecathlon managePositiveButton(int pVisibilite, String pTexte, View.OnClickListener pListener) {
		return manageButton(mBtnPositive, pVisibilite, pTexte, pListener);
	}

	public DialogDecathlon manageNegativeButton(int pVisibilite, String pTexte, View.OnClickListener pListener) {
		return manageButton(mBtnNegative, pVisibilite, pTexte, pListener);
	}

	/**
	 * With pForce true, neither the back key nor a touch outside cancels the dialog, leaving the
	 * buttons to close it; false allows both again.
	 */
	public DialogDecathlon forceUseButton(boolean pForce) {
		setCancelable(!pForce);
		setCanceledOnTouchOutside(!pForce);
		return this;
	}

	public DialogDecathlon setBodyView(View pView) {
		mBodyView.removeAllViews();
		mBodyView.addView(pView);
		return this;
	}

	public DialogDecathlon setBodyText(String pTextBody) {
		// Any view set through setBodyView is removed first, then the text goes into the separate
		// body text view.
		mBodyView.removeAllViews();
		mBodyText.setText(pTextBody);
		return this;
	}

	/**
	 * A null text or listener keeps the button's current one, but the visibility is always
	 * applied. For example, manageNegativeButton(View.VISIBLE, null, null) only shows the button,
	 * which then gets the default dismiss action in show.
	 */
	protected DialogDecathlon manageButton(TextView pButton, int pVisibilite, String pTexte, View.OnClickListener pListener) {
		if (pTexte != null) {
			pButton.setText(pTexte);
		}
		if (pListener != null) {
			pButton.setOnClickListener(pListener);
		}
		pButton.setVisibility(pVisibilite);
		return this;
	}

	private void customView(Context pContext) {
		mMainView = LayoutInflater.from(pContext).inflate(R.layout.layout_dialog_decathlon, null);
		mTitle = (TextView) mMainView.findViewById(R.id.custom_dialog_title);
		mBtnNegative = (TextView) mMainView.findViewById(R.id.custom_dialog_cancel_btn);
		mBtnPositive = (TextView) mMainView.findViewById(R.id.custom_dialog_valid_btn);
		mBodyView = (RelativeLayout) mMainView.findViewById(R.id.custom_dialog_include_view);
		mBodyText = (TextView) mMainView.findViewById(R.id.custom_dialog_body_text);
		Window window = getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.windowAnimations = R.style.DialogAnimation;
		setView(mMainView);
	}
}
