/*
 * Static entry points choose between the native product list and a catalog web view, based on the
 * webview-catalog flag stored in Realm config. When the flag is set, they build a
 * CatalogWebViewActivity intent with a URL from config. Otherwise they build an intent for this
 * activity carrying a category id, a name and a search flag. The activity hosts a PageListFragment
 * that takes its arguments from the activity's extras, keeps a reference to it so bubble close
 * clicks can be forwarded, and opens the main screen on back when it was started from a deep link.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsFragmentCartActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.PageListBubbleAdapter;
import com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.PageListFragment;
import com.dorrevan.android.decathlon.utils.DeepLinkUtils;

import io.realm.Realm;

public class PageListActivity extends AbsFragmentCartActivity<PageListFragment> implements PageListBubbleAdapter.OnClickCloseBubble {

    PageListFragment pageListFragment;

    //region CREATION
    public static void launchActivity(Context context, long parentID, String parentName) {

        // Each static entry point opens its own default Realm instance and closes it before
        // returning.
        Realm realm = Realm.getDefaultInstance();

        Intent intent;
        if (ConfigQuery.isWebviewCatalog(realm)) {
            String urlWebViewParent = ConfigQuery.findUrlWebViewCategory(realm, parentID);
            intent = CatalogWebViewActivity.newIntent(context, " ", urlWebViewParent, false);
        } else {
            intent = newIntent(context, parentID, parentName, false);
        }

        // The Realm is closed only after the activity has been started.
        context.startActivity(intent);

        realm.close();
    }

    public static Intent newIntentFromDeepLink(Context context, long parentID) {

        Realm realm = Realm.getDefaultInstance();

        Intent intent;
        if (ConfigQuery.isWebviewCatalog(realm)) {
            String urlWebViewParent = ConfigQuery.findUrlWebViewCategory(realm, parentID);
             intent = CatalogWebViewActivity.newIntent(context, " ", urlWebViewParent, false);
        } else {
            intent = newIntent(context, parentID, "", false);
            // Only the native-list intent carries fromDeeplink. The web view branch does not set
            // it, so this class's back handling applies only to the native list.
            intent.putExtra("fromDeeplink",true);
        }

        realm.close();
        return intent;
    }

    public static void launchActivityForSearch(Context context, String searchValue) {

        Realm realm = Realm.getDefaultInstance();

        Intent intent;
        if (ConfigQuery.isWebviewCatalog(realm)) {
            // A search in web view mode uses the scan URL built from the search value. The native
            // branch passes id 0, the search value as the name so it becomes the title, and
            // isSearch true.
            String urlWebViewParent = ConfigQuery.findUrlScan(realm, searchValue);
            intent = CatalogWebViewActivity.newIntent(context, " ", urlWebViewParent, false);
        } else {
            intent = newIntent(context, 0, searchValue, true);
        }

        context.startActivity(intent);

        realm.close();
    }

    private static Intent newIntent(Context context, long parentID, String parentName, boolean isSearch) {

        Intent intent = new Intent(context, PageListActivity.class);
        intent.putExtra("arg_page_list_child_id", parentID);
        intent.putExtra("arg_page_list_child_name", parentName);
        intent.putExtra("arg_search_page_list", isSearch);

        return intent;
    }
    //endregion

    //region ABSTRACT
    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isConfigurationChanged) {

        super.setupUI(savedInstanceState, isConfigurationChanged);

        //region Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the child name extra. Deep-link intents pass "", so they show an empty
        // title.
        setTitle(getIntent().getStringExtra("arg_page_list_child_name"));
        //endregion
    }

    @Override
    public PageListFragment getFragment() {

        // The fragment receives the activity's extras as its arguments, so it reads the same keys
        // that newIntent writes.
        Bundle args = getIntent().getExtras();

        pageListFragment = new PageListFragment();
        pageListFragment.setArguments(args);

        return pageListFragment;
    }

    @Override
    public void setFragmentAfterSavedInstanceState(PageListFragment fragment) {
        // Keeps the field pointing at the fragment handed in here, which
        // onClickOnCloseBubbleAdapter then uses instead of a new instance.
        pageListFragment = fragment;
    }
    //endregion


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Delegates every menu item to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickOnCloseBubbleAdapter(String bubbleClicked) {

        // The bubble adapter's close click is forwarded to the hosted fragment through
        // pageListFragment.
        pageListFragment.getFilterValueListFromBubbleAdapter(bubbleClicked);

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. A deep-link launch then opens the main screen and resets
        // the deep-link key.
        if(getIntent()!=null && getIntent().getBooleanExtra("fromDeeplink",false)){
            startActivity(MainActivity.newIntent(this));
            //reset deeplink
            DeepLinkUtils.resetFrabricKeyForDeepLink();
        }
    }

}
