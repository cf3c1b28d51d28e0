/*
 * Hosts a WebView that opens the URL given in its arguments, rewritten through the service
 * manager's getUrl when the encrypt flag is set. setupWebView configures the view during setupUI,
 * onStart performs the first load, and onResume shows a retry screen while offline. The inner web
 * client hides that screen when a page finishes, redirects a dashboard anchor to the sign-in
 * service, and injects script that calls back into the JavaScript interface registered as
 * "Android". Pages may open extra windows, which become child WebViews in the container. Login
 * events from that interface are forwarded to an OnLoginListener.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.web.DecathlonJavaScriptInterface;

import java.io.IOException;

/**
 * This fragment handle web view.
 */
public class WebViewFragmentMenu extends AbsFragment {

    /**
     * Target URL from the arguments. The device cookie is set on it in setupWebView, and the
     * offline retry reloads it.
     */
    private String mUrl;

    /**
     * When true, every loadUrl call passes its URL through the service manager's getUrl first,
     * including the dashboard redirect.
     */
    private boolean mShouldEncrypt;

    @Bind(R.id.web_view)
    protected WebView mWebView;
    @Bind(R.id.webview_fragment_empty_view)
    protected EmptyStateView mEmptyStateView;
    @Bind(R.id.container)
    RelativeLayout container;

    /**
     * Set through setListener; while it is null, login events are dropped.
     */
    private OnLoginListener mListener;

    private static final String ARG_URL = "arg.url";
    private static final String ARG_ENCRYPT = "arg.encrypt";


    public static WebViewFragmentMenu newInstance(String url, boolean encrypt) {
        WebViewFragmentMenu fragment = new WebViewFragmentMenu();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_ENCRYPT, encrypt);
        fragment.setArguments(args);
        return fragment;
    }

    public WebViewFragmentMenu() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web_view_menu;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both values are read from the arguments here. setupWebView needs mUrl for its cookie,
        // and onStart loads it.
        mUrl = getArguments().getString(ARG_URL);
        mShouldEncrypt = getArguments().getBoolean(ARG_ENCRYPT);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        setupWebView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getUrl is null until something has been loaded, so the page is loaded only once and a
        // restart keeps the current page and history.
        if (mWebView.getUrl() == null) {
            loadUrl(mUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offline flag comes from the parent activity. The empty state shown here is hidden
        // again only when a page finishes while online.
        if (mParentActivity.mIsOffline) {
            mEmptyStateView.show();
            mEmptyStateView.setText(R.string.generic_error_no_network_label);
            mEmptyStateView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, 0, R.string.generic_retry_button);
            mEmptyStateView.setButtonOnClickListener(EmptyStateView.ButtonType.PRIMARY_BUTTON, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Retry does nothing while still offline; otherwise a loader covers the view
                    // until the reload's onPageFinished hides it.
                    if (!mParentActivity.mIsOffline) {
                        mEmptyStateView.showLoaderWithBackground();
                        loadUrl(mUrl);
                    }
                }
            });
        }
    }

    public void loadUrl(final String url) {
        // The rewrite can fail with IOException. In that case nothing is loaded and the empty
        // state shows a retry-later message instead.
        if(mShouldEncrypt) {
            try {
                String urlEncrypted = DecathlonServiceManager.getUrl(url);
                mWebView.loadUrl(urlEncrypted);
            } catch (IOException e) {
                LogUtils.e(WebViewFragmentMenu.class.getSimpleName(), e.getMessage(), e.getCause());
                mEmptyStateView.show();
                mEmptyStateView.setText(R.string.generic_error_retry_later_label);
            }
        } else {
            mWebView.loadUrl(url);
        }

    }

    /**
     * Try to append a parameter in url to handle Google Analytic tracking.
     *
     * @param url The url to check / update
     * @return Updated url if matches conditions.
     */
    private String addGoogleAnalyticParameter(String url) {
        // Appends utm_source=app_native only to URLs that contain the configured e-commerce URL
        // with every "http" removed, and only when neither utm_source nor "?QR" is already
        // present. The separator is "&" if the URL already has a "?" and "?" otherwise.
        String eCommerceUrl = ConfigQuery.findUrlECommerce(mRealm);
        if ((eCommerceUrl != null)
                && (url.contains(eCommerceUrl.replace("http", "")))
                && ((!url.contains("utm_source") && !url.contains("?QR")))) {
            if (url.contains("?")) {
                url += "&utm_source=app_native";
            } else {
                url += "?utm_source=app_native";
            }
        }
        return url;
    }

    public void setListener(OnLoginListener listener) {
        mListener = listener;
    }

    /**
     * Receives the login event raised through the JavaScript interface and passes its account info
     * to the listener, if one is set.
     */
    public void onEventMainThread(DecathlonJavaScriptInterface.MyDktEvent event) {
        if (mListener != null) {
            mListener.onLogin(event.getMyDktInfo());
        }
    }

    @Override
    public boolean handleBackPressed() {
        // The base result is discarded: back counts as handled only when the WebView has history
        // to go back to.
        super.handleBackPressed();

        boolean isBackManaged = false;

        if(mWebView.canGoBack()) {
            isBackManaged = true;
            mWebView.goBack();
        }

        return isBackManaged;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupWebView() {
        // Cookies are enabled and the device cookie is attached to mUrl, so requests to that URL
        // carry it.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie(mUrl, "device=N; path=/");

        final DecathlonWebClient webViewClient = new DecathlonWebClient();

        WebSettings webSettings;
        webSettings = mWebView.getSettings();
        // JavaScript must be on for the injected script and the "Android" interface.
        // Multiple-window support is what lets onCreateWindow fire.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);

        CookieManager cookieManager = CookieManager.getInstance();
        // setAcceptThirdPartyCookies exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }

        mWebView.setWebViewClient(webViewClient);

        DecathlonJavaScriptInterface jsInterface = new DecathlonJavaScriptInterface();
        // Pages and the injected script reach this object as window.Android.
        mWebView.addJavascriptInterface(jsInterface, "Android");

        mWebView.setWebChromeClient(new WebChromeClient() {

            // C'est à déclencher quand l'agent utilisateur demande d'ouvrir une fenêtre.
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                // Each popup gets a fresh WebView that shares this chrome client and the same web
                // client, so it can open further windows and also gets page-finished handling.
                WebView newWebView = createWebView(view.getContext(), mWebView);
                newWebView.setWebChromeClient(this);
                newWebView.setWebViewClient(webViewClient);

                container.addView(newWebView);

                // Handing the new view to the transport and sending the message completes the
                // window creation. Returning true tells the WebView a window was made.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                return true;
            }

            /**
             * Écrit les messages de la console JavaScript dans le log.
             */
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("MyApplication", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }

            // Closing a popup removes it from the container and destroys it to release its
            // resources.
            @Override
            public void onCloseWindow(WebView window) {
                container.removeView(window);
                window.destroy();
            }

        });

    }

    /**
     * Web client shared by the main view and every popup. onPageFinished and loadJsUrl act on
     * mWebView, while shouldOverrideUrlLoading loads into whichever view asked.
     */
    public class DecathlonWebClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView webView, String url) {
            System.out.println("onPageFinished: " + url);

            // The empty state is hidden only when online, so an offline message stays visible even
            // if a page finishes.
            if (null != mEmptyStateView && !mParentActivity.mIsOffline) {
                mEmptyStateView.hide();
            }

            if (null != mWebView) {
                // Takes the text after the last '#'; with no '#', lastIndexOf gives -1 and the
                // whole URL is kept. Example: a URL ending in "#nomPage=dashboard" yields
                // "nomPage=dashboard", which triggers the redirect below.
                String subUrl=url.substring(url.lastIndexOf("#") + 1, url.length());

                if (subUrl.equals("nomPage=dashboard")) {
                    // Loads the production endpoint, a fixed service path and the configured
                    // sign-in path through loadUrl, so the encrypt flag applies.
                    loadUrl(LibConfig.Platform.PROD.getEndpoint() +"/backofficemobile-server-mvc/service"+ConfigQuery.findSigninUrl(mRealm));
                }

                // Script is injected after every finished page while the view is bound.
                loadJsUrl();
            }

            super.onPageFinished(webView, url);
        }

        private void loadJsUrl() {
            final StringBuilder builder = new StringBuilder();
            // Builds a javascript: URL that whitens the body and defines saveJson to pass a result
            // to Android.getJsonResponse. It also rewires the continue-shopping button to call the
            // interface with the cart helper's data-push attribute, and calls Android.onFinishCart
            // when the finish-order element exists. It uses jQuery's $, so it only works on pages
            // that load jQuery.
            builder.append("javascript:").append(setWhiteBackground()).append(
                    "function saveJson(result)"
                            + "{"
                            + "    Android.getJsonResponse(JSON.stringify(result));"
                            + "};"
                            + "var data = $('#nativeCartHelper').attr('data-push');" + "$('#mobiDecathlonContinueShopping').attr('onclick', 'Android.mobiDecathlonContinueShopping(data)');"
                            + "if ($('#mobiOrderFinishShopping').length > 0)" + "{" + "Android.onFinishCart();"
                            + "};"
            );

            mWebView.loadUrl(builder.toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean overrideUrlLoading = false;

            // While the view is bound, every navigation is loaded into the requesting view and
            // reported as handled, so links stay in the app. After unbind, the WebView's default
            // handling applies.
            if (null != mWebView) {
                overrideUrlLoading = true;
                view.loadUrl(url);
            }

            return overrideUrlLoading;
        }

    }

    /**
     * Returns the jQuery statement that sets the page body's background to white; it is prepended
     * to the injected script.
     */
    private String setWhiteBackground() {
        StringBuilder builder = new StringBuilder();
        builder.append("$('body').css('background-color','white');");
        return builder.toString();
    }

    /**
     * Builds a bare popup WebView that allows further windows and saves no form data or passwords;
     * the caller attaches the clients and adds it to the container.
     */
    private static WebView createWebView(Context context, WebView webView) {
        // A new view is needed: the given one already has a parent
        WebView newWebView = new WebView(context);
        WebSettings web = newWebView.getSettings();

        web.setJavaScriptCanOpenWindowsAutomatically(true);
        web.setSupportMultipleWindows(true);

        web.setSaveFormData(false);
        web.setSavePassword(false);

        return newWebView;
    }

    /**
     * Implemented by the host to receive account info once a login is reported through the
     * JavaScript interface.
     */
    public interface OnLoginListener {
        void onLogin(MyDktInfo info);
    }

}
