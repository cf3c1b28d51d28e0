/*
 * Runs a camera bar-code scanner screen with a manual-entry fallback, leaving the format list,
 * result handling and input checks to subclasses. setupUI asks for the camera permission, and when
 * it is refused it reveals a black overlay with a text field. onResume makes this activity the
 * scanner's result handler and starts the camera, and onPause stops it. Scanned codes reach
 * handleResult, which forwards the format and text to handleScanningResult, while typed codes pass
 * through onEditorAction, isInputValid and handleCodeResult.
 */
package com.dorrevan.android.decathlon.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnEditorAction;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.view.scan.DecathlonBarcodeScannerView;
import com.dorrevan.android.decathlon.ui.widget.PreImeEditText;
import com.dorrevan.android.decathlon.utils.AnimationUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.PermissionsUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.codetail.animation.SupportAnimator;

import java.util.List;

import rx.functions.Action1;

/**
 * Abstract class to handle the scanning of a bar-code
 */
public abstract class AbsScanActivity extends AbsToolbarActivity
        implements DecathlonBarcodeScannerView.ResultHandler, PreImeEditText.BackPressedDispatcher {

    @Bind(R.id.scanner_view)
    protected DecathlonBarcodeScannerView mScannerView;

    @Bind(R.id.scanner_view_text)
    TextView mScanText;

    @Bind(R.id.scanner_black_overlay)
    View mBlackOverlay;

    @Bind(R.id.scanner_view_edit_text)
    PreImeEditText mEditText;

    @Bind((R.id.scanner_view_text_input_layout))
    TextInputLayout mTextInputLayout;

    @OnEditorAction(R.id.scanner_view_edit_text)
    public boolean onEditorAction(EditText view, int actionId, KeyEvent event) {
        // Any earlier error is cleared on every editor event, so a stale message never stays next
        // to new input.
        mTextInputLayout.setError(null);
        // Key up events are skipped. Otherwise, (event present and key is Enter) or the IME action
        // is Done triggers validation.
        if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                && (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)) {
            // Tracing the condition: an Enter key-down event passes, an Enter key-up is skipped,
            // and Done with a null event passes. Other actions, or other keys without Done, do
            // nothing.
            if (!isInputValid(mEditText.getText().toString())) {
                mTextInputLayout.setError(getInvalidInputErrorMessage());
            } else {
                handleCodeResult(view.getText().toString());
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling, such as
        // closing the keyboard on Done, still runs.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        // Inflate the activity
        return R.layout.activity_scan;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isCreating) {
        super.setupUI(savedInstanceState, isCreating);

        // Show the back button
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        changeToolbarToTranparent(false);
        // Error space is reserved up front, so setError in onEditorAction can show messages in the
        // input layout.
        mTextInputLayout.setErrorEnabled(true);
        // Lets the keyboard's back press reach onBackPressedForKeyboard, which hides the overlay.
        mEditText.setBackPressedDispatcher(this);

        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean validated) {
                        // When the camera is refused, the overlay and text field become the only
                        // way to enter a code.
                        if (!validated) {
                            showBlackOverlay(true);
                            mTextInputLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    @Override
    public void onBackPressedForKeyboard() {
        // Pressing back while the keyboard is up hides both the overlay and the text field instead
        // of leaving the screen.
        showBlackOverlay(false);
    }

    /**
     * Display the black overlay with animation or not
     * @param visible true to display with animation
     */
    public void showBlackOverlay(boolean visible) {

        final int x = mBlackOverlay.getWidth();
        final int y = mBlackOverlay.getHeight();

        // The reveal starts at the top-left corner, so the radius must reach the opposite corner
        // to cover the view. For a 300 by 400 overlay, the radius is hypot(300, 400) = 500.
        final float maxRadius = (float) Math.hypot(x, y);

        if (visible) {
            // The view must be visible before the reveal runs, otherwise the growing circle would
            // show nothing.
            mBlackOverlay.setVisibility(View.VISIBLE);

            AnimationUtils.animateCircularReveal(mBlackOverlay, 0, 0, 0, maxRadius);
            mTextInputLayout.setVisibility(View.VISIBLE);
            mEditText.requestFocus();
        } else if (!isFinishing()) {
            AnimationUtils.animateCircularReveal(mBlackOverlay, 0, 0, maxRadius, 0, new SupportAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    // The fields may already be nulled by unbind when the shrink animation ends,
                    // so the visibility changes are guarded.
                    if (mBlackOverlay != null) {
                        mBlackOverlay.setVisibility(View.INVISIBLE);
                        mTextInputLayout.setVisibility(View.INVISIBLE);
                    }

                }

                @Override
                public void onAnimationCancel() {

                }

                @Override
                public void onAnimationRepeat() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register ourselves as a handler for scan results.
        mScannerView.setResultHandler(this);
        // Start camera on resume
        boolean isAutoFocusEnable = PermissionsUtils.isAutoFocusFeatureEnable(this);
        displayMessageForDevicesWithoutAutofocus(isAutoFocusEnable);
        mScannerView.startCamera(isAutoFocusEnable);
        // The formats come from the subclass, so each screen limits which bar-code types it
        // accepts.
        mScannerView.setFormats(getBarcodeFormats());
    }

    /**
     * Display the message if the device does not have auto focus feature
     * @param isAutoFocusEnable whether the device supports auto focus
     */
    protected void displayMessageForDevicesWithoutAutofocus(boolean isAutoFocusEnable) {
        if (!isAutoFocusEnable) {
            // The indefinite snackbar stays until the user taps the scanner view.
            final Snackbar snackbar = Snackbar.make(mEditText, R.string.scan_no_auto_focus, Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setPadding(0, 0, 0, 0);
            snackbar.show();
            View.OnClickListener closeSnackBar = closeSnackBarListener(snackbar);
            // Tapping the scanner view runs the dismiss listener.
            mScannerView.setOnClickListener(closeSnackBar);
        }
    }

    /**
     * @param snackbar the snackbar to dismiss
     */
    protected View.OnClickListener closeSnackBarListener(final Snackbar snackbar) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
                // Both click listeners are cleared after the dismiss, so later taps do nothing
                // more.
                mScannerView.setOnClickListener(null);
                mEditText.setOnClickListener(null);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop camera on pause
        mScannerView.stopCamera();
    }

    /**
     * The callback method called when a scan occurs
     * @param rawResult the {@link Result} object for the scanned code
     */
    @Override
    public void handleResult(Result rawResult) {
        // Logs the decoded text and format before handing them to the subclass.
        LogUtils.d(AbsScanActivity.class.getSimpleName(), "Contents = " + rawResult.getText() + ", Format = " + rawResult.getBarcodeFormat().toString());

        handleScanningResult(rawResult.getBarcodeFormat(), rawResult.getText());
    }

    public void setEditTextHint(int id) {
        this.mTextInputLayout.setHint(getString(id));
    }

    public abstract List<BarcodeFormat> getBarcodeFormats();
    public abstract void handleScanningResult(BarcodeFormat barcodeFormat, String result);
    public abstract void handleCodeResult(String code);
    public abstract boolean isInputValid(String input);
    public abstract String getInvalidInputErrorMessage();
}
