/*
 * Shows the home screen as four diamond-shaped cards over a background picked by day of month, and
 * routes taps to the loyalty card, catalog, account, scan or store screens. The cards have no
 * click listeners of their own; setupUI puts one touch listener on the root view. That listener
 * hit-tests each press against the central area of each card through isInDiamondZone, checking the
 * cards in a fixed order. onResume reshapes the catalog and scan cards from the menu and config
 * queries. The scan card's touch branch repeats the same checks, so its action matches the label
 * onResume gave it.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.Menu;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MenuQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.FidelityCardActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.scan.ProductScanActivity;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;

import java.util.Calendar;

/**
 * Home fragment with diamond buttons.
 */
public class HomeIntermediaryFragment extends AbsFragment {

    @Bind(R.id.home_intermediary_fid_button)
    TextView mFidButton;
    @Bind(R.id.home_intermediary_scan_button)
    TextView mScanButton;
    @Bind(R.id.home_intermediary_account_button)
    TextView mAccountButton;
    @Bind(R.id.home_intermediary_catalog_button)
    TextView mCatalogButton;
    @Bind(R.id.home_intermediary_background)
    ImageView mBackground;

    public static HomeIntermediaryFragment newInstance() {
        return new HomeIntermediaryFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_intermediary_home;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        // Card side length in pixels, used as both the width and the height of every card's hit
        // area.
        final int cardWidth = getResources().getDimensionPixelSize(R.dimen.intermediary_home_card_width);
        if (getView() != null) {
            // A single listener on the root view handles all four cards, so the buttons' own
            // bounds play no part in hit testing.
            getView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the initial press is tested, so a move or a release never triggers a
                    // second action.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        // A button's getX and getY are relative to its parent LinearLayout, so the
                        // parent's offset is added before comparing with the touch point, which is
                        // relative to the root view. The account button's parent is used for the
                        // account and scan cards, and the fid button's parent for the fid and
                        // catalog cards.
                        float leftLayoutx = ((LinearLayout) mAccountButton.getParent()).getX();
                        float leftLayouty = ((LinearLayout) mAccountButton.getParent()).getY();
                        float rightLayoutx = ((LinearLayout) mFidButton.getParent()).getX();
                        float rightLayouty = ((LinearLayout) mFidButton.getParent()).getY();
                        // Cards are checked in the order fid, catalog, account, scan. The first
                        // hit wins, and a touch outside every zone does nothing.
                        if (isInDiamondZone(cardWidth, mFidButton.getX() + rightLayoutx, mFidButton.getY() + rightLayouty, x, y)) {
                            // FID BUTTON
                            AnalyticsUtils.clickHomePageButton("Fidelity");
                            // The loyalty card screen receives its title string from here.
                            mParentActivity.startActivity(FidelityCardActivity.newIntent(mParentActivity, getString(R.string.mydecathlon_loyalty_decathlon_card_title)));
                        } else if (isInDiamondZone(cardWidth, mCatalogButton.getX() + rightLayoutx, mCatalogButton.getY() + rightLayouty, x, y)) {
                            // CATALOG BUTTON
                            AnalyticsUtils.clickHomePageButton("Catalog");
                            ((MainActivity) getActivity()).displayCatalog();
                        } else if (isInDiamondZone(cardWidth, mAccountButton.getX() + leftLayoutx, mAccountButton.getY() + leftLayouty, x, y)) {
                            // ACCOUNT BUTTON
                            AnalyticsUtils.clickHomePageButton("More");
                            ((MainActivity) getActivity()).displayAccount();
                        } else if (isInDiamondZone(cardWidth, mScanButton.getX() + leftLayoutx, mScanButton.getY() + leftLayouty, x, y)) {
                            // SCAN BUTTON (the stores one when onResume gives it their menu)
                            if (MenuQuery.isMenuCatalogEnable(mRealm)) {
                                // Catalog menu enabled: the card keeps its scan role and opens the
                                // product scanner.
                                AnalyticsUtils.clickHomePageButton("Scan");
                                mParentActivity.startActivity(ProductScanActivity.newIntent(mParentActivity));
                            } else if (ConfigQuery.isVisibleScan(mRealm)) {
                                // Catalog menu disabled: onResume gave this card the stores menu's
                                // label, so a tap opens the stores screen. If scanning is also
                                // hidden in config, the tap is ignored.
                                AnalyticsUtils.clickHomePageButton("MyStore");
                                ((MainActivity) getActivity()).displayStores();
                            }
                        }
                    }
                    // Returning true consumes every touch, including non-down events and touches
                    // outside all cards.
                    return true;
                }
            });
        }

        // Picks one of four backgrounds from the day of month. Day 14 gives 14 % 4 + 1 = 3, so
        // drawable bg3; day 4 gives 1 and day 3 gives 4.
        int number = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 4 + 1;
        // getIdentifier resolves the drawable by name at run time and returns 0 if no such
        // resource exists.
        DecathlonImageLoader.displayImage(getResources().getIdentifier("bg" + number, "drawable", mParentActivity.getPackageName()), mBackground);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so card labels and visibility follow the current menu and config
        // state.
        if (!MenuQuery.isMenuCatalogEnable(mRealm)) {
            // Catalog menu off but cube mode on: the catalog card stays visible and opens the
            // configured catalog URL through an external ACTION_VIEW intent.
            if (ConfigQuery.isCube(mRealm)) {
                mCatalogButton.setVisibility(View.VISIBLE);
                mCatalogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeIntermediaryFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigQuery.getCubeCatalogUrl(mRealm))));
                    }
                });
            } else {
                // Otherwise the catalog card is hidden but keeps its space (INVISIBLE). The scan
                // card takes the stores menu's title, blue text and logo.
                mCatalogButton.setVisibility(View.INVISIBLE);
                Menu menu = MenuQuery.findMenuStores(mRealm);
                mScanButton.setText(menu.getTitle());
                mScanButton.setTextColor(ContextCompat.getColor(mParentActivity, R.color.standard_blue_color));
                // The menu's logo is a drawable name resolved by getIdentifier. An unknown name
                // yields 0, which leaves the top drawable empty.
                mScanButton.setCompoundDrawablesWithIntrinsicBounds(0, getResources().getIdentifier(menu.getLogo(), "drawable", mParentActivity.getPackageName()), 0, 0);
            }
        } else {
            mCatalogButton.setVisibility(View.VISIBLE);
        }

        // Hidden scanning removes the card from the layout entirely (GONE), whatever label it was
        // given above.
        if (!ConfigQuery.isVisibleScan(mRealm)) {
            mScanButton.setVisibility(View.GONE);
        }
    }

    /**
     * @param widthOfTheSquare the AxB dimension of the square
     * @param xPosition        the x position of the square
     * @param yPosition        the y position of the square
     * @param xMotionEvent     the x position of the pushed button
     * @param yMotionEvent     the y position of the pushed button
     * @return A boolean which indicates if the wanted zone was pushed
     */
    public boolean isInDiamondZone(int widthOfTheSquare, float xPosition, float yPosition, int xMotionEvent, int yMotionEvent) {
        boolean isInZone = true;
        // Passes only when the touch lies strictly inside the card and strictly inside its middle
        // half on each axis, from one quarter to three quarters of the side; the inner checks
        // already imply the outer ones. Example: side 200 at (100, 100) gives squareSide 50, so x
        // and y must both lie between 150 and 250 exclusive. A touch at (200, 200) hits; one at
        // (140, 200) misses. Integer division makes side 202 also give 50.
        int squareSide = widthOfTheSquare / 4;
        isInZone = isInZone && (xMotionEvent > xPosition);
        isInZone = isInZone && (xMotionEvent < xPosition + widthOfTheSquare);
        isInZone = isInZone && (yMotionEvent > yPosition);
        isInZone = isInZone && (yMotionEvent < yPosition + widthOfTheSquare);

        isInZone = isInZone && (xMotionEvent > xPosition + squareSide);
        isInZone = isInZone && (xMotionEvent < xPosition + (squareSide * 3));
        isInZone = isInZone && (yMotionEvent < yPosition + (squareSide * 3));
        isInZone = isInZone && (yMotionEvent > yPosition + squareSide);
        return isInZone;
    }
}
