/*
 * Splits BaseAdapter's getView into two abstract steps. newView builds a row only when the list
 * hands over no recycled view, and bindView then fills that row with getItem's item for every
 * position.
 */
package com.dorrevan.android.decathlon.ui.adapter.unused;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * BaseAdapter split in two steps: newView makes a row when none can be reused, bindView fills a row
 * with its item.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;

    public BindableAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public View getView(int position, View view, ViewGroup container) {
        // A recycled view skips newView, so bindView must set every part of the row it uses, or
        // content left from another item stays visible.
        if (view == null) {
            view = newView(mInflater, position, container);
        }
        bindView(getItem(position), position, view);
        return view;
    }

    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    public abstract void bindView(T item, int position, View view);
}
