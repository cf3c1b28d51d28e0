/*
 * Shows one stored gift card, looked up by the card number passed in the launching intent: its
 * amount, QR code, masked number and internet code, and expiry date. setupUI reads mCard, so it
 * relies on setupData having already injected mCardNumber from the intent and loaded the card from
 * the Realm. Tapping the number or code view toggles its masking. The delete menu item asks for
 * confirmation, then removes the card and closes the screen.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.utils.BarCodeUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

public class GiftCardDetailActivity extends AbsToolbarActivity {

    @InjectExtra("bundle_argument_giftcard_card_number")     String mCardNumber;

    @Bind(R.id.giftcard_detail_card_amount)
    TextView       mAmount;

    @Bind(R.id.giftcard_detail_card_qr)
    ImageView      mQrCode;

    @Bind(R.id.giftcard_detail_card_number)
    TextView       mCardNumberEditText;

    @Bind(R.id.giftcard_detail_password)
    TextView       mPasswordEditText;

    @Bind(R.id.giftcard_detail_expiration)
    TextView       mExpiration;

    /**
     * Realm record for mCardNumber; it is set in setupData and read by setupUI and by the delete
     * handler.
     */
    GiftCard       mCard;

    @OnClick({ R.id.giftcard_detail_card_number, R.id.giftcard_detail_password })
    public void showHide(TextView editText) {
        // A non-null transformation means the text is masked, so clearing it reveals the text;
        // otherwise the password transformation masks it again.
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * The extra key must match the one read by the extra injector, which throws when the extra is
     * missing.
     */
    public static Intent newIntent(Context cxt, String cardNumber) {
        Intent intent = new Intent(cxt, GiftCardDetailActivity.class);
        intent.putExtra("bundle_argument_giftcard_card_number", cardNumber);
        return intent;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean modeEdition) {
        super.setupUI(savedInstanceState, modeEdition);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(R.string.more_giftcard_my_gift_card_title);
        }

        // The expiry line is left unset when the card has no expiration date.
        if (mCard.getExpirationDate() != null) {
            mExpiration.setText(getString(R.string.mydecathlon_voucher_expire_label) + " " + StringUtils.getFormattedDateGiftCard(mCard.getExpirationDate()));
        }
        // The QR code encodes the card's bar code value and is drawn at the size given by the
        // dimension resource.
        mQrCode.setImageBitmap(BarCodeUtils.getQrCodeImage(mCard.getBarCode(), getResources().getDimensionPixelSize(R.dimen.more_wallet_voucher_barcode_size)));
        mAmount.setText(Currency.getInstance().getFinalCrossedPrice(mCard.getAmount()));
        mCardNumberEditText.setText(mCardNumber);
        mPasswordEditText.setText(mCard.getInternetCode());
    }

    @Override
    protected void setupData() {
        super.setupData();
        // Fills mCardNumber from the intent extras before the Realm lookup below uses it.
        Dart.inject(this);

        mCard = GiftCardQuery.findCard(mRealm, mCardNumber);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.giftcard_detail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_giftcard_delete) {
            final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(this);
            dialogDecathlon.setTitle(R.string.generic_delete);
            dialogDecathlon.setMessage(R.string.giftcard_deletecard_ask_message);

            dialogDecathlon.setPositiveButtonListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogDecathlon.dismiss();

                    // Deletes by the number stored on the loaded card, then finish closes the
                    // screen.
                    GiftCardQuery.deleteForNumber(mRealm, mCard.getNumero());
                    finish();
                }
            });
            dialogDecathlon.show();
        }
        // The delete item is handled here but still passed to the parent, so the parent's result
        // becomes the return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Opaque white is drawn over the delete icon. The menu must contain this item, or
        // findItem returns null.
        menu.findItem(R.id.menu_giftcard_delete).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return true;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_giftcard;
    }
}
