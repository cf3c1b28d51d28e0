package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.CategoryListQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.CatalogAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;

import java.util.List;

/**
 * Catalog tab: the category tree, one level at a time. A category with children opens its
 * children in place, a leaf opens its product list, and Back goes up one level.
 */
public class CatalogFragment extends AbsFragment {

    private static final String ARG_CATEGORY_ID = "arg_catalog_category_id";
    /**
     * Any id of zero or less makes CategoryListQuery return the level 1 categories.
     */
    private static final long TOP_CATEGORY = 0;

    private ListView mListView;
    private CatalogAdapter mAdapter;
    private long mCategoryId;

    public static CatalogFragment newInstance() {
        return newInstance(TOP_CATEGORY);
    }

    /**
     * @param categoryId The category whose children are shown first
     */
    public static CatalogFragment newInstance(Long categoryId) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        mCategoryId = state.getLong(ARG_CATEGORY_ID, TOP_CATEGORY);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(ARG_CATEGORY_ID, mCategoryId);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        mListView = ButterKnife.findById(getView(), R.id.fragment_catalog_listview);
        mAdapter = new CatalogAdapter(mParentActivity, mRealm, mCategoryId);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Category category = mAdapter.getItem(position);
                AnalyticsUtils.clickTreeCatalog(category.getId(), category.getLabel());

                // Same rule as the deep links: children open in place, a leaf opens its products.
                List<Category> children = category.getChildren();
                if (children != null && !children.isEmpty()) {
                    displayCategory(category.getId());
                } else {
                    PageListActivity.launchActivity(mParentActivity, category.getId(), category.getLabel());
                }
            }
        });
    }

    /**
     * Back to the level 1 categories. MainActivity may call it before the view exists; the
     * arguments then carry the top level to onCreate.
     */
    public void displayTopCategory() {
        if (getArguments() != null) {
            getArguments().putLong(ARG_CATEGORY_ID, TOP_CATEGORY);
        }
        displayCategory(TOP_CATEGORY);
    }

    private void displayCategory(long categoryId) {
        mCategoryId = categoryId;
        if (mAdapter != null) {
            mAdapter.setData(categoryId);
            mListView.setSelection(0);
        }
    }

    /**
     * Goes up one level: a level 1 category goes back to the top list, any other to its parent.
     *
     * @return false at the top level, so the activity handles Back itself
     */
    @Override
    public boolean handleBackPressed() {
        if (mCategoryId <= TOP_CATEGORY || mAdapter == null) {
            return false;
        }
        List<Category> current = CategoryListQuery.findById(mRealm, mCategoryId);
        if (current.isEmpty() || current.get(0).getLevel() <= 1) {
            displayCategory(TOP_CATEGORY);
        } else {
            displayCategory(current.get(0).getFkParent());
        }
        return true;
    }
}
