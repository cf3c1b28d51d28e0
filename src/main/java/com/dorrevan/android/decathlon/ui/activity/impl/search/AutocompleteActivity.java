/*
 * Shows a search field in the toolbar, drives an AutocompleteFragment from what the user types,
 * and sends a submitted term to PageListActivity as a search. Each trimmed text change that
 * differs from the last one goes to manageAutocompleteRequestOnTextChange. That method requests at
 * once when the length is a multiple of three, or else after 500 ms without a further change,
 * through one Timer that each new change cancels. The fragment comes from getFragment or
 * setFragmentAfterSavedInstanceState and must be set before typed text reaches the request step.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsFragmentCartActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.AutocompleteFragment;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;

import java.util.Timer;
import java.util.TimerTask;

public class AutocompleteActivity extends AbsFragmentCartActivity<AutocompleteFragment> {
    public static final int REQUEST_EVERY_CHARACTERS = 3;
    public static final int REQUEST_INACTIVITY_TIME = 500;
    public static final int LENGTH_TO_START_AUTOCOMPLETE = 3;

    AutocompleteFragment autocompleteFragment;
    private Timer mTimerLastSearch;
    private String mLastSequence;
    private EditText mSearchEditView;

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean recreated) {
        super.setupUI(savedInstanceState, recreated);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setSearchTitle is the only place here that assigns mSearchEditView, which
        // setEventsOnEditText below uses.
        if (getIntent().getBooleanExtra("onSearch", false))
            setSearchTitle();

        // With adjust-resize, the window shrinks to make room for the soft keyboard instead of
        // being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setEventsOnEditText(mSearchEditView, this);

    }


    @Override
    protected void onDestroy() {
        // Cancelling the pending delayed request stops its task from calling the fragment after
        // the activity is destroyed.
        if (mTimerLastSearch != null) {
            mTimerLastSearch.cancel();
        }
        super.onDestroy();
    }

    public AutocompleteFragment getFragment() {
        Bundle extras = getIntent().getExtras();
        // Each call builds a new fragment from the intent extras and keeps it in
        // autocompleteFragment, the field the request code calls.
        autocompleteFragment = new AutocompleteFragment();
        autocompleteFragment.setArguments(extras);
        return autocompleteFragment;
    }

    public void setFragmentAfterSavedInstanceState(AutocompleteFragment fragment) {
        autocompleteFragment = fragment;
    }

    public void setSearchTitle() {
        mSearchTextView.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);
        mSearchEditView = (EditText) findViewById(R.id.toolbar_edit_search);
        mSearchEditView.setVisibility(View.VISIBLE);
    }

    public void setEventsOnEditText(final EditText textView, final AutocompleteActivity currentActivity) {
        // The last sequence starts empty, so the first non-blank text counts as a change.
        mLastSequence = "";
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String newText = s.toString().trim();
                // Comparing trimmed text skips edits that only add or remove surrounding spaces,
                // such as "bike" to "bike ", so they make no request.
                if (!mLastSequence.equals(newText)) {
                    mLastSequence = newText;
                    manageAutocompleteRequestOnTextChange(s, start, count);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Both Next and Done submit the untrimmed text. Other actions return false, so the
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    AnalyticsUtils.autocompletion(v.getText().toString());
                    AnalyticsUtils.searchResult(v.getText().toString());
                    PageListActivity.launchActivityForSearch(currentActivity, v.getText().toString());
                    handled = true;
                }

                return handled;
            }
        });
    }

    // Requests immediately every few characters, otherwise after a short inactivity delay
    protected void manageAutocompleteRequestOnTextChange(final CharSequence s, int start, int count) {
        // total is the full length of the current text, wherever the edit happened.
        final int total = s.length();

        // Every accepted change cancels the pending timer, so only the last change in a burst of
        // typing makes a delayed request.
        if (mTimerLastSearch != null) {
            mTimerLastSearch.cancel();
        }
        if (total >= LENGTH_TO_START_AUTOCOMPLETE) {
            // With a step of 3, lengths 3, 6 and 9 request at once, while 4, 5 and 7 wait 500 ms.
            // Text shorter than 3 sends nothing, but the cancel above still drops any pending
            // request.
            if (total % REQUEST_EVERY_CHARACTERS == 0) {
                autocompleteFragment.executeRequestWithTerm(s.toString());
            } else {
                // A cancelled Timer cannot schedule again, so a fresh one is created for each
                // delayed request.
                mTimerLastSearch = new Timer();
                mTimerLastSearch.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's background thread, and s is read when the timer
                        // fires, not when it was scheduled.
                        autocompleteFragment.executeRequestWithTerm(s.toString());
                    }
                }, REQUEST_INACTIVITY_TIME);
            }
        }
    }
}
