/*
 * An ArrayAdapter that shows a filtered list drawn from a copy of the items taken at construction.
 * getFilter hands out a single AccentFilter that compares text with accents stripped and in lower
 * case. getCount and getItem read the current result list, not the superclass's list.
 */
package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ArrayAdapter whose filter ignores accents and case: "eq" finds "Équitation". An item matches when
 * it contains the typed text, as the lists it suggests from are filtered (TinderActivity).
 */
public class ArrayAdapterAccentFilter<T> extends ArrayAdapter<T> {

    private final List<T> mAllItems;
    private List<T> mItems;
    private Filter mFilter;

    public ArrayAdapterAccentFilter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        // The copy is taken once, so each filter pass starts from these items, whatever an earlier
        // pass kept.
        mAllItems = new ArrayList<>(objects);
        mItems = mAllItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new AccentFilter();
        }
        return mFilter;
    }

    private static String normalize(String text) {
        return StringUtils.removeDiacriticalMarks(text).toLowerCase(Locale.getDefault());
    }

    private class AccentFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<T> matches = new ArrayList<>();
            // Null or empty text restores every item.
            if (constraint == null || constraint.length() == 0) {
                matches.addAll(mAllItems);
            } else {
                // The keyword is normalized once, while each item's toString is normalized at
                // every comparison.
                String keyword = normalize(constraint.toString());
                for (T item : mAllItems) {
                    if (normalize(item.toString()).contains(keyword)) {
                        matches.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering on a worker thread and this method on the main thread,
            // so the shown list is swapped only here.
            mItems = (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // With no match, the data is marked invalidated instead of changed.
                notifyDataSetInvalidated();
            }
        }
    }
}
