/*
 * Shows a list of CartProduct rows in a RecyclerView for either the cart or the wishlist, chosen
 * by the type passed to the constructor. onCreateViewHolder inflates a row and the holder binds
 * its views; onBindViewHolder fills the texts, prices, stock, size and picture, and wires every
 * click for the row. Deletion takes two steps: the delete button reveals a confirm/cancel overlay
 * with a circular animation, and cancel hides it again. Confirm and edit both hand the click to
 * the activity, with the SKU id as the view tag. The remaining button moves the product between
 * cart and wishlist, depending on the type.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.AbsCartActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.AnimationUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.codetail.animation.SupportAnimator;

import java.util.List;

/**
 * Recycler's Adapter for CartProduct
 * Used for both cart and wishlist
 * Handles deletion animation
 */
public class CartProductRecyclerAdapter extends RecyclerView.Adapter<CartProductRecyclerAdapter.CartProductViewHolder> {

    // Attributes for wishlist/cart-specific behavior
    public enum WISHLIST_CART_TYPE {WISHLIST, CART}

    // Attributes of the adapter
    private LayoutInflater mInflater;
    /**
     * Chooses the analytics event for a row click and what the move button does. It is read on
     * every bind, so changing it affects only rows bound afterwards.
     */
    public WISHLIST_CART_TYPE mType;
    /**
     * Held by reference, not copied. getItemCount and each bind read it directly, so changes made
     * elsewhere show only after the adapter is notified.
     */
    private List<CartProduct> mProducts;
    private AbsCartActivity mContext;
    private String mMediaBaseUrl;
    private String mSizeString;
    private String mQuantityString;

    /**
     * Dedicated constructor
     *
     * @param context       Explicit reference
     * @param products      List of products to display
     * @param imageBaseUrl  Base url for images
     * @param cartWishlistType Identifier used for the specificities related to cart/wishlist
     */
    public CartProductRecyclerAdapter(
            AbsCartActivity context,
            List<CartProduct> products,
            String imageBaseUrl,
            WISHLIST_CART_TYPE cartWishlistType) {
        mContext = context;
        mProducts = products;
        mInflater = LayoutInflater.from(mContext);
        mMediaBaseUrl = imageBaseUrl;
        mType = cartWishlistType;
        // Both labels are built once with their " : " separator, so each bind only appends the
        // value. Their length marks where the styled prefix ends in the spans.
        mSizeString = mContext.getString(R.string.cart_details_size_label) + " : ";
        mQuantityString = mContext.getString(R.string.cart_details_quantity_label) + " : ";
    }

    @Override
    public CartProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.cart_item, parent, false);
        return new CartProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartProductViewHolder holder, int position) {
        // Every listener below is set again on each bind, because holders are reused for other
        // positions. Each listener captures this product and holder, so a click acts on the
        // product last bound to that row.
        final CartProduct product = mProducts.get(position);

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the analytics event differs between wishlist and cart; both then open the
                // product page by product id.
                if (mType.equals(WISHLIST_CART_TYPE.WISHLIST))
                    AnalyticsUtils.showProductPageWishlist(product.getSkuProduct().getLabel(),
                            product.getProductId());
                else
                    AnalyticsUtils.showProductPageCart(product.getSkuProduct().getLabel(),
                            product.getProductId());
                ProductDetailActivity.launchActivity(mContext, product.getProductId());
            }
        });

        holder.mLabel.setText(product.getSkuProduct().getLabel());
        holder.mBrand.setText(product.getSkuProduct().getBrand());
        holder.mPrice.setText(Currency
                .getInstance()
                .getFinalCrossedPrice((float) product.getPrice()));
        // A strike price of zero or less means there is no former price, and the crossed field is
        // emptied. Otherwise the strike-through flag is OR-ed into the current paint flags, so the
        // other flags are kept.
        if (product.getStrikePrice() > 0) {
            holder.mPriceCrossed.setText(Currency
                    .getInstance()
                    .getFinalCrossedPrice((float) product.getStrikePrice()));
            holder.mPriceCrossed.setPaintFlags(holder.mPriceCrossed.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mPriceCrossed.setText("");
        }

        String stock;
        // A quantity of exactly 0 shows the no-stock label instead of a number; for example,
        // quantity 3 shows "3".
        if (product.getQuantity() == 0) {
            stock = mContext.getResources().getString(R.string.productdetail_nostock_label);
        } else {
            stock = String.valueOf(product.getQuantity());
        }
        Spannable spanQuantity = new SpannableString(mQuantityString + stock);
        // Both spans cover only the label prefix, from index 0 to its length. If the prefix were
        // "Qty : " (6 chars), characters 0 to 5 get normal style and grey, while the stock value
        // after them keeps the view's default look.
        spanQuantity.setSpan(new StyleSpan(Typeface.NORMAL), 0, mQuantityString.length(), 0);
        spanQuantity.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_grey_level_two)), 0, mQuantityString.length(), 0);
        holder.mQuantity.setText(spanQuantity);

        // apply the good color to the span string
        if (!product.getSize().equals(".") && !product.getSize().equals("build/intermediates/exploded-aar/com.crashlytics.sdk.android/crashlytics/2.5.5")
                && !product.getSize().isEmpty()) {
            // Styled like the quantity line, but the prefix takes the red price colour instead of
            // grey.
            Spannable span = new SpannableString(mSizeString + product.getSize());
            span.setSpan(new StyleSpan(Typeface.NORMAL), 0, mSizeString.length(), 0);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.price_red_left)), 0, mSizeString.length(), 0);
            holder.mSize.setText(span);
            holder.mSize.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a row without a size leaves no blank line.
            holder.mSize.setVisibility(View.GONE);
        }

        // display the product image
        DecathlonImageLoader.displayImage(mMediaBaseUrl + product.getSkuProduct()
                .getPicture(), holder.mPicture);

        // handle the deletion behavior through animation
        holder.mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is made visible before the reveal starts. The reveal grows a circle
                // from radius 0 to the view's diagonal, centred on the delete button's centre. The
                // diagonal reaches every point of the rectangle from any point inside it; for
                // example, a 300×100 view gives hypot(300, 100) ≈ 316.2.
                View view = holder.mDeleteView;
                int cx = view.getWidth();
                int cy = view.getHeight();
                float finalRadius = (float) Math.hypot(cx, cy);
                view.setVisibility(View.VISIBLE);
                AnimationUtils.animateCircularReveal(view, (int) (holder.mDeleteButton.getX() +
                        holder.mDeleteButton.getWidth() / 2), (int) (holder.mDeleteButton.getY() +
                        holder.mDeleteButton.getHeight() / 2), 0, finalRadius);
            }
        });

        holder.mCancelDeletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same circle in reverse, from the diagonal down to 0, around the same
                // centre.
                final View view = holder.mDeleteView;
                int cx = view.getWidth();
                int cy = view.getHeight();
                float initialRadius = (float) Math.hypot(cx, cy);
                AnimationUtils.animateCircularReveal(view, (int) (holder.mDeleteButton.getX()
                        + holder.mDeleteButton.getWidth() / 2), (int) (holder.mDeleteButton.getY() +
                        holder.mDeleteButton.getHeight() / 2), initialRadius, 0,
                        new SupportAnimator.AnimatorListener() {

                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationEnd() {
                        // The overlay is hidden only once the shrink has finished; hiding it
                        // earlier would cut the animation off.
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel() {
                    }

                    @Override
                    public void onAnimationRepeat() {
                    }
                });
            }
        });

        // The activity is the shared listener for confirm and edit on every row, so the SKU id in
        // the tag is how it tells which product was clicked.
        holder.mConfirmDeletion.setTag(product.getSkuId());
        holder.mConfirmDeletion.setOnClickListener(mContext);

        // Dedicated handling of the behavior for either the wishlist or the cart
        holder.mEditButton.setTag(product.getSkuId());
        holder.mEditButton.setOnClickListener(mContext);
        // The move button's label and action depend on the adapter type. A row bound in either
        // case gets a fresh listener, which replaces the one from its previous use.
        switch (mType) {
            case WISHLIST:
                holder.mMoveToWishlistButton.setText(R.string.cart_details_add_to_cart_button);
                holder.mMoveToWishlistButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a product with quantity above 0 is moved to the cart and logged; at
                        // 0 a stock popup opens instead.
                        if (product.getQuantity() > 0) {
                            CartProductFactory.moveToCart(product.getSkuId());

                            AnalyticsUtils.moveToCart(product.getSkuProduct().getProductLabel(),
                                    product.getSkuId(), product.getQuantity());
                        } else {
                            View popup = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_stock, null);
                            TextView validate = (TextView) popup.findViewById(R.id.popup_connection_button);

                            final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(mContext);
                            dialogDecathlon.setTitle(mContext.getString(R.string.productdetail_nostock_label));
                            dialogDecathlon.setBodyView(popup);
                            // The dialog's own buttons are hidden, and the popup's validate button
                            // is wired to dismiss the dialog.
                            dialogDecathlon.setVisibilityButtons(View.GONE);
                            dialogDecathlon.show();
                            validate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogDecathlon.dismiss();
                                }
                            });
                        }
                    }
                });
                break;
            case CART:
                holder.mMoveToWishlistButton.setText(R.string.cart_details_add_to_wishlist_button);
                holder.mMoveToWishlistButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In the cart case the analytics event is sent before the move, the
                        // reverse of the order in the wishlist case.
                        AnalyticsUtils.moveToWishlist(product.getSkuProduct()
                                .getProductLabel(), product.getSkuId(), product.getQuantity());
                        CartProductFactory.moveToWishlist(product.getSkuId());
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, read live at each call.
        return mProducts.size();
    }

    /**
     * Layout view for a cart/wishlist item
     */
    public static class CartProductViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.cart_item_brand)
        TextView mBrand;
        @Bind(R.id.cart_item_label)
        TextView mLabel;
        @Bind(R.id.cart_item_size)
        TextView mSize;
        @Bind(R.id.cart_item_quantity)
        TextView mQuantity;
        @Bind(R.id.cart_item_price)
        TextView mPrice;
        @Bind(R.id.cart_item_price_crossed)
        TextView mPriceCrossed;
        @Bind(R.id.cart_item_edit)
        TextView mEditButton;
        @Bind(R.id.cart_item_move_wishlist)
        TextView mMoveToWishlistButton;
        @Bind(R.id.cart_item_picture)
        ImageView mPicture;
        @Bind(R.id.cart_item_delete_view)
        View mDeleteView;
        @Bind(R.id.cart_item_delete)
        ImageView mDeleteButton;
        @Bind(R.id.cart_item_delete_cancellation)
        TextView mCancelDeletion;
        @Bind(R.id.cart_item_delete_confirmation)
        TextView mConfirmDeletion;

        /**
         * Kept so that setOnClickListener can attach the row click to the whole item view.
         */
        View mItemView;

        /**
         * Dedicated constructor
         *
         * @param itemView Cart product item view
         */
        public CartProductViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Fills the @Bind fields from itemView. They are package-private so the binder can
            // assign them directly.
            ButterKnife.bind(this, itemView);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            mItemView.setOnClickListener(listener);
        }
    }

}
