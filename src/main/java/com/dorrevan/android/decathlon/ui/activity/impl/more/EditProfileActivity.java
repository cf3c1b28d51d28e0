/*
 * Shows the signed-in customer's profile read from Realm and lets the user log out or open a web
 * page to change each section. The profile covers the favourite store, the Decathlon communication
 * opt-in, the name, the contact details and the first postal address. setupUI subscribes to the
 * stored profile records; each emission stores the profile in mData, resolves the favourite store
 * name into mStore and calls setInfo, which writes both into the bound views. edit builds the web
 * URL from configuration values and sets mHasEdited, which makes onResume request a sync of basic
 * info when the user returns.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.realm.AdressePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.ContactPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.IdentitePersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktData;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoreDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.utils.LocaleUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;

import io.realm.RealmResults;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Activity to see the user profile information
 *
 */
public class EditProfileActivity extends AbsToolbarActivity {

    /**
     * Filled by the view binder from the layout and set back to null on unbind; setInfo checks
     * mStoreName to detect that state.
     */
    @Bind(R.id.edit_profile_store_name) TextView mStoreName ;
    @Bind(R.id.edit_profile_communication_decat) TextView mCommunicationDecat ;
    @Bind(R.id.edit_profile_personnal_name) TextView mPersonnalName ;
    @Bind(R.id.edit_profile_personnal_email) TextView mPersonnalEmail ;
    @Bind(R.id.edit_profile_personnal_phone) TextView mPersonnalPhone ;
    @Bind(R.id.edit_profile_personnal_mobile) TextView mPersonnalMobile ;
    @Bind(R.id.edit_profile_personnal_adresse) TextView mPersonnalAdresse ;
    @Bind(R.id.edit_profile_personnal_postal) TextView mPersonnalPostal ;
    @Bind(R.id.edit_profile_personnal_ville) TextView mPersonnalVille ;

    /**
     * Profile taken from the first stored record by the subscription; it stays null until a
     * non-null profile arrives.
     */
    private MyDktData mData;
    /**
     * Name of the favourite store. It is only assigned when the store is found, so a later failed
     * lookup keeps the previous name.
     */
    private String mStore;
    /**
     * Kept so onDestroy can stop listening for profile changes.
     */
    private Subscription mProfileSubscription;
    /**
     * Set by any click on a modify area, even when that page is disabled and nothing opens. It is
     * never reset, so every resume after the first edit click triggers a sync.
     */
    boolean mHasEdited = false;

    public static Intent launchActivity(Context context) {
        return new Intent(context, EditProfileActivity.class);
    }



    @OnClick(R.id.edit_profile_disconnect_layout)
    public void disconnect(View view){
        final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(this);
        dialogDecathlon.setTitle(R.string.generic_logout_title);
        dialogDecathlon.setMessage(R.string.generic_logout_message);
        // On confirmation the saved card number, the stored account data and the user cookies are
        // cleared before the screen closes. Dismissing the dialog any other way leaves all of them
        // in place.
        dialogDecathlon.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtils.setCardNumber(EditProfileActivity.this, null);
                // clean my dkt data
                MyDktInfoDataFactory.disconnectUser(mRealm);
                LocaleUtils.clearUserCookies(mRealm, EditProfileActivity.this);

                dialogDecathlon.dismiss();
                finish();
            }
        });
        dialogDecathlon.show();
    }

    @OnClick({R.id.edit_profile_store_modify,R.id.edit_profile_communication_modify,R.id.edit_profile_personnal_modify})
    public void edit(View v){
        // Builds the base account URL, then appends the page for the clicked area. Each config
        // value is split on '_': the first part is a flag and the second is the page name. For
        // example, "1_infos" with language fr and country FR gives base +
        // /mydkt?lang=fr&country=FR&page=infos&getJson=false.
        String url = DecathlonServiceManager.getBaseUrl() + "/mydkt?lang=";
        String[] settings;
        String[] modify ;
        String[] clientInfo;
        String extension;
        boolean httpExtension;
        settings = ConfigQuery.shouldDisplayStore(mRealm).split("_");
        modify = ConfigQuery.shouldDisplayOptin(mRealm).split("_");
        clientInfo = ConfigQuery.shouldDisplayInfosClient(mRealm).split("_");
        String country;
        // The account-specific country is preferred; the general country is used only when the
        // account-specific one is null.
        if(ConfigQuery.findCountryMyDkt(mRealm) == null){
            country = ConfigQuery.findCountry((mRealm));
        }
        else {
            country = ConfigQuery.findCountryMyDkt(mRealm);
        }
        url +=  ConfigQuery.findLanguage(mRealm)+"&country=" + country;

        switch (v.getId()){
            case R.id.edit_profile_store_modify :
                 // Only a flag equal to 1 opens the page; any other number leaves the click
                 // without a page.
                 if( (Integer.valueOf(settings[0]) == 1)) {
                    extension = "&page=" + settings[1] + "&getJson=" + "false";
                    httpExtension = true;
                    // Opens the built URL in the app's web view with a single-space title.
                    Intent intent = WebViewActivity.newIntent(this, " ", url + extension, httpExtension);
                    startActivity(intent);

                }
                break;
            case R.id.edit_profile_communication_modify :
                 if((Integer.valueOf(modify[0]) == 1)) {
                    extension = "&page=" + modify[1] + "&getJson=" + "false";
                    httpExtension = true;
                    Intent intent = WebViewActivity.newIntent(this, " ", url + extension, httpExtension);
                    startActivity(intent);

                }
                break;
            case R.id.edit_profile_personnal_modify :
                 if((Integer.valueOf(clientInfo[0]) == 1)) {
                    extension = "&page=" + clientInfo[1] + "&getJson=" + "false";
                    httpExtension = true;
                    Intent intent = WebViewActivity.newIntent(this, " ", url + extension, httpExtension);
                    startActivity(intent);
                }
                break;
        }
        mHasEdited = true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once any edit click has happened, this runs on every resume, including the return from
        // the web view that edit started.
        if( mHasEdited){
            DataSynchronizer.syncBasicInfo();

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean restored) {
        super.setupUI(savedInstanceState, restored);
        setTitle(R.string.mydecathlon_account_title);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The Realm results are observed as a stream, so this chain runs for the current data and
        // again whenever the stored profile records change. The map step reduces the results to
        // the first record's profile, or to null when there is no record.
        mProfileSubscription = MyDktInfoDataQuery.findAll(mRealm).asObservable().map(new Func1<RealmResults<MyDktInfoData>, MyDktData>() {
            @Override
            public MyDktData call(RealmResults<MyDktInfoData> myDktInfoDatas) {
                if (myDktInfoDatas != null && myDktInfoDatas.size() > 0) {
                    return myDktInfoDatas.first().getData();
                }
                return null;
            }
        }).subscribe(new Action1<MyDktData>() {
            @Override
            public void call(MyDktData myDktData) {
                // A null profile leaves the views and the fields as they were.
                if (myDktData != null) {
                    mData = myDktData;
                    // A favourite store id of 0 or less counts as no favourite, and the store
                    // lookup is skipped.
                    long id = MyDktInfoDataQuery.getFavoriteStoreNumTiers(mRealm);
                    if(id > 0){
                        Store store = StoresQuery.findStoreById(mRealm,id);
                        if(store != null)
                            mStore = store.getName();
                    }


                    setInfo();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the Realm observation before the base class teardown, so no further emission
        // reaches the views.
        mProfileSubscription.unsubscribe();
        super.onDestroy();
    }

    private void setInfo(){
        // Skips everything once the views have been unbound, because mStoreName is null from then
        // on.
        if(mStoreName != null) {
            // Without a store name the row is hidden. With a name, tapping the row opens the store
            // details for the favourite store id, which is read again from Realm at click time.
            if (mStore != null) {


                mStoreName.setText(mStore);
                mStoreName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(StoreDetailActivity.newIntent(EditProfileActivity.this, MyDktInfoDataQuery.getFavoriteStoreNumTiers(mRealm), false));
                    }
                });
                mStoreName.setVisibility(View.VISIBLE);
            } else
                mStoreName.setVisibility(View.GONE);

            if (mData != null) {
                // The communication row shows a green check or a red remove icon at its end,
                // depending on the Decathlon opt-in flag.
                if (mData.getOptinPivotDTO().getDecathlon()) {
                    mCommunicationDecat.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_check_m_green), null);
                } else {
                    mCommunicationDecat.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_remove_m_red), null);
                }
                IdentitePersonnePivotDTO identitePersonne = mData.getIdentitePersonnePivotDTO();
                // The name is written only when both the first and the last name are non-empty,
                // with the second last name appended when present, e.g. "Ana Ruiz Vega". Otherwise
                // the row keeps its current text instead of taking the no-info label the other
                // rows use.
                if (identitePersonne.getPrenom() != null && !identitePersonne.getPrenom().isEmpty() && identitePersonne.getNom() != null && !identitePersonne.getNom().isEmpty()) {
                    if (identitePersonne.getNom2() != null && !identitePersonne.getNom2().isEmpty())
                        mPersonnalName.setText(identitePersonne.getPrenom() + " " + identitePersonne.getNom() + " " + identitePersonne.getNom2());
                    else
                        mPersonnalName.setText(identitePersonne.getPrenom() + " " + identitePersonne.getNom());
                }

                ContactPersonnePivotDTO contactPersonne = mData.getContactPersonnePivotDTO();
                // Email, landline and mobile each fall back to the shared no-info label when their
                // value is null or empty.
                if (contactPersonne.getEmail() != null && !contactPersonne.getEmail().isEmpty()) {
                    mPersonnalEmail.setText(contactPersonne.getEmail());
                } else {
                    mPersonnalEmail.setText(R.string.mydecathlon_account_customer_noinfo_label);
                }

                if (contactPersonne.getTelFixe() != null && !contactPersonne.getTelFixe().isEmpty()) {
                    mPersonnalPhone.setText(contactPersonne.getTelFixe());
                } else {
                    mPersonnalPhone.setText(R.string.mydecathlon_account_customer_noinfo_label);
                }

                if (contactPersonne.getTelPortable() != null && !contactPersonne.getTelPortable().isEmpty()) {
                    mPersonnalMobile.setText(contactPersonne.getTelPortable());
                } else {
                    mPersonnalMobile.setText(R.string.mydecathlon_account_customer_noinfo_label);
                }

                // Only the first address in the list is displayed.
                AdressePivotDTO adressePersonne = mData.getListAdressePivotDTO().get(0);
                if (adressePersonne.getLigne1() != null && !adressePersonne.getLigne1().isEmpty() && adressePersonne.getLigne2() != null && !adressePersonne.getLigne2().isEmpty()) {
                    mPersonnalAdresse.setText(adressePersonne.getLigne1() + " " + adressePersonne.getLigne2());
                } else if (adressePersonne.getLigne1() != null && !adressePersonne.getLigne1().isEmpty()) {
                    mPersonnalAdresse.setText(adressePersonne.getLigne1());
                } else {
                    mPersonnalAdresse.setText(R.string.mydecathlon_account_customer_noinfo_label);
                }
                // The postal code and the city follow the same rule: show the value when it is
                // filled, otherwise show the label.
                if (adressePersonne.getCodePostal() != null && !adressePersonne.getCodePostal().isEmpty()) {
                    mPersonnalPostal.setText(adressePersonne.getCodePostal());
                } else {
                    mPersonnalPostal.setText(R.string.mydecathlon_account_customer_noinfo_label);
                }

                if (adressePersonne.getVille() != null && !adressePersonne.getVille().isEmpty()) {
                    mPersonnalVille.setText(adressePersonne.getVille());
                } else {
                    mPersonnalVille.setText(R.string.mydecathlon_account_customer_noinfo_label);
                }
            }
        }
    }
}
