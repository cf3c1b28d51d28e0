/*
 * Shows a horizontally scrolling row of checkable items for product sizes, colors or gallery
 * pictures. Each setter clears and refills the row, records its mode in mType, stores that mode's
 * listener, and tags every item with what onClick reports: an Article, a Long color id or an
 * Integer position. onClick moves the check mark through mSelectedItemView and calls the listener
 * chosen by mType, and selectItemAtPosition reuses that path. The getters read the selected item's
 * tag, so each one fits only one mode.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.utils.comparator.ProductPackshootComparator;

import java.util.Collections;
import java.util.List;

public class ProductDetailColorSizePicker extends RelativeLayout implements View.OnClickListener {

    public static final int PICKER_TYPE_COLOR = 0;
    public static final int PICKER_TYPE_SIZE = 1;
    public static final int PICKER_TYPE_GALLERY = 2;
    @Bind(R.id.galery_horizontal_linear)
    LinearLayout mLinearLayout;
    @Bind(R.id.galery_horizontal_title)
    TextView mTitle;
    @Bind(R.id.gallery_horizontal_scroll_view)
    HorizontalScrollView mScrollView;
    private CheckedTextView mSelectedItemView;
    /**
     * Holds the mode of the last setter that filled the row; onClick uses it to pick the listener
     * and the tag type.
     */
    private int mType;
    private LayoutInflater mInflater;
    private OnColorItemClickedListener mListenerColor;
    private OnSizeItemClickedListener mListenerSize;
    private OnPickerItemClickedListener mListener;

    public ProductDetailColorSizePicker(final Context context) {
        super(context);
        init();
    }

    public ProductDetailColorSizePicker(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductDetailColorSizePicker(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mInflater = LayoutInflater.from(getContext());
        View v = mInflater.inflate(R.layout.layout_galery_horizontal, this, false);
        addView(v);
        ButterKnife.bind(this, v);
        mScrollView.setHorizontalScrollBarEnabled(false);
    }

    public void setTitle(final String title) {
        mTitle.setText(title);
    }

    /**
     * Fills the row with sizes and returns the article to treat as chosen: the one labelled
     * selectedSize, else the first shown item, else sizes.get(0). A single size with no deleting
     * articles hides the picker and returns that size. sizes must hold at least one article, since
     * both branches can end in sizes.get(0).
     */
    public Article setData(final OnSizeItemClickedListener listener, final List<Article> sizes, final String selectedSize, boolean hasInDeletingArticles) {

        Article firstInDelivery = null;

        // Zero, two or more sizes take this branch, and so does any count when
        // hasInDeletingArticles is true.
        if (hasInDeletingArticles || sizes.size() != 1) {
            mSelectedItemView = null;
            mType = PICKER_TYPE_SIZE;
            mListenerSize = listener;
            mLinearLayout.removeAllViews();
            for (Article size : sizes) {
                View v = mInflater.inflate(R.layout.list_size_picker_item, mLinearLayout, false);
                CheckedTextView checkedTextView = ButterKnife.findById(v,
                        R.id.list_picker_size_item_checkedtextview);
                TextView textView = ButterKnife.findById(v, R.id.list_picker_size_item_textview);
                textView.setText(size.getItemLabel());
                checkedTextView.setTag(size);
                // Sizes in the deleting life cycle get a disabled background and no click
                // listener, so they stay visible but can't be tapped.
                if(size.isInDeletingLifeCycle()) {
                    checkedTextView.setBackgroundResource(R.color.main_button_disabled_color);
                } else {
                    checkedTextView.setOnClickListener(this);
                }
                if (size.getItemLabel().equals(selectedSize)) {
                    mSelectedItemView = checkedTextView;
                    mSelectedItemView.setChecked(true);

                    // A deleting size can still be the preselected one; it then gets a separate
                    // disabled selector drawable instead of the plain disabled color.
                    if(size.isInDeletingLifeCycle()) {
                        mSelectedItemView.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_color_disabled_bg_selector));
                    }
                }
                if(!size.getItemLabel().equals("") && !size.getItemLabel().equals("build/intermediates/exploded-aar/io.realm/realm-android-library/1.1.0")) {
                    mLinearLayout.addView(v);
                }
            }
            // Without a label match, the first child's checkable view is checked instead; with an
            // empty row the selection stays null.
            if (mSelectedItemView == null) {
                mSelectedItemView = mLinearLayout.getChildAt(0) != null ? (CheckedTextView) mLinearLayout.getChildAt(0)
                        .findViewById(R.id.list_picker_size_item_checkedtextview) : null;
                if (mSelectedItemView != null) {
                    mSelectedItemView.setChecked(true);
                }
            }

            // Visibility is only raised here; an empty row leaves whatever visibility the picker
            // already had.
            if (mLinearLayout.getChildCount() > 0) {
                setVisibility(VISIBLE);
            }

            if(mSelectedItemView == null) {
                firstInDelivery = sizes.get(0);
            } else {
                firstInDelivery = (Article) mSelectedItemView.getTag();
            }

        } else {
            setVisibility(View.GONE);
            firstInDelivery = sizes.get(0);
        }

        return firstInDelivery;
    }

    /**
     * Fills the row with color swatches, where colors[i] is the image address for colorsIds[i].
     * The loop runs over colors, so colorsIds must be at least as long. Exactly one id hides the
     * picker and leaves the mode, the listener and the row unchanged.
     */
    public void setData(final OnColorItemClickedListener listener, final String[] colors, final long[] colorsIds, final long selectedColor) {
        if(1==colorsIds.length) {
            setVisibility(GONE);
        } else {
            mType = PICKER_TYPE_COLOR;
            mListenerColor = listener;
            mLinearLayout.removeAllViews();
            for (int i = 0; i < colors.length; i++) {

                View v = mInflater.inflate(R.layout.list_size_picker_item, mLinearLayout, false);
                CheckedTextView checkedTextView = ButterKnife.findById(v,
                        R.id.list_picker_size_item_checkedtextview);
                ImageView imageView = ButterKnife.findById(v,
                        R.id.list_picker_size_item_imageView);

                DecathlonImageLoader.displayImage(colors[i], imageView);
                // Boxing the id to a Long matches the instanceof check in onClick.
                checkedTextView.setTag(colorsIds[i]);
                if (colorsIds[i] == selectedColor) {
                    mSelectedItemView = checkedTextView;
                    mSelectedItemView.setChecked(true);
                }
                checkedTextView.setOnClickListener(this);
                mLinearLayout.addView(v);
            }

            setVisibility(VISIBLE);
        }
    }

    /**
     * Fills the row with picture thumbnails and hides the title. The caller's list is sorted in
     * place first, and each item is tagged with its index in that sorted order, so selectedIndex
     * and getDisplayedGalleryPicturePosition count positions after sorting.
     */
    public void setGalleryData(final OnPickerItemClickedListener listener, final List<Packshoot> pictureUrls,
            final int selectedIndex, final String mediaBaseUrl) {
        mType = PICKER_TYPE_GALLERY;
        mLinearLayout.removeAllViews();
        mListener = listener;
        mTitle.setVisibility(GONE);
        Collections.sort(pictureUrls, new ProductPackshootComparator());
        for (int i = 0; i < pictureUrls.size(); i++) {
            View v = mInflater.inflate(R.layout.list_size_picker_item, mLinearLayout, false);
            CheckedTextView checkedTextView = ButterKnife.findById(v,
                    R.id.list_picker_size_item_checkedtextview);
            ImageView imageView = ButterKnife.findById(v,
                    R.id.list_picker_size_item_imageView);

            DecathlonImageLoader.displayImage(mediaBaseUrl + pictureUrls.get(i).getSmallUrl(), imageView);
            checkedTextView.setTag(i);
            if (i == selectedIndex) {
                mSelectedItemView = checkedTextView;
                mSelectedItemView.setChecked(true);
            }
            checkedTextView.setOnClickListener(this);
            mLinearLayout.addView(v);
        }

        setVisibility(VISIBLE);
    }

    /**
     * Selects the item at index as if it were tapped, so the mode's listener fires, then scrolls
     * to the item's left edge; index must name an existing child, since getChildAt returns null
     * otherwise.
     */
    public void selectItemAtPosition(final int index) {
        View v = mLinearLayout.getChildAt(index);
        onClick(ButterKnife.findById(v, R.id.list_picker_size_item_checkedtextview));
        mScrollView.smoothScrollTo((int) v.getX(), 0);
    }

    /**
     * Moves the check mark to the tapped view and reports it. Colors send the tagged Long id,
     * sizes send the tagged Article with recalculateColor true, and the gallery only signals a
     * pick. The current mode's setter must have stored its listener.
     */
    @Override
    public void onClick(final View v) {
        if (mSelectedItemView != null) {
            mSelectedItemView.setChecked(false);
        }
        mSelectedItemView = (CheckedTextView) v;
        mSelectedItemView.setChecked(true);
        switch (mType) {
            case PICKER_TYPE_COLOR:
                if (v.getTag() instanceof Long) {
                    mListenerColor.onColorItemClicked((Long) v.getTag());
                }
                break;
            case PICKER_TYPE_SIZE:
                mListenerSize.onSizeItemClicked((Article) v.getTag(), true);
                break;
            case PICKER_TYPE_GALLERY:
                mListener.onPickerItemClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Valid only in size mode with a selection; any other tag fails the cast, and a null selection
     * fails the call.
     */
    public Article getSelectedArticle() {
        return (Article) mSelectedItemView.getTag();
    }

    /**
     * Valid only in gallery mode, where tags are Integer positions in the sorted picture list.
     */
    public int getDisplayedGalleryPicturePosition() {
        return (Integer) mSelectedItemView.getTag();
    }

    public interface OnSizeItemClickedListener {

        void onSizeItemClicked(final Article article, boolean recalculateColor);
    }

    public interface OnColorItemClickedListener {

        void onColorItemClicked(final long colorCode);
    }

    public interface OnPickerItemClickedListener {

        void onPickerItemClicked();
    }
}
