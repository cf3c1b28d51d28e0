/*
 * Lets the user pick a store region: the flag and name show a country, defaulting to the device
 * locale, and the wheel lists that country's regions from a live store query. Tapping the country
 * opens a dialog of all store countries; the pick is kept in mCountryChoice and mCurrentCountry,
 * reapplied by onResume, and mapped back to a country code through mAllCountries. Validating opens
 * the store list for the selected region, with any product and SKU ids from the arguments. The
 * around-me button opens the list without a region when location permission is granted.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.ListStoresActivity;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.ui.widget.WheelPickerView;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.IntentUtils;
import com.dorrevan.android.decathlon.utils.LocaleUtils;
import com.dorrevan.android.decathlon.utils.PermissionsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

public class ChooseRegionFragment extends AbsFragment {

    @Bind(R.id.wheel_picker)
    protected WheelPickerView              mWheelPicker;
    @Bind(R.id.choose_your_region_country)
    protected TextView                     mCountryName;
    @Bind(R.id.choose_your_region_country_flag)
    protected ImageView                    mCountryFlag;
    /**
     * Index of the last pick in the sorted country wheel; -1 until a pick is made.
     */
    private int mCurrentCountry = -1;
    /**
     * Display name of the chosen country; while empty, onResume falls back to the locale.
     */
    private String                         mCountryChoice;

    /**
     * Filled by changeRegion and searched by getCountryCodeByCountryName.
     */
    private List<Store> mAllCountries;

    /**
     * Both stay 0 when the fragment has no arguments.
     */
    long mProductId;
    long        mSkuId;

    /**
     * Live region query for the country currently shown; replaced on each update.
     */
    private Subscription mRegionSubscription;

    public static ChooseRegionFragment newInstance() {
        return new ChooseRegionFragment();
    }

    public static ChooseRegionFragment newInstance(final long productId, final long skuId) {
        final ChooseRegionFragment fragment = new ChooseRegionFragment();
        final Bundle bundle = new Bundle();
        bundle.putLong("bundle_argument_product_detail_id",productId);
        bundle.putLong("bundle_argument_product_actions_sku_id", skuId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    protected void setupUI(final Bundle savedInstanceState, final boolean bind) {
        super.setupUI(savedInstanceState, bind);

        if (getArguments() != null){
            mProductId = getArguments().getLong("bundle_argument_product_detail_id");
            mSkuId = getArguments().getLong("bundle_argument_product_actions_sku_id");

           // For a product lookup the around-me entry is hidden; these views are looked up in the
           // parent activity, not in this fragment's view.
           if (mProductId > 0){
               ButterKnife.findById(mParentActivity, R.id.button_around_me).setVisibility(View.INVISIBLE);
               ButterKnife.findById(mParentActivity, R.id.button_around_me_background).setVisibility(View.INVISIBLE);
           }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(mCountryChoice)) {
            final Locale locale = LocaleUtils.getLocale(getContext());

            updateFlagAndName(locale.getDisplayCountry(), locale.getCountry());
            // changeData false: the locale's regions fill the wheel only when it is empty, so a
            // resume does not reset an existing list.
            updateRegions(locale.getCountry().toUpperCase(), false);
        } else {
            // mCountryChoice is set only after changeRegion has filled mAllCountries, so this
            // lookup has a list to search.
            final String country = getCountryCodeByCountryName(mCountryChoice);
            updateFlagAndName(mCountryChoice, country);
            updateRegions(country, true);
        }
    }

      public void updateFlagAndName(final String countryName,final String countryCode){
        // Builds a drawable name from the lowercased code, e.g. "FR" gives "flag_fr";
        // getIdentifier returns 0 when no such drawable exists.
        int resId = getResources()
            .getIdentifier("flag_" + countryCode.toLowerCase(), "drawable", getActivity().getPackageName());
        mCountryFlag.setImageResource(resId);
        mCountryName.setText(countryName.toUpperCase());
    }

    private void updateRegions(final String country, final boolean changeData) {
        // Drops the previous country's query, so only one live subscription feeds the wheel.
        if (mRegionSubscription != null) {
            mRegionSubscription.unsubscribe();
        }
        mSubscriptions.add(mRegionSubscription = StoresQuery.findRegionByCountry(mRealm, country).asObservable() //
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(final List<String> values) {
                        // The items are replaced when a country change forces it or the wheel is
                        // still empty, and only with a non-empty result.
                        if ((changeData //
                            || mWheelPicker.getItems() == null //
                            || mWheelPicker.getItems().isEmpty())
                            && values != null && !values.isEmpty()) {
                            int countNullValue = 0;
                            for (final String value : values) {
                                if (value == null) {
                                    countNullValue++;
                                }
                            }
                            // Sorted only when no value is null, since Collections.sort with
                            // natural ordering throws NullPointerException on a null element; the
                            // emitted list is sorted in place.
                            if (countNullValue == 0) {
                                Collections.sort(values);
                            }

                            mWheelPicker.setItems(values);
                            // The selection resets to the first region whenever the list is
                            // replaced.
                            mWheelPicker.setSelection(0);
                        }
                    }
                }));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_your_region;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.button_validate)
    public void validateRegion() {
        if (mWheelPicker.getItems() != null)
            if (mWheelPicker.getItems().size() > 0) {
                String storeLocatorRegion = mWheelPicker.getSelectedItem();
                // An empty selection falls back to the wheel's first item.
                if (storeLocatorRegion.equals("")) {
                    storeLocatorRegion = mWheelPicker.getFristitem();
                }
                AnalyticsUtils.displayListWithoutGeoloc(ConfigQuery.findCountry(mRealm), storeLocatorRegion);
                // The product and SKU ids are passed on, 0 when the fragment was created without
                // them.
                startActivity(ListStoresActivity.newIntent(mParentActivity, storeLocatorRegion, mProductId, mSkuId));
            }
    }

    @OnClick(R.id.button_around_me)
    public void storesAroundMe(View view) {
        // The button acts only when the local store query returns at least one store.
        if (StoresQuery.findAll(mRealm) != null){
            if(StoresQuery.findAll(mRealm).size() > 0 ){

                if (PermissionsUtils.isLocationPermissionEnable(getContext())) {
                    AnalyticsUtils.displayListGeoloc();
                    final Intent intent = new Intent(getActivity(), ListStoresActivity.class);
                    startActivity(intent);
                } else {
                    // Without permission, an indefinite Snackbar offers an action that opens the
                    // permission settings screen.
                    Snackbar.make(view, R.string.generic_permission_authorize_location_description, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.generic_edit, new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {

                    mParentActivity.startActivity(IntentUtils.getPermissionModificationsIntent(mParentActivity));

                    }
                    }).show();

    }
        

            }
        }
    }

    @OnClick(R.id.choose_your_region_country)
    public void changeRegion() {

        // Inflated without a parent, so the layout params are set explicitly below.
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_wheel_store, null);
        final WheelPickerView wpv = (WheelPickerView) v.findViewById(R.id.wheel_picker);

        final List<String> allCountries = new ArrayList<>();
        // Kept for getCountryCodeByCountryName; the wheel itself gets only the country names.
        mAllCountries = StoresQuery.findAllCountry(mRealm);
        for (final Store store : StoresQuery.findAllCountry(mRealm)) {
            allCountries.add(store.getCountry());
        }

        // Sorted before display, so mCurrentCountry is an index into this sorted order.
        Collections.sort(allCountries);
        wpv.setItems(allCountries);
        if (mCurrentCountry != -1) {
            wpv.setSelection(mCurrentCountry);
        }

        v.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(getContext());
        dialogDecathlon.setTitle(mParentActivity.getString(R.string.mystore_choosecountry_title));
        dialogDecathlon.setBodyView(v);
        dialogDecathlon.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String result = wpv.getSelectedItem();
                if (result.equals("")) {
                    result = wpv.getFristitem();
                }
                // Saved so the next dialog reopens on the same country.
                mCurrentCountry = wpv.getSelectedIndex();
                mCountryChoice = result;

                    final String country = getCountryCodeByCountryName(result);

                // changeData true forces the wheel to take the new country's regions.
                updateRegions(country, true);
                updateFlagAndName(result, country);
                dialogDecathlon.dismiss();
            }
        });
        dialogDecathlon.show();
    }

    public String getCountryCodeByCountryName(String country){
        // Linear search by exact display name; it needs changeRegion to have filled mAllCountries
        // first.
        for(Store store: mAllCountries ){
            if(store.getCountry().equals(country)){
                return store.getCountryCode();
            }
        }
        // A name with no matching store gives an empty code.
        return "";
    }

}
