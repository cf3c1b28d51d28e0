package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.CategoryListQuery;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;

import io.realm.Realm;

import java.util.List;

/**
 * Adapter for Catalog-related menu list
 */
public class CatalogAdapter extends BaseAdapter {

    private Context mContext;
    private Realm mRealm;
    private List<Category> mListChild;
    private String mMobileMediaUrl;
    private LayoutInflater mInflater;

    /**
     * Dedicated ctor for creating the Catalog adapter
     *
     * @param context Calling context
     * @param realm Dedicated Realm instance
     * @param parentId The identifier of the parent category to display
     */
    public CatalogAdapter(Context context, Realm realm, long parentId) {
        mContext = context;
        // Read once. Category picture paths are appended to it to form full image URLs.
        mMobileMediaUrl = ConfigQuery.findMobileMediaUrl(realm);
        mInflater = LayoutInflater.from(context);
        mRealm = realm;
        // The same query is used by setData, so the constructor and later updates show children
        // the same way.
        mListChild = CategoryListQuery.findAllForParent(realm, parentId);
    }

    /**
     * @param categoryId Data to display
     */
    public void setData(long categoryId) {
        // Replaces the whole list and redraws. Passing the current id reloads it.
        mListChild = CategoryListQuery.findAllForParent(mRealm, categoryId);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListChild.size();
    }

    @Override
    public Category getItem(int i) {
        return mListChild.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids are not stable across setData.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CatalogItemHolder holder;

        // Java-side optimisation for views
        if(convertView == null) {
            // The holder is kept in the tag, so recycled rows skip the view lookups.
            convertView = mInflater.inflate(R.layout.list_catalog_item, parent, false);
            holder = new CatalogItemHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (CatalogItemHolder)convertView.getTag();
        }

        Category currentItem = getItem(position);

        // Set the name of the category
        holder.title.setText(currentItem.getLabel());

        // Dedicated handling for specific "Sports" item in the list
        if(currentItem.getLevel() == 2 && currentItem.getSpecialType()) {
            // Cleared first, so a recycled row does not show a previous icon while loading or when
            // the category has no pictures.
            holder.sportIcon.setImageBitmap(null);
            if (currentItem.getPictures() != null) {
                DecathlonImageLoader.displayImage(mMobileMediaUrl + currentItem.getPictures().getUrlSmallPictoMobile(),
                        holder.sportIcon);
                // The background is set only when pictures exist. Otherwise it is reset to
                // transparent for recycled rows.
                convertView.setBackgroundResource(R.drawable.bg_catalog_sport_item);
            }
            else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }
            holder.sportIcon.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        }
        else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
            holder.sportIcon.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Custom coloring depending on the category type
        if(currentItem.getType() != null) {
            // Type "2" is blue, "3" is red, and anything else is grey. A null type leaves the
            // colour unchanged.
            switch (currentItem.getType()) {
                case "2":
                    holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.standard_blue_color));
                    break;
                case "3":
                    holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.price_red_left));
                    break;
                default:
                    holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_three));
            }
        }

        return convertView;
    }

    /**
     * Layout view for the position on the navigation menu
     */
    static class CatalogItemHolder {
        @Bind(R.id.catalog_list_main_title)
        TextView title;
        @Bind(R.id.catalog_sport_icon)
        ImageView sportIcon;
        @Bind(R.id.catalog_item_divider)
        View divider;

        CatalogItemHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
