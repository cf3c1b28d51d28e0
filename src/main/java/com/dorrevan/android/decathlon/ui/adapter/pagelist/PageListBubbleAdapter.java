/*
 * Shows each checked filter value as a removable bubble in a RecyclerView, reading labels straight
 * from the list passed in. Each holder forwards taps on its bubble layout to a listener set during
 * binding. That listener reports the value to the host through OnClickCloseBubble, removes it from
 * the shared list and redraws every row. The context given to the constructor must implement
 * OnClickCloseBubble.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

import java.util.ArrayList;

public class PageListBubbleAdapter
        extends RecyclerView.Adapter<PageListBubbleAdapter.ViewHolder> {

    /**
     * Held by reference, so removals here also change the caller's list, and getItemCount follows
     * its current size.
     */
    private ArrayList<String> mFiltersValueChecked;
    private OnClickCloseBubble onClickBubble;


    public PageListBubbleAdapter(Context ctx, ArrayList<String> filtersValueChecked) {
        // The cast throws ClassCastException if the context does not implement the callback, so
        // only a host that implements it, such as an activity, can build this adapter.
        onClickBubble = (OnClickCloseBubble) ctx;
        mFiltersValueChecked = filtersValueChecked;
    }

    @Override
    public PageListBubbleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_pagelist_bubble_item, parent, false);
        return new PageListBubbleAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PageListBubbleAdapter.ViewHolder holder, final int position) {
        holder.bubbleLabel.setText(mFiltersValueChecked.get(position));
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // The value is reported before removal so that get still finds it. With [a, b, c],
                // tapping b reports "b", leaves [a, c] and redraws.
                onClickBubble.onClickOnCloseBubbleAdapter(mFiltersValueChecked.get(position));
                mFiltersValueChecked.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFiltersValueChecked.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @Bind(R.id.pagelist_bubble_layout)
        LinearLayout bubbleLayout;
        @Bind(R.id.pagelist_bubble_label)
        TextView bubbleLabel;

        private ItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bubbleLayout.setOnClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Taps are ignored while the holder has no adapter position, such as just after a data
            // change.
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, position, false);
            }
        }
    }

    public interface ItemClickListener {
        void onClick(View view, int position, boolean isLongClick);
    }

    public interface OnClickCloseBubble{
        void onClickOnCloseBubbleAdapter(String filterValue);
    }
}
