/*
 * Builds a dialog whose whole content is the layout_alert_dialog layout. The constructor inflates
 * it, binds the title, message, body container and valid button, and installs it as the dialog's
 * view. The title and message setters then write into those bound views instead of the dialog's
 * own title area, so they work right after construction and before show.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;

public class AlertDialogDecathlon extends AlertDialog {

	@Bind(R.id.pop_up_include_view) public RelativeLayout mBodyView;
	@Bind(R.id.pop_up_title) public TextView mTitle;
	@Bind(R.id.pop_up_message) public TextView mMessage;
	@Bind(R.id.pop_up_valid) public Button mBtnValid;
	private View mMainView;

	public AlertDialogDecathlon(Context context) {
		super(context);
		customView(context);
	}

	@Override
	public void setTitle(int pTitle) {
		mTitle.setText(pTitle);
	}

	@Override
	public void setTitle(CharSequence pTitle) {
		mTitle.setText(pTitle);
	}

	public void setMessage(int pMessage) {
		mMessage.setText(pMessage);
	}

	@Override
	public void setMessage(CharSequence pMessage) {
		mMessage.setText(pMessage);
	}

	/**
	 * Change visibility of buttons
	 * @param pVisibility Use View.GONE, View.VISIBLE
	 */
	public void setVisibilityButtons(int pVisibility) {
		// The button bar is looked up on each call rather than bound, so it relies on mMainView
		// already being inflated.
		View layoutButton = mMainView.findViewById(R.id.pop_up_buttons);
		layoutButton.setVisibility(pVisibility);
	}

	public void setBodyView(View pView) {
		// Any view set by an earlier call is removed, so the body holds one custom view at a time.
		mBodyView.removeAllViews();
		mBodyView.addView(pView);
	}

	public void setPositiveButtonListener(View.OnClickListener pListener) {
		mBtnValid.setOnClickListener(pListener);
	}

	private void customView(Context pContext) {
		mMainView = LayoutInflater.from(pContext).inflate(R.layout.layout_alert_dialog, null);
		// Binding must follow the inflate and come before any setter is used, since every bound
		// field stays null until here.
		ButterKnife.bind(this, mMainView);
		setVisibilityButtons(View.VISIBLE);
		Window window = getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.windowAnimations = R.style.DialogAnimation;
		setView(mMainView);
	}

	@OnClick(R.id.pop_up_cancel)
	public void dismissPopup() {
		this.dismiss();
	}
}
