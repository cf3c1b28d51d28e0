/*
 * A web view screen for catalog pages. It is built with the same title, URL and encrypt extras as
 * WebViewActivity, but uses the catalog menu: the wishlist item is hidden, and the cart's action
 * view opens the cart page, whose URL is read from config in Realm.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;

public class CatalogWebViewActivity extends WebViewActivity {

	//region Static Methods
	public static Intent newIntent(Context context, String title, String url, boolean encrypt) {

		// The extras use the key constants inherited from WebViewActivity, and only the target
		// class differs.
		Intent intent = new Intent(context, CatalogWebViewActivity.class);
		intent.putExtra(ARG_TITLE, title);
		intent.putExtra(ARG_URL, url);
		intent.putExtra(ARG_ENCRYPT, encrypt);

		return intent;
	}
	//endregion

	//region Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);
		// The catalog items are looked up only when the super call left visible items in the menu.
		if (menu.hasVisibleItems()) {

			//Wishlist
			MenuItem itemWishlist = menu.findItem(R.id.menu_catalog_wishlist);
			itemWishlist.setVisible(false);

			//Cart
			MenuItem itemCart = menu.findItem(R.id.menu_catalog_cart);

			//region Action View
			View view = itemCart.getActionView();
			// The cart item has a custom action view that takes its own clicks, so the cart is
			// opened from this listener.
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Opens a plain WebViewActivity, not this subclass, so the cart page is shown
					// without the catalog menu.
					Intent intent = WebViewActivity.newIntent(CatalogWebViewActivity.this, getResources().getString(R.string.cart_title), ConfigQuery.findUrlWebViewCart(mRealm), false);
					startActivity(intent);
				}
			});
			//endregion
		}

		return true;
	}

	@Override
	protected int getMenuResId() {

		return R.menu.menu_catalog;
	}
	//endregion
}
