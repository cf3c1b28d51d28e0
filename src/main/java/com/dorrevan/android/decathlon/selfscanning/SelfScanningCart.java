/*
 * The second self-scanning step lists the current shop's cart from CartManager, with the saved
 * loyalty card number. Each time the list is shown it is rebuilt from the store, and refresh and
 * sync tasks are started. Tapping or long-pressing a row opens an option list for that article;
 * dialog 0 asks before clearing the cart.
 */
package com.dorrevan.android.decathlon.selfscanning;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.HomeActivity;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.data.Article;
import com.dorrevan.android.decathlon.data.CartManager;

import java.util.List;
import java.util.Locale;

public class SelfScanningCart extends ListActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private static final String TAG = SelfScanningCart.class.getSimpleName();
	CartManager dbHelper;
	List cartItems;
	CartAdapter cartAdapter;
	ListView listView;
	CartRefreshTask cartRefreshTask;
	TextView priceView;
	TextView articleView;
	TextView loyaltyView;
	CartSyncTask cartSyncTask;
	/**
	 * Read from the "shop_id" preference and may be null; it scopes every getCartItems call.
	 */
	String shopId;
	
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		
		SharedPreferences prefs = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
		shopId = prefs.getString("shop_id", null);
		
		final AnalyticsApp application = ((AnalyticsApp) this.getApplication());
		String language = Locale.getDefault().getLanguage();
		// Screen tracking path, e.g. "/FR/SelfScanning/Pannier/Page".
		application.trackScreen(this, "/"+language.toUpperCase()+"/SelfScanning/Pannier/Page");
		
		setContentView(R.layout.cart);
		((TextView) findViewById(R.id.titlebar)).setText(getResources().getString(R.string.self_scanner) + " (2/3)");

		listView = getListView();
		priceView = (TextView) findViewById(R.id.priceValue);
		articleView = (TextView) findViewById(R.id.articleValue);
		loyaltyView = (TextView) findViewById(R.id.loyaltyValue);
		
		// update card info
		loyaltyView.setText(prefs.getString("card_num", getString(R.string.aucune)));
		
		findViewById(R.id.qrcode_button).setOnClickListener(new QrCodeClickListener(this));
		findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
		
		dbHelper = CartManager.getInstance(getApplicationContext());
		cartItems = dbHelper.getCartItems(shopId);
		// The sync task always starts here. The refresh task and adapter are set up only for a
		// non-empty cart, and this check assumes getCartItems returned a list.
		cartSyncTask = new CartSyncTask(this, (byte) 0);
		cartSyncTask.execute();
		
		if (cartItems.size() > 0) {
			// Asynchronously fetch scanned data
			cartRefreshTask = new CartRefreshTask(this, (byte) 0);
			cartRefreshTask.execute();

			cartAdapter = new CartAdapter(SelfScanningCart.this, cartItems);
			setListAdapter(cartAdapter);
			
			listView.setOnItemClickListener(this);
			listView.setOnItemLongClickListener(this);
		} else {
			listView.setVisibility(View.GONE);
			((TextView) findViewById(R.id.emptySubtitle)).setText(getString(R.string.self_scanner_empty_subtitle));
			findViewById(R.id.emptySubtitle).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.emptyText)).setText(getString(R.string.self_scanner_empty_message));
			findViewById(R.id.emptyText).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public Dialog onCreateDialog(final int id) {
		Dialog dialog = null;

		switch (id) {
			case 0 : {
				dialog = new AlertDialog.Builder(this)
						.setTitle(R.string.self_scanner)
						.setMessage(R.string.clear_cart)
						.setPositiveButton(R.string.d_ok, new ClearCartConfirmListener(this))
						.setNegativeButton(R.string.d_annuler, new ClearCartCancelListener(this))
						.create();
				break;
			}
		}
		return dialog;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		cartItems = dbHelper.getCartItems(shopId);
		if (cartItems != null) {
			if (cartItems.size() > 0) {

				cartAdapter = new CartAdapter(SelfScanningCart.this, cartItems);
				listView.setAdapter(cartAdapter);
				listView.setVisibility(View.VISIBLE);
				findViewById(R.id.emptySubtitle).setVisibility(View.GONE);
				findViewById(R.id.emptyText).setVisibility(View.GONE);
				listView.setOnItemClickListener(this);
				listView.setOnItemLongClickListener(this);

		        cartRefreshTask = new CartRefreshTask(this, (byte) 0);
		        cartRefreshTask.execute();
				cartSyncTask = new CartSyncTask(this, (byte) 0);
				cartSyncTask.execute();
				cartAdapter.notifyDataSetChanged();
			} else {
				listView.setVisibility(View.GONE);
				((TextView) findViewById(R.id.emptySubtitle)).setText(getString(R.string.self_scanner_empty_subtitle));
				findViewById(R.id.emptySubtitle).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.emptyText)).setText(getString(R.string.self_scanner_empty_message));
				findViewById(R.id.emptyText).setVisibility(View.VISIBLE);	
			}
		} else {
			listView.setVisibility(View.GONE);
			((TextView) findViewById(R.id.emptySubtitle)).setText(getString(R.string.self_scanner_empty_subtitle));
			findViewById(R.id.emptySubtitle).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.emptyText)).setText(getString(R.string.self_scanner_empty_message));
			findViewById(R.id.emptyText).setVisibility(View.VISIBLE);	
		}
		listView.invalidate();
		findViewById(R.id.loader)
		.setVisibility(android.view.View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.favourites_menu, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			case R.id.menu_home:
				// Stops a running refresh before leaving. CLEAR_TOP brings back an existing
				// HomeActivity and finishes the activities above it.
				if (cartRefreshTask != null)
					cartRefreshTask.cancel(true);		
				final Intent intent = new Intent(this, HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
			default :
				result = false;
				break;
		}

		return result;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Article selectedItem = (Article) parent.getItemAtPosition(position);
		String[] longClickOptions = getResources().getStringArray(R.array.scanned_long);
		AlertDialog alertDialog = new AlertDialog.Builder(this)
				.setItems(longClickOptions, new ItemActionListener(this, selectedItem, position))
				.create();
		alertDialog.show();
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
		Article selectedItem = (Article) parent.getItemAtPosition(position);
		String[] longClickOptions = getResources().getStringArray(R.array.scanned_long);
		AlertDialog alertDialog = new AlertDialog.Builder(this)
				.setItems(longClickOptions, new ItemLongActionListener(this, selectedItem, position))
				.create();
		alertDialog.show();
		// Returning true consumes the long press, so onItemClick is not also called for it.
		return true;
	}
}
