/*
 * Lists the operations of one gift card, chosen by the card number in the launching intent,
 * together with its current balance and expiry date. setupData reads the number. On each resume, a
 * Realm query for that card is observed, and every emission with at least one match rebuilds the
 * operation rows through displayOperations and refreshes the two header texts. Each row is
 * inflated from its own layout and filled by a GiftCardOperationViewHolder.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.data.realm.Operation;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.RealmResults;

import java.util.List;

import rx.functions.Action1;

public class GiftCardOperationActivity extends AbsToolbarActivity {

    @Bind(R.id.giftcard_operation_layout)
    LinearLayout  mOperationLayout;
    @Bind(R.id.giftcard_operation_amount)
    TextView      mAmount;
    @Bind(R.id.giftcard_operation_expiration_title)
    TextView      mExpiration;

    /**
     * Read with getStringExtra in setupData, so it is null when the extra was not set; the detail
     * screen's injector throws in that case instead.
     */
    String        mCardNumber;

    public static Intent newIntent(Context cxt, String giftcardnumber) {
        Intent intent = new Intent(cxt, GiftCardOperationActivity.class);
        intent.putExtra("bundle_argument_giftcard_card_number", giftcardnumber);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Subscribes again on every resume and keeps the subscription in mSubscriptions. Each
        // emission replaces the rows in mOperationLayout.
        mSubscriptions.add(GiftCardQuery.findCardResult(mRealm, mCardNumber).asObservable().subscribe(new Action1<RealmResults<GiftCard>>() {
            @Override
            public void call(RealmResults<GiftCard> giftcard) {
                // Only the first match is used; an empty result leaves the previous rows and texts
                // unchanged.
                if (giftcard != null && giftcard.size() > 0) {
                    displayOperations(giftcard.get(0).getOperations());
                    mAmount.setText(Currency.getInstance().getFinalCrossedPrice(giftcard.get(0).getAmount()));
                    mExpiration.setText(getString(R.string.giftcart_use_valid_until_label) + " " + StringUtils.getFormattedDateGiftCard(giftcard.get(0).getExpirationDate()));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean modeEdition) {
        super.setupUI(savedInstanceState, modeEdition);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.more_giftcard_orders_history_button);
    }

    @Override
    protected void setupData() {
        super.setupData();
        // Uses the same key that newIntent writes; onResume queries with this value.
        mCardNumber = getIntent().getStringExtra("bundle_argument_giftcard_card_number");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.giftcard_operation_activity;
    }

    private void displayOperations(List<Operation> operations) {
        LayoutInflater inflater = getLayoutInflater();
        // Rows are cleared first, so a repeated emission replaces the list instead of appending to
        // it.
        mOperationLayout.removeAllViews();
        for (Operation operation : operations) {
            // Inflated with no parent, so layout_ attributes on the row's root are not resolved
            // against mOperationLayout; addView then attaches the row.
            View layout = inflater.inflate(R.layout.giftcard_operation_item, null, false);
            GiftCardOperationViewHolder viewHolder = new GiftCardOperationViewHolder(layout);
            viewHolder.bindGiftCard(operation);
            mOperationLayout.addView(layout);
        }
    }

    /**
     * Inner, non-static holder that binds the row views in its constructor, so bindGiftCard can be
     * called right after construction.
     */
    public class GiftCardOperationViewHolder {
        @Bind(R.id.giftcard_operation_item_amount)
        TextView mAmount;

        @Bind(R.id.giftcard_operation_item_store)
        TextView mStore;

        @Bind(R.id.giftcard_operation_item_date)
        TextView mDate;

        public GiftCardOperationViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        public void bindGiftCard(Operation operation) {

            // Formats the amount in the operation's own currency, whereas the header uses the
            // single-argument overload.
            mAmount.setText(Currency.getInstance().getFinalCrossedPrice(operation.getAmount(), operation.getCurrency()));

            mStore.setText(operation.getStore());
            mDate.setText(StringUtils.getFormattedDateGiftCard(operation.getDate()));
        }
    }
}
