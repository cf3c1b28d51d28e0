/*
 * Shows a user's online orders still in progress and past purchases as one RecyclerView list with
 * section titles. The constructor loads both lists and a media URL prefix from Realm. getItemCount
 * and getItemViewType lay them out as a title row, the current orders, a second title row, then
 * the purchases. onBindViewHolder maps each position back to its order or purchase with the same
 * arithmetic, and for purchases looks up article images that fill up to three thumbnails on the
 * main thread. Tapping a row opens MyOrderDetailActivity with that item's id.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.impl.more.MyOrderDetailActivity;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * {@link MyOrdersAdapter} user's list orders (past and current).
 */
public class MyOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder; any
     * value other than HEADER gets the order row layout.
     */
    public static final int HEADER = 0;
    public static final int BODY = 1;

    /**
     * Kept for the image lookups made while binding purchase rows, long after construction.
     */
    Realm mRealm;
    /**
     * Online orders still in progress. Its size, n below, decides whether the current-orders block
     * and its second title exist, and it appears in every position calculation.
     */
    List<VoOrderDetails> mCurrentOrder;
    /**
     * Past purchases. A size of zero, m below, drops the purchases block from the count, and its
     * title row with it.
     */
    RealmResults<AchatPivotV2DTO> mAchat;
    /**
     * Prefix joined to each article image path before the path is handed to the image loader.
     */
    private String mMediaUrl;

    /**
     * Instantiates a new My orders adapter.
     *
     * @param context the context
     * @param realm   the realm
     */
    public MyOrdersAdapter(final Context context, final Realm realm) {
        mContext = context;
        mRealm = realm;
        // All data is read from the given Realm here; no shown method reloads these three fields.
        mMediaUrl = ConfigQuery.findMediaUrl(realm);
        mCurrentOrder = MyDktInfoDataQuery.getCurrentOrders(realm);
        mAchat = MyDktInfoDataQuery.getAchats(realm);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER:
                // Title rows are a plain TextView built in code with the title style and padding
                // rather than inflated; onBindViewHolder sets its text later.
                TextView headerText = new TextView(parent.getContext());
                //noinspection deprecation
                StringUtils.setTextAppearance(headerText, parent.getContext(), R.style.TitleStyle);
                int paddingTop = mContext.getResources().getDimensionPixelSize(R.dimen.margin_30);
                int paddingLeft = mContext.getResources().getDimensionPixelSize(R.dimen.margin_16);
                int paddingBot = mContext.getResources().getDimensionPixelSize(R.dimen.margin_19);
                headerText.setPadding(paddingLeft, paddingTop, 0, paddingBot);
                holder = new HeaderViewHolder(headerText);
                break;

            default:
                // Passing false leaves attaching the row to the RecyclerView, while parent still
                // supplies the layout params.
                View v = layoutInflater.inflate(R.layout.list_item_my_orders, parent, false);
                holder = new ViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(
        final RecyclerView.ViewHolder holder, final int position) {

        // With n current orders, row 0 reads "outstanding orders" when n > 0 and "previous
        // purchases" when n is 0. Row n + 1 is the purchases title, which getItemViewType reports
        // as HEADER only when n > 0.
        if (getItemViewType(position) == HEADER) {
            if (position == 0 && mCurrentOrder.size() > 0) {
                ((HeaderViewHolder) holder).mTitle.setText(mContext.getResources().getString(
                    R.string.more_purchases_outstanding_orders_title));
            }
            if (position == 0 && mCurrentOrder.size() == 0) {
                ((HeaderViewHolder) holder).mTitle.setText(mContext.getResources().getString(
                    R.string.more_purchases_previous_purchases_title));
            }
            if (position == mCurrentOrder.size() + 1) {
                ((HeaderViewHolder) holder).mTitle.setText(mContext.getResources().getString(
                    R.string.more_purchases_previous_purchases_title));
            }

        }
        // Holders are recycled, so the reset below clears images, the bottom-right tint, the +N
        // label and the order number left by a previous row. Origin, date, status and total are
        // overwritten by whichever of the two blocks below matches this position.
        if (getItemViewType(position) == BODY) {

            // reset the recycled list item images
            ((ViewHolder) holder).mImageFull.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).mImageLeft.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).mImageRTop.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).mImageRBot.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).mImageRBot.setColorFilter(null);
            ((ViewHolder) holder).mImageText.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).mNumber.setText("");
            ((ViewHolder) holder).mNumber.setVisibility(View.GONE);
            ((ViewHolder) holder).mNumberLabel.setVisibility(View.GONE);
            ((ViewHolder) holder).mDeliveryDate.setText("");

            Currency currency = Currency.getInstance();

            // current order, achat will be null at this step
            VoOrderDetails order = null;
            // Current orders occupy positions 1 to n, right after the title at 0, so position - 1
            // is the index. For example, with n = 2, positions 1 and 2 give orders 0 and 1. Only
            // these rows show an order number, the blue clock status and the receipt icon.
            if (mCurrentOrder.size() > 0 && position <= mCurrentOrder.size()) {
                order = mCurrentOrder.get(position - 1);
                ((ViewHolder) holder).mNumber.setText(order.getInvoiceId());
                ((ViewHolder) holder).mNumber.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mNumberLabel.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mFrom.setText(mContext.getResources().getString(
                    R.string.more_purchases_online_order_label));
                ((ViewHolder) holder).mDate.setText(StringUtils.getFormattedDateOrder(
                    order.getOrderStatus().getDate()));
                ((ViewHolder) holder).mDeliveryDate.setText(StringUtils.getFormattedDate(
                    order.getOrderStatus().getDeliveryDate(),
                    "dd/MM/yyyy"));
                ((ViewHolder) holder).mStatus.setText(StringUtils.getOrderStatusLabel(
                    order.getOrderStatus().getOrderStatusId()));
                ((ViewHolder) holder).mStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clock_m_blue, 0, 0, 0);
                ((ViewHolder) holder).mStatus.setTextColor(ContextCompat.getColor(mContext,
                        R.color.standard_blue_color));
                ((ViewHolder) holder).mTotal.setText(
                    currency.getFinalCrossedPrice(Float.valueOf(order.getTotalOrder())));

                ((ViewHolder) holder).mImageFull.setImageResource(R.drawable.ic_receipt);
                ((ViewHolder) holder).mImageFull.setVisibility(View.VISIBLE);
            }

            // Purchases
            AchatPivotV2DTO achat = null;
            // Purchases follow the current orders and, when n > 0, the second title. With n = 2
            // and m = 3 the bounds are position > 3 and position <= 7, so rows 4 to 6 qualify;
            // getItemCount is 7, so row 7 is never bound. The index is then position - 2 - 1 - 1,
            // giving 0 for row 4. With n = 0 the lower bound is 0 and the index is position - 1.
            if (position > mCurrentOrder.size() + (mCurrentOrder.size() > 0 ? 1 : 0)
                && position
                <= mCurrentOrder.size()
                + mAchat.size()
                + (mCurrentOrder.size() > 0 ? 1 : 0)
                + (mAchat.size() > 0 ? 1 : 0)) {

                achat =
                    mAchat.get(position
                        - mCurrentOrder.size()
                        - 1
                        - (mCurrentOrder.size() > 0 ? 1 : 0));
                // getEcommerce selects the online or in-store origin label. Within this block the
                // status is set unconditionally to the green "received" label.
                if (achat.getEcommerce()) {
                    ((ViewHolder) holder).mFrom.setText(mContext.getResources().getString(
                        R.string.more_purchases_online_order_label));
                } else {
                    ((ViewHolder) holder).mFrom.setText(mContext.getResources().getString(
                        R.string.more_purchases_instore_order_label));
                }
                ((ViewHolder) holder).mDate.setText(
                    StringUtils.getFormattedDatePurchase(achat.getDateTicket()));
                ((ViewHolder) holder).mStatus.setText(mContext.getResources().getString(
                    R.string.more_purchases_received_label));
                ((ViewHolder) holder).mStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_s_green, 0, 0, 0);
                ((ViewHolder) holder).mStatus.setTextColor(ContextCompat.getColor(mContext,
                        R.color.order_status_green));
                ((ViewHolder) holder).mTotal.setText(
                    currency.getFinalCrossedPrice((float) achat.getMontantTicket()));

                // Images
                Observable.just(MyDktInfoDataQuery.getAchatDetail(mRealm, achat.getOrderId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<List<AchatPivotV2DTODetail>, List<String>>() {
                        @Override
                        public List<String> call(final List<AchatPivotV2DTODetail> listArticle) {
                            // Observable.just takes the detail list already fetched while binding.
                            // After observeOn hands it to the main thread, this map turns each
                            // article into one image path, so the result can be shorter than the
                            // article list.
                            List<String> imageUrls = new ArrayList<>();
                            for (AchatPivotV2DTODetail article : listArticle) {
                                // An article whose id does not parse as a Long, or whose lookup
                                // throws, is logged and left out rather than failing the whole
                                // row.
                                try {
                                    imageUrls.add(PurchaseProductQuery.getSkuProductImageUrl(
                                        mRealm,
                                        Long.valueOf(article.getArticle())));
                                } catch (Exception ex) {
                                    LogUtils.e(getClass().getName(),
                                        "MyOrdersException " + ex.getMessage());
                                }
                            }
                            return imageUrls;
                        }

                    })
                    .subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(final List<String> strings) {
                            // Delivery is scheduled onto the main thread, so it can arrive after
                            // this holder was rebound to another row. In that case the paths are
                            // dropped so they don't overwrite the new row's images.
                            if (holder.getLayoutPosition() != position) {
                                return;
                            }
                            // One path fills the large image. Two or more fill the left and
                            // top-right slots, and a third goes bottom-right. Beyond three, the
                            // bottom-right image is tinted and labelled with the number of paths
                            // past the first two; for example, five paths give "+3". With no
                            // paths, all slots stay invisible from the reset.
                            if (strings.size() == 1) {
                                ((ViewHolder) holder).mImageFull.setVisibility(View.VISIBLE);
                                DecathlonImageLoader.displayImage(
                                    mMediaUrl
                                        + strings.get(0),
                                    ((ViewHolder) holder).mImageFull);
                            } else if (strings.size() > 1) {
                                ((ViewHolder) holder).mImageLeft.setVisibility(View.VISIBLE);
                                ((ViewHolder) holder).mImageRTop.setVisibility(View.VISIBLE);

                                DecathlonImageLoader.displayImage(
                                    mMediaUrl
                                        + strings.get(0),
                                    ((ViewHolder) holder).mImageLeft);
                                DecathlonImageLoader.displayImage(
                                    mMediaUrl
                                        + strings.get(1),
                                    ((ViewHolder) holder).mImageRTop);

                                if (strings.size() > 2) {
                                    ((ViewHolder) holder).mImageRBot.setVisibility(View.VISIBLE);
                                    DecathlonImageLoader.displayImage(
                                        mMediaUrl
                                            + strings.get(2),
                                        ((ViewHolder) holder).mImageRBot);
                                }
                                if (strings.size() > 3) {
                                    ((ViewHolder) holder).mImageText.setVisibility(View.VISIBLE);
                                    ((ViewHolder) holder).mImageRBot.setColorFilter(
                                        ContextCompat.getColor(mContext,
                                            R.color.order_image_transparent_white),
                                        PorterDuff.Mode.SRC_ATOP);

                                    ((ViewHolder) holder).mImageText.setText(
                                        "+" + (strings.size() - 2));
                                }
                            }
                        }
                    });
            }
            // Holds the purchase's order id or the current order's invoice id, with the other left
            // null. Both are captured as finals for the click listener.
            final String finalAchat = (achat != null) ? achat.getOrderId() : null;
            final String finalOrder = (order != null) ? order.getInvoiceId() : null;

            ((ViewHolder) holder).mMainLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // MyOrderDetailActivity.newIntent receives both ids, so it gets null for
                    // whichever kind of item this row is not.
                    view.getContext()
                        .startActivity(
                            MyOrderDetailActivity.newIntent(mContext, finalAchat, finalOrder)
                        );
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // For example, n = 2 and m = 3 give 2 + 1 + 3 + 1 = 7 rows, and n = 0 with m = 0 gives 0.
        // With n > 0 and m = 0 the count is n + 1, so the purchases title at n + 1 falls outside
        // the list.
        return mCurrentOrder.size()
            + (mCurrentOrder.size() > 0 ? 1 : 0)
            + mAchat.size()
            + (mAchat.size() > 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(final int position) {
        // Row 0 is a title whenever the list has any rows. Row n + 1 is a title only when n > 0,
        // because with n = 0 row 1 is the first purchase.
        if ((position == 0) // show HEADER
            || (position == mCurrentOrder.size() + 1) && (mCurrentOrder.size() > 0)) {
            return HEADER;
        }

        return BODY;
    }

    /**
     * {@link HeaderViewHolder} A header ViewHolder wrapping its TextView header.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /** The Header. */
        protected TextView mTitle;

        /**
         * Instantiates a new Header view holder.
         *
         * @param itemView the item view
         */
        public HeaderViewHolder(final TextView itemView) {
            super(itemView);
            // The TextView is both the item view and the title, so setText on mTitle changes the
            // whole row.
            this.mTitle = itemView;
        }
    }

    /**
     * {@link ViewHolder} View holder of item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row container whose click listener is replaced on every bind.
         */
        @Bind(R.id.my_orders_main_layout)
        LinearLayout mMainLinear;

        @Bind(R.id.my_orders_from)
        TextView mFrom;

        @Bind(R.id.my_orders_order)
        TextView mNumberLabel;

        @Bind(R.id.my_orders_order_number)
        TextView mNumber;

        @Bind(R.id.my_orders_date)
        TextView mDate;

        @Bind(R.id.my_orders_delivery_date)
        TextView mDeliveryDate;

        @Bind(R.id.my_orders_status)
        TextView mStatus;

        @Bind(R.id.my_orders_total_label)
        TextView mTotalLabel;

        @Bind(R.id.my_orders_total)
        TextView mTotal;

        /**
         * mImageFull shows a single image or the receipt icon; the next three slots are used for
         * two or more images, and mImageText carries the +N overlay.
         */
        @Bind(R.id.my_orders_image_full)
        ImageView mImageFull;

        @Bind(R.id.my_orders_image_left)
        ImageView mImageLeft;

        @Bind(R.id.my_orders_image_right_top)
        ImageView mImageRTop;

        @Bind(R.id.my_orders_image_right_bot)
        ImageView mImageRBot;

        @Bind(R.id.my_orders_image_text)
        TextView mImageText;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView the {@link View}
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated binder, after which each field refers
            // to the view with the matching id in the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }

}
