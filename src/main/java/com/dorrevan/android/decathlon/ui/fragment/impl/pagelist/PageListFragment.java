/*
 * Shows a two-column product grid for either a category child id or a search term, chosen by the
 * arguments that setupData reads; setupData must therefore run before setupUI. A category load
 * goes through ProductListRequest and a search through executeSearchRequest. Both hand the
 * response to treatResult, which flattens the product groups into mAllProducts, the event-free id
 * list and the colour maps, and then display builds the adapter and the span lookup. The FAB sends
 * the filter state to FilterActivity under request code 1. onActivityResult then either re-runs
 * the search with the returned filters or filters and sorts mAllProducts locally, and the active
 * sort and filters appear as bubbles that getFilterValueListFromBubbleAdapter removes by their
 * label. Search results arrive page by page through a scroll listener, which requests
 * mNextPageToCall until a response carries no next page.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.FilterGroup;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.FilterValue;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductGroup;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductListItem;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.ProductListRequest;
import com.torrodex.decathlonservices.request.osmose.impl.search.SearchRequest;
import com.github.clans.fab.FloatingActionButton;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.FilterActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.PageListAdapter;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.PageListBubbleAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.ProductDetailFragment;
import com.dorrevan.android.decathlon.ui.widget.DialogDecathlon;
import com.dorrevan.android.decathlon.ui.widget.DividerItemDecoration;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.AnimationUtils;
import com.dorrevan.android.decathlon.utils.FabricUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.comparator.ProductComparator;
import com.dorrevan.android.decathlon.utils.comparator.ProductPriceComparator;
import com.dorrevan.android.decathlon.utils.comparator.ProductReviewComparator;
import com.dorrevan.android.decathlon.utils.filters.FilterChecked;
import com.dorrevan.android.decathlon.utils.filters.FilterValueChecked;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PageListFragment extends AbsFragment {

    /**
     * Key under which showFilterLayout records mChildID through FabricUtils just before the filter
     * screen opens.
     */
    public static final String CRASHLYTICS_PAGE_LIST_FOR_FILTER = "PageList_for_filter";

    // -- Members
    @Bind(R.id.pagelist_fragment_recycler)
    RecyclerView            mRecyclerProd;

    @Bind(R.id.pagelist_item_count)
    TextView                mPagelistItemCountTextView;

    @Bind(R.id.pagelist_item_count_divider)
    View                    mPagelistItemCountDivider;

    @Bind(R.id.pagelist_item_label)
    TextView                mPagelistItemLabelTextView;

    @Bind(R.id.fragment_pagelist_fab)
    FloatingActionButton    mFab;

    @Bind(R.id.pagelist_fragment_recycler_bubble_filter)
    RecyclerView            mRecyclerBubble;

    @Bind(R.id.pagelist_fragment_recycler_bubble_filter_layout)
    LinearLayout            mPagelistFragmentRecyclerBubbleFilterLayout;

    @Bind(R.id.pagelist_fragment_empty_state)
    EmptyStateView          mEmptySearchLayout;

    /**
     * Received from FilterActivity and sent back to it unchanged on the next opening. Apart from
     * clearing it in onDestroyView, this class never reads it.
     */
    private HashMap<String, ArrayList<Integer>> mProdMap;

    /**
     * Created by updateAdapter on first use or rebuilt by display. Set to null in onDestroyView,
     * so the next view gets a new instance.
     */
    private PageListAdapter                     mPageListAdapter;

    /**
     * The two-column grid manager, shared with the adapter and the dividers. display installs its
     * span lookup, and the pagination listener reads its last visible position.
     */
    private GridLayoutManager                   glm;

    /**
     * Every product of the category, or of the first search page, flattened and sorted by
     * ProductComparator in treatResult. Local filtering and sorting always start from this list.
     * Later search pages go to the adapter only and are not added here.
     */
    private List<Product>                       mAllProducts;
    
    /**
     * Keyed by product group. It holds one picture URL per product of the group, and only for
     * groups with more than one product in a response flagged as special type.
     */
    private Map<String, String[]>               mColorsUrlMap;

    /**
     * The product ids matching mColorsUrlMap, index for index, under the same group key.
     */
    private Map<String, long[]>                 mColorsIdsMap;

    /**
     * Filter values currently checked, as returned by FilterActivity. Bubbles, the search query
     * and the local filtering are all built from this list.
     */
    private ArrayList<FilterValueChecked>       mFiltersValueChecked;

    /**
     * Filter groups with their checked states. filterToFilterChecked builds it from mListFilter,
     * it is passed to FilterActivity, and it is replaced by the activity's result.
     */
    private List<FilterChecked>                 mListFilterChecked;

    /**
     * String resource id of the chosen sort label, or 0 for no sort. The same id serves as the
     * switch key in onActivityResult and as the bubble text.
     */
    private int                                 mSortType;

    /**
     * Filter groups of the latest response, after removeInvalidFilterLabel has dropped unusable
     * groups and values. A non-empty list is what makes display show the FAB.
     */
    private List<FilterGroup>                   mListFilter             = new ArrayList<>();

    /**
     * Parent filter labels without duplicates, in order of first appearance. It is sent to
     * FilterActivity and drives the per-parent union in getFilterValueListFromBubbleAdapter.
     */
    private ArrayList<String>                   mFilterNameList;

    /**
     * Ids of products without an event. Local filtering intersects with this list, so products
     * carrying an event never appear in a filtered result.
     */
    private List<Integer>                       mListAllProductId       = new ArrayList<>();

    /**
     * Ids that FilterActivity reports as matching the checked filters. onActivityResult keeps only
     * the products of mAllProducts whose id is in this list.
     */
    private List<Integer>                       mFilteredProdId;

    private DividerItemDecoration               mHorizontalDivider;

    private DividerItemDecoration               mVerticalDivider;

    /**
     * 0 means no category was given, and setupUI then sends no ProductListRequest.
     */
    private long                                mChildID                = 0;

    private boolean                             mFromSearch             = false;

    private String                              mPageListName;

    /**
     * Page of the search request currently or last in flight. It is null for a first-page request,
     * after a pagination reload and after an error.
     */
    private Integer                             mPageUnderRequest;

    /**
     * Next page number from the last successful search response, or null when there is none.
     */
    private Integer                             mNextPageToCall;

    private RecyclerView.OnScrollListener       mListenerForPagination;

    private ProductListItem                     mProductListItem;

    /**
     * Keeps the loader state so that setupUI can restore it on a recreated view while a request is
     * still running.
     */
    boolean                                     mShowLoader             = false;

    // -- Property

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_list;
    }

    /**
     * Clears in place every collection the fragment holds, including the lists inside the last
     * response.
     */
    @Override
    public void onDestroyView() {
        LogUtils.d(ProductDetailFragment.class.getSimpleName(),"Ondestroyview ");
        if ( mFilteredProdId != null){
            mFilteredProdId.clear();
        }
        if ( mFiltersValueChecked != null){
            mFiltersValueChecked.clear();
        }
        if ( mProdMap != null){
            mProdMap.clear();
        }
        if ( mAllProducts != null){
           mAllProducts.clear();
        }
        if ( mListFilter != null){
            mListFilter.clear();
        }
        if ( mListFilterChecked != null){
            mListFilterChecked.clear();
        }
        if ( mListAllProductId != null){
            mListAllProductId.clear();
        }
        if( mFilterNameList != null){
            mFilterNameList.clear();
        }

        if( mColorsUrlMap != null){
            mColorsUrlMap.clear();
        }

        if( mColorsIdsMap != null){
            mColorsIdsMap.clear();
        }

        if( mProductListItem != null){
            if( mProductListItem.getProducts() != null){
                mProductListItem.getProducts().clear();
            }
            if( mProductListItem.getCurrentFilters() != null){
                mProductListItem.getCurrentFilters().clear();
            }
            if( mProductListItem.getFilterGroups() != null){
                mProductListItem.getFilterGroups().clear();
            }
            if( mProductListItem.getFilterGroups() != null){
                mProductListItem.getFilterGroups().clear();
            }
            if( mProductListItem.getMarketingProducts() != null){
                mProductListItem.getMarketingProducts().clear();
            }
        }



        // Dropping the adapter makes updateAdapter build a new one for the next view instead of
        // calling setData on the one bound to the destroyed RecyclerView.
        mPageListAdapter = null;
        super.onDestroyView();
    }

    // -- Methods
    @Override
    protected void setupData() {
        super.setupData();
        // Without arguments, mChildID stays 0 and mFromSearch stays false.
        if (getArguments() != null) {
            // A missing child id reads as 0, which setupUI treats as no category to load.
            mChildID = getArguments().getLong("arg_page_list_child_id", 0);
            mFromSearch = getArguments().getBoolean("arg_search_page_list");
        }
    }

    @Override
    protected void setupUI(final Bundle savedInstanceState, final boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // Prefix for product picture URLs. treatResult prepends it to each picture path.
        final String baseUrl = ConfigQuery.findMediaUrl(mRealm);

        if (mFromSearch) {
            // Got from search
            mPageListName = getArguments().getString("arg_page_list_child_name");
            // A null page makes displayOnValidSearchResponse treat the answer as a first page and
            // run treatResult and display.
            mPageUnderRequest = null;
            // false, so no call to super.setupData is made before this request.
            executeSearchRequest(baseUrl, null, false);
        } else {
            // Got from categories
            if (mChildID != 0) {
                // Both onCompleted and onError hide this loader again.
                manageLoader(true);
                // doOnNext sits upstream of observeOn, so treatResult runs on the io thread and
                // fills the lists there. Only the callbacks of the subscriber below run on the
                // main thread.
                mSubscriptions.add(new ProductListRequest(ConfigQuery.findEnvId(mRealm), mChildID, false).asObservable(). //
                        doOnNext(new Action1<ProductList>() {
                            @Override
                            public void call(final ProductList productList) {
                                treatResult(baseUrl, productList.data);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ProductList>() {
                            @Override
                            public void onCompleted() {
                                manageLoader(false);
                                // Relies on treatResult having filled mAllProducts in doOnNext.
                                // Its size is the count shown, so an empty category shows 0.
                                display(mAllProducts.size());
                            }

                            @Override
                            public void onError(final Throwable e) {
                                manageLoader(false);
                                // The empty-state view shows the message with its primary button
                                // hidden. The parent activity's offline flag picks between the
                                // no-network text and the retry-later text.
                                mEmptySearchLayout.show();
                                mEmptySearchLayout.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.INVISIBLE, null);
                                if (mParentActivity.mIsOffline) {
                                    mEmptySearchLayout.setText(R.string.generic_error_no_network_label);
                                } else {
                                    mEmptySearchLayout.setText(R.string.generic_error_retry_later_label);
                                }
                            }

                            // Nothing to do here, because the response was already handled in
                            // doOnNext.
                            @Override
                            public void onNext(final ProductList productList) {
                                // Empty
                            }
                        }));
            }
        }

        // Two columns. The span lookup set in display widens the footer and some headers to the
        // full row.
        glm = new GridLayoutManager(getActivity(), 2);

        mRecyclerProd.setLayoutManager(glm);

        final float itemCountLayoutHeight = getActivity().getResources().getDimension(R.dimen.pagelist_item_count_layout_height);
        // The top padding leaves room for the item-count strip above the list, so the first row is
        // not hidden under it.
        mRecyclerProd.setPadding(0, (int) itemCountLayoutHeight, 0, 0);

        // Hidden without animation while nothing is loaded. display shows it later if the response
        // has filter groups.
        if (mAllProducts == null || mAllProducts.isEmpty()) {
            mFab.hide(false);
        }

        defineListenerForPagination();

        // Restores the loader from mShowLoader, because the empty-state view is new when the view
        // is recreated.
        if (mShowLoader) {
            mEmptySearchLayout.showLoader();
        } else {
            mEmptySearchLayout.hideLoader();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Request code 1 is the one showFilterLayout uses to start FilterActivity.
        if (requestCode == 1) {
            if (resultCode == 3) {
                // Return from applying filter
                updateDataFromActivityResult(data);
                manageSelectedFilterBubbleDisplay();

                final String baseUrl = ConfigQuery.findMediaUrl(mRealm);
                // A null page means the answer replaces mAllProducts through treatResult rather
                // than being appended.
                executeSearchRequest(baseUrl, null, true);
                // Re-attaches the scroll listener, which removeListenerForPaginationIfLastPage may
                // have removed, and resets mPageUnderRequest so that scrolling can request pages
                // again.
                addOrReloadListenerForPagination();

            } else if (resultCode == 2) {
                // Return from applying the sort
                updateDataFromActivityResult(data);

                List<Product> newListProd = new ArrayList<>();

                // When mFilteredProdId was null, the else-if below is skipped, so the full list is
                // not pushed to the adapter in that case.
                if (mFiltersValueChecked == null) {
                    mFiltersValueChecked = new ArrayList<>();
                }
                if (mFilteredProdId == null) {
                    mFilteredProdId = new ArrayList<>();

                } else if (mFiltersValueChecked.isEmpty()) {
                    updateAdapter(mAllProducts);
                }

                // Keeps mAllProducts order and picks only ids the filter screen returned; none
                // returned for checked filters leaves the list empty.
                if (!mFiltersValueChecked.isEmpty() && mAllProducts != null) {
                    for (final Product prod : mAllProducts) {
                        if (mFilteredProdId.contains(prod.getIdProduct())) {
                            newListProd.add(prod);
                        }
                    }
                    // Display filters
                    updateAdapter(newListProd);
                }

                // With filters, the filtered list is sorted; without, the list sorted is all
                // products minus those carrying an event.
                if (mSortType != 0) {
                    if (mFiltersValueChecked.isEmpty()) {
                        // No filter, so the whole list is sorted minus products that have an
                        // event.
                        newListProd = removeTG(mAllProducts);
                    }

                    String sortLabelAnalytics = null;
                    String filterLabelAnalytics = "";

                    // Display on price sort
                    switch (mSortType) {
                        case R.string.product_filter_popularity_label:
                            // Display on popularity sort
                        	sortLabelAnalytics = getResources().getString(R.string.product_filter_popularity_label);
                        	Collections.sort(newListProd, new ProductReviewComparator(false));
                            break;
                        case R.string.product_filter_price_lowest_highest_label:
                            sortLabelAnalytics = getResources().getString(R.string.product_filter_price_lowest_highest_label);
                            Collections.sort(newListProd, new ProductPriceComparator(true));
                            break;
                        case R.string.product_filter_price_highest_lowest_label:
                            sortLabelAnalytics = getResources().getString(R.string.product_filter_price_highest_lowest_label);
                            Collections.sort(newListProd, new ProductPriceComparator(false));
                            break;
                        default:
                            break;
                    }
                    // The analytics label is the sort label followed by each filter value and a
                    // slash. For example, a sort label S with filters red and blue gives
                    // "Sred/blue/".
                    for(final FilterValueChecked filter : mFiltersValueChecked) {
                        filterLabelAnalytics = filterLabelAnalytics + filter.getValue() + "/";
                    }
                    // Analytics
            		AnalyticsUtils.pageListDisplayFilters(mChildID, mPageListName, sortLabelAnalytics + filterLabelAnalytics);

                    // updateAdapter also refreshes the count and the label from the sorted list's
                    // size.
                    updateAdapter(newListProd);
                }
                manageSelectedFilterBubbleDisplay();
                setDividers();

            }
        }
    }

    /**
     * The intent needs extras carrying these keys. The sort type is unboxed to int, so that extra
     * must be present, and the casts assume the types FilterActivity put in.
     */
    protected void updateDataFromActivityResult(final Intent intent) {
        mFilteredProdId = intent.getExtras().getIntegerArrayList("arg_filter_total_prod");
        mFiltersValueChecked = (ArrayList<FilterValueChecked>) intent.getExtras().getSerializable("arg_filter_filter_value_checked");
        mListFilterChecked = (List<FilterChecked>) intent.getExtras().getSerializable("arg_filter_filter_checked");
        mProdMap = (HashMap<String, ArrayList<Integer>>) intent.getExtras().getSerializable("arg_filter_prod_map");
        mSortType = (Integer) intent.getExtras().get("arg_filter_sort_type");
    }

    protected void manageSelectedFilterBubbleDisplay() {
        // mFiltersValueChecked must not be null here. The FAB is shown with animation whenever
        // there is a sort or a filter.
        if (mSortType != 0 || !mFiltersValueChecked.isEmpty()) {
            showBubbleRecycler();
            mFab.show(true);

        } else if (mFiltersValueChecked.isEmpty() && mSortType == 0) {
            mPagelistFragmentRecyclerBubbleFilterLayout.setVisibility(View.GONE);
            // Padding goes back to the count strip's height alone, once the bubble row is gone.
            final float itemCountLayoutHeight = getActivity().getResources().getDimension(R.dimen.pagelist_item_count_layout_height);
            mRecyclerProd.setPadding(0, (int) itemCountLayoutHeight, 0, 0);
        }
    }

    /**
     * Display News products in the RecyclerView by using the ListAdapter to display them
     *
     * @param listProd
     */
    private void updateAdapter(final List<Product> listProd) {
        // The adapter is created on first use; after that it only receives the new list.
        if (mPageListAdapter == null) {
            mPageListAdapter = new PageListAdapter(mParentActivity, listProd, glm, mRealm, mColorsUrlMap, mColorsIdsMap);
            mRecyclerProd.setAdapter(mPageListAdapter);
        } else {
            mPageListAdapter.setData(listProd);
        }
        mPagelistItemCountTextView.setText(String.valueOf(listProd.size()));
        // Plural only above 1, so both 0 and 1 use the singular label.
        mPagelistItemLabelTextView.setText(listProd.size() > 1 ? getString(R.string.generic_products_label).toLowerCase() : getString(R.string.generic_product_label).toLowerCase());
        mPagelistItemLabelTextView.setVisibility(View.VISIBLE);
        mPagelistItemCountDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Build a recyclerView containing sort component and all filters checked for the current product list
     * It allows to open a bubble for each sort/filters checked
     */
    private void showBubbleRecycler() {
        // The bubble row scrolls horizontally, and it is rebuilt with a new adapter on each call.
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerBubble.setLayoutManager(llm);

        final ArrayList<String> sortFilterList = new ArrayList<>();

        // Adding the sort if any
        if (mSortType != 0) {
            // The sort label comes first, then one bubble per checked value. A sort plus two
            // filters therefore gives three bubbles.
            sortFilterList.add(getResources().getString(mSortType));
        }

        // Next adding all filters name if any
        if (mFiltersValueChecked != null) {
            for (final FilterValueChecked filterValueChecked : mFiltersValueChecked) {
                sortFilterList.add(filterValueChecked.getValue());
            }
        }

        final PageListBubbleAdapter pageListBubbleAdapter = new PageListBubbleAdapter(getActivity(), sortFilterList);
        mRecyclerBubble.setAdapter(pageListBubbleAdapter);
        mPagelistFragmentRecyclerBubbleFilterLayout.setVisibility(View.VISIBLE);

        final float bubbleLayoutHeight = getActivity().getResources().getDimension(R.dimen.pagelist_bubble_layout_height) + getActivity().getResources()
                .getDimension(R.dimen.pagelist_item_count_layout_height);
        // Padding is the bubble row height plus the count strip height, so the first grid row
        // starts below both.
        mRecyclerProd.setPadding(0, (int) bubbleLayoutHeight, 0, 0);
    }

    /**
     * Returns a new list of the products without an event, in their original order. The input list
     * is not changed.
     */
    private List<Product> removeTG(final List<Product> allProducts) {
        final List<Product> products = new ArrayList<>();
        for (final Product product : allProducts) {
            if (product.getEvent() == null) {
                products.add(product);
            }
        }
        return products;
    }

    /**
     * Work with FilterList
     */
    private void filterToFilterChecked(final List<FilterGroup> filterList) {
        // Appends to mListFilterChecked, which the caller must create first. Nothing is cleared,
        // so calling it twice would duplicate the groups.
        for (int i = 0; i < filterList.size(); i++) {
            // get all parent filter
            final FilterChecked filterChecked = new FilterChecked();
            filterChecked.setFilterValue(filterList.get(i).getFilterValue());
            filterChecked.setLabel(filterList.get(i).getLabel());
            filterChecked.setUnit(filterList.get(i).getUnit());

            for (int j = 0; j < filterChecked.getFilterValue().size(); j++) {
                //get all childs coming from the parents
                final FilterValueChecked filterValueChecked = new FilterValueChecked();
                filterValueChecked.setValue(filterList.get(i).getFilterValue().get(j).getValue());
                filterValueChecked.setProducts(filterList.get(i).getFilterValue().get(j).getProducts());
                filterValueChecked.setCount(filterList.get(i).getFilterValue().get(j).getCount());
                filterValueChecked.setUrl(filterList.get(i).getFilterValue().get(j).getUrl());
                // Each value records its group's label, which later groups the values per parent
                // for the union step.
                filterValueChecked.setParent(filterList.get(i).getLabel());
                filterChecked.getFilterValueChecked().add(filterValueChecked);
            }
            // get all childs for each parent
            mListFilterChecked.add(filterChecked);
        }
    }

    /**
     * Duplicates are dropped and order follows first appearance. For example, labels Color, Size,
     * Color give [Color, Size].
     */
    private ArrayList createListOfParentFilter() {
        final ArrayList filterNameList = new ArrayList();
        // for each parent
        for (final FilterGroup filter : mListFilter) {
            // adding parent name it they are not on the list
            if (!filterNameList.contains(filter.getLabel())) {
                filterNameList.add(filter.getLabel());
            }
        }
        return filterNameList;
    }

    /**
     * The same as createListOfParentFilter, but read from mListFilterChecked, which must not be
     * null.
     */
    private ArrayList<String> createListOfParentFilterChecked() {
        final ArrayList<String> filterNameList = new ArrayList<>();
        // for each parent
        for (final FilterChecked filter : mListFilterChecked) {
            // adding parent name it they are not on the list
            if (!filterNameList.contains(filter.getLabel())) {
                filterNameList.add(filter.getLabel());
            }
        }
        return filterNameList;
    }

    private void setDividers() {

        // The null checks make every call after the first do nothing, so decorations are added
        // once per fragment instance.
        if (mHorizontalDivider == null && mVerticalDivider == null) {
            // Display dividers between items only one time
            mHorizontalDivider = new DividerItemDecoration(getActivity(), glm, 1);
            mVerticalDivider = new DividerItemDecoration(getActivity(), glm, 0);
            mRecyclerProd.addItemDecoration(new DividerItemDecoration(getActivity(), glm, 1));
            mRecyclerProd.addItemDecoration(new DividerItemDecoration(getActivity(), glm, 0));
        }
    }

    /**
     * <p>
     * Define a unique listener to be added to the recycler view in order to call the search if User has scrolled to the end of current page
     * </p>
     * <p>
     * The defined listener skips the call when the next page is already under request
     * </p>
     */
    protected void defineListenerForPagination() {
        // A listener is built and attached only in search mode. Category lists load in a single
        // request.
        if (mFromSearch) {
            mListenerForPagination = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Fires only when scrolling stops with the last loaded product (or the legal
                    // footer after it) visible, e.g. 40 products loaded and last visible position 39.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mNextPageToCall != mPageUnderRequest && glm.findLastVisibleItemPosition() >= mAllProducts.size() - 1) {

                        // Asks for mNextPageToCall. executeSearchRequest records it in
                        // mPageUnderRequest, so the check above skips a second request for the
                        // same page.
                        final String baseUrl = ConfigQuery.findMediaUrl(mRealm);
                        executeSearchRequest(baseUrl, mNextPageToCall, true);
                    }
                }
            };
            addOrReloadListenerForPagination();
        }
    }

    /**
     * Removes every scroll listener on the list, not only the pagination one, before adding the
     * pagination listener back.
     */
    protected void addOrReloadListenerForPagination() {
        mPageUnderRequest = null;
        mRecyclerProd.clearOnScrollListeners();
        mRecyclerProd.addOnScrollListener(mListenerForPagination);
    }

    /**
     * A null result leaves mNextPageToCall unchanged.
     */
    protected void removeListenerForPaginationIfLastPage(final ProductListItem result) {
        if (result != null) {
            mNextPageToCall = result.getNextPage();
            // With no next page the listener is removed, so reaching the end of the list makes no
            // further requests.
            if (mNextPageToCall == null) {
                mRecyclerProd.removeOnScrollListener(mListenerForPagination);
            }
        }
    }

    /**
     * Execute search request
     *
     * @param baseUrl
     * @param page should be given if user has scrolled and need next page to be called, null if user refreshed search from filter component
     */
    protected void executeSearchRequest(final String baseUrl, final Integer page, final boolean reloadSuperSetupData) {

        // super refers to AbsFragment's setupData, so this class's override does not run and the
        // arguments are not read again.
        if (reloadSuperSetupData) {
            super.setupData();
        }

        // Set before subscribing, so the scroll listener sees this page as in flight right away.
        mPageUnderRequest = page;
        manageLoader(true);
        // The filter query is null when no filter is checked.
        mSubscriptions.add(new SearchRequest(ConfigQuery.findEnvId(mRealm), mPageListName, page, getSelectedFiltersQuery(mFiltersValueChecked), false). //
                asObservable(). // Observable<ServiceResponse<ProductListItem>>
                doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Set when the request starts and again on completion, so this marker
                        // records the page currently or last requested.
                        mPageUnderRequest = page; // attribute in case of pagination the page we are currently reloading
                    }
                }).subscribeOn(Schedulers.io()). //
                        observeOn(AndroidSchedulers.mainThread()). //
                        subscribe(new Action1<ServiceResponse<ProductListItem>>() {

                            @Override
                            public void call(final ServiceResponse<ProductListItem> search) {
                                // Runs on the main thread. It updates the views before the loader
                                // is hidden.
                                displayOnValidSearchResponse(baseUrl, page, search);
                                manageLoader(false);
                            }
                        }, new Action1<Throwable>() {

                            @Override
                            public void call(final Throwable throwable) {
                                manageLoader(false);
                                // Scrolling may ask for this page again if the retry dialog is dismissed.
                                mPageUnderRequest = null;
                                // Retry re-runs the request with the same page and flag.
                                displayErrorDialog(baseUrl, page, reloadSuperSetupData);
                            }
                        }));
    }

    protected String getSelectedFiltersQuery(final List<FilterValueChecked> checkedFilters) {
        String filtersParam = null;
        // Null or empty input returns null, not an empty string.
        if (checkedFilters != null && !checkedFilters.isEmpty()) {
            filtersParam = "";
            int index = 0;
            for (final FilterValueChecked filters : checkedFilters) {
                // Joins the URLs of the checked values with "&". For example, "a=1" and "b=2" give
                // "a=1&b=2".
                if (index > 0) {
                    // Second iteration and more, concat with &
                    filtersParam = filtersParam + "&";
                }
                filtersParam += filters.getUrl();
                index++;
            }
        }
        return filtersParam;
    }

    /**
     * Display the search response, or the "Not found" view when the response is not a success
     *
     * @param baseUrl
     * @param page
     * @param search
     */
    protected void displayOnValidSearchResponse(final String baseUrl, final Integer page, final ServiceResponse<ProductListItem> search) {
        // A non-success response shows the not-found view and leaves all state unchanged.
        if (search.isSuccess()) {

            mProductListItem = search.getData();

            // Called before branching, so the next page is recorded for both first and later
            // pages.
            removeListenerForPaginationIfLastPage(mProductListItem);

            // A first page replaces all state and shows the server's total count. A later page is
            // flattened by transformProductGroupsToProductList and appended to the existing
            // adapter, which must already have been created by display.
            if (page == null) {
                // First page response
                treatResult(baseUrl, search.getData());
                display(mProductListItem.getCount());
            } else {
                // Next page response, just adding products to the adapter list
                mPageListAdapter.addNextPage(transformProductGroupsToProductList(search.getData().getProducts()));
            }

        } else {
            displaySearchNotFound();
        }
    }

    /**
     * A null count leaves the previous count text in place. The singular or plural label is chosen
     * from mAllProducts' size, not from count.
     */
    protected void display(final Integer count) {

        // FAB
        if (mFab != null) {
            if (mListFilter != null && mListFilter.size() > 0) {
                mFab.show(true);
            } else {
                mFab.hide(true);
            }
        }

        // item count
        if (count != null) {
            mPagelistItemCountTextView.setText(String.valueOf(count));
        }
        mPagelistItemCountDivider.setVisibility(View.VISIBLE);
        mPagelistItemLabelTextView.setText(mAllProducts.size() > 1 ? getString(R.string.generic_products_label).toLowerCase() : getString(R.string.generic_product_label).toLowerCase());
        mPagelistItemLabelTextView.setVisibility(View.VISIBLE);

        // display always builds a new adapter over mAllProducts, replacing any filtered list.
        mPageListAdapter = new PageListAdapter(mParentActivity, mAllProducts, glm, mRealm, mColorsUrlMap, mColorsIdsMap);

        setDividers();

        mRecyclerProd.setAdapter(mPageListAdapter);

        // Installed after the adapter, because the lookup asks that adapter for footer and header
        // positions.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(final int position) {
                if (mPageListAdapter != null) {

                    // The footer, and a header sitting on a position multiple of 3, take the full span count
                    if (mPageListAdapter.isFooter(position)) {
                        // The footer takes the full span count.
                        return glm.getSpanCount();
                    } else if (position % 3 == 0) {
                        // A header takes the full row only at positions 0, 3, 6 and so on. For
                        // example, a header at 6 takes 2 spans, while one at 4 takes 1.
                        if (mPageListAdapter.isHeader(position)) {
                            return glm.getSpanCount();
                        }
                    }
                }
                // Otherwise it's a standard span for the current span count.
                return 1;
            }
        });
    }

    /**
     * Replaces mAllProducts, the filter groups, the id list and both colour maps with new objects.
     * The response must have a non-null product list.
     */
    protected void treatResult(final String baseUrl, final ProductListItem items) {
        mProductListItem = items;
        mAllProducts = new ArrayList<>();
        mListFilter = removeInvalidFilterLabel(mProductListItem.getFilterGroups());
        mListAllProductId = new ArrayList<>();
        mColorsUrlMap = new HashMap<>();
        mColorsIdsMap = new HashMap<>();

        // Only when this flag is set are multi-product groups put in the colour maps.
        boolean specialType = items.getSpecialType();

        for (final ProductGroup productGroup : mProductListItem.getProducts()) {
            // hold all product images found within this product, so as to add the product list in the map
            final String[] colorUrls = new String[productGroup.getProducts().size()];
            // colorUrls and colorIds line up index for index with the group's products.
            final long[] colorIds = new long[productGroup.getProducts().size()];

            for (int i = 0; i < productGroup.getProducts().size(); i++) {
                // Add all products to the list
                final Product prod = productGroup.getProducts().get(i);
                // Each product is stamped with its group id before being added.
                prod.setGroupId(productGroup.getGroup());

                // Same same set product related to the corresponding color (picture / id)
                colorUrls[i] = baseUrl + prod.getPicture();
                // The picture URL above is baseUrl joined directly to the product's picture path.
                colorIds[i] = prod.getIdProduct();
            	mAllProducts.add(prod);
                // Products carrying an event stay in mAllProducts but are kept out of the id list
                // used for filtering.
                if (prod.getEvent() == null) {
                    mListAllProductId.add(prod.getIdProduct());
                }
            }

            // Add all colorful product inside the map in order to know what to do on click
            if (productGroup.getProducts().size() > 1 && specialType) {
                // For example, a group of three colours gives a three-entry array in each map,
                // while a single-product group gives no entry.
                mColorsUrlMap.put(productGroup.getGroup(), colorUrls);
                mColorsIdsMap.put(productGroup.getGroup(), colorIds);
            }
        }
        // TG must be put at the end of the list
        Collections.sort(mAllProducts, new ProductComparator());
    }

    /**
     * A null input gives an empty list. Groups with a null label are skipped.
     */
    @Deprecated
    protected List<FilterGroup> removeInvalidFilterLabel(final List<FilterGroup> filters) {
        final List<FilterGroup> updatedList;
        if (filters != null) {
            updatedList = new ArrayList<>(filters.size());
            // The groups kept are the same objects as in the input, and removeInvalidFilterValue
            // may replace their value lists.
            for (FilterGroup filterGroup : filters) {
                if (filterGroup.getLabel() != null) {
                    removeInvalidFilterValue(updatedList, filterGroup);
                }
            }
        } else {
            updatedList = new ArrayList<>(0);
        }
        return updatedList;
    }

    @Deprecated
    protected void removeInvalidFilterValue(List<FilterGroup> updatedList, FilterGroup filterGroup) {
        List<FilterValue> values = filterGroup.getFilterValue();
        if (filterGroup.getFilterValue() != null) {
            List<FilterValue> updatedValueList = new ArrayList<>(values.size());
            for (FilterValue filterValue : values) {
                // A value is kept when it has a text and either product ids or a URL.
                if (filterValue.getValue() != null && (filterValue.getProducts() != null || filterValue.getUrl() != null)) {
                    updatedValueList.add(filterValue);
                }
            }
            // A group is added only if at least one value survives. A group with a null value list
            // is never added.
            if (!updatedValueList.isEmpty()) {
                filterGroup.setFilterValue(updatedValueList);
                updatedList.add(filterGroup);
            }
        }
    }

    /**
     * Flattens in group order only. Unlike treatResult, it sets no group id, builds no colour maps
     * and does not sort.
     */
    protected static List<Product> transformProductGroupsToProductList(final List<ProductGroup> productGroups) {
        final List<Product> productList = new ArrayList<>();
        for (final ProductGroup productGroup : productGroups) {
            productList.addAll(productGroup.getProducts());
        }
        return productList;
    }

    /**
     * Display a "Not found" view with specific text, bubbles are all hidden
     */
    protected void displaySearchNotFound() {

		// Analytics
		AnalyticsUtils.searchNoresult(mPageListName);

        // The list and the bubble and count strip are hidden, so only the empty-state view
        // remains.
        final int color = getActivity().getResources().getColor(R.color.standard_blue_color);
        mRecyclerProd.setVisibility(View.GONE);
        ButterKnife.findById(getView(), R.id.pagelist_recycler_bubble_and_item_count).setVisibility(View.GONE);

        final String text = getString(R.string.search_error_not_found);

        // The message is followed by a space, a newline, a quote and a space, then the search term
        // and a closing quote.
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.append(" \n\" ");
        // The span starts after that prefix and covers exactly the term. For a term of length 3,
        // it covers the 3 characters after defaultSize. mPageListName must not be null.
        final int defaultSize = sb.length();
        sb.append(mPageListName);
        sb.append("\"");
        sb.setSpan(new ForegroundColorSpan(color), defaultSize, mPageListName.length() + defaultSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mEmptySearchLayout. //
                setText(sb). //
                setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.GONE, null). //
                setButton(EmptyStateView.ButtonType.SECONDARY_BUTTON, View.GONE, null). //
                setIcon(R.drawable.es_search_m_grey).show();

    }
    
    /**
     * Display error dialog allowing to retry request again
     *
     * @param baseUrl
     * @param page
     */
    protected void displayErrorDialog(final String baseUrl, final Integer page, final boolean reloadSuperSetupData) {

        // A retry dialog whose positive button re-runs the failed search.
        final DialogDecathlon dialog = new DialogDecathlon(getActivity(), R.string.generic_error_title);
        dialog.setBodyText(getString(R.string.generic_error_retry_later_label));
        dialog. //
                manageNegativeButton(0, null, null). //
                managePositiveButton(0, getString(R.string.generic_retry_button), new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        // The dialog is closed before the new request, so a second failure opens a
                        // new dialog.
                        dialog.hide();
                        dialog.dismiss();
                        executeSearchRequest(baseUrl, page, reloadSuperSetupData);
                    }
                }).show();
    }

    /**
     * Called with a bubble's text. It unchecks every filter value with that text and recomputes
     * the list, either by a new search or locally.
     */
    @SuppressWarnings("unchecked")
    public void getFilterValueListFromBubbleAdapter(final String bubbleClicked) {
        final ArrayList<Product> newProdList = new ArrayList<>();
        ArrayList<Integer> prodUnion = new ArrayList<>();
        ArrayList<Integer> prodIntersec = new ArrayList<>();
        boolean intersecStarted = false;

        if (mFiltersValueChecked == null) {
            mFiltersValueChecked = new ArrayList<>();
        }
        // Values are removed from mFiltersValueChecked only when mListFilterChecked exists.
        if (mListFilterChecked != null) {
            for (int i = 0; i < mListFilterChecked.size(); i++) {
                for (int j = 0; j < mListFilterChecked.get(i).getFilterValueChecked().size(); j++) {
                    if (mListFilterChecked.get(i).getFilterValueChecked().get(j).getValue().equals(bubbleClicked)) {
                        mListFilterChecked.get(i).getFilterValueChecked().get(j).setChecked(false);
                    }
                }
            }
            for (int i = 0; i < mFiltersValueChecked.size(); i++) {
                if (mFiltersValueChecked.get(i).getValue().equals(bubbleClicked)) {
                    mFiltersValueChecked.remove(i);
                    // Stepping back keeps the element that slid into index i from being skipped.
                    i--;
                }
            }
        }
        // Search mode asks the server again with the remaining filters, from the first page, with
        // pagination reset.
        if (mFromSearch) {
            manageSelectedFilterBubbleDisplay();

            final String baseUrl = ConfigQuery.findMediaUrl(mRealm);
            executeSearchRequest(baseUrl, null, true);
            addOrReloadListenerForPagination();
        } else {
            // A bubble matching the sort label clears the sort.
            if (mSortType != 0 && (getResources().getString(mSortType).equals(bubbleClicked))) {
                mSortType = 0;
            }

            // Parent names come from the checked groups only when the response had no filter
            // groups and no names exist yet.
            if (mListFilter.isEmpty() && mFilterNameList == null) {
                mFilterNameList = createListOfParentFilterChecked();
            } else {
                mFilterNameList = createListOfParentFilter();
            }

            // Values are united within each parent, and the parents' unions are intersected. For
            // example, parents Color (red [1,2], blue [3]) and Size (M [2,3]) give unions [1,2,3]
            // and [2,3], and the intersection [2,3]. A parent with an empty union does not narrow
            // the result.
            if (!mFiltersValueChecked.isEmpty()) {
                // iterate each parent
                for (int i = 0; i < mFilterNameList.size(); i++) {
                    // for each parent iterate each child
                    for (final FilterValueChecked filterValueChecked : mFiltersValueChecked) {
                        // Union : init with first then each loop adds
                        if (mFilterNameList.get(i).equals(filterValueChecked.getParent())) {
                            // Only values whose recorded parent equals this name count toward this
                            // parent's union.
                            prodUnion.addAll(filterValueChecked.getProducts());
                        }
                    }
                    // Intersect between current peof filters child and previous one
                    if (!prodUnion.isEmpty()) {
                        // The first non-empty union becomes the starting set, and later unions are
                        // intersected into it.
                        if (!intersecStarted) {
                            // Intersection first value
                            prodIntersec = prodUnion;
                            intersecStarted = true;
                        } else {
                            // intersection in any cases with the one initialized the first time
                            prodIntersec.retainAll(prodUnion);
                        }
                    }
                    // Init each group of child
                    prodUnion = new ArrayList<>();
                }

                //get the filter total between filter products and TE/TG products
                prodIntersec.retainAll(mListAllProductId);

                // get the new productlist
                for (final Product prod : mAllProducts) {
                    // removing TG products from the filtered product list
                    if (prodIntersec.contains(prod.getIdProduct()) && prod.getEvent() == null) {
                        // Products keep mAllProducts' order, and products carrying an event are
                        // left out.
                        newProdList.add(prod);
                    }
                }
                // update the adapter with the new Filtered prod list
                updateAdapter(newProdList);
            }
            // update the adapter with the total product list
            else {
                // With no sort, the full list goes back to the ProductComparator order. With a
                // sort set, mAllProducts is shown in its current order.
                if (mSortType == 0) {
                    Collections.sort(this.mAllProducts, new ProductComparator());
                }
                updateAdapter(mAllProducts);
            }

            // With nothing selected, the bubble row is hidden and the padding is reset to the
            // count strip alone.
            if (mSortType == 0 && mFiltersValueChecked.isEmpty()) {
                mPagelistFragmentRecyclerBubbleFilterLayout.setVisibility(View.GONE);
                final float itemCountLayoutHeight = getActivity().getResources().getDimension(R.dimen.pagelist_item_count_layout_height);
                mRecyclerProd.setPadding(0, (int) itemCountLayoutHeight, 0, 0);
            }
        }
    }

    /**
     * The flag is stored even when the view is gone, so setupUI can restore the loader later.
     */
    protected void manageLoader(final boolean show) {
        mShowLoader = show;

        // Can be reached from a request callback after the view was unbound, hence the null check.
        if (mEmptySearchLayout != null) {
            if (show) {
                mEmptySearchLayout.showLoader();
            } else {
                mEmptySearchLayout.hideLoader();
            }
        }
    }

    /**
     * Prepares the filter state and opens FilterActivity, whose answer comes back through
     * onActivityResult with request code 1.
     */
    @OnClick(R.id.fragment_pagelist_fab)
    void showFilterLayout() {

		// Analytics
		AnalyticsUtils.pageListOpenFilters(mChildID, mPageListName);

        // Brings the bubble and count strip back to a translationY of 0, with a duration argument
        // of 250.
        AnimationUtils.animateTranslationY(ButterKnife.findById(getView(), R.id.pagelist_recycler_bubble_and_item_count), 0, 250);

        // Search mode always rebuilds the checked groups from the latest mListFilter, because each
        // search response replaces the filter groups in treatResult.
        if (mFromSearch) {
            mListFilterChecked = null;
        }
        // In category mode the groups are built once, and later openings reuse those returned by
        // FilterActivity.
        if (mListFilterChecked == null) {
            mListFilterChecked = new ArrayList<>();
            filterToFilterChecked(mListFilter);
        }

        FabricUtils.setLong(CRASHLYTICS_PAGE_LIST_FOR_FILTER, mChildID);

        // An empty mListFilter falls back to the labels of the checked groups.
        if (mListFilter.isEmpty()) {
            mFilterNameList = createListOfParentFilterChecked();
        } else {
            mFilterNameList = createListOfParentFilter();
        }

        // The casts rely on mListAllProductId and mFilteredProdId holding ArrayList instances,
        // which treatResult and getIntegerArrayList provide.
        final Intent intent = new Intent(getActivity(), FilterActivity.class);
        intent.putExtra("arg_filter_filter_checked", (Serializable) mListFilterChecked);
        intent.putIntegerArrayListExtra("arg_filter_total_prod", (ArrayList<Integer>) mListAllProductId);
        intent.putStringArrayListExtra("arg_filter_filter_name_list", mFilterNameList);
        intent.putExtra("arg_filter_filter_value_checked", mFiltersValueChecked);
        intent.putIntegerArrayListExtra("arg_filter_filter_prod_id", (ArrayList<Integer>) mFilteredProdId);
        intent.putExtra("arg_filter_prod_map", mProdMap);
        intent.putExtra("arg_filter_sort_type", mSortType);
        intent.putExtra("arg_filter_with_url", mFromSearch);
        // The result codes handled in onActivityResult come back under this request code.
        startActivityForResult(intent, 1);
    }
}
