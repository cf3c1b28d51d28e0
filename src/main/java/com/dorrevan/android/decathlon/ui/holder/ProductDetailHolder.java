/*
 * Shows one product in a RecyclerView row and forwards taps on that row. The constructor binds the
 * row's views through ButterKnife and reads the country and three display flags once from the
 * default Realm configuration. populateView then combines those flags with the product's lowest
 * price, reviews and picture to fill the views. Prices appear in one of two exclusive layouts: a
 * plain price, or a discounted price with a crossed-out original and a percentage. Taps reach the
 * listener passed to setClickListener, along with the row's adapter position.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dorrevan.android.decathlon.ui.adapter.pagelist.PageListAdapter;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.Realm;

public class ProductDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.pagelist_main_layout)
    public RelativeLayout mainLayout;
    @Bind(R.id.pagelist_label)
    public TextView       label;
    @Bind(R.id.yellow_price_from)
    public TextView       yellowPriceFrom;
    @Bind(R.id.pagelist_brand)
    public TextView       brand;
    @Bind(R.id.pagelist_image)
    public ImageView      productPicture;

    @Bind(R.id.pagelist_rating_bar)
    public RatingBar      ratingBarReview;
    @Bind(R.id.pagelist_review_note)
    public TextView       reviewNote;
    @Bind(R.id.pagelist_review_count)
    public TextView       reviewOpinionCount;
    @Bind(R.id.pagelist_review_layout)
    public RelativeLayout reviewLayout;

    @Bind(R.id.pagelist_include_redprice)
    public RelativeLayout redPriceLayout;
    @Bind(R.id.pagelist_include_yellowprice)
    public RelativeLayout yellowPriceLayout;

    @Bind(R.id.yellowprice_price)
    public TextView yellowPrice;
    @Bind(R.id.yellowprice_price_currency)
    public TextView yellowPriceCurrency;
    @Bind(R.id.yellowprice_price_cent)
    public TextView yellowPriceCent;
    @Bind(R.id.yellowprice_star)
    public TextView yellowPriceStar;

    @Bind(R.id.redprice_from)
    public TextView redPriceFrom;
    @Bind(R.id.redprice_after_discount)
    public TextView redPrice;
    @Bind(R.id.redprice_currency)
    public TextView redPriceCurrency;
    @Bind(R.id.redprice_after_discount_cent)
    public TextView redPriceCent;
    @Bind(R.id.redprice_crossed)
    public TextView redPriceCrossed;
    @Bind(R.id.redprice_percent)
    public TextView redPricePercent;
    @Bind(R.id.redprice_star)
    public TextView redPriceStar;

    /**
     * Tells whether the row belongs to a page list; together with mDisplayFrom it decides whether
     * a "from" prefix is shown before the price. It is not final, so it can be changed after
     * construction.
     */
    public boolean mFromPagelist;
    /**
     * These configuration values are read once in the constructor, so a holder keeps them for its
     * whole life and never sees later configuration changes.
     */
    public final boolean mDisplayFrom;
    public final boolean mLegalNotices;
    public final boolean mDisplayLegal;
    public final String  mCountry;
    public View mView;
    public Context  mContext;
    /**
     * Optional; while it is null, taps on the row do nothing.
     */
    private PageListAdapter.ItemClickListener clickListener;

    public ProductDetailHolder(final Context context, View itemView, boolean fromPagelist) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(this);
        mContext = context;
        mView = itemView;
        mFromPagelist = fromPagelist;

        // Every getDefaultInstance call must be paired with a close. The four values are copied
        // into fields before the instance is closed, so populateView makes no Realm call.
        Realm realm = Realm.getDefaultInstance();
        mCountry = ConfigQuery.findCountry(realm);
        mDisplayFrom = ConfigQuery.shouldDisplayFromPagelist(realm);
        mDisplayLegal = ConfigQuery.shouldDisplayLegalPagelist(realm);
        mLegalNotices = ConfigQuery.isLegalNotices(realm);

        realm.close();
    }

    public void setClickListener(PageListAdapter.ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;

    }

    @Override public void onClick(View v) {
        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the item is being
        // removed or is not laid out yet; such a click is ignored.
        if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) clickListener.onClick(v, getAdapterPosition(), false);
    }

    public View getView() {
        return mView;
    }

    /**
     * Fills the row from article, with path placed before the picture URL. A recycled holder is
     * reused for other products, so the branches below set the visibility of each section either
     * way, and no section from the previous product stays visible.
     */
    public void populateView(Product article, String path) {

        Currency currency = Currency.getInstance();
        String pictureURL = article.getPicture();

        // Get price and crossed price with % discount and ct value.
        Double crossedPrice = article.getLowestPrice().getCrossedPrice();
        Integer percentOff = article.getLowestPrice().getPercent();
        String price = currency.getSimpleFormat(article.getLowestPrice().getPrice());
        // Splits the formatted price into a whole part and a cent part. For example, "12,99"
        // splits on the comma into "12" and "99". "12.99" has no comma, so it yields a single part
        // and is split again on the escaped dot into the same two parts. Both price branches read
        // partPrice[1], so the formatted price is expected to contain one of these separators.
        String[] partPrice = price.split(",");

        if (partPrice.length == 1) {
            partPrice = price.split("\\.");
        }
        label.setText(article.getLabel());
        brand.setText(article.getBrand());

        Integer numberOfRatings = article.getReviews();
        String display;

        if (numberOfRatings == null) {
            reviewOpinionCount.setText("");
        } else {

            // For more than one rating the plural label is used, lowercased: 3 gives " (3 " +
            // plural label + ")". A count of 0 or 1 uses the singular label as written. A null
            // count clears the text, so a recycled row shows no old count.
            if (numberOfRatings > 1) {
                display = " (" + numberOfRatings + " " + mContext.getResources().getString(R.string.generic_reviews_label).toLowerCase() + ")";
            } else {
                display = " (" + numberOfRatings + " " + mContext.getResources().getString(R.string.generic_review_label) + ")";
            }
            reviewOpinionCount.setText(display);
        }


        Double rating = article.getReviewStar();

        // INVISIBLE rather than GONE keeps the space the review area takes in the layout. When a
        // rating exists, it is shown both as text and on the bar.
        if (rating == null || rating == 0) {
            reviewLayout.setVisibility(View.INVISIBLE);
        } else {
            reviewLayout.setVisibility(View.VISIBLE);
            reviewNote.setText(String.valueOf(article.getReviewStar()));
            ratingBarReview.setRating(rating.floatValue());
        }

        // Check to display the red or yellow price mode.
        if (percentOff == 0 || crossedPrice == 0) {
            // The plain (yellow) mode applies when either the percentage or the crossed price is
            // zero. For example, 20 percent with a crossed price of 24.99 takes the red branch and
            // shows "-20%" next to 24.99 struck through, as formatted by Currency. Both values are
            // unboxed in the comparison, so the product must supply them.
            redPriceLayout.setVisibility(View.INVISIBLE);
            yellowPriceLayout.setVisibility(View.VISIBLE);

            // Check if the price have to be preceded by "from" text
            if (mFromPagelist && mDisplayFrom) {
                // The prefix shows only when mFromPagelist and mDisplayFrom are both true; GONE
                // frees its space in the layout.
                yellowPriceFrom.setVisibility(View.VISIBLE);
            } else {
                yellowPriceFrom.setVisibility(View.GONE);
            }

            // Check if the price have to be followed by a yellow asterisk
            if (mDisplayLegal || mLegalNotices) {
                // Either legal flag on its own is enough to show the asterisk.
                yellowPriceStar.setVisibility(View.VISIBLE);
            } else {
                yellowPriceStar.setVisibility(View.GONE);

            }
            // Populate yellowPrice pattern.
            yellowPrice.setText(partPrice[0]);
            yellowPriceCurrency.setText(currency.getIcon());
            yellowPriceCent.setText(partPrice[1]);
        } else {
            yellowPriceLayout.setVisibility(View.INVISIBLE);
            // In the red mode, the yellow "from" text is hidden on its own as well as through its
            // container.
            yellowPriceFrom.setVisibility(View.INVISIBLE);
            redPriceLayout.setVisibility(View.VISIBLE);

            // Check if the price have to be preceded by "from" text
            if (mFromPagelist && mDisplayFrom) {
                redPriceFrom.setVisibility(View.VISIBLE);
            } else {
                redPriceFrom.setVisibility(View.GONE);
            }

            // Check if the price have to be followed by a red asterisk
            if (mDisplayLegal || mLegalNotices) {
                redPriceStar.setVisibility(View.VISIBLE);
            } else {
                redPriceStar.setVisibility(View.GONE);

            }
            redPriceCrossed.setText(currency.getFinalCrossedPrice(crossedPrice.floatValue()));
            // ORs the strike-through flag into the existing paint flags, so the other flags are
            // kept and repeated binds leave it set.
            redPriceCrossed.setPaintFlags(redPriceCrossed.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            redPricePercent.setText("-" + percentOff.toString() + "%");
            redPrice.setText(partPrice[0]);
            redPriceCurrency.setText(currency.getIcon());
            redPriceCent.setText(partPrice[1]);

        }

        // Set image
        if (StringUtils.validateImageUrl(pictureURL)) {
            // A valid URL gets the full image size and loads path + pictureURL, with ic_error_s as
            // the fallback. Both sizes are set on every bind because a recycled row may have shown
            // the other case.
            productPicture.getLayoutParams().height = mContext.getResources().getDimensionPixelSize(R.dimen.pagelist_image_size);
            productPicture.getLayoutParams().width = mContext.getResources().getDimensionPixelSize(R.dimen.pagelist_image_size);
            DecathlonImageLoader.displayImage(path + pictureURL, R.drawable.ic_error_s, productPicture);

        } else {
            // With no valid URL, the placeholder is drawn at 60% of the dimension, truncated by
            // the int cast: a 100 px dimension gives 60 px.
            productPicture.getLayoutParams().height = (int) (mContext.getResources().getDimensionPixelSize(
                    R.dimen.pagelist_image_size) * 0.6);
            productPicture.getLayoutParams().width = (int) (mContext.getResources().getDimensionPixelSize(
                    R.dimen.pagelist_image_size) * 0.6);
            DecathlonImageLoader.displayImage(R.drawable.ic_error_s, productPicture);
        }
    }
}
