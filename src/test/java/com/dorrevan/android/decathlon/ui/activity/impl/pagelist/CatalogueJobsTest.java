/*
 * Drives the catalogue screens from start to finish under Robolectric, against the
 * StandInBackOffice rule. Each test first stores a country configuration and the category tree
 * through the app's own observables. Most screens are then built by launch from intents the app
 * itself makes: list intents come from PageListActivity's launch methods called on a plain caller
 * activity and read back from its shadow. Work done in the background is awaited by waitFor, which
 * polls a condition while draining the main looper, up to TIMEOUT_MS. Filter results travel back
 * to the list by hand, through the list's shadow.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.manager.CatalogSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.search.AutocompleteActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.PageListAdapter;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;
import com.torrodex.decathlonservices.data.osmose.realm.Category;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The catalogue as a user goes through it, against the stand-in back office: the category tree
 * (J11), a category's products (J12), text search (J13), sort and filters (J14), autocomplete
 * (J15), the web-view catalogue (J16), and their error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {

    /**
     * Wall-clock limit for each waitFor; 20000 gives background requests twenty seconds before the
     * test fails with "Timed out".
     */
    private static final long TIMEOUT_MS = 20000;

    /**
     * JUnit builds the class anew for each test method, so each test gets its own rule instance
     * wrapped around its run.
     */
    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    /**
     * The Robolectric application of the running test, set in setUp; used for string resources and
     * as the context for config calls and intents.
     */
    private Application mApp;
    /** The screen the lists are opened from. */
    private Activity mCaller;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // Runs before the caller activity is built and before any test stores its config, so all
        // later calls go through the restarted library.
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
        // setup() takes the bare activity through create, start and resume; the helpers call
        // launch methods on it and read the intent back from its shadow, so no real screen is
        // started by the caller.
        mCaller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void categoryTreeDownToALeafAndBackUp() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        MainActivity main = launch(MainActivity.newIntent(mApp));
        // Shows the catalogue fragment; idle lets its list be filled before the adapter is read.
        main.displayCatalog();
        idle();
        ListView list = (ListView) main.findViewById(R.id.fragment_catalog_listview);
        assertEquals(Arrays.asList("Sports", "Deals"), categories(list));

        // clickRow drains the looper after each click, so the list already shows the next level
        // when the next row is looked up.
        clickRow(list, "Sports");
        clickRow(list, "Running");
        assertEquals(Arrays.asList("Running shoes", "Running clothing"), categories(list));
        clickRow(list, "Running shoes");
        // A leaf opens the products screen instead of a deeper level, and the intent carries the
        // leaf's category id: 100 for Running shoes.
        Intent products = shadowOf(main).getNextStartedActivity();
        assertEquals(PageListActivity.class.getName(), products.getComponent().getClassName());
        assertEquals(100L, products.getLongExtra("arg_page_list_child_id", 0));

        // Back climbs one level per press, from the leaf's level to Sports' children, then to the
        // roots; the activity stays open at the root.
        main.onBackPressed();
        assertEquals(Arrays.asList("Running", "Hiking"), categories(list));
        main.onBackPressed();
        assertEquals(Arrays.asList("Sports", "Deals"), categories(list));
        assertTrue(!main.isFinishing());
    }

    @Test
    public void categoryProductsWithEventRowColourSwatchesAndProductOpening() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        // categoryList returns only once the grid has laid out at least one row.
        PageListActivity sports = categoryList(1, "Sports");
        RecyclerView grid = (RecyclerView) sports.findViewById(R.id.pagelist_fragment_recycler);
        assertEquals("4", text(sports, R.id.pagelist_item_count));
        // The product with an event comes first, on a full-width row
        assertEquals("Trek 20 L backpack", product(grid, 0));
        // The span lookup gives 2 for the event row and 1 for the next product, so ordinary
        // products sit two to a row.
        assertEquals(2, gridSpan(grid, 0));
        assertEquals(1, gridSpan(grid, 1));
        // The footer: the config's legal notice, its link text on a line of its own
        RecyclerView.Adapter adapter = grid.getAdapter();
        // A view holder of the last item's type is made straight from the adapter, so the footer
        // is checked without scrolling it into view.
        assertEquals("Prices include VAT.\n**See the legal guarantee", ((TextView) adapter.createViewHolder(grid,
                adapter.getItemViewType(adapter.getItemCount() - 1)).itemView).getText().toString());
        // Position 1 is the first product after the event row.
        openProduct(grid, 1);
        Intent page = shadowOf(sports).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        // Listed by price, events first
        assertEquals(8003L, page.getLongExtra("bundle_argument_product_detail_id", 0));
        // Not a colour-swatch category: no colours handed on
        assertNull(page.getLongArrayExtra("bundle_argument_product_detail_color_ids"));

        // Running shoes, category 100, is a colour-swatch category: the opened product hands on
        // the ids of both colour variants, 8001 and 8002, plus one image URL per colour.
        PageListActivity shoes = categoryList(100, "Running shoes");
        openProduct((RecyclerView) shoes.findViewById(R.id.pagelist_fragment_recycler), 1);
        page = shadowOf(shoes).getNextStartedActivity();
        assertEquals(8002L, page.getLongExtra("bundle_argument_product_detail_id", 0));
        assertArrayEquals(new long[]{8001L, 8002L}, page.getLongArrayExtra("bundle_argument_product_detail_color_ids"));
        assertEquals(2, page.getStringArrayExtra("bundle_argument_product_detail_color_urls").length);
    }

    @Test
    public void failedCategoryListShowsTheError() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        // launch rather than categoryList, since categoryList would wait for grid rows that a
        // failing list never shows.
        PageListActivity list = launch(listIntent(999, "Gone"));
        waitFor(textShown(list, R.string.generic_error_retry_later_label));
    }

    /**
     * The small screen keeps the grid short, so the last loaded product lies off screen and
     * scrollToEnd has to scroll.
     */
    @Test
    @Config(qualifiers = "w320dp-h200dp")
    public void searchPagesOnScrollAndShowsNoResult() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        PageListActivity search = searchList("run");
        final RecyclerView grid = (RecyclerView) search.findViewById(R.id.pagelist_fragment_recycler);
        // The count shows the total of 3 results while only the first page, 2 products, is loaded.
        assertEquals("3", text(search, R.id.pagelist_item_count));
        assertEquals(2, products(grid).size());

        // Reaching the end asks for the next page; it arrives from a background request, hence the
        // polling.
        scrollToEnd(grid);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return products(grid).size() == 3;
            }
        });
        assertEquals("Run Dry tee", products(grid).get(2));

        // launch, not searchList: an empty search never lays out a row for searchList to wait on.
        PageListActivity nothing = launch(searchIntent("kayak"));
        waitFor(textShown(nothing, R.string.search_error_not_found));
        assertEquals(View.GONE, nothing.findViewById(R.id.pagelist_fragment_recycler).getVisibility());
    }

    @Test
    public void failedSearchOffersARetry() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        Intent intent = searchIntent("run");
        // The intent is built before the server stops, so only the list's own request meets the
        // stopped server.
        StandInServer.stop();
        final PageListActivity search = launch(intent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getLatestDialog is null until some dialog has been shown, hence the null check.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog retry = ShadowDialog.getLatestDialog();
        // The server runs again before Retry is clicked, so the repeated request succeeds and the
        // count reaches 3.
        StandInServer.start();
        clickText(retry.getWindow().getDecorView(), mApp.getString(R.string.generic_retry_button));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3".equals(text(search, R.id.pagelist_item_count));
            }
        });
        assertTrue(!retry.isShowing());
    }

    @Test
    public void sortsAndFiltersOfACategory() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        PageListActivity sports = categoryList(1, "Sports");
        RecyclerView grid = (RecyclerView) sports.findViewById(R.id.pagelist_fragment_recycler);

        // Sorts leave the event product out
        int[] sorts = {R.string.product_filter_popularity_label, R.string.product_filter_price_lowest_highest_label,
                R.string.product_filter_price_highest_lowest_label};
        // Each row holds the product ids expected after the sort at the same index; e.g. lowest
        // price first gives 8003, 8001, 8002.
        String[][] orders = {{"8001", "8003", "8002"}, {"8003", "8001", "8002"}, {"8002", "8001", "8003"}};
        for (int i = 0; i < sorts.length; i++) {
            // A category's filter screen is reopened for each sort; a sort row only takes effect
            // through apply.
            FilterActivity filters = openFilters(sports);
            clickRow(detail(filters), mApp.getString(sorts[i]));
            apply(sports, filters);
            assertEquals(Arrays.asList(orders[i]), ids(grid));
        }
        // Union inside a group, intersection across groups (the last sort kept)
        FilterActivity filters = openFilters(sports);
        clickRow(groups(filters), "Gender");
        clickRow(detail(filters), "Men");
        clickRow(detail(filters), "Women");
        clickRow(groups(filters), "Cushioning");
        clickRow(detail(filters), "High");
        apply(sports, filters);
        // Of the products matching Men or Women and High, 8002 and 8001 remain, in the order of
        // the price highest-to-lowest sort left on by the loop.
        assertEquals(Arrays.asList("8002", "8001"), ids(grid));
        RecyclerView bubbles = (RecyclerView) sports.findViewById(R.id.pagelist_fragment_recycler_bubble_filter);
        assertEquals(Arrays.asList("Men", "Women", "High"), bubbles(bubbles));

        // Closing a bubble drops that value alone; the grid is rebuilt from the filters still
        // chosen.
        closeBubble(bubbles, "High");
        assertEquals(Arrays.asList("8003", "8001", "8002"), ids(grid));
        // With only Men left, 8002 drops out.
        closeBubble(bubbles, "Women");
        assertEquals(Arrays.asList("8003", "8001"), ids(grid));

        // A filter that leaves no product
        filters = openFilters(sports);
        clickRow(groups(filters), "brand");
        clickRow(detail(filters), "Trekko");
        apply(sports, filters);
        // The adapter's product list is empty, not absent, and the count reads 0.
        assertEquals(new ArrayList<String>(), ids(grid));
        assertEquals("0", text(sports, R.id.pagelist_item_count));
        // and stays empty with a value of a further group
        filters = openFilters(sports);
        clickRow(groups(filters), "Cushioning");
        clickRow(detail(filters), "High");
        apply(sports, filters);
        assertEquals(new ArrayList<String>(), ids(grid));
    }

    @Test
    public void searchFiltersAskTheServerAgain() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        final PageListActivity search = searchList("run");
        // For a search, clicking a value finishes the filter screen at once, so the result is
        // handed back here directly instead of through apply, which clicks the apply button.
        FilterActivity filters = openFilters(search);
        clickRow(groups(filters), "Gender");
        clickRow(detail(filters), "Men");
        // A value chosen returns at once
        assertTrue(filters.isFinishing());
        ShadowActivity.IntentForResult opened = shadowOf(search).getNextStartedActivityForResult();
        shadowOf(search).receiveResult(opened.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // The filtered search is a new server request; its total, 2, arrives later.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "2".equals(text(search, R.id.pagelist_item_count));
            }
        });
        RecyclerView bubbles = (RecyclerView) search.findViewById(R.id.pagelist_fragment_recycler_bubble_filter);
        assertEquals(Arrays.asList("Men"), bubbles(bubbles));

        // Closing the only bubble asks the server again without filters, bringing the total back
        // to 3.
        closeBubble(bubbles, "Men");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3".equals(text(search, R.id.pagelist_item_count));
            }
        });
    }

    @Test
    public void autocompleteFromThreeCharactersAndDoneSearches() throws Exception {
        storeConfigAndCatalogue("fr", "FR");
        PageListActivity shoes = categoryList(100, "Running shoes");
        // The search title in the toolbar starts AutocompleteActivity, which is built from the
        // intent that was started.
        shoes.findViewById(R.id.toolbar_title_search).performClick();
        AutocompleteActivity autocomplete = launch(shadowOf(shoes).getNextStartedActivity());
        EditText edit = (EditText) autocomplete.findViewById(R.id.toolbar_edit_search);
        final ListView suggestions = (ListView) autocomplete.findViewById(R.id.fragment_autocomplete_listview);

        // Two characters stay below the threshold: after a real 700 ms pause and a looper drain
        // there is still no suggestion.
        edit.append("ru");
        Thread.sleep(700);
        idle();
        assertEquals(0, suggestions.getAdapter().getCount());

        // The third character reaches the threshold; the two suggestions come back from a
        // background request.
        edit.append("n");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return suggestions.getAdapter().getCount() == 2;
            }
        });
        // The typed part is highlighted
        View row = suggestions.getAdapter().getView(1, null, suggestions);
        TextView title = (TextView) row.findViewById(R.id.autocomplete_item);
        Spanned label = (Spanned) title.getText();
        assertEquals("Run Dry tee", label.toString());
        // One span, from 0 to 3, covers "Run": the typed "run" is matched without regard to case.
        ForegroundColorSpan[] spans = label.getSpans(0, label.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, label.getSpanStart(spans[0]));
        assertEquals(3, label.getSpanEnd(spans[0]));

        // A fourth character asks after the pause, from the timer's thread
        edit.append(" o");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return suggestions.getAdapter().getCount() == 1;
            }
        });

        // Done on the keyboard starts a search list with the text as typed, "run o", flagged as a
        // search by arg_search_page_list.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent results = shadowOf(autocomplete).getNextStartedActivity();
        assertEquals(PageListActivity.class.getName(), results.getComponent().getClassName());
        assertTrue(results.getBooleanExtra("arg_search_page_list", false));
        assertEquals("run o", results.getStringExtra("arg_page_list_child_name"));
    }

    @Test
    public void webViewCatalogueWhenTheConfigSaysSo() throws Exception {
        // With the en/GB config the same launch methods start CatalogWebViewActivity instead, with
        // a URL built from the country and the category id.
        storeConfigAndCatalogue("en", "GB");
        PageListActivity.launchActivity(mCaller, 100, "Running shoes");
        Intent category = shadowOf(mCaller).getNextStartedActivity();
        assertEquals(CatalogWebViewActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("https://shop.example/GB/category/100", category.getStringExtra("arg.url"));
        PageListActivity.launchActivityForSearch(mCaller, "run");
        Intent search = shadowOf(mCaller).getNextStartedActivity();
        assertEquals(CatalogWebViewActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getStringExtra("arg.url").startsWith("https://shop.example/GB/scan"));

        CatalogWebViewActivity web = launch(category);
        // The cart item's click goes to its action view, which starts another web page with the
        // cart URL.
        shadowOf(web).getOptionsMenu().findItem(R.id.menu_catalog_cart).getActionView().performClick();
        Intent cart = shadowOf(web).getNextStartedActivity();
        assertEquals("https://shop.example/GB/cart", cart.getStringExtra("arg.url"));
        assertTrue(!shadowOf(web).getOptionsMenu().findItem(R.id.menu_catalog_wishlist).isVisible());
    }

    // ------------------------------------------------------------------------------------------

    /** Stores a country's configuration and the category tree the way the app fetches them. */
    private void storeConfigAndCatalogue(String language, String country) {
        // toBlocking().first() blocks until the first emission, so config and tree are stored
        // before the test goes on; idle then runs main-thread work they posted.
        SettingsUtils.configObservable(mApp, language, country).toBlocking().first();
        CatalogSynchronizer.syncCatalogObservable().toBlocking().first();
        idle();
    }

    private Intent listIntent(long categoryId, String name) {
        // launchActivity only records the intent on the caller's shadow; getNextStartedActivity
        // takes it off, so each call returns the intent it just made.
        PageListActivity.launchActivity(mCaller, categoryId, name);
        return shadowOf(mCaller).getNextStartedActivity();
    }

    private Intent searchIntent(String term) {
        PageListActivity.launchActivityForSearch(mCaller, term);
        return shadowOf(mCaller).getNextStartedActivity();
    }

    private PageListActivity categoryList(long categoryId, String name) throws Exception {
        return awaitProducts(this.<PageListActivity>launch(listIntent(categoryId, name)));
    }

    private PageListActivity searchList(String term) throws Exception {
        return awaitProducts(this.<PageListActivity>launch(searchIntent(term)));
    }

    /**
     * Returns once an adapter is set and at least one row is laid out; a list that never shows a
     * row fails after TIMEOUT_MS.
     */
    private static PageListActivity awaitProducts(final PageListActivity list) throws Exception {
        final RecyclerView grid = (RecyclerView) list.findViewById(R.id.pagelist_fragment_recycler);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter() != null && grid.getChildCount() > 0;
            }
        });
        return list;
    }

    /** Opens the filter screen from the list's button, as the list starts it. */
    private FilterActivity openFilters(PageListActivity list) throws Exception {
        list.findViewById(R.id.fragment_pagelist_fab).performClick();
        // peek leaves the request queued, so apply can take it off later with
        // getNextStartedActivityForResult.
        ShadowActivity.IntentForResult opened = shadowOf(list).peekNextStartedActivityForResult();
        // Only the low 16 bits are compared: a request started from a support fragment carries the
        // fragment's index in the upper bits; 1 is the filter request code.
        assertEquals(1, opened.requestCode & 0xffff);
        return launch(opened.intent);
    }

    /** Apply, and the result handed back to the list. */
    private static void apply(PageListActivity list, FilterActivity filters) {
        // Robolectric does not pass a finished activity's result to its caller, so the list's
        // request is taken off its shadow and the filter screen's code and intent are handed to
        // receiveResult.
        filters.findViewById(R.id.activity_filter_apply_button).performClick();
        assertTrue(filters.isFinishing());
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(opened.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        idle();
    }

    private static ListView groups(FilterActivity filters) {
        return (ListView) filters.findViewById(R.id.fragment_filter_list_listview);
    }

    private static ListView detail(FilterActivity filters) {
        return (ListView) filters.findViewById(R.id.fragment_filter_detail_listview);
    }

    private static List<String> categories(ListView list) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Reads the Category items from the adapter rather than row views, so rows off screen
            // are counted too.
            labels.add(((Category) list.getAdapter().getItem(i)).getLabel());
        }
        return labels;
    }

    /** Clicks the row of a list whose view shows the text. */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A fresh row view from getView, with nothing to recycle, is made just to read its
            // text; performItemClick then reaches the list's item listener with the adapter's id
            // for that row.
            View row = list.getAdapter().getView(i, null, list);
            if (findText(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        fail("No row shows " + text);
    }

    /** The products the grid's adapter shows. */
    @SuppressWarnings("unchecked")
    private static List<Product> shown(RecyclerView grid) {
        try {
            // Reads the adapter's private mProductList by reflection; renaming that field makes
            // every caller fail with IllegalStateException.
            java.lang.reflect.Field field = PageListAdapter.class.getDeclaredField("mProductList");
            field.setAccessible(true);
            return (List<Product>) field.get(grid.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String product(RecyclerView grid, int position) {
        return shown(grid).get(position).getLabel();
    }

    private static List<String> products(RecyclerView grid) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < shown(grid).size(); i++) {
            labels.add(product(grid, i));
        }
        return labels;
    }

    private static List<String> ids(RecyclerView grid) {
        List<String> ids = new ArrayList<String>();
        for (Product product : shown(grid)) {
            // Ids as strings, to compare with the string lists the tests write.
            ids.add(String.valueOf(product.getIdProduct()));
        }
        return ids;
    }

    private static int gridSpan(RecyclerView grid, int position) {
        // Asks the layout manager's span lookup directly, so positions not on screen work too.
        return ((android.support.v7.widget.GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(position);
    }

    /** Touches the product's row through the window, so a view covering the list takes the touch. */
    private static void openProduct(RecyclerView grid, int position) {
        // Scrolled first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        grid.scrollToPosition(position);
        idle();
        // the middle of the row's part on screen
        Rect shown = new Rect();
        // Window coordinates of the visible part of the row, the frame the root view's touch
        // events use.
        grid.findViewHolderForAdapterPosition(position).itemView.getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        View window = grid.getRootView();
        // DOWN then UP at the same time and point make a tap; the last argument is the meta state,
        // none here.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        idle();
    }

    private static List<String> bubbles(RecyclerView bubbles) {
        List<String> labels = new ArrayList<String>();
        // Only rows laid out as children are read.
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            labels.add(((TextView) bubbles.getChildAt(i).findViewById(R.id.pagelist_bubble_label)).getText().toString());
        }
        // The sort, if any, comes first
        if (!labels.isEmpty() && labels.get(0).equals(RuntimeEnvironment.getApplication().getString(R.string.product_filter_price_highest_lowest_label))) {
            labels.remove(0);
        }
        return labels;
    }

    private static void closeBubble(RecyclerView bubbles, String label) {
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            View bubble = bubbles.getChildAt(i);
            // contentEquals compares with the CharSequence directly, with no copy to a String.
            if (label.contentEquals(((TextView) bubble.findViewById(R.id.pagelist_bubble_label)).getText())) {
                bubble.findViewById(R.id.pagelist_bubble_layout).performClick();
                idle();
                return;
            }
        }
        fail("No bubble " + label);
    }

    /** Scrolls the grid to its last product and lets it come to rest. */
    private static void scrollToEnd(RecyclerView grid) {
        // A smooth scroll moves over many frames; the loop advances the looper clock 50 ms at a
        // time, at most 100 steps or 5 s, until the grid is idle.
        grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 100 && grid.getScrollState() != RecyclerView.SCROLL_STATE_IDLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Callable<Boolean> textShown(final Activity activity, final int stringId) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Searches the whole window from its decor view, so the text counts in any visible
                // view.
                return findText(activity.getWindow().getDecorView(), activity.getString(stringId)) != null;
            }
        };
    }

    private static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("No view shows " + text);
        }
        view.performClick();
        idle();
    }

    /** The shown view whose text holds the given one. */
    private static View findText(View view, String text) {
        // A view that is not visible hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contains, not equals: a view whose text only includes the wanted text matches, and the
        // first match depth-first wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T launch(Intent intent) throws Exception {
        // The class comes from the intent's component; T is not checked, so a caller assigning to
        // the wrong activity type gets a ClassCastException.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // The condition is checked before any drain, so one already true returns at once.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            idle();
            // The 10 ms sleep gives background threads time to post their answers to the main
            // looper.
            Thread.sleep(10);
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
