/*
 * Shows each value of one FilterChecked as a row with its label, its product count and a check
 * icon. The icon image, its tint and the label color follow the value's checked flag. Rows are
 * recycled through a holder kept in the view tag.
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
import com.dorrevan.android.decathlon.utils.filters.FilterChecked;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterDetailAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    private FilterChecked mFilter;

    HashMap<String, ArrayList<Integer>> mProdMap;

    /**
     * Constructor d'initialisation de l'adapter
     *
     * @param context context
     * @param filter  filter
     */
    public FilterDetailAdapter(Context context, FilterChecked filter, HashMap<String, ArrayList<Integer>> prodMap) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mFilter = filter;
        mProdMap = prodMap;
    }

    @Override
    public int getCount() {
        // One row per value, read live from the filter on each call, so an empty value list gives
        // an empty list.
        return mFilter.getFilterValueChecked().size();
    }

    @Override
    public Object getItem(int position) {
        return mFilter.getFilterValueChecked().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        FilterItemHolder holder;

        // The row is inflated against the parent for its layout params but not attached, because
        // ListView attaches the returned view itself.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_pagelist_filterdetail_item_list, viewGroup, false);
            holder = new FilterItemHolder(view);
            view.setTag(holder);
        } else {
            holder = (FilterItemHolder) view.getTag();
        }

        // Both branches set the icon, the tint and the label color, because a recycled row still
        // carries the look of the value it showed before.
        if (mFilter.getFilterValueChecked().get(position).isChecked()) {
            holder.iconCheck.setImageResource(R.drawable.ic_check_lgrey);
            holder.iconCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.filter_circle_orange_shape));
            holder.filterName.setTextColor(ContextCompat.getColor(mContext, R.color.filter_circle_orange_shape));
        } else {
            holder.iconCheck.setImageResource(R.drawable.ic_checkbox);
            holder.iconCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
            holder.filterName.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
        }

        // The unit follows after a space, so the value "42" with the unit "cm" reads "42 cm".
        if (mFilter.getUnit() != null) {
            holder.filterName.setText(mFilter.getFilterValueChecked().get(position).getValue() + " " + mFilter.getUnit());
        } else {
            holder.filterName.setText(mFilter.getFilterValueChecked().get(position).getValue());
        }
        // If the count is an int, passing it straight to setText would make it read as a string
        // resource id.
        holder.filterCount.setText(String.valueOf(mFilter.getFilterValueChecked().get(position).getProductCount()));

        return view;
    }

    /**
     * ViewHolder
     */
    static class FilterItemHolder {

        @Bind(R.id.list_pagelist_filterdetail_itemcount)
        TextView filterCount;

        @Bind(R.id.list_pagelist_filterdetail_name)
        TextView filterName;

        @Bind(R.id.list_pagelist_filterdetail_ic)
        ImageView iconCheck;

        FilterItemHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Returns the FilterChecked the adapter was built with, so the caller reads the checked flags
     * the rows display.
     */
    public FilterChecked getmFilterCheckedFromAdapter() {
        return mFilter;
    }
}
