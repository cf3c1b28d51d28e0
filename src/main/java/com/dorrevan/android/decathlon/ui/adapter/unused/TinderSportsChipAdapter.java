/*
 * Shows the selected categories as chips in a RecyclerView, newest first. setCategories replaces
 * the list, addCategory inserts at the top, and tapping a chip removes its category through the
 * holder's click handler; each change is followed by notifyDataSetChanged. Each holder keeps the
 * Category it last bound, so a click removes that object rather than a position.
 */
package com.dorrevan.android.decathlon.ui.adapter.unused;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.dorrevan.android.decathlon.R;

import java.util.ArrayList;
import java.util.Collection;

public class TinderSportsChipAdapter extends RecyclerView.Adapter<TinderSportsChipAdapter.SportViewHolder> {

    private ArrayList<Category> mCategories = new ArrayList<>();
    private LayoutInflater mInflater;

    public TinderSportsChipAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setCategories(Collection<Category> categories) {
        mCategories.clear();
        mCategories.addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to category; if none matches, the list stays as it is but
     * the views are still refreshed.
     */
    public void removeCategory(Category category) {
        mCategories.remove(category);
        notifyDataSetChanged();
    }

    public void addCategory(Category category) {
        mCategories.add(0, category);
        notifyDataSetChanged();
    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SportViewHolder(mInflater.inflate(R.layout.view_tinder_sport_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        holder.bind(mCategories.get(position));
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever a chip is added at the top or
        // removed.
        return i;
    }

    @Override
    public int getItemCount() {
        return mCategories != null ? mCategories.size() : 0;
    }

    /**
     * The class is inner, not static, so that onClick can call the enclosing adapter's
     * removeCategory.
     */
    public class SportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Category mCategory;

        @Bind(R.id.tinder_sport_selected_name)
        TextView mNameView;

        public SportViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            // Fills mNameView through the SportViewHolder view binder, and bind(Category) relies
            // on that field being set.
            ButterKnife.bind(this, view);
        }

        public void bind(Category category) {
            mCategory = category;
            mNameView.setText(category.getLabel());
        }

        @Override
        public void onClick(View v) {
            // Removal goes by object, so it hits the right category even after earlier chips have
            // shifted this holder's position.
            removeCategory(mCategory);
        }
    }
}
