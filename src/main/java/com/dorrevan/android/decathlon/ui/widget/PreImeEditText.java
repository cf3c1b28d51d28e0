/*
 * An EditText that calls a registered dispatcher when the back key is released while it is
 * focused, catching the key in onKeyPreIme before the input method handles it.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText telling its dispatcher when the back key closes the keyboard (the key reaches the field
 * before the input method takes it)
 */
public class PreImeEditText extends AppCompatEditText {

    private BackPressedDispatcher mBackPressedDispatcher;

    public PreImeEditText(Context context) {
        super(context);
    }

    public PreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackPressedDispatcher(BackPressedDispatcher backPressedDispatcher) {
        mBackPressedDispatcher = backPressedDispatcher;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up calls the dispatcher, so one press gives one call. With no dispatcher
        // set, nothing is called.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mBackPressedDispatcher != null) {
            mBackPressedDispatcher.onBackPressedForKeyboard();
        }
        // The event is not consumed here, so the default handling still runs.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackPressedDispatcher {
        void onBackPressedForKeyboard();
    }
}
