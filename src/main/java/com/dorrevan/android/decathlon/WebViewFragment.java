/*
 * Hosts the web page in a WebView and holds the state that the JavaScript bridge shares with it:
 * the current product, the host activity and the app's shared preferences. onAttach runs first and
 * stores the activity and preferences. onCreateView then reads the URL and nav-bar flag from the
 * arguments and starts a WebViewLoadTask to load the page. The analytics helpers fall back to a
 * passed activity when the fragment is detached, and p() wipes the page's cache and web storage
 * and drops the activity.
 */
package com.dorrevan.android.decathlon;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.data.Product;

public final class WebViewFragment extends Fragment implements
        FragmentCallback {

    /**
     * Page URL, read from the arguments in onCreateView and updated by setUrl.
     */
    String url;
    ProgressBar progressBar;
    CookieManager cookieManager;
    protected HomeActivity activity;
    /**
     * Product on the current page, set by JavaScriptInterface.loadJSON and filled in by
     * addProductToHistory.
     */
    Product product;
    WebView webView;
    boolean ready = false;
    boolean showNavBar = false;
    SharedPreferences preferences;
    private LinearLayout navBar;
    View loaderOverlay;

    /**
     * Appends the app's utm_source parameter unless the URL already has one or is a QR link.
     */
    static String addUtmSource(String pageUrl) {
        // For example, a?x=1 becomes a?x=1&utm_source=app_native and a becomes
        // a?utm_source=app_native, while any URL containing ?QR or utm_source is returned
        // unchanged.
        return !pageUrl.contains("utm_source") && !pageUrl.contains("?QR")
                ? pageUrl.contains("?") ? pageUrl + "&utm_source=app_native" : pageUrl + "?utm_source=app_native" : pageUrl;
    }

    /**
     * Writes both the argument and the field, so a view recreated later through onCreateView loads
     * the same URL; the fragment must already have arguments.
     */
    static void setUrl(WebViewFragment fragment, String pageUrl) {
        fragment.getArguments().putString("url", pageUrl);
        fragment.url = pageUrl;
    }

    protected static String getWhiteBackgroundScript() {
        final StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("$('body').css('background-color','white');");
        return stringBuilder.toString();
    }

    private AnalyticsApp getAnalyticsApp(HomeActivity homeActivity) {
		
    	// Prefers the attached activity's application, falls back to the given activity, and
    	// returns null when neither exists, in which case callers skip tracking.
    	if (getActivity() == null) {
			if (homeActivity != null)
				return (AnalyticsApp) homeActivity.getApplication();
			else 
				return null;
		} else { 
			return (AnalyticsApp) getActivity().getApplication();
		}
		
	}
	
	protected final void trackEvent(HomeActivity homeActivity, String category, String action)
	{ 
		
		AnalyticsApp analyticsApp = getAnalyticsApp(homeActivity); 
		
		if (analyticsApp != null) {
 
			analyticsApp.sendEvent(homeActivity, category, action, null);
		}
		
	}
	
	protected final void trackPage(HomeActivity homeActivity, String screen)
	{ 
		
		AnalyticsApp analyticsApp = getAnalyticsApp(homeActivity); 
		
		if (analyticsApp != null) {
			analyticsApp.trackScreen(homeActivity, screen);
		}
		
	}
    
    public final void reloadPage() {
        webView.reload();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle args = getArguments();
        this.url = args.getString("url");

        if (args.getBoolean("myDKT")) {
            showNavBar = true;
        }

        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.webview_fragment, container, false);

        this.progressBar = (ProgressBar) root.findViewById(R.id.webViewProgressBar);
        this.loaderOverlay = root.findViewById(R.id.loader_overlay);

        this.webView = (WebView) root.findViewById(R.id.webview);

        if (this.showNavBar) {
            this.navBar = (LinearLayout) root.findViewById(R.id.navbar);
            final String titleActivity = getString(R.string.espace_fid).toUpperCase();
            ((TextView) root.findViewById(R.id.titlebar)).setText(titleActivity);
            this.navBar.setVisibility(View.VISIBLE);
        }

        // The load task is given the activity stored by onAttach, which runs before onCreateView.
        new WebViewLoadTask(this, activity).execute();

        return root;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (HomeActivity) activity;
        preferences = this.activity.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);

    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final boolean isTitleHidden() {
        return false;
    }

    @Override
    public final void p() {

        // Stops the page, clears its cache and deletes all web storage for the app, then drops the
        // activity so that loadJSON later skips refreshUi.
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroyDrawingCache();
            WebStorage.getInstance().deleteAllData();
        }
        this.activity = null;
        super.p();
    }
}
