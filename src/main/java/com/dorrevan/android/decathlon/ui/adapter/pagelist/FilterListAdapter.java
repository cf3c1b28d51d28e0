/*
 * Lists the filter groups, with an extra sort row at position 0 unless the list comes from a
 * filter URL. getView labels each row and highlights the row last passed to
 * setmFilterGroupClicked, or row 0 when none was. It shows a circle icon on a group row when any
 * of its values matches a value in use, and on the sort row when a sort is set. Views are
 * recycled, so each call resets every visual property.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.FilterGroup;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.utils.filters.FilterChecked;
import com.dorrevan.android.decathlon.utils.filters.FilterValueChecked;
import com.dorrevan.android.decathlon.utils.filters.SortObject;

import java.util.List;

/**
 * Adapter handles list of FilterChecked
 */
public class FilterListAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    private List<FilterChecked> mFilters;

    /**
     * Adapter position of the highlighted row, counting the sort row; -1 means none was chosen,
     * and then row 0 is highlighted.
     */
    private int mFilterGroupClicked;

    private SortObject mSortType;

    private List<FilterValueChecked> mFiltersValueChecked;

    private boolean mIsFilterWithUrl;

    /**
     * Offset from adapter positions to mFilters indexes: 1 reserves row 0 for the sort entry, and
     * 0 means there is no sort row.
     */
    private int mCorrectionPosWithSort;

    /**
     * Constructor
     *
     * @param context      context
     * @param filters      liste filtres
     * @param sortObject   le type de tri
     * @param isFilterUrl  si on vient d'une catégorie avec filtre present
     */
    public FilterListAdapter(Context context, List<FilterChecked> filters, List<FilterValueChecked> filtersValueChecked, SortObject sortObject, boolean isFilterUrl) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mFilters = filters;
        mFiltersValueChecked = filtersValueChecked;
        mSortType = sortObject;
        mIsFilterWithUrl = isFilterUrl;
        if (mIsFilterWithUrl) {
            mCorrectionPosWithSort = 0;
        } else {
            mCorrectionPosWithSort = 1;
        }

        mFilterGroupClicked = -1;
    }

    @Override
    public int getCount() {
        // With 3 groups and no filter URL there are 4 rows: the sort row, then the groups at
        // positions 1 to 3.
        return mFilters.size() + mCorrectionPosWithSort;
    }

    @Override
    public Object getItem(int position) {
        // With the sort row present, position 0 maps to index -1, so callers must not pass it;
        // getView never does.
        return mFilters.get(position - mCorrectionPosWithSort);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        FilterItemHolder holder;

        if (view == null) {
            view = mInflater.inflate(R.layout.list_pagelist_filter_item_list, viewGroup, false);
            holder = new FilterItemHolder(view);
            view.setTag(holder);
        } else {
            holder = (FilterItemHolder) view.getTag();
        }

        // Reset first, since a recycled group row may still show the sort image from an earlier
        // sort row.
        holder.filterSortImage.setVisibility(View.GONE);

        if (position == 0 && !mIsFilterWithUrl) {
            holder.filterName.setText("");
            holder.filterSortImage.setVisibility(View.VISIBLE);

        } else {
            // On recupere le filtre a partir de la listview
            FilterGroup filter = (FilterGroup) getItem(position);
            holder.filterName.setText(filter.getLabel());
        }

        // formatage des filtres
        if ((position == 0 && mFilterGroupClicked == -1) || position == mFilterGroupClicked) {
            holder.filterName.setBackgroundResource(R.drawable.gradient_filter_background);
            holder.filterName.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.filterSortImage.setColorFilter(ContextCompat.getColor(mContext, android.R.color.white));
            holder.filterIcon.setImageResource(R.drawable.shape_filter_circle_check_white);
            holder.filterIcon.setVisibility(View.INVISIBLE);
            holder.filterName.setChecked(true);
        } else {
            holder.filterName.setBackgroundResource(R.drawable.selector_filter_list_item_background);
            holder.filterName.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
            holder.filterSortImage.setColorFilter(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
            holder.filterIcon.setImageResource(R.drawable.shape_filter_circle_check_orange);
            // Both branches hide the icon; the checks below show it again when a
            // value of this group is in use or a sort is set.
            holder.filterIcon.setVisibility(View.INVISIBLE);
            holder.filterName.setChecked(false);
        }

        // Get la position du filtre clique
        if (position == mFilterGroupClicked) {
            holder.filterName.setChecked(true);
            holder.filterIcon.setImageResource(R.drawable.shape_filter_circle_check_white);
        } else {
            holder.filterName.setChecked(false);
        }

        if (position >= mCorrectionPosWithSort) {
            // Verifie si un filtre est utilise
            for (int i = 0; i < mFiltersValueChecked.size(); i++) {
                // Compares each value of this group with each value in use, and one match shows
                // the icon. For example, group values S and M with M in use show it.
                for (int j = 0; j < mFilters.get(position - mCorrectionPosWithSort).getFilterValueChecked().size(); j++) {
                    if (mFilters.get(position - mCorrectionPosWithSort).getFilterValueChecked().get(j).getValue().equals(mFiltersValueChecked.get(i).getValue())) {

                        holder.filterIcon.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        // Si Tri n est pas null
        if (position == 0 && !mIsFilterWithUrl) {
            // The sort icon is orange by default and white when the sort row is highlighted, which
            // happens when nothing or row 0 was clicked.
            if (mSortType != null) {
                holder.filterIcon.setVisibility(View.VISIBLE);
                holder.filterIcon.setImageResource(R.drawable.shape_filter_circle_check_orange);
                if (mFilterGroupClicked == -1 || mFilterGroupClicked == 0) {
                    holder.filterIcon.setImageResource(R.drawable.shape_filter_circle_check_white);
                    holder.filterSortImage.setColorFilter(ContextCompat.getColor(mContext, android.R.color.white));
                }

            } else {
                holder.filterIcon.setVisibility(View.INVISIBLE);

                if (holder.filterName.isChecked()) {
                    holder.filterSortImage.setColorFilter(ContextCompat.getColor(mContext, android.R.color.white));
                }
            }
        }

        return view;
    }

    /**
     * La fonction setter mFilterGroupClicked
     *
     * @param mFilterGroupClicked mFilterGroupClicked
     */
    public void setmFilterGroupClicked(int mFilterGroupClicked) {
        // The new highlight shows only when ListView next calls getView, for example after
        // notifyDataSetChanged.
        this.mFilterGroupClicked = mFilterGroupClicked;
    }

    static class FilterItemHolder {

        @Bind(R.id.list_pagelist_filter_name)
        CheckedTextView filterName;

        @Bind(R.id.list_pagelist_filter_icon)
        ImageView filterIcon;

        @Bind(R.id.list_pagelist_image_sort)
        ImageView filterSortImage;

        FilterItemHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
