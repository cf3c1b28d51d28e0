/*
 * Feeds a list of sort options to a list view. Each row shows a SortObject's label with an icon,
 * tinted one color when the option is checked and another when it is not. Rows are reused through
 * a FilterItemHolder stored as the row's tag. The list is kept by reference and handed back by
 * getSortList, so the caller sees the same objects whose checked state drives the rows.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.utils.filters.SortObject;

import java.util.List;

public class SortListDetailAdapter extends BaseAdapter {

    private List<SortObject> mSortList;
    private Context mContext;
    private LayoutInflater mInflater;

    public List<SortObject> getSortList() {
        return mSortList;
    }

    public SortListDetailAdapter(Context context, List<SortObject> sortList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mSortList = sortList;
    }

    @Override
    public int getCount() {
        return mSortList.size();
    }

    @Override
    public Object getItem(int i) {
        return mSortList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View rowView = view;
        // A null view means there is nothing to recycle, so a row is inflated and tagged with a
        // new holder. The id lookups then run once per row view, and recycled rows reuse the
        // stored tag.
        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.list_pagelist_filterdetail_item_list, viewGroup, false);
            FilterItemHolder holder = new FilterItemHolder(rowView);
            rowView.setTag(holder);
        }
        FilterItemHolder holder = (FilterItemHolder) rowView.getTag();
        // Both branches set the icon, the tint and the text color, because a recycled row may
        // still show the other state.
        if (mSortList.get(position).isChecked()) {
            holder.iconCheck.setImageResource(R.drawable.ic_check_lgrey);
            holder.iconCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.filter_circle_orange_shape));
            holder.filterName.setTextColor(ContextCompat.getColor(mContext, R.color.filter_circle_orange_shape));
        } else {
            holder.iconCheck.setImageResource(R.drawable.ic_checkbox);
            holder.iconCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
            holder.filterName.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
        }
        holder.filterName.setText(mSortList.get(position).getLabel());
        return rowView;
    }

    static class FilterItemHolder {

        @Bind(R.id.list_pagelist_filterdetail_name)
        TextView filterName;
        @Bind(R.id.list_pagelist_filterdetail_ic)
        ImageView iconCheck;

        FilterItemHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
