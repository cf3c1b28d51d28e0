/*
 * A screen where the user enters a 16-digit gift-card number and a 4-digit PIN and registers the
 * card. The number can be prefilled from an intent extra, which Dart injects during setupUI. Two
 * text watchers keep the validate button enabled only while both fields hold well-formed numbers,
 * and they reformat the card number with a space between every digit. Validate first checks the
 * local Realm for a duplicate. Otherwise it sends an add request on an io thread, then stores the
 * returned card and finishes on success, or shows a snackbar on failure.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.GiftCardFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.network.request.giftcard.AddGiftCardRequest;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.utils.DeepLinkUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterGiftCardActivity extends AbsToolbarActivity {

    @Bind(R.id.giftcard_register_card_number_edit_text)
    EditText mCardNumberEditText;
    @Bind(R.id.giftcard_register_pin_code_edit_text)
    EditText mPinCode;
    @Bind(R.id.giftcard_register_validate)
    TextView mValidate;

    @Nullable
    @InjectExtra("bundle_argument_giftcard_card_number")
    String mCardNumber;
    /**
     * Set to true just before the card watcher rewrites its own field, so the afterTextChanged
     * call caused by that rewrite only resets the flag. Without it, each reformat would trigger
     * another reformat.
     */
    private boolean hasTextChangedProgrammatically = false;

    @OnClick(R.id.giftcard_register_validate)
    public void validate(View view) {
        // The field shows digits separated by spaces, so they are removed before the duplicate
        // check and the request. For example, "1 2 3 4" becomes "1234".
        final String numero = mCardNumberEditText.getText().toString().replace(" ", "");
        String pinCode = mPinCode.getText().toString();

        // A card already stored under the same stripped number sends no request. The user only
        // gets a snackbar.
        if (GiftCardQuery.cardExists(mRealm, numero)) {
            Snackbar.make(view, "Card already exists", Snackbar.LENGTH_SHORT).show();
        } else {

            // The request runs on an io thread, and results are observed on the main thread
            // because the callbacks write to the activity's Realm and touch views. The
            // subscription is kept in mSubscriptions with the activity's other subscriptions.
            mSubscriptions.add(
                    new AddGiftCardRequest(ConfigQuery.findSporekaMerchantId(mRealm), numero, pinCode, false)
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<GiftCard>() {
                                @Override
                                public void call(GiftCard giftCard) {
                                    // The card is stored locally before finish() closes the
                                    // screen.
                                    GiftCardFactory.copyToRealm(RegisterGiftCardActivity.this.mRealm, giftCard);
                                    LogUtils.d(RegisterGiftCardActivity.class.getSimpleName(), "GiftCard Added " + giftCard);
                                    finish();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // On failure the activity stays open with both fields
                                    // unchanged, so the user can correct them and tap validate
                                    // again.
                                    Snackbar.make(view, getString(R.string.giftcard_add_error_message), Snackbar.LENGTH_SHORT).show();
                                    LogUtils.e(RegisterGiftCardActivity.class.getSimpleName(), "GiftCard Error " + throwable.getMessage());
                                }
                            })
            );
        }

    }


    /**
     * Carries no extras. mCardNumber then stays null, and fromDeeplink reads as false in
     * onBackPressed.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RegisterGiftCardActivity.class);
    }

    /**
     * The card-number extra is injected into mCardNumber by Dart. fromDeeplink is read in
     * onBackPressed to decide whether to open the main screen.
     */
    public static Intent newIntent(Context context, String cardnumber, boolean fromDeeplink) {
        Intent intent = new Intent(context, RegisterGiftCardActivity.class);
        intent.putExtra("bundle_argument_giftcard_card_number", cardnumber);
        intent.putExtra("fromDeeplink", fromDeeplink);
        return intent;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // The card-number extra is optional. It stays null when the screen is started without it.
        Dart.inject(this);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            changeToolbarToTranparent(false);
        }

        setTitle(R.string.giftcart_add_card);

        // The card watcher is attached further down, so this setText does not run it. The validate
        // button state is not recomputed here, only on a later edit of either field.
        if (mCardNumber != null) {
            mCardNumberEditText.setText(formatCardNumber(mCardNumber));
        }

        mPinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every PIN edit recomputes whether validate is allowed.
                enableValidateButton();
            }
        });

        mPinCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Handles both a hardware Enter key-down and the keyboard's Done action. Validate
                // is called only while the button is enabled, so the keyboard path keeps the same
                // length and digit checks as a tap.
                if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        && event.getAction() == KeyEvent.ACTION_DOWN)
                        || (actionId == EditorInfo.IME_ACTION_DONE))) {
                    if (mValidate.isEnabled()) {
                        validate(mValidate);
                    }

                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });

        mCardNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // tag tells whether the last change was a deletion
                mCardNumberEditText.setTag(before > count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableValidateButton();
                // For example, the field shows "1 2 3" and the user types "4", giving "1 2 34".
                // The else branch formats this to "1 2 3 4", sets the flag and rewrites the field.
                // The resulting callback lands here and clears the flag.
                if (hasTextChangedProgrammatically) {
                    // the change came from the formatting below, do not format again
                    hasTextChangedProgrammatically = false;
                }else{
                    String textToDisplay = formatCardNumber(editable.toString());
                    // need update of the content
                    hasTextChangedProgrammatically = true;
                    mCardNumberEditText.setTextKeepState(textToDisplay);
                    // The cursor is moved to the end after each reformat, including when the edit
                    // was made in the middle.
                    mCardNumberEditText.setSelection(textToDisplay.length());
                }

            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.giftcard_register;
    }

    /**
     * Strips every space, then puts exactly one space between each remaining character. For
     * example, "12345" becomes "1 2 3 4 5". Empty input, or input made only of spaces, returns an
     * empty string.
     */
    private String formatCardNumber(String cardnumber) {

        String textWithoutSpace = cardnumber.replace(" ", "");
        String stringTemp;
        if (textWithoutSpace.length() > 0) {
            stringTemp = textWithoutSpace.substring(0, 1);
            for (int jj = 1; jj < textWithoutSpace.length(); jj++) {
                stringTemp += " " + textWithoutSpace.charAt(jj);
            }

            return stringTemp;
        }
        return textWithoutSpace;

    }

    /**
     * Both values must parse as a long, so empty or non-numeric input throws and disables the
     * button. It is then enabled only if the PIN has 4 characters and the space-free number has
     * 16; a 16-digit value fits in a long.
     */
    private void enableValidateButton() {
        String pin = mPinCode.getText().toString();
        String cardNumber = mCardNumberEditText.getText().toString().replace(" ", "");
        try {
            Long.parseLong(pin);
            Long.parseLong(cardNumber);
            mValidate.setEnabled(pin.length() == 4 && cardNumber.length() == 16);

        } catch (Exception e) {
            mValidate.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. When the screen came from a deep link, the main screen
        // is started so the user does not leave the app, and the deep-link key is reset.
        if (getIntent() != null && getIntent().getBooleanExtra("fromDeeplink", false)) {
            startActivity(MainActivity.newIntent(this));
            //reset deeplink
            DeepLinkUtils.resetFrabricKeyForDeepLink();
        }
    }
}
