/*
 * Lays out a product list in a grid. GridLayoutManager's span lookup decides how each row is
 * drawn: a span of 1 gives a regular product cell, any other span gives a wider event card, and an
 * optional legal-text footer takes the last position. Configuration comes from the Realm through
 * ConfigQuery. The media URL, tag URL and footer flag are read once in the constructor, while the
 * price and legal display flags are read again on every bind. Tapping a card opens the product
 * detail screen with color data looked up by the product's group id. setData replaces the list and
 * addNextPage appends to it, and both redraw every row.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.holder.ProductDetailHolder;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter to display, in grid list format, a list of products
 */
public class PageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_EVENT = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final Realm mRealm;
    /**
     * Base URL for event tag images. The image path is this value, a slash, the product's event
     * and ".png".
     */
    private final String mTgUrl;
    /**
     * True when one extra footer row follows the products. It is fixed at construction, so a later
     * change in configuration has no effect on an existing adapter.
     */
    private boolean mFoot;
    /**
     * Position i shows product i. The footer, when present, sits at index size().
     */
    private List<Product> mProductList;

    private Context mContext;
    private GridLayoutManager mGlm;
    private String mBaseMediaUrl;
    /**
     * Both maps are keyed by product group id and passed unchanged to the detail screen.
     */
    private Map<String, String[]> mColorUrls;
    private Map<String, long[]> mColorIds;

    /**
     * The Realm must stay usable for the adapter's whole life, because binding and footer creation
     * still query it.
     */
    public PageListAdapter(Context context,
                           List<Product> products,
                           GridLayoutManager glm,
                           Realm realm,
                           Map<String, String[]> colorUrls,
                           Map<String, long[]> colorIds) {
        mContext = context;
        mProductList = products;
        mGlm = glm;
        mRealm = realm;
        mBaseMediaUrl = ConfigQuery.findMediaUrl(mRealm);
        mTgUrl = ConfigQuery.findUrlTg(mRealm);
        mColorUrls = colorUrls;
        mColorIds = colorIds;
        // The footer is shown if the pagelist legal flag is set or legal notices exist, even when
        // only one of the two holds.
        if (ConfigQuery.shouldDisplayLegalPagelist(mRealm) || ConfigQuery.getLegalNotices(mRealm) != null)
            mFoot = true;
        else
            mFoot = false;
    }

    /**
     * The span check runs before the footer check, so the footer position is still passed to the
     * span lookup. Example: with a footer and 10 products, getItemCount is 11, and position 10
     * becomes TYPE_FOOTER whatever its span is.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (mGlm.getSpanSizeLookup().getSpanSize(position) == 1)
            viewType = TYPE_ITEM;
        else
            viewType = TYPE_EVENT;

        if (mFoot && position == getItemCount() - 1)
            viewType = TYPE_FOOTER;

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type that matches none of the three cases.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pagelist_item, parent, false);
                viewHolder = new ProductDetailHolder(mContext, view, true);
                break;
            case TYPE_EVENT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_pagelist_item_event, parent, false);
                viewHolder = new ViewHolderEvent(view);
                break;
            case TYPE_FOOTER:
                // The footer is built in code as a single TextView instead of being inflated from
                // a layout.
                TextView textView = new TextView(mContext);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_two));
                StringUtils.setTextAppearance(textView, parent.getContext(), R.style.ProductReferenceStyle);
                // The default text is the VAT description string. It is replaced by the stored
                // legal notices when ConfigQuery.isLegalNotices says so.
                String price = mContext.getResources().
                        getString(R.string.productdetail_productinformation_tva_description);
                if (ConfigQuery.isLegalNotices(mRealm))
                    price = ConfigQuery.getLegalNotices(mRealm);
                // The text is split on "**" with limit -1, which keeps empty trailing pieces.
                // Example: "Prices incl. VAT**Conditions" shows as "Prices incl. VAT", a line
                // break, then "**Conditions". Text after a second "**" is not shown.
                if (price.contains("**")) {
                    String[] splitedPrice = price.split("\\*\\*", -1);
                    textView.setText(splitedPrice[0] + "\n**" + splitedPrice[1]);
                    // The footer is clickable only when the text contained "**" and the
                    // clickable-legal flag is set.
                    if (ConfigQuery.isClickableLegal(mRealm))
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the guarantee URL in WebViewActivity with a single space
                                // as the title.
                                final Intent newIntent = WebViewActivity.newIntent(mContext,
                                        " ",
                                        ConfigQuery.findUrlGuarantee(mRealm),
                                        false);
                                mContext.startActivity(newIntent);
                            }
                        });
                } else {
                    textView.setText(price);
                }
                // The margin dimensions are applied as padding, because the TextView itself is the
                // whole footer row.
                int topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_28);
                int leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_16);
                int rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_16);
                int bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_19);
                textView.setPadding(leftMargin, topMargin, rightMargin, bottomMargin);
                viewHolder = new FootViewHolder(textView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no binding, since their text is set once when the view is created.
        if (getItemViewType(position) == TYPE_EVENT || getItemViewType(position) == TYPE_ITEM) {
            // The listener receives the holder's current adapter position and reads the product at
            // click time, so it follows any change to the list after this bind.
            ItemClickListener oneClickCustomListener = new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                    Product product = mProductList.get(position);
                    ProductDetailActivity.launchActivity(mContext, // launch activity product detail
                            Long.valueOf(product.getIdProduct().intValue()),
                            mColorUrls.get(product.getGroupId()),
                            mColorIds.get(product.getGroupId()));
                }
            };
            final Currency currency = Currency.getInstance();
            String url = mProductList.get(position).getPicture();
            Double crossedPrice = mProductList.get(position).getLowestPrice().getCrossedPrice();
            Integer percent = mProductList.get(position).getLowestPrice().getPercent();
            // The formatted price is split into an integer part and a cent part. Example: "12,99"
            // splits on the comma into "12" and "99". For "12.99" the comma split gives one piece,
            // so it is split again on the dot into "12" and "99".
            String price = currency.getSimpleFormat(mProductList.get(position).getLowestPrice().getPrice());
            String[] splitPrice = price.split(",");
            if (splitPrice.length == 1)
                splitPrice = price.split("\\.");
            // A span of 2 means this row is an event card bound to a ViewHolderEvent.
            if (mGlm.getSpanSizeLookup().getSpanSize(position) == 2) { // if event is shown
                ViewHolderEvent holderEvent = (ViewHolderEvent) holder;
                DecathlonImageLoader.displayImage(mTgUrl + "/" + mProductList.get(position).getEvent() + ".png",
                        holderEvent.eTgImage);
                holderEvent.eLabel.setText(mProductList.get(position).getLabel());
                holderEvent.eBrand.setText(mProductList.get(position).getBrand());
                holderEvent.eReviewNote.setText(mProductList.get(position).getReviewStar().toString());
                // get number of reviews for a product
                int review = mProductList.get(position).getReviews();
                String adviseString;
                // Only counts above 1 use the plural label, so both 0 and 1 use the singular.
                if (review > 1)
                    adviseString = mContext.getResources().getString(R.string.generic_reviews_label).toLowerCase();
                else
                    adviseString = mContext.getResources().getString(R.string.generic_review_label).toLowerCase();
                holderEvent.eReviewOpinionCount.setText(" (" + review + " " + adviseString + ")");
                // display or hide the product review
                holderEvent.eReviewLayout.setVisibility(View.VISIBLE);
                // A zero rating hides the block with INVISIBLE, which keeps its space so the card
                // height does not change.
                if (mProductList.get(position).getReviewStar().floatValue() == 0.0F)
                    holderEvent.eReviewLayout.setVisibility(View.INVISIBLE);
                else
                    holderEvent.eRatingBarReview.setRating(mProductList.get(position).getReviewStar().floatValue());

                // The red price is used only when both the percentage and the crossed price are
                // present and non-zero. Example: percent 20 and crossed price 49.99 show the red
                // block with the struck-through old price and "-20%". A percent of 0 falls back to
                // the yellow block.
                if (percent == null || percent == 0 || crossedPrice == null || crossedPrice.equals(0.0)) {
                    holderEvent.eRedPriceLayout.setVisibility(View.INVISIBLE);
                    // if red price not available, then display or hide yellow price
                    if (ConfigQuery.shouldDisplayFromPagelist(mRealm))
                        holderEvent.eYellowPriceFrom.setVisibility(View.VISIBLE);
                    else
                        holderEvent.eYellowPriceFrom.setVisibility(View.GONE);
                    if (ConfigQuery.shouldDisplayLegalPagelist(mRealm))
                        holderEvent.eYellowStar.setVisibility(View.VISIBLE);
                    else
                        holderEvent.eYellowStar.setVisibility(View.GONE);
                    holderEvent.eYellowPriceLayout.setVisibility(View.VISIBLE);
                    holderEvent.eYellowPrice.setText(splitPrice[0]);
                    holderEvent.eYellowPriceCurrency.setText(currency.getIcon());
                    holderEvent.eYellowPriceCent.setText(splitPrice[1]);
                } else { // if red price available, then display and set text for red price
                    // Both price blocks are set on every bind because a recycled holder may carry
                    // the other block's visibility.
                    holderEvent.eYellowPriceLayout.setVisibility(View.INVISIBLE);
                    holderEvent.eRedPriceLayout.setVisibility(View.VISIBLE);
                    holderEvent.eYellowPriceFrom.setVisibility(View.INVISIBLE);
                    if (ConfigQuery.shouldDisplayFromPagelist(mRealm))
                        holderEvent.eRedPriceFrom.setVisibility(View.VISIBLE);
                    else
                        holderEvent.eRedPriceFrom.setVisibility(View.GONE);
                    if (ConfigQuery.shouldDisplayLegalPagelist(mRealm))
                        holderEvent.eRedPriceStar.setVisibility(View.VISIBLE);
                    else
                        holderEvent.eRedPriceStar.setVisibility(View.GONE);
                    holderEvent.eRedPriceCrossed.setText(currency.getFinalCrossedPrice(crossedPrice.floatValue()));
                    // The strike-through flag is added to the existing paint flags, so the view's
                    // other text styling is kept.
                    holderEvent.eRedPriceCrossed.setPaintFlags(holderEvent.eRedPriceCrossed.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holderEvent.eRedPricePercent.setText("-" + percent.toString() + "%");
                    holderEvent.eRedPrice.setText(splitPrice[0]);
                    holderEvent.eRedPriceCurrency.setText(currency.getIcon());
                    holderEvent.eRedPriceCent.setText(splitPrice[1]);
                }
                // if product picture not available, then show the error logo
                if (!StringUtils.validateImageUrl(url)) {
                    holderEvent.eMainLayout.setBackgroundColor(ContextCompat.getColor(mContext,
                            R.color.background_grey_level_two));
                    holderEvent.eProductPicture.getLayoutParams().height =
                            (int) (mContext.getResources()
                                    .getDimensionPixelSize(R.dimen.pagelist_image_event_size) * 0.6);
                    holderEvent.eProductPicture.getLayoutParams().width =
                            (int) (mContext.getResources()
                                    .getDimensionPixelSize(R.dimen.pagelist_image_event_size) * 0.6);
                    DecathlonImageLoader.displayImage(R.drawable.ic_error_m,
                            holderEvent.eProductPicture);
                } else {
                    // Clears the grey background a recycled holder may still have. The size is set
                    // back to the full event size for the same reason.
                    holderEvent.eMainLayout.setBackgroundResource(0);
                    holderEvent.eProductPicture.getLayoutParams().height =
                            mContext.getResources()
                                    .getDimensionPixelSize(R.dimen.pagelist_image_event_size);
                    holderEvent.eProductPicture.getLayoutParams().width =
                            mContext.getResources()
                                    .getDimensionPixelSize(R.dimen.pagelist_image_event_size);
                    DecathlonImageLoader.displayImage(mBaseMediaUrl + url,
                            R.drawable.ic_error_m, holderEvent.eProductPicture);
                }
                holderEvent.setClickListener(oneClickCustomListener);
            } else {
                // Every other span size is treated as a regular cell, and ProductDetailHolder
                // fills its own views from the product.
                ProductDetailHolder holderItem = (ProductDetailHolder) holder;
                holderItem.populateView(mProductList.get(position), mBaseMediaUrl);
                holderItem.setClickListener(oneClickCustomListener);
            }
        }
    }

    /**
     * True when the product at this position has an event. Positions past the product list, such
     * as the footer, give false.
     */
    public boolean isHeader(int position) {
        return mProductList.size() > position ? mProductList.get(position).getEvent() != null : false;
    }

    public boolean isFooter(int position) {
        return position == getItemCount() - 1 && mFoot;

    }

    @Override
    public int getItemCount() {
        // The footer adds one row after all products.
        return mProductList.size() + (mFoot ? 1 : 0);
    }

    public void setData(List<Product> products) {
        // Stores the given list itself. Later addNextPage calls append into that same list object.
        mProductList = products;
        notifyDataSetChanged();
    }

    public void addNextPage(List<Product> productList) {
        // addAll writes into the current list, so a list passed in through the constructor or
        // setData must be modifiable. The caller's own list grows as well.
        if (mProductList == null)
            mProductList = new ArrayList<>();
        mProductList.addAll(productList);
        notifyDataSetChanged();
    }

    /**
     * Holds the event card's views. The fields are filled by ButterKnife in the constructor, and a
     * tap anywhere on the item view is reported through the listener.
     */
    public static class ViewHolderEvent extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ItemClickListener clickListener;
        @Bind(R.id.pagelist_tg_event)
        ImageView eTgImage;
        @Bind(R.id.pagelist_main_layout_event)
        RelativeLayout eMainLayout;
        @Bind(R.id.pagelist_label_event)
        TextView eLabel;
        @Bind(R.id.pagelist_brand_event)
        TextView eBrand;
        @Bind(R.id.pagelist_image_event)
        ImageView eProductPicture;
        @Bind(R.id.pagelist_rating_bar_event)
        RatingBar eRatingBarReview;
        @Bind(R.id.pagelist_review_note_event)
        TextView eReviewNote;
        @Bind(R.id.pagelist_review_count_event)
        TextView eReviewOpinionCount;
        @Bind(R.id.pagelist_review_layout_event)
        RelativeLayout eReviewLayout;
        @Bind(R.id.pagelist_include_redprice)
        RelativeLayout eRedPriceLayout;
        @Bind(R.id.pagelist_include_yellowprice)
        RelativeLayout eYellowPriceLayout;
        @Bind(R.id.yellow_price_from)
        TextView eYellowPriceFrom;
        @Bind(R.id.yellowprice_price)
        TextView eYellowPrice;
        @Bind(R.id.yellowprice_price_currency)
        TextView eYellowPriceCurrency;
        @Bind(R.id.yellowprice_price_cent)
        TextView eYellowPriceCent;
        @Bind(R.id.yellowprice_star)
        TextView eYellowStar;
        @Bind(R.id.redprice_from)
        TextView eRedPriceFrom;
        @Bind(R.id.redprice_after_discount)
        TextView eRedPrice;
        @Bind(R.id.redprice_currency)
        TextView eRedPriceCurrency;
        @Bind(R.id.redprice_after_discount_cent)
        TextView eRedPriceCent;
        @Bind(R.id.redprice_crossed)
        TextView eRedPriceCrossed;
        @Bind(R.id.redprice_percent)
        TextView eRedPricePercent;
        @Bind(R.id.redprice_star)
        TextView eRedPriceStar;

        public ViewHolderEvent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * onBindViewHolder sets this on every bind, before the user can tap the card.
         */
        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the holder is being removed or its layout is pending,
            // and such taps are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onClick(v, getAdapterPosition(), false);
        }
    }

    /**
     * Wraps the footer TextView, which onCreateViewHolder has already filled with text.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        protected TextView mTitle;

        public FootViewHolder(TextView itemView) {
            super(itemView);
            mTitle = itemView;
        }
    }

    /**
     * The holders report a tap with the adapter position of the tapped row. ViewHolderEvent always
     * passes false for isLongClick.
     */
    public interface ItemClickListener {

        void onClick(View view, int position, boolean isLongClick);
    }
}
