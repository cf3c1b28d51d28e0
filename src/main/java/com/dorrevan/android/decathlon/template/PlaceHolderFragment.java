/*
 * Shows a section number on a placeholder page. newInstance stores the number in the fragment's
 * arguments, and setupUI reads it back once AbsFragment has bound the view.
 */
package com.dorrevan.android.decathlon.template;

import android.os.Bundle;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;

/**
 * A placeholder page for a tab the app has no screen for: it shows its section number.
 */
public class PlaceHolderFragment extends AbsFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    public static PlaceHolderFragment newInstance(int sectionNumber) {
        PlaceHolderFragment fragment = new PlaceHolderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_place_holder;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        // super binds with ButterKnife first. The root view is then cast to a TextView, so
        // fragment_place_holder must have a TextView at its root.
        super.setupUI(savedInstanceState, bind);
        ((TextView) getView()).setText(String.valueOf(getArguments().getInt(ARG_SECTION_NUMBER)));
    }
}
