package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.FilterDetailAdapter;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.SortListDetailAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.utils.filters.FilterChecked;
import com.dorrevan.android.decathlon.utils.filters.FilterValueChecked;
import com.dorrevan.android.decathlon.utils.filters.SortObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Right side of the filter screen: the sort options, or the values of the filter group picked in
 * FilterListFragment. Each choice is sent back to FilterActivity through the listener.
 */
public class FilterDetailFragment extends AbsFragment {

    private OnItemSelectedListenerInDetailFrag listener;
    private ListView mListView;
    private FilterDetailAdapter mFilterAdapter;
    private SortListDetailAdapter mSortAdapter;

    /**
     * The group shown, null while the sort options are shown.
     */
    private FilterChecked mFilter;
    private List<FilterChecked> mFilters;
    private List<Integer> mFilterAllProd;
    private ArrayList<FilterValueChecked> mFilterValueChecked;
    /**
     * Group label -> products of its checked values (union inside the group).
     */
    private HashMap<String, ArrayList<Integer>> mProdMap;
    private List<SortObject> mSortList;
    private int mSortResId;
    private boolean mIsUrlFilter = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnItemSelectedListenerInDetailFrag)) {
            throw new ClassCastException(context.toString()
                    + " must implement FilterDetailFragment.OnItemSelectedListenerInDetailFrag");
        }
        listener = (OnItemSelectedListenerInDetailFrag) context;
    }

    /**
     * Reads the same arguments as FilterListFragment. The checked values list is the very one the
     * list fragment holds, and it is only changed in place.
     */
    @Override
    protected void setupData() {
        super.setupData();

        mFilters = (List<FilterChecked>) getArguments().getSerializable("arg_filter_filter_checked");
        mFilterAllProd = (List<Integer>) getArguments().get("arg_filter_total_prod");
        mFilterValueChecked = (ArrayList<FilterValueChecked>) getArguments().getSerializable("arg_filter_filter_value_checked");
        if (mFilterValueChecked == null) {
            mFilterValueChecked = new ArrayList<>();
        }
        mProdMap = (HashMap<String, ArrayList<Integer>>) getArguments().getSerializable("arg_filter_prod_map");
        if (mProdMap == null) {
            mProdMap = new HashMap<>();
        }
        updateProdMap();
        mSortResId = (Integer) getArguments().get("arg_filter_sort_type");
        mIsUrlFilter = getArguments().getBoolean("arg_filter_with_url");
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        mListView = ButterKnife.findById(getView(), R.id.fragment_filter_detail_listview);

        mSortList = new ArrayList<>();
        int[] sortResIds = {R.string.product_filter_popularity_label,
                R.string.product_filter_price_lowest_highest_label,
                R.string.product_filter_price_highest_lowest_label};
        for (int sortResId : sortResIds) {
            mSortList.add(new SortObject(sortResId, getString(sortResId), sortResId == mSortResId && !mIsUrlFilter));
        }

        // The list fragment highlights its first row at start: the sort, or with URL filters the
        // first group.
        if (!mIsUrlFilter) {
            getSortFromListFrag();
        } else if (mFilters != null && !mFilters.isEmpty()) {
            getFilterFromListFrag(mFilters.get(0), null);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filter_detail;
    }

    /**
     * Events from FilterActivity
     */

    /**
     * Shows the values of a group, checked as the checked values list says. Each count is the
     * number of products the value gives together with the other groups' checked values, so
     * filteredProdIds (the list's current result, which also holds this group's choice) is not
     * needed for it.
     */
    public void getFilterFromListFrag(FilterChecked filter, List<Integer> filteredProdIds) {
        mFilter = filter;

        List<Integer> otherGroupsProducts = null;
        if (!mIsUrlFilter) {
            otherGroupsProducts = new ArrayList<>(mFilterAllProd);
            for (Map.Entry<String, ArrayList<Integer>> group : mProdMap.entrySet()) {
                if (!group.getKey().equals(filter.getLabel())) {
                    otherGroupsProducts.retainAll(group.getValue());
                }
            }
        }

        for (FilterValueChecked value : filter.getFilterValueChecked()) {
            value.setChecked(indexOfChecked(value) >= 0);
            if (mIsUrlFilter) {
                // Search filters come with the server's count.
                value.setProductCount(value.getCount() != null ? value.getCount() : 0);
            } else {
                int count = 0;
                if (value.getProducts() != null) {
                    for (Integer productId : value.getProducts()) {
                        if (otherGroupsProducts.contains(productId)) {
                            count++;
                        }
                    }
                }
                value.setProductCount(count);
            }
        }

        mFilterAdapter = new FilterDetailAdapter(mParentActivity, filter, mProdMap);
        mListView.setAdapter(mFilterAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FilterValueChecked value = (FilterValueChecked) mFilterAdapter.getItem(position);
                value.setChecked(!value.isChecked());
                if (value.isChecked()) {
                    mFilterValueChecked.add(value);
                } else {
                    mFilterValueChecked.remove(indexOfChecked(value));
                }

                // With URL filters the activity returns at once with the checked values.
                if (!mIsUrlFilter) {
                    updateProdMap();
                    listener.prodMapDetailToList(mProdMap);
                    mFilterAdapter.notifyDataSetChanged();
                }
                listener.onFilterSelectedProdFilteredDetailToList(mFilterValueChecked);
            }
        });
    }

    /**
     * Shows the sort options; one at most is checked, and clicking it again removes the sort.
     */
    public void getSortFromListFrag() {
        mFilter = null;

        mSortAdapter = new SortListDetailAdapter(mParentActivity, mSortList);
        mListView.setAdapter(mSortAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SortObject sort = mSortAdapter.getSortList().get(position);
                boolean check = !sort.isChecked();
                for (SortObject other : mSortAdapter.getSortList()) {
                    other.setChecked(false);
                }
                sort.setChecked(check);
                mSortResId = check ? sort.getResId() : 0;

                listener.sortTypeDetailToList(check ? sort : null);
                mSortAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Unchecks every value and the sort, and tells the list fragment.
     */
    public void getClickOnClearButtonFromFilterActivity() {
        mFilterValueChecked.clear();
        updateProdMap();
        for (SortObject sort : mSortList) {
            sort.setChecked(false);
        }
        mSortResId = 0;

        listener.sortTypeDetailToList(null);
        listener.prodMapDetailToList(mProdMap);
        listener.onFilterSelectedProdFilteredDetailToList(mFilterValueChecked);

        if (mFilter != null) {
            getFilterFromListFrag(mFilter, null);
        } else {
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The checked values arrive as copies (they cross Intents), so a value is found by its group
     * and text.
     */
    private int indexOfChecked(FilterValueChecked value) {
        for (int i = 0; i < mFilterValueChecked.size(); i++) {
            FilterValueChecked checked = mFilterValueChecked.get(i);
            if (checked.getValue().equals(value.getValue())
                    && checked.getParent() != null && checked.getParent().equals(value.getParent())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds the map from the checked values. A group whose checked values carry no products is
     * left out, as FilterListFragment ignores it.
     */
    private void updateProdMap() {
        mProdMap.clear();
        for (FilterValueChecked checked : mFilterValueChecked) {
            if (checked.getProducts() != null && !checked.getProducts().isEmpty()) {
                ArrayList<Integer> products = mProdMap.get(checked.getParent());
                if (products == null) {
                    products = new ArrayList<>();
                    mProdMap.put(checked.getParent(), products);
                }
                products.addAll(checked.getProducts());
            }
        }
    }

    /**
     * Interfaces
     */
    public interface OnItemSelectedListenerInDetailFrag {
        void onFilterSelectedProdFilteredDetailToList(ArrayList<FilterValueChecked> filtersValueChecked);

        void prodMapDetailToList(HashMap<String, ArrayList<Integer>> prodMap);

        void sortTypeDetailToList(SortObject sortType);
    }
}
