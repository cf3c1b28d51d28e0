/*
 * Hosts a filter list fragment and a filter detail fragment and relays messages between them: it
 * implements both fragments' listener interfaces and forwards each callback to a method on the
 * other fragment. setupData creates both fragments with the intent's extras, and setupUI adds
 * them, so setupData has to run first. The arg_filter_with_url extra selects the mode. When it is
 * true, the clear and apply bar is hidden and a selection in the detail fragment ends the activity
 * with result code 3; otherwise that selection goes back to the list fragment.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.FilterDetailFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.FilterListFragment;
import com.dorrevan.android.decathlon.utils.filters.FilterChecked;
import com.dorrevan.android.decathlon.utils.filters.FilterValueChecked;
import com.dorrevan.android.decathlon.utils.filters.SortObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterActivity extends AbsToolbarActivity
        implements FilterListFragment.OnItemSelectedListenerInListFrag,
        FilterDetailFragment.OnItemSelectedListenerInDetailFrag,
        FilterListFragment.OnButtonClickedListenerInFilterActivity {

    private FilterListFragment filterListFragment;
    private FilterDetailFragment filterDetailFragment;
    @Bind(R.id.activity_filter_buttons)
    LinearLayout filterActionButtons;
    @Bind(R.id.filter_buttons_shadow)
    View filterActionButtonsShadow;

    /**
     * Read once in setupData. It decides both the visibility of the button bar and how detail
     * selections are delivered.
     */
    private boolean mIsFilterWithUrl = false;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void setupData() {
        super.setupData();
        Bundle args = getIntent().getExtras();
        // The extra is cast to Boolean and then unboxed, so the launching intent must carry
        // arg_filter_with_url; a missing value throws.
        mIsFilterWithUrl = (boolean)args.get("arg_filter_with_url") ;

        filterDetailFragment = new FilterDetailFragment();
        // Both fragments receive the same Bundle of intent extras.
        filterDetailFragment.setArguments(args);

        filterListFragment = new FilterListFragment();
        filterListFragment.setArguments(args);

    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        //region Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.generic_filter);
        //endregion

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_filter_list, filterListFragment);
        transaction.add(R.id.fragment_filter_detail, filterDetailFragment);
        transaction.commit();

        // In URL mode, the bar and its shadow are both GONE, so the apply and clear buttons cannot
        // be reached.
        if(mIsFilterWithUrl) {
            filterActionButtons.setVisibility(View.GONE);
            filterActionButtonsShadow.setVisibility(View.GONE);
        } else {
            filterActionButtons.setVisibility(View.VISIBLE);
            filterActionButtonsShadow.setVisibility(View.VISIBLE);
        }

    }

    //region MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is inflated without calling super, so it shows only the close item.
        getMenuInflater().inflate(R.menu.menu_close, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Starts as true so the close item counts as handled, and other items take whatever super
        // returns.
        boolean handled = true;

        switch (item.getItemId()) {

            case R.id.menu_close:
                // Closing is routed to the list fragment instead of finishing here.
                onClickQuitIcon();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }
    //endregion

    //region LISTENERS IMPLEMENTATION ITEMS
    @Override
    public void onFilterSelectedListToDetail(FilterChecked filter, List<Integer> filteredProd) {
        // The list fragment's choice is passed straight to the detail fragment.
        filterDetailFragment.getFilterFromListFrag(filter, filteredProd);
    }

    @Override
    public void onSortSelectedListToDetail() {
        filterDetailFragment.getSortFromListFrag();
    }

    @Override
    public void onFilterSelectedProdFilteredDetailToList(ArrayList<FilterValueChecked> filtersValueChecked) {
        // In URL mode, the launching intent is reused as the result, so it keeps its original
        // extras plus the checked values under arg_filter_filter_value_checked. The result code is
        // 3.
        if(mIsFilterWithUrl) {
            Intent returnIntent = getIntent();
            returnIntent.putExtra("arg_filter_filter_value_checked", filtersValueChecked);
            setResult(3, returnIntent);
            finish();
        } else {
            filterListFragment.getProdFilteredFromDetailFrag(filtersValueChecked, false);
        }
    }

    @Override
    public void prodMapDetailToList(HashMap<String, ArrayList<Integer>> prodMap) {
        // The detail fragment's product map is passed back to the list fragment.
        filterListFragment.getProdMapFromDetailFrag(prodMap);
    }

    @Override
    public void sortTypeDetailToList(SortObject sortType) {
        filterListFragment.getSortTypeFromDetailFrag(sortType);
    }
    //endregion

    //region LISTENERS BUTTON CLICKED
    @Override
    public void onClickApplyButton() {
        // Apply is handled by the list fragment, while clear is handled by the detail fragment.
        filterListFragment.getClickOnApplyButtonFromFilterActivity();
    }

    @Override
    public void onClickClearButton() {
        filterDetailFragment.getClickOnClearButtonFromFilterActivity();
    }

    @Override
    public void onClickQuitIcon() {
        filterListFragment.getClickOnQuitIconFromFilterActivity();
    }
    //endregion

    @OnClick(R.id.activity_filter_clear_button)
    void onButtonClearClick() {
        // Button clicks go through the interface methods, so bound clicks and interface calls
        // share one path.
        onClickClearButton();
    }

    @OnClick(R.id.activity_filter_apply_button)
    void onButtonApplyClick() {
        onClickApplyButton();
    }
}
