/*
 * Feeds AutocompleteResult suggestions to a list, reusing row views through a holder stored as
 * each view's tag. Each row shows the suggestion label. When the result has a non-null getColor
 * value, that value is used as a start index: mSearchLength characters from there are tinted blue.
 * mSearchLength comes from the search text passed to setData or clearData. One
 * SpannableStringBuilder and one color span are shared by all rows, and the builder is reset
 * before each use.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.search.AutocompleteResult;
import com.dorrevan.android.decathlon.R;

import java.util.List;

public class AutocompleteAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<AutocompleteResult> mListSuggestion;
    private SpannableStringBuilder mSpannable;
    private ForegroundColorSpan mColor;
    /**
     * Length of the last search string. It is 0 until setData or clearData sets it, and it fixes
     * how many characters the tint covers.
     */
    private int mSearchLength;

    public AutocompleteAdapter(Context context, List<AutocompleteResult> suggestions) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mListSuggestion = suggestions;
        this.mColor = new ForegroundColorSpan(context.getResources().getColor(R.color.standard_blue_color));
        this.mSearchLength = 0;
        this.mSpannable = new SpannableStringBuilder();
    }

    @Override
    public int getCount() {
        return mListSuggestion.size();
    }

    @Override
    public AutocompleteResult getItem(int position) {
        return mListSuggestion.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        AutocompleteItemHolder h;
        // A new row is inflated and tagged only when there is no recycled view. Otherwise the
        // holder is taken back from the recycled view's tag.
        if (convertView == null) {
            v = mInflater.inflate(R.layout.list_autocomplete_item, parent, false);
            h = new AutocompleteItemHolder(v);
            v.setTag(h);
        } else {
            v = convertView;
            h = (AutocompleteItemHolder) v.getTag();
        }
        colorTermInSuggestion(h, position);
        h.divider.setVisibility(View.VISIBLE);
        return v;
    }

    /**
     * Keeps the given list by reference and records the search length, then asks the list to
     * redraw.
     */
    public void setData(String search, List<AutocompleteResult> data) {
        this.mListSuggestion = data;
        mSearchLength = search.length();
        notifyDataSetChanged();
    }

    public void clearData(String search){
        // Empties the current list in place, which also empties any list the caller passed in
        // earlier.
        this.mListSuggestion.clear();
        mSearchLength = search.length();
        notifyDataSetChanged();
    }

    protected void colorTermInSuggestion(AutocompleteItemHolder holder, int position) {
        AutocompleteResult suggestion = getItem(position);
        if (suggestion.getColor() == null) {
            holder.title.setText(suggestion.getLabel());
        } else {
            // Clears both the text and the spans so the previous row's label and tint do not carry
            // over into this one.
            mSpannable.clear();
            mSpannable.clearSpans();
            mSpannable.append(suggestion.getLabel());
            // The tint is applied only if it fits inside the label. With start 3, search length 4
            // and label length 6, the end is 7, which is greater than 6, so the label shows
            // untinted.
            if ((suggestion.getColor() + mSearchLength) <= suggestion.getLabel().length()) {
                mSpannable.setSpan(mColor, suggestion.getColor(), suggestion.getColor() + mSearchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.title.setText(mSpannable);
        }
    }

    static class AutocompleteItemHolder {
        @Bind(R.id.autocomplete_item)
        TextView title;
        @Bind(R.id.autocomplete_item_divider)
        View divider;

        AutocompleteItemHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
