/*
 * Holds an ordered list of Category objects and shows each one as a card inflated from
 * list_item_tinder, through the BindableAdapter overrides newView and bindView. Callers replace,
 * insert or remove categories, and each such change calls notifyDataSetChanged. Reading the count
 * also shows the empty view when the list is empty and hides it otherwise, so setEmptyView must be
 * called before the adapter is first queried.
 */
package com.dorrevan.android.decathlon.ui.adapter.unused;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.view.TinderSportView;

import java.util.ArrayList;
import java.util.Collection;

public class TinderSportsCardAdapter extends BindableAdapter<Category> {
    ArrayList<Category> mCategories = new ArrayList<>();

    private View mEmptyView;

    public TinderSportsCardAdapter(final Context context) {
        super(context);
    }


    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setCategories(Collection<Category> categories) {
        mCategories.clear();
        mCategories.addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so changes made through it do not call notifyDataSetChanged.
     */
    public ArrayList<Category> getCategories() {
        return mCategories;
    }

    /**
     * Indexes at or past the end are ignored, and a removal shifts every later card down one
     * position.
     */
    public void removeCategory(int index) {
        if (index < mCategories.size()) {
            mCategories.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * With atTop the category goes in at index 0, otherwise it is appended.
     */
    public void addCategory(Category category, boolean atTop) {
        if (atTop) {
            mCategories.add(0, category);
        } else {
            mCategories.add(category);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Each read has a side effect: the empty view becomes GONE when there is at least one
        // category and VISIBLE when there are none.
        int count = 0;

        if (mCategories != null && mCategories.size() > 0) {
            mEmptyView.setVisibility(View.GONE);

            count = mCategories.size();
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }

        return count;
    }

    @Override
    public Category getItem(int i) {
        return mCategories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so an item's id changes whenever an item before it is inserted
        // or removed.
        return i;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(R.layout.list_item_tinder, container, false);
    }

    @Override
    public void bindView(Category item, int position, View view) {
        // The cast requires the root view of list_item_tinder to be a TinderSportView.
        TinderSportView tinderSportView = (TinderSportView) view;
        tinderSportView.setCategory(item);
    }

}
