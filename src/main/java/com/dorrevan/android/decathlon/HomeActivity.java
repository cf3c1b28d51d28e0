/*
 * Hosts the home screen: it builds the header, left menu, search box and home buttons from the
 * service flags in the "decathlonPrefs" preferences, then sends clicks, searches, back presses and
 * store lookups either to fragments or to URLs opened through the left menu. Many actions first
 * call checkConnectivity, which shows an error dialog when the app is forced offline or has no
 * network. Fragment changes happen only while the activity is not paused, since inBackground is
 * set in onPause and cleared in onResume, and activity results wait in pendingAction until
 * onResume runs them. The current fragment drives the header: setCurrentFragment shows the search
 * bar for the home fragment and hides it for every other one.
 */
package com.dorrevan.android.decathlon;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.t;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.data.CartManager;
import com.dorrevan.android.decathlon.data.model.ShopFilter;
import com.dorrevan.android.decathlon.data.model.ShopSort;
import com.dorrevan.android.decathlon.data.page.PageItem;
import com.dorrevan.android.decathlon.favorites.Shop;
import com.dorrevan.android.decathlon.language.LanguageFragment;
import com.dorrevan.android.decathlon.stores.ShopSearchFragment;
import com.dorrevan.android.decathlon.stores.StoresFragment;
import com.dorrevan.android.decathlon.tasks.ShopListTask;
import com.dorrevan.android.decathlon.ui.ErrorDialog;
import com.dorrevan.android.decathlon.ui.LeftMenu;
import com.dorrevan.android.decathlon.ui.NetworkUtils;
import com.dorrevan.android.decathlon.ui.SlideAnimation;
import com.dorrevan.android.decathlon.util.CartUtils;
import com.dorrevan.android.decathlon.util.DistanceUtils;
import com.dorrevan.android.decathlon.util.GPSTracker;
import com.dorrevan.android.decathlon.util.IntentKeys;
import com.dorrevan.android.decathlon.util.LocaleUtil;
import com.dorrevan.android.decathlon.util.PrefsUtils;
import com.dorrevan.android.decathlon.util.ShopUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main activity for the home screen.
 */
public class HomeActivity extends FragmentActivity implements OnClickListener {

	public static final Boolean DEBUG_MODE = false;
	public LeftMenu leftMenu;
	public HomeFragment homeFragment;
	public CookieManager cookieManager;
	FragmentCallback currentFragment;
	/**
	 * Pages behind the four home buttons, filled by the setters at the end of the class; the page
	 * id getters return -1 for any page not set yet.
	 */
	private PageItem firstPage = null, secondPage = null, thirdPage = null, fourthPage = null;
	/**
	 * Keyed by home button view id (autoboxed Integer), so updateHomeButton can find the page of a
	 * button and check whether it works offline.
	 */
	private Map pageByButtonId = new HashMap();
	/**
	 * When true, updateSearchBar still records the new search bar state in searchVisible but
	 * starts no slide or fade.
	 */
	boolean animationsDisabled = false;
	/**
	 * Starts true, so the first updateSearchBar(true, ...) made from onCreate starts no show
	 * animation for a bar that is already visible.
	 */
	boolean searchVisible = true;
	private boolean searchEnabled = false;
	private boolean accountEnabled = false;
	private boolean cartEnabled = false;
	/**
	 * Set in onPause and cleared in onResume; showFragment and showHome do nothing while it is
	 * true.
	 */
	private boolean inBackground = false;
	/**
	 * Registered in onResume and unregistered in onPause; the two calls must stay paired, because
	 * unregistering a receiver that is not registered throws IllegalArgumentException.
	 */
	private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);
	
	@SuppressLint("HandlerLeak")
	public Handler handler = new HomeHandler(this);

	View topSearch;
	Animation searchSlideIn;
	Animation searchSlideOut;
	private AnimationSet searchHideAnimSet;
	private Animation searchAlphaOut;
	private AnimationSet searchShowAnimSet;
	private Animation searchAlphaIn;
	/**
	 * Drop-down suggestions for the search box; searchUrlMap maps a suggestion's text to the path
	 * that performSearch opens instead of a plain text search.
	 */
	ArrayAdapter suggestionAdapter;
	HashMap searchUrlMap;
	StoreLoader storeLoader;
	private String shopId;

	private ShopFilter filterState;
	private ShopSort pendingState;

	/** Current shop */
	private Shop currentShop;
	/**
	 * Set once in onCreate from the back stack count.
	 */
	int fragmentCount;


	/**
	 * Only grows: addRecentSearch appends with no size limit and no duplicate check.
	 */
	ArrayList recentSearches;
	/**
	 * Set by onActivityResult and run once, then cleared, by the next onResume.
	 */
	private Runnable pendingAction;
	boolean showAllStores;

	/** Updates the left menu and the home buttons for the given connection state. */
	static void updateConnectionState(HomeActivity activity, boolean connected) {
		// Passes animated = false, so each button first gets its normal background again before
		// the offline greying is applied.
		activity.updateLeftMenuAndButtons(connected, false);
	}

	static void changeCurrentFragment(HomeActivity activity, FragmentCallback fragment) {
		activity.setCurrentFragment(fragment);
	}

	static void updateUserName(HomeActivity activity) {
		// Each of these helpers reads one key from "decathlonPrefs" and hands it to the left menu;
		// a missing key passes null.
		SharedPreferences settings = activity.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);
		activity.leftMenu.setUserName(settings.getString("user_name", null));
	}

	/** Shows the number of cart items, hiding the badge when the cart is empty. */
	static void updateCartCount(HomeActivity activity) {
		int cartCount = CartUtils.getCartCount(activity);
		((TextView) activity.findViewById(R.id.cart_count)).setText(String.valueOf(cartCount));
		// The count text is always set, even when it is 0, but the badge is visible only for a
		// positive count; for example, 0 sets "0" and hides it.
		if (cartCount > 0) {
			activity.findViewById(R.id.cart_count).setVisibility(View.VISIBLE);
		} else {
			activity.findViewById(R.id.cart_count).setVisibility(View.GONE);
		}
	}

	static void updateCardNumber(HomeActivity activity) {
		SharedPreferences settings = activity.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);
		activity.leftMenu.setCardNumber(settings.getString("card_num", null));
	}

	static void updateShopName(HomeActivity activity) {
		String shopName = activity.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE).getString("shop_name", null);
		activity.leftMenu.setShopName(shopName);
	}

	/**
	 * Called when the activity is starting.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The sync manager must exist before onResume and onPause call getInstance to start and
		// stop syncing.
		CookieSyncManager.createInstance(this);

		StartupTask startupTask = new StartupTask(this);
		startupTask.execute();

		setContentView(R.layout.home);
		homeFragment = new HomeFragment();
		t transaction = a().a();
		transaction.a(homeFragment);
		transaction.b();
		// Set directly so that the setCurrentFragment call further down sees a non-null current
		// fragment and updates the search bar.
		currentFragment = homeFragment;

		recentSearches = new ArrayList();

		a().a(new BackStackListener(this));

		leftMenu = new LeftMenu((ScrollView)findViewById(R.id.left_menu), this);
		
		SharedPreferences settings = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);

		//Layout service search
		findViewById(R.id.button_search).setVisibility(View.GONE);
		topSearch = findViewById(R.id.top_search);
		if (PrefsUtils.isServiceEnabled(settings, "Service_Search")) {
			topSearch.setVisibility(View.VISIBLE);
			searchEnabled = true;
			findViewById(R.id.txt_replacement_search).setVisibility(View.INVISIBLE);
		}
		
		//Layout service account
		boolean leftPadding = false;
		if (!PrefsUtils.isServiceEnabled(settings, "Service_Account")) {
			findViewById(R.id.button_layout).setVisibility(View.GONE);
			findViewById(R.id.welcomebar).setVisibility(View.GONE);
			leftPadding = true;
		} else {
			accountEnabled = true;
		}
		
		//Layout service cart
		if (!PrefsUtils.isServiceEnabled(settings, "Service_Cart")) {
			
			if (leftPadding) {
				findViewById(R.id.button_layout_cart).setVisibility(View.INVISIBLE);
			} else {
				findViewById(R.id.button_layout_cart).setVisibility(View.GONE);
			}
			
		} else {
			cartEnabled = true;
		}

		storeLoader = new StoreLoader(this);
		
		// The animations are built only with the search service on; updateSearchBar uses them only
		// in its searchEnabled branch, so they stay null otherwise.
		if(searchEnabled) {
			SearchShowListener searchShowListener = new SearchShowListener(this);
			searchAlphaIn = AnimationUtils.loadAnimation(this, R.anim.header_search_alpha_in);
			searchSlideIn = AnimationUtils.loadAnimation(this, R.anim.header_search_slide_in);
			searchSlideIn.setAnimationListener(searchShowListener);
			searchAlphaIn.setAnimationListener(searchShowListener);
			SearchHideListener searchHideListener = new SearchHideListener(this);
			searchSlideOut = AnimationUtils.loadAnimation(this, R.anim.header_search_slide_out);
			searchSlideOut.setAnimationListener(searchHideListener);
			searchAlphaOut = AnimationUtils.loadAnimation(this, R.anim.header_search_alpha_out);
			searchAlphaOut.setAnimationListener(searchHideListener);
			
			// The intrinsic width of the account button's background is the slide distance, so the
			// search toggle and the account button trade places by exactly one button width.
			int elementWidth = findViewById(R.id.button_account).getBackground()
					.getIntrinsicWidth();
			
			// Show set: the search toggle slides from elementWidth to 0 on X while the account
			// button slides from 0 to elementWidth, both at the anim_speed resource duration.
			searchShowAnimSet = new AnimationSet(true);
			searchShowAnimSet.addAnimation(new SlideAnimation(findViewById(R.id.button_search),
					null, 0, 0, 0, elementWidth, getResources().getInteger(R.integer.anim_speed)));
			searchShowAnimSet.addAnimation(new SlideAnimation(findViewById(R.id.button_account),
					null, 0, 0, elementWidth, 0, getResources().getInteger(R.integer.anim_speed)));
			searchShowAnimSet.setAnimationListener(new ShowSetListener(this));
			
			// Hide set: the same two slides reversed, moving the toggle out and the account button
			// back.
			searchHideAnimSet = new AnimationSet(true);
			searchHideAnimSet.addAnimation(new SlideAnimation(findViewById(R.id.button_search),
					null, 0, 0, elementWidth, 0, getResources().getInteger(R.integer.anim_speed)));
			searchHideAnimSet.addAnimation(new SlideAnimation(findViewById(R.id.button_account),
					null, 0, 0, 0, elementWidth, getResources().getInteger(R.integer.anim_speed)));
			searchHideAnimSet.setAnimationListener(new HideSetListener(this));
		}
		findViewById(R.id.logout).setOnClickListener(this);
		findViewById(R.id.home_logo).setOnClickListener(this);
		findViewById(R.id.header_scan).setOnClickListener(this);
		findViewById(R.id.button_account).setOnClickListener(this);
		findViewById(R.id.button_search).setOnClickListener(this);
		AutoCompleteTextView textView = (AutoCompleteTextView) findViewById(R.id.search_text);
		suggestionAdapter = new ArrayAdapter(this,
				android.R.layout.simple_dropdown_item_1line);
		searchUrlMap = new HashMap();
		suggestionAdapter.setNotifyOnChange(true);
		textView.setAdapter(suggestionAdapter);
		// The drop-down opens only after three characters have been typed.
		textView.setThreshold(3);
		textView.setOnClickListener(new SearchClickListener(this));
		textView.addTextChangedListener(new SearchTextWatcher(this));
		textView.setOnItemClickListener(new SearchItemClickListener(this));
		textView.setOnKeyListener(new SearchKeyListener(this));
		findViewById(R.id.button_menu).setOnClickListener(this);
		findViewById(R.id.menu_close).setOnClickListener(this);

		findViewById(R.id.button_cart).setOnClickListener(this);

		fragmentCount = a().d();

		// currentFragment is already homeFragment here, so this runs updateSearchBar(true, false,
		// false): the toggle is unchecked, welcome bar visibility follows the account flag, and no
		// bar animation starts while searchVisible is still true.
		setCurrentFragment(homeFragment);

		// An "urlwebinfos" extra opens that URL in the left menu at start-up.
		if (getIntent() != null && getIntent().getExtras() != null) { 
			if (getIntent().getExtras().containsKey("urlwebinfos")) {
				String urlWebInfos = getIntent().getExtras().getString("urlwebinfos");
				if (urlWebInfos != null) {
					leftMenu.openUrl(urlWebInfos);
				}
			}
		}

		// Posts RefreshUiRunnable to the UI thread instead of running it inline.
		refreshUi();

		// checkConnectivity shows its own dialog when offline, then the home buttons are greyed in
		// animated mode, which uses the light grey.
		if (checkConnectivity()) {
			if (cartEnabled) {
				new ServiceLoadTask(this).execute();
			}
		} else {
			
			updateLeftMenuAndButtons(false, true);
		}
		
		showHome();

		if (settings != null) {
			String currentConfig = settings.getString("choix_langue", null);
			com.a.a.d.a("Current_config", currentConfig);
			com.a.a.d.a(4, "config", "Current config " + currentConfig);
		}
		
		if(NetworkUtils.isConnected(getApplicationContext())) {
			int localNbDays = settings.getInt("app_rater_nb_jours", 1000);
			int localNbLaunch = settings.getInt("app_rater_nb_launch", 5);
			int remoteNbDays = settings.getInt("app_rater_nb_jours", 1000);
			int remoteNbLaunch = settings.getInt("app_rater_nb_launch", 5);
			a.a.a.a_2.a(this, 
				localNbDays, 
				localNbLaunch, 
				remoteNbDays, 
				remoteNbLaunch, 
				getString(R.string.app_rater_title), getString(R.string.app_rater_text));
		}
		
	}




	
	/**
	 * Add a text to the list of recent searches.
	 * 
	 * @param text
	 *            The text
	 */
	public final void addRecentSearch(String text) {
		// The text is stored as given, including duplicates and empty strings.
		recentSearches.add(text);
	}


	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showAllStores = false;
		inBackground = false;
		((AnalyticsApp) getApplication()).sendEvent(this, "Application", "ExitBackground", null);
		CookieSyncManager.getInstance().startSync();
		// onActivityResult is delivered before onResume, so the result action runs here, after
		// inBackground has been cleared and showFragment can act again.
		if (pendingAction != null) {
			pendingAction.run();
			pendingAction = null;
		}
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onPause() {
		super.onPause();
		inBackground = true;
		((AnalyticsApp) getApplication()).sendEvent(this, "Application", "EnterBackground", null);
		CookieSyncManager.getInstance().stopSync();
		unregisterReceiver(connectivityReceiver);
	}

	
	/**
	 * Hides the soft keyboard only when an input method manager and a focused view both exist;
	 * otherwise it does nothing.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			View currentFocus = getCurrentFocus();
			if (currentFocus != null) {
				imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onClick(View v) {

		// Runs for every click, including the menu and cart buttons, so any open keyboard is
		// closed first.
		hideKeyboard();

		switch (v.getId()) {
		case R.id.logout:
			// Builds base URL + "/" + locale + "/logout"; for example a locale of "fr_FR" gives
			// ".../fr_FR/logout".
			String url = ShopUtils.getBaseUrl(getApplicationContext());
			String locale = getString(R.string.locale);
			leftMenu.openUrl(url + "/" + locale + "/logout");
			break;
		case R.id.button_account:
			((AnalyticsApp) getApplication()).sendEvent(this, "Home", "Account", null);
			if(LocaleUtil.isAccountAvailable(this)) {
				String accountUrl = ShopUtils.buildUrl(this, LeftMenu.getUserId(this));
				leftMenu.openUrl(accountUrl);
			}
			break;
		case R.id.home_logo:
			showHome();
			((AnalyticsApp) getApplication()).sendEvent(this, "Home", "Logo", null);
			break;
		case R.id.header_scan:
			openScanner();
			break;
		case R.id.button_search:
			// The toggle has already flipped by the time onClick runs, so its checked state is the
			// bar state the user asked for; anim = true picks the slide animation.
			boolean checked = ((ToggleButton)v).isChecked();
			updateSearchBar(checked, true, true);
			leftMenu.showMenu(false);
			break;
		case R.id.button_cart:
			SharedPreferences clientSettings = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
			// With the cart service not ready, error dialog 104 is shown instead; a missing
			// "urlCart" would open an empty string.
			if(CartUtils.isCartAvailable(clientSettings)) {
				leftMenu.openUrl(clientSettings.getString("urlCart", ""));
			} else {
				//Si le service n'est pas encore chargé, on affiche une popup d'erreur
				ErrorDialog frag = ErrorDialog.newInstance(104, null, null);
				frag.a(a(), "dialog");			
			}
			((AnalyticsApp) getApplication()).sendEvent(this, "Home", "Cart", null);
			break;
		case R.id.bt_menu_store:
			((AnalyticsApp) getApplication()).sendEvent(this, "Menu", "Store", null);
			SharedPreferences decathlonPref = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
			// With a saved shop id, the id is kept in the shopId field and the shop search page
			// opens; without one, the store list opens with showStores(false).
			if (decathlonPref.getString("shop_id", null) != null) {
				shopId = decathlonPref.getString("shop_id", null);
				showFragment(new ShopSearchFragment(), null);
			} else {
				showStores(false);
			}
			leftMenu.showMenu(false);
			break;
		case R.id.bt_menu_choix_langue:
			// The language page opens only with a network; otherwise checkConnectivity has already
			// shown its dialog and the menu stays open.
			if(checkConnectivity()) {
				showFragment(new LanguageFragment(), "CHOIX_LANGUE_FRAGMENT");
				leftMenu.showMenu(false);
				((AnalyticsApp) getApplication()).sendEvent(this, "Menu", "Language", null);
			}
			break;
		case R.id.button_menu:
			// The toggle is unchecked again so it does not stay pressed while the menu cannot
			// open; dialog 100 is the same code checkConnectivity uses when there is no network.
			if (!leftMenu.isMenuAvailable()) {
				((ToggleButton)v).setChecked(false);
				ErrorDialog frag = ErrorDialog.newInstance(100, null, null);
				frag.a(a(), "dialog");
			} else {
				leftMenu.showMenu(((ToggleButton)v).isChecked());
			}
			break;
		case R.id.menu_close:
			leftMenu.showMenu(false);
			break;
		case R.id.bt_menu_favorites:
			showFragment(new FavoritesFragment(), "FAVORITE_FRAGMENT");
			leftMenu.showMenu(false);
			((AnalyticsApp) getApplication()).sendEvent(this, "Menu", "Favorites", null);
			break;
		case R.id.bt_menu_historic:
			showFragment(new HistoricFragment(), "HISTORIC_FRAGMENT");
			leftMenu.showMenu(false);
			((AnalyticsApp) getApplication()).sendEvent(this, "Menu", "Historic", null);
			break;
		case R.id.bt_menu_infos:
			showFragment(new InfosFragment(), InfosFragment.TAG);
			leftMenu.showMenu(false);
			((AnalyticsApp) getApplication()).sendEvent(this, "Menu", "Infos", null);
			break;
		case R.id.bt_menu_change_store:
			HomeFragment.openChangeStore(this, (AnalyticsApp) getApplication(), "Click from menu : change store ");
			break;
		case R.id.bt_menu_fidelity:
			HomeFragment.openFidelity(this, (AnalyticsApp) getApplication(), "Click from menu");
			break;
		}
	}

	/**
	 * Show a fragment.
	 * 
	 * @param fragment
	 *            The fragment to display
	 * @param tag
	 *            The tag
	 */
	public final void showFragment(Fragment fragment, String tag) {
		// While paused the call is dropped, not queued; callers that need the fragment later must
		// call again, as pendingAction does after onActivityResult.
		if (!isInBackground()) {
			t transaction = a().a();
			transaction.a();

			transaction.b(fragment);

			transaction.a(tag);

			transaction.b();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only stores the work; onResume runs it, because a fragment shown now would be dropped
		// while inBackground is still true.
		pendingAction = new ActivityResultRunnable(this, data, requestCode, resultCode);
		refreshUi();
	}

	/**
	 * Click handler that behaves like the back key.
	 * 
	 * @param view
	 *            The view
	 */
	public void onBackPressed(View view) {
		onBackPressed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onBackPressed() {
		// Order of handling: the left menu gets the key first, then the current fragment, and only
		// if neither consumes it does the default back action run. With leftMenu null the key is
		// ignored.
		if (leftMenu != null) {
			if (!leftMenu.handleBackPressed()) {
				if (currentFragment != null) {
					if (!currentFragment.onBackPressedHandled()) {
						super.onBackPressed();
					}
				} else {
					super.onBackPressed();
				}
			}
		}
	}



	/** Closes the menu and pops every fragment off the back stack. */
	public final void showHome() {
		// The menu is closed and its sub-menu cleared even while paused; only the fragment
		// clearing waits for the foreground.
		leftMenu.setSubMenu((List) null);
		leftMenu.showMenu(false);
		if (!isInBackground()) {
			while (a().d() > 0) {
				a().c();
			}
		}
	}

	/** Display scanner */
	public final void openScanner() {
		// Request code 10 comes back through onActivityResult and is handled later in onResume
		// with the rest of the result.
		if (checkConnectivity()) {
			Intent scanIntent = new Intent(this, ScannerActivity.class);
			startActivityForResult(scanIntent, 10);
		}
	}

	/** @return the current fragment */
	public final FragmentCallback getCurrentFragment() {
		return currentFragment;
	}

	/**
	 * Set the current fragment.
	 * 
	 * @param currentFragment
	 *            The new current fragment
	 */
	private void setCurrentFragment(FragmentCallback currentFragment) {
		// Search bar updates are skipped only when no fragment was current before; home shows the
		// bar with a fade and hides the toggle, any other fragment fades the bar out and shows the
		// toggle.
		if (this.currentFragment != null) {
			if (currentFragment instanceof HomeFragment) {
				updateSearchBar(true, false, false);
			} else {
				updateSearchBar(false, true, false);
			}
		}
		this.currentFragment = currentFragment;
	}

	/**
	 * show asks for the search bar, button asks for the toggle in the header, and anim picks a slide
	 * (true) or a fade (false). Without the search service, only the replacement text follows show.
	 */
	public final void updateSearchBar(boolean show, boolean button, boolean anim) {
		if(searchEnabled) {
			ToggleButton toggle = (ToggleButton) findViewById(R.id.button_search);
			View welcomeLine = findViewById(R.id.welcomebar);
			// With the account service on, the welcome bar is hidden whenever the toggle is shown
			// and comes back only if the welcome message itself is visible; without it, the
			// welcome bar always stays visible.
			if(accountEnabled) {
				if (button) {
					welcomeLine.setVisibility(View.GONE);
				} else if (findViewById(R.id.welcomeMessage).getVisibility() == View.VISIBLE) {
					welcomeLine.setVisibility(View.VISIBLE);
				}
			} else {
				welcomeLine.setVisibility(View.VISIBLE);
			}
			// The toggle is checked only when the bar is shown and the toggle is too, so hiding
			// the toggle always leaves it unchecked.
			toggle.setChecked(show && button);
			// The toggle slides in only when it is not visible yet and slides out only when it is
			// not already gone, so repeated calls with the same button value start nothing.
			if (button && toggle.getVisibility() != View.VISIBLE) {
				toggle.startAnimation(searchShowAnimSet);
				// Invalidates the toggle's own rectangle in its parent so the start of the
				// slide-in is redrawn.
				toggle.getParent().invalidateChild(toggle, new Rect(toggle.getLeft(), toggle.getTop(), 
						toggle.getRight(), toggle.getBottom()));
			} else if (!button && toggle.getVisibility() != View.GONE) {
				toggle.startAnimation(searchHideAnimSet);
			}
			// Nothing is animated when the bar is already in the requested state; searchVisible is
			// updated even when animationsDisabled skips the animation.
			if (show != searchVisible) {
				if (!animationsDisabled) {
					if (show) {
						if (anim) {
							topSearch.startAnimation(searchSlideIn);
						} else {
							topSearch.startAnimation(searchAlphaIn);
						}
					} else {
						if (anim) {
							topSearch.startAnimation(searchSlideOut);
						} else {
							topSearch.startAnimation(searchAlphaOut);
						}
					}
				}
				searchVisible = show;
			}
		} else {
			// Without the search service the replacement text stands in for the bar and follows
			// show directly, with no animation.
			if(!show) {
				findViewById(R.id.txt_replacement_search).setVisibility(View.GONE);
			} else {
				findViewById(R.id.txt_replacement_search).setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Shows an error dialog when the app is forced offline or has no network.
	 *
	 * @return <code>true</code> if connectivity is available.
	 */
	public final boolean checkConnectivity() {
		SharedPreferences settings = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
		boolean isConnected = false; 
		// The forced offline flag wins over the real network state: the dialog uses the stored
		// title, text and label and the method returns false even with a working connection.
		if (settings.getBoolean("forceOffline", false)) {
			ErrorDialog frag = com.dorrevan.android.decathlon.ui.ErrorDialog.newInstance(settings.getString(
					"forceOfflineTitle", ""), settings.getString("forceOfflineText", ""), settings
					.getString("forceOfflineLabel", ""));
			frag.a(a(), "dialog");
		} else if (!NetworkUtils.isConnected(getApplicationContext())) {

			// Each failing call shows a new dialog under the tag "dialog".
			ErrorDialog frag = com.dorrevan.android.decathlon.ui.ErrorDialog.newInstance(100, null, null);
			frag.a(a(), "dialog");
		} else {
			isConnected = true;
		}
		return isConnected;
	}

	
	/**
	 * Called by the search bar when a search must be performed.
	 */
	public final void performSearch() {
		String searchText = ((AutoCompleteTextView)
				findViewById(R.id.search_text)).getText().toString();

		// Empty text does nothing, and the box keeps its content.
		if (!searchText.equals("")) {
			// First reset the search bar
			((AutoCompleteTextView) findViewById(R.id.search_text)).setText(null);

			// Send analytics
			((AnalyticsApp) getApplication()).sendEvent(this, "Recherche", "Produit", searchText);

			String url = "";

			// A text that matches a stored suggestion opens that suggestion's path; any other text
			// becomes a store search URL with spaces turned into '+', for example "running shoes"
			// gives urlStoreSearch + "/running+shoes".
			if (searchUrlMap.containsKey(searchText)) {
				url = ShopUtils.buildUrl(this, (String) searchUrlMap.get(searchText));

			} else {
				String nakedUrl = searchText.replaceAll(" ", "+");
				nakedUrl = getSharedPreferences("decathlonPrefs", MODE_PRIVATE).getString("urlStoreSearch", "") + "/"
						+ nakedUrl;

				url = nakedUrl;
			}
			leftMenu.openUrl(url);

			// Close keyboard
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Unlike hideKeyboard, this call does not check for a null input method manager.
			imm.hideSoftInputFromWindow(
					((AutoCompleteTextView) findViewById(R.id.search_text)).getWindowToken(), 0);
		}
	}


	/** Updates the left menu and the four home buttons. */
	private void updateLeftMenuAndButtons(boolean active, boolean animated) {
		// The four calls share the same flags, so all home buttons change together.
		leftMenu.setActive(active);
		updateHomeButton(active, R.id.button_home_1, animated);
		updateHomeButton(active, R.id.button_home_2, animated);
		updateHomeButton(active, R.id.button_home_3, animated);
		updateHomeButton(active, R.id.button_home_4, animated);
	}

	private void updateHomeButton(boolean active, int id, boolean animated) {
		View button = findViewById(id);
		if (button != null) {
			if (!animated) {
				// A non-animated call first restores the normal background, so a button that went
				// grey while offline becomes normal again when active is true.
				button.setBackgroundResource(R.drawable.button_home);
			}
			if (!active) {
				// A button turns grey only when the app is inactive and its page is missing or not
				// marked as available offline. For example, with active = false and animated =
				// true, an unset button gets d_light_grey and keeps no reset background.
				if (pageByButtonId.get(id) == null || !((PageItem) pageByButtonId.get(id)).isAvailableOffline()) {
					if (!animated) {
						button.setBackgroundResource(R.color.d_grey);
					} else {
						button.setBackgroundResource(R.color.d_light_grey);
					}
				}
			}
		}
	}

	public final void refreshUi() {
		runOnUiThread(new RefreshUiRunnable(this));
	}


	/**
	 * Loads the local copy of the store list from the assets.
	 */
	public final String loadShopListJson() {
		String jsonShops = null;
		try {
			InputStream is = getAssets().open("shop_list.json");
			// The buffer is sized from available() and filled by one read, then decoded as UTF-8;
			// any IOException prints the trace and returns null.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			jsonShops = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return jsonShops;
	}

	public final String getShopId() {
		return shopId;
	}

	public final void setShopId(String shopId) {
		this.shopId = shopId;
	}

	/**
	 * Computes the distance to the saved shop when a location is available, then shows the stores page.
	 */
	public final void locateNearestShop() {
		SharedPreferences settings = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
		// Every path ends in showStores(true): with no saved shop id, with the saved shop missing
		// from CartManager, with no location (after the settings alert), or after the distance is
		// stored on currentShop.
		if (settings.getString("shop_id", null) != null) {
			CartManager.init(this);
			currentShop = CartManager.findShop(settings.getString("shop_id", null));
			if(currentShop==null){
				showStores(true);
				return;
			}
			GPSTracker gpsTracker = new GPSTracker(this);
			if (!gpsTracker.canGetLocation()) {
				gpsTracker.showSettingsAlert();
				showStores(true);
				return;
			}
			// The distance goes into currentShop, which getCurrentShop exposes to other classes.
			double dist = DistanceUtils.distanceBetween(gpsTracker.getLatitude(), gpsTracker.getLongitude(),
					currentShop.getLatitude(), currentShop.getLongitude());
			currentShop.setDistance(dist);
		}
		showStores(true);
	}
	

	/**
	 * Show stores page. When no shop is known yet and the device is offline, the shop list is loaded first.
	 * 
	 * @param currentStore
	 */
	public final void showStores(boolean currentStore) {
		// The flag is stored in the field and is also passed to StoresFragment in its arguments
		// under IntentKeys.SHOW_ALL_STORES.
		showAllStores=currentStore;
		CartManager.init(this);
		// A null shop list and an empty one count the same; for example, a list of size 0 sets
		// noShops to true.
		boolean noShops = CartManager.getShops() == null;
		if (!noShops) {
			CartManager.init(this);
			noShops = CartManager.getShops().size() == 0;
		}
		if (noShops) {
			// In that case ShopListTask is started with the activity's handler and the method
			// returns without showing any fragment; when online, the stores fragment opens even
			// with no shops loaded.
			if(!NetworkUtils.isConnected(getApplicationContext())) {
				ShopListTask shopListTask = new ShopListTask(this, handler);
				shopListTask.execute();	
				return;
			}
		}
		StoresFragment storeFrag = new StoresFragment();
		Bundle args =new Bundle();
		args.putBoolean(IntentKeys.SHOW_ALL_STORES, currentStore);
		storeFrag.e(args);
		showFragment(storeFrag, "STORES_FRAGMENT");

	}

	
	
	public final Shop getCurrentShop() {
		return currentShop;
	}

	public final ShopFilter getFilterState() {
		return filterState;
	}

	public final void setFilterState(ShopFilter filterState) {
		this.filterState = filterState;
	}

	public final ShopSort getPendingState() {
		return pendingState;
	}
	
	public final void setPendingState(ShopSort pendingState) {
		this.pendingState = pendingState;
	}
	
	public final boolean isInBackground() {
		return inBackground;
	}

	public final int getFirstPageId() {
		// -1 means no page has been set for that button.
		return firstPage!=null ? firstPage.getId() : -1;
	}

	public final int getSecondPageId() {
		return secondPage!=null ? secondPage.getId() : -1;
	}

	public final int getThirdPageId() {
		return thirdPage!=null ? thirdPage.getId() : -1;
	}

	public final int getFourthPageId() {
		return fourthPage!=null ? fourthPage.getId() : -1;
	}

	public final void setFirstPage(PageItem pageItem) {
		this.firstPage = pageItem;
		// The map is keyed by home button view id: a new page replaces the entry for its button.
		pageByButtonId.put(R.id.button_home_1, pageItem);
	}

	public final void setSecondPage(PageItem pageItem) {
		this.secondPage = pageItem;
		// Each setter keeps its field and the button map entry in step, so updateHomeButton sees
		// the same page that the id getter reports.
		pageByButtonId.put(R.id.button_home_2, pageItem);
	}

	public final void setThirdPage(PageItem pageItem) {
		this.thirdPage = pageItem;
		pageByButtonId.put(R.id.button_home_3, pageItem);
	}

	public final void setFourthPage(PageItem pageItem) {
		this.fourthPage = pageItem;
		pageByButtonId.put(R.id.button_home_4, pageItem);
	}

}
