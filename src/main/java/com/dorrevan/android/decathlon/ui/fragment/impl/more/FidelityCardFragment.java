/*
 * Shows a loyalty card as a barcode with its number and holder name, or an empty state when there
 * is no card. onResume subscribes to the account records stored in Realm. Each emission tries
 * three sources in order: the first stored record, then a card number kept in shared preferences,
 * then an empty state that offers sign-in or sign-up. initUi and initWithCard write into the bound
 * view fields, so they work only while those fields are bound.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.IdentitePersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.InfoFidelitePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktData;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignUpActivity;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;
import com.dorrevan.android.decathlon.utils.BarCodeUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;

import io.realm.RealmResults;

import rx.functions.Action1;

public class FidelityCardFragment extends AbsFragment {
    @Bind(R.id.fidelity_card_background)
    ImageView mFidBackground;

    @Bind(R.id.fidelity_card_barcode)
    ImageView mBarCode;

    @Bind(R.id.fidelity_card_number)
    TextView mCardNumber;

    @Bind(R.id.fidelity_card_name)
    TextView mUserName;

    @Bind(R.id.fidelity_card_empty_view)
    EmptyStateView mEmptyView;

    public static FidelityCardFragment newInstance() {
        return new FidelityCardFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fidelity_card;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        // The Realm results observable emits the current rows and emits again whenever they
        // change, so the card redraws while the fragment is resumed. The subscription is kept in
        // the inherited mSubscriptions.
        mSubscriptions.add(MyDktInfoDataQuery.getMyDktInfoData(mRealm).asObservable().subscribe(new Action1<RealmResults<MyDktInfoData>>() {
            @Override
            public void call(RealmResults<MyDktInfoData> myDktInfoDatas) {
                // Example: with no record in Realm but a saved card number, initWithCard runs with
                // that number. With neither, the sign-in empty state is shown.
                if (myDktInfoDatas != null && myDktInfoDatas.size() > 0) {
                    initUi(myDktInfoDatas.get(0).getData());
                }
                else if (SharedPreferencesUtils.getCardNumber(mParentActivity) != null) {
                    initWithCard(SharedPreferencesUtils.getCardNumber(mParentActivity));
                }
                else {
                    showEmptyView();
                }
            }
        }));
    }

    /**
     * There are three outcomes, keyed on the loyalty info. If it is present and subscribed, the
     * card is shown. If it is present but not subscribed, a no-card message appears without
     * buttons. If it is absent, the sign-in empty state appears.
     */
    public void initUi(MyDktData dktData) {
        IdentitePersonnePivotDTO identityData = dktData.getIdentitePersonnePivotDTO();
        InfoFidelitePivotDTO infoFidelitePivot = dktData.getInfoFidelitePivotDTO();

        if (infoFidelitePivot != null && infoFidelitePivot.getEstAbonneFidelite()) {
            // INVISIBLE rather than GONE hides the empty state but keeps its space in the layout.
            mEmptyView.setVisibility(View.INVISIBLE);

            // The barcode bitmap is drawn at the pixel sizes from the barcode_width and
            // barcode_height resources, and the number text gets a trailing space appended.
            mBarCode.setImageBitmap(BarCodeUtils.getBarcodeImage(
                    infoFidelitePivot.getNumeroCarte(),
                    getResources().getDimensionPixelSize(R.dimen.barcode_width),
                    getResources().getDimensionPixelSize(R.dimen.barcode_height)));
            mCardNumber.setText(infoFidelitePivot.getNumeroCarte() + " ");

            mUserName.setText(identityData.getPrenom() + " " + identityData.getNom());
        }
        else if (infoFidelitePivot != null && !infoFidelitePivot.getEstAbonneFidelite()) {
            showViewNoFidelity();
        }
        else {
            showEmptyView();
        }
        // This runs after all three branches. Inside MainActivity, the background gets top padding
        // equal to the tablayout_height resource.
        if (mParentActivity instanceof MainActivity) {
            mFidBackground.setPadding(0, getResources().getDimensionPixelSize(R.dimen.tablayout_height), 0, 0);
        }
    }

    /**
     * Fallback for when only a card number is known. It draws the same barcode and shows the
     * number without a trailing space. It clears the name because there is no identity data.
     * Unlike initUi, it adds no top padding.
     */
    public void initWithCard(String cardNumber) {
        mEmptyView.setVisibility(View.INVISIBLE);

        mBarCode.setImageBitmap(BarCodeUtils.getBarcodeImage(
                cardNumber,
                getResources().getDimensionPixelSize(R.dimen.barcode_width),
                getResources().getDimensionPixelSize(R.dimen.barcode_height)));
        mCardNumber.setText(cardNumber);

        mUserName.setText(null);
    }

    private void showViewNoFidelity() {
        mEmptyView.setIcon(R.drawable.es_fidelity_card_m_grey)
                .setText(R.string.more_fidelitycard_no_fidelity_message)
                .setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.GONE, null)
                .setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.GONE, null)
                .show();
    }

    private void showEmptyView() {
        // Both buttons are shown with labels and click listeners. The primary button starts
        // sign-in, passing false, and the secondary button starts sign-up; both are launched from
        // the parent activity.
        mEmptyView.setIcon(R.drawable.login_empty_view_icon)
                .setText(R.string.more_fidelitycard_empty_message)
                .setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.VISIBLE, R.string.common_signin_button_text)
                .setButtonOnClickListener(EmptyStateView.ButtonType.PRIMARY_BUTTON, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(SignInActivity.newIntent(mParentActivity, false));
                    }
                })
                .setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.VISIBLE, R.string.generic_signup_button)
                .setButtonOnClickListener(EmptyStateView.ButtonType.SECONDARY_BUTTON, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(SignUpActivity.newIntent(mParentActivity));
                    }
                })
                .show();
    }
}
