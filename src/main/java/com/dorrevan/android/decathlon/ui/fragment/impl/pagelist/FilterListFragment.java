/*
 * Shows the filter groups of a product list and turns the user's checked filter values into the
 * set of matching product ids. setupData reads the starting state from the arguments and setupUI
 * builds the list adapter. Each row click goes to the hosting context, which onAttach requires to
 * implement OnItemSelectedListenerInListFrag. Results flow back through the public
 * get...FromDetailFrag methods, which update the shared fields and redraw the list, and the apply
 * handler returns those fields as an activity result.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.FilterListAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.utils.filters.FilterChecked;
import com.dorrevan.android.decathlon.utils.filters.FilterValueChecked;
import com.dorrevan.android.decathlon.utils.filters.SortObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment featuring the list of filters available for the category displayed.
 * Clicking on a filter notifies the listener so that the corresponding detail can be shown;
 * the info given back by the detail fragment is received through the public methods below.
 */
public class FilterListFragment extends AbsFragment {

    /**
     * Set by the view binder when the layout is bound and cleared on unbind, so they are only
     * usable between those calls.
     */
    @Bind(R.id.fragment_filter_list_listview)
    ListView filterListView;
    @Bind(R.id.totalProd)
    TextView totalProd;
    @Bind(R.id.prodResult)
    TextView prodResult;

    /**
     * The attached context, cast once in onAttach; every row click goes through it.
     */
    private OnItemSelectedListenerInListFrag listener;
    private FilterListAdapter mFilterAdapter;
    /**
     * Checked filter values; a null argument means nothing is checked, and setupUI then replaces
     * it with an empty list.
     */
    private ArrayList<FilterValueChecked> mFilterValueChecked;
    private HashMap<String, ArrayList<Integer>> mProdMap;
    private SortObject mSortType;
    /**
     * String resource id of the chosen sort, or 0 for none; this is what the apply result sends
     * back, not mSortType.
     */
    private int mSortClicked;

    List<FilterChecked> mFilters;
    /**
     * Stays null until getProdFilteredFromDetailFrag runs without a URL filter; row clicks and the
     * apply result carry that null.
     */
    List<Integer> mFilteredProdId;
    List<Integer> mFilterAllProd;
    ArrayList mFilterNameList;
    private boolean mIsUrlFilter = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnItemSelectedListenerInListFrag)) {
            throw new ClassCastException(context.toString()
                    + " must implement FilterListFragment.OnItemSelectedListener");
        }
        listener = (OnItemSelectedListenerInListFrag) context;
    }

    /**
     * Reads the filters, the full product list, the filter names, the sort type,
     * the checked filter values and the URL-filter flag from the arguments.
     * The sort type is only kept when it is set and the filters do not come from a URL.
     */
    @Override
    protected void setupData() {
        super.setupData();

        mFilters = (List<FilterChecked>) getArguments().getSerializable("arg_filter_filter_checked");
        mFilterAllProd = (List<Integer>) getArguments().get("arg_filter_total_prod");
        mFilterNameList = (ArrayList<String>) getArguments().get("arg_filter_filter_name_list");
        // The sort argument must be present: a missing key yields null, and unboxing it to int
        // throws NullPointerException.
        int sortResId = (Integer) getArguments().get("arg_filter_sort_type");
        mFilterValueChecked = (ArrayList<FilterValueChecked>) getArguments().getSerializable("arg_filter_filter_value_checked");
        mIsUrlFilter = getArguments().getBoolean("arg_filter_with_url");

        // 0 stands for no sort, and URL-driven filters ignore any sort; in both cases mSortType is
        // null and mSortClicked keeps its prior value.
        if (sortResId != 0 && !mIsUrlFilter) {
            mSortType = new SortObject(sortResId, getActivity().getResources().getString(sortResId), true);
            mSortClicked = mSortType.getResId();
        } else {
            mSortType = null;
        }
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // With no saved checked values the list is built empty; otherwise the passed values are
        // replayed, which builds the adapter (reset is true) and recomputes mFilteredProdId.
        if (mFilterValueChecked == null) {
            mFilterValueChecked = new ArrayList<>();
            createOrUpdateAdapter(true);
        } else {
            getProdFilteredFromDetailFrag(mFilterValueChecked, true);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filter_list;
    }


    /**
     * Events
     */

    public void getClickOnApplyButtonFromFilterActivity() {

        Intent filterListFragIntent = new Intent(getActivity(), PageListActivity.class);
        // mFilteredProdId is only ever assigned an ArrayList, so the raw cast holds; the keys
        // match those setupData reads, and the URL flag goes back as false.
        filterListFragIntent.putIntegerArrayListExtra("arg_filter_total_prod", (ArrayList) mFilteredProdId);
        filterListFragIntent.putExtra("arg_filter_filter_value_checked", mFilterValueChecked);
        filterListFragIntent.putExtra("arg_filter_filter_checked", (Serializable) mFilters);
        filterListFragIntent.putExtra("arg_filter_prod_map", mProdMap);
        filterListFragIntent.putExtra("arg_filter_sort_type", mSortClicked);
        filterListFragIntent.putExtra("arg_filter_with_url", false);
        // Result code 2 marks an apply; quit returns RESULT_OK with no data.
        getActivity().setResult(2, filterListFragIntent);
        getActivity().finish();

    }

    public void getClickOnQuitIconFromFilterActivity() {

        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();

    }

    /**
     * Receives the FilterValueChecked list back from the detail fragment and computes the filtered products:
     * union of the products inside each filter group, intersection between groups.
     */
    public void getProdFilteredFromDetailFrag(ArrayList<FilterValueChecked> filtersValueChecked, boolean reset) {
        mFilterValueChecked = filtersValueChecked;

        // reset true creates a new adapter and click listener; false only redraws the current one.
        createOrUpdateAdapter(reset);

        ArrayList<String> parentList = new ArrayList<>();

        for (FilterValueChecked filterValueChecked : filtersValueChecked) {
            if (!parentList.contains(filterValueChecked.getParent())) {
                parentList.add(filterValueChecked.getParent());
            }
        }

        // URL-driven filters skip the computation, leaving mFilteredProdId as it was.
        if (!mIsUrlFilter) {
            ArrayList<Integer> prodUnion = new ArrayList<>();
            ArrayList<Integer> prodIntersec = new ArrayList<>();
            boolean intersecStarted = false;


            // Example: color/red {1,2}, color/blue {3} and size/M {2,3,4} give color union
            // {1,2,3}, which starts the intersection, then size union {2,3,4} cuts it to {2,3}. A
            // group whose values carry no products is skipped instead of emptying the result.
            for (int i = 0; i < parentList.size(); i++) {
                for (FilterValueChecked filterValueChecked : filtersValueChecked) {
                    if (parentList.get(i).equals(filterValueChecked.getParent())) {
                        prodUnion.addAll(filterValueChecked.getProducts());
                    }
                }
                if (!prodUnion.isEmpty()) {
                    if (!intersecStarted) {
                        // The first non-empty union becomes the intersection list itself, which
                        // only works because prodUnion is replaced below, never cleared; its
                        // duplicates stay, so red {1,2} and blue {2} alone give [1,2,2].
                        prodIntersec = prodUnion;
                        intersecStarted = true;
                    } else {
                        prodIntersec.retainAll(prodUnion);
                    }
                }
                prodUnion = new ArrayList<>();
            }

            // With no checked values, or only empty groups, the intersection is empty, so the
            // result is an empty list rather than every product.
            prodIntersec.retainAll(mFilterAllProd);
            mFilteredProdId = prodIntersec;
        }
    }

    /**
     * Stores the map of products per filter received from the detail fragment.
     */
    public void getProdMapFromDetailFrag(HashMap<String, ArrayList<Integer>> prodMap) {
        mProdMap = prodMap;
    }

    /**
     * A null sort clears the choice to 0; the adapter must already exist, as only the redraw path
     * runs.
     */
    public void getSortTypeFromDetailFrag(SortObject sortType) {
        mSortType = sortType;

        if (mSortType != null) {
            mSortClicked = mSortType.getResId();
        } else {
            mSortClicked = 0;
        }

        createOrUpdateAdapter(false);
    }

    /**
     * create true builds the adapter from the current fields and attaches the click handler; false
     * only redraws, so it needs an earlier create call.
     */
    public void createOrUpdateAdapter(boolean create) {
        if (create) {
            mFilterAdapter = new FilterListAdapter(getActivity(), mFilters, mFilterValueChecked, mSortType, mIsUrlFilter);

            filterListView.setAdapter(mFilterAdapter);

            filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    mFilterAdapter.setmFilterGroupClicked(position);

                    // Row 0 is styled only while it is on screen. Its styling marks whether it is
                    // the clicked row.
                    final View vPosition0 = filterListView.getFirstVisiblePosition() == 0 ? filterListView.getChildAt(0) : null;
                    if (vPosition0 != null) {
                        ImageView iconSort0 = (ImageView) vPosition0.findViewById(R.id.list_pagelist_filter_icon);
                        ImageView imageSort0 = (ImageView) vPosition0.findViewById(R.id.list_pagelist_image_sort);
                        CheckedTextView ctv0 = (CheckedTextView) vPosition0.findViewById(R.id.list_pagelist_filter_name);

                        if (position != 0) {
                            ctv0.setBackgroundResource(R.color.background_grey_level_two);
                            ctv0.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_grey_level_one));
                            iconSort0.setImageResource(R.drawable.shape_filter_circle_check_orange);
                            imageSort0.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.text_grey_level_one));
                        } else {
                            ctv0.setBackgroundResource(R.drawable.gradient_filter_background);
                            ctv0.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                            iconSort0.setImageResource(R.drawable.shape_filter_circle_check_white);
                        }

                        // Applied after the branch above, so a checked row 0 keeps a white sort
                        // image even when another row was clicked.
                        if (ctv0.isChecked()) {
                            imageSort0.setColorFilter(ContextCompat.getColor(mParentActivity, android.R.color.white));
                        } else {
                            imageSort0.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.text_grey_level_one));
                        }
                    }

                    // Under a URL filter row 0 is handled like any other filter row.
                    if (position == 0 && !mIsUrlFilter) {
                        listener.onSortSelectedListToDetail();
                    } else {
                        FilterChecked filter = (FilterChecked) mFilterAdapter.getItem(position);
                        // Passes the current filtered ids, which may be null before any
                        // computation.
                        listener.onFilterSelectedListToDetail(filter, mFilteredProdId);
                    }

                    mFilterAdapter.notifyDataSetChanged();
                }
            });
        } else {
            mFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Interfaces
     */
    public interface OnItemSelectedListenerInListFrag {
        void onFilterSelectedListToDetail(FilterChecked filterChecked, List<Integer> filteredProdIds);

        /**
         * Called for a row 0 click when filters are not URL-driven.
         */
        void onSortSelectedListToDetail();
    }

    public interface OnButtonClickedListenerInFilterActivity {
        void onClickQuitIcon();

        void onClickApplyButton();

        void onClickClearButton();
    }
}
