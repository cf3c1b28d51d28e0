/*
 * Hosts the loyalty card fragment under a toolbar whose title comes from the launching intent. The
 * menu depends on state: it gets no menu id for a connected account, a delete menu when a card
 * number is saved locally, and a scan menu otherwise. Scanning opens the card scan screen.
 * Deleting asks for confirmation, clears the saved card number and closes the screen. onResume
 * rebuilds the menu so that it matches the card state after the user returns from another screen.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsFragmentActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.scan.DecathlonCardScanActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.FidelityCardFragment;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;

/**
 * Activity for fidelity card
 *
 */
public class FidelityCardActivity extends AbsFragmentActivity<FidelityCardFragment> {

    /** Intent Builder
     */
    public static Intent newIntent(Context context , String title) {
        final Intent intent = new Intent(context, FidelityCardActivity.class);
        // This key must match the one setupUI reads back; a launch without the extra gives a null
        // title.
        intent.putExtra("bundle_argument_generic_title", title);
        return intent;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean restored)
    {
        super.setupUI(savedInstanceState, restored);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("bundle_argument_generic_title"));
    }

    @Override
    public FidelityCardFragment getFragment() {
        return FidelityCardFragment.newInstance();
    }

    @Override
    protected int getMenuResId() {
        // A connected account gets 0 rather than a menu id. Otherwise the choice depends on
        // whether a card number is saved in the shared preferences.
        if (MyDktInfoDataQuery.isUserConnected(mRealm))
        {
            return 0;
        }
        return SharedPreferencesUtils.getCardNumber(this) != null ? R.menu.menu_delete : R.menu.menu_scan;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Tints the icon of the first menu item white; the size check skips a menu with no items.
        if(menu.size() > 0)
            menu.getItem(0).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_fidelity_scan:
                AnalyticsUtils.loyaltyScan();
                startActivity(DecathlonCardScanActivity.newIntent(FidelityCardActivity.this));
                break;
            // After the dialog is shown, this case falls into default and break, so the method
            // still returns the base result. The card is cleared only when the user confirms.
            case R.id.menu_fidelity_delete:
                final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(FidelityCardActivity.this);
                dialogDecathlon.setTitle(R.string.generic_delete);
                dialogDecathlon.setMessage(R.string.mydecathlon_deletecard_confirmation_message);
                dialogDecathlon.setPositiveButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogDecathlon.dismiss();
                        SharedPreferencesUtils.setCardNumber(FidelityCardActivity.this, null);
                        finish();
                    }
                });
                dialogDecathlon.show();
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Rebuilds the menu so it reflects a card saved or deleted while this screen was in the
        // background.
        invalidateOptionsMenu();
    }

}
