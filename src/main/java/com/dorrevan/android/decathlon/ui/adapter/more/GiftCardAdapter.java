/*
 * Lists the gift cards stored in Realm, followed by two fixed rows: one to register a new card and
 * one to buy a card. The item count is the number of cards plus two, and getItemViewType maps each
 * position to one of three row kinds. onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder passes a card only to card rows. The holders are inner classes, so their
 * click handlers use the adapter's mContext to start the detail, order-history or scan screens, or
 * to open the purchase address.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.GiftCardDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.GiftCardOperationActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.scan.GiftCardScanActivity;
import com.dorrevan.android.decathlon.ui.holder.AbsHomeHolder;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.Realm;
import io.realm.RealmResults;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.AbsGiftCardHolder> {
    private static final int TYPE_REGISTER = 0;
    private static final int TYPE_CARD = 1;
    private static final int TYPE_BUY = 2;

    /**
     * Queried once in the constructor; every position below its size is a card row.
     */
    RealmResults<GiftCard> mCards;
    Context mContext;

    public GiftCardAdapter(Context context, Realm realm) {
        mContext = context;
        mCards = GiftCardQuery.findAll(realm);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 cards, positions 0 to 2 are cards, 3 is the register row and 4 (getItemCount() -
        // 1) is the buy row; with no cards, position 0 is register and 1 is buy.
        return position == mCards.size() ? TYPE_REGISTER : position == getItemCount() - 1 ? TYPE_BUY : TYPE_CARD;
    }

    @Override
    public GiftCardAdapter.AbsGiftCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the three constants, which getItemViewType never
        // returns.
        AbsGiftCardHolder vh = null;
        View view;
        switch (viewType) {
            case TYPE_REGISTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.giftcard_empty_card, parent, false);
                vh = new EmptyGiftCardHolder(view);
                break;
            case TYPE_CARD:
                view = LayoutInflater.from(mContext).inflate(R.layout.giftcard_card, parent, false);
                vh = new GiftCardHolder(view);
                break;
            case TYPE_BUY:
                view = LayoutInflater.from(mContext).inflate(R.layout.giftcard_buy_card, parent, false);
                vh = new BuyGiftCardHolder(view);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(GiftCardAdapter.AbsGiftCardHolder holder, int position) {
        // Uses the same type mapping as getItemViewType, so a position reaching mCards.get is
        // always below the card count.
        switch (getItemViewType(position)) {
            case TYPE_CARD:
                holder.bind(mCards.get(position));
                break;
            case TYPE_REGISTER:
                holder.bind();
                break;
            case TYPE_BUY:
                holder.bind();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mCards.size() + 2;
    }

    /**
     * Non-static so subclasses can reach the adapter's mContext; the no-argument bind does nothing
     * here, which suits the register and buy rows.
     */
    public abstract class AbsGiftCardHolder extends AbsHomeHolder {
        public AbsGiftCardHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(GiftCard card);

        @Override
        public void bind() {
        }
    }

    public class GiftCardHolder extends AbsGiftCardHolder {
        /**
         * Card last bound to this holder; both button handlers read its number to pass it to the
         * screen they launch.
         */
        GiftCard mCard;
        @Bind(R.id.giftcard_card_amount)
        TextView mAmount;
        @Bind(R.id.giftcard_card_expiration_date)
        TextView mExpirationDate;

        public GiftCardHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void bind(GiftCard card) {
            mCard = card;
            mAmount.setText(Currency.getInstance().getFinalCrossedPrice(card.getAmount()));
            // The text must be cleared because holders are recycled; otherwise a card without a
            // date would keep showing the date of a card bound earlier.
            if(card.getExpirationDate() != null){
                mExpirationDate.setText(StringUtils.getFormattedDateGiftCard(card.getExpirationDate()));
            } else {
                mExpirationDate.setText("");
            }
        }

        @OnClick(R.id.giftcard_card_display_button)
        public void displayCard() {
            mContext.startActivity(GiftCardDetailActivity.newIntent(mContext, mCard.getNumero()));
        }

        @OnClick(R.id.giftcard_card_order_history_button)
        public void displayOrderHistory() {
            mContext.startActivity(GiftCardOperationActivity.newIntent(mContext, mCard.getNumero()));
        }
    }
    public class EmptyGiftCardHolder extends AbsGiftCardHolder{
        public EmptyGiftCardHolder(View itemView) {
            super(itemView);
            ImageView icon = ButterKnife.findById(itemView, R.id.giftcard_empty_icon);
            icon.setColorFilter(ContextCompat.getColor(mContext, R.color.border_grey_level_two));
        }

        @Override
        public void bind(GiftCard card) {
            //nothing to bind
        }

        @OnClick(R.id.giftcard_register_card_button)
        public void registerCard() {
            mContext.startActivity(GiftCardScanActivity.newIntent(mContext));
        }
    }

    public class BuyGiftCardHolder extends AbsGiftCardHolder {

        public BuyGiftCardHolder(View itemView) {
            super(itemView);
            // Reads the purchase URL from a short-lived default Realm instance that is closed as
            // soon as the string is read.
            Realm realm = Realm.getDefaultInstance();
            String buyUrl = ConfigQuery.findSporekaBuyUrl(realm);
            realm.close();
            // Visibility is decided only when the holder is created, so a URL set later shows the
            // button only in buy rows created afterwards.
            if (StringUtils.isNullOrEmpty(buyUrl)) {
                ButterKnife.findById(itemView, R.id.giftcard_buy_now_button).setVisibility(View.GONE);
            }
        }

        @Override
        public void bind(GiftCard card) {
            //nothing to bind
        }

        @OnClick(R.id.giftcard_buy_now_button)
        public void buyGiftCard() {
            // The URL is read again at click time rather than kept from the constructor, then
            // opened with ACTION_VIEW so any app handling that address can show it.
            Realm realm = Realm.getDefaultInstance();
            String buyUrl = ConfigQuery.findSporekaBuyUrl(realm);
            realm.close();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl));
            mContext.startActivity(i);
        }
    }
}
