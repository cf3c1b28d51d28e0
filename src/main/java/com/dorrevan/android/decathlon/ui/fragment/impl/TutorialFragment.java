/*
 * One tutorial page whose title, description and icon are chosen by an index into three parallel
 * resource arrays. newInstance stores the index in the arguments bundle, and setupUI injects it
 * back into mPosition with Dart before filling the bound views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;

/**
 * One page of the tutorial.
 * It shows the resources that relate to its position.
 */
public class TutorialFragment extends AbsFragment {

    @Bind(R.id.tutorial_title)
    TextView mTitleTextView;
    @Bind(R.id.tutorial_description)
    TextView mDescriptionTextView;
    @Bind(R.id.tutorial_icon)
    ImageView mIconImageView;

    /**
     * The three arrays are parallel: index i in each belongs to the same page, so entries must be
     * added or removed together.
     */
    private static final int[] mTitles = new int[]{
            R.string.tutorial_practicing_title,
            R.string.tutorial_choosing_title,
            R.string.tutorial_contributing_title
    };

    private static final int[] mDescriptions = new int[]{
            R.string.tutorial_practicing_description,
            R.string.tutorial_choosing_description,
            R.string.tutorial_contributing_description
    };

    private static final int[] mIcons = new int[]{
            R.drawable.ic_practicing,
            R.drawable.ic_choosing,
            R.drawable.ic_contributing
    };

    /**
     * Valid values are 0 to 2; any other value makes setupUI throw ArrayIndexOutOfBoundsException.
     */
    @InjectExtra("bundle_argument_tutorial_position")
    int mPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        // Injection must come before the array lookups below; without it mPosition keeps its
        // default of 0.
        Dart.inject(this, getArguments());

        mTitleTextView.setText(mTitles[mPosition]);
        mDescriptionTextView.setText(mDescriptions[mPosition]);
        mIconImageView.setBackgroundResource(mIcons[mPosition]);
    }

    public static TutorialFragment newInstance(final int position) {
        TutorialFragment fragment = new TutorialFragment();

        Bundle bundle = new Bundle();
        // The key must match the one in @InjectExtra exactly, or injection throws because the
        // extra is missing.
        bundle.putInt("bundle_argument_tutorial_position", position);
        fragment.setArguments(bundle);

        return fragment;
    }

}
