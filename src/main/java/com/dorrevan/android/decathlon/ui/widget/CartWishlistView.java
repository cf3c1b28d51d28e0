/*
 * Hosts either the wishlist or the cart fragment inside this layout, swapping between them with
 * fragment replace transactions. Each fragment is created on its first display and kept, so
 * switching back reuses the same instance.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.CartFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.WishlistFragment;

public class CartWishlistView extends FrameLayout {

	private WishlistFragment mWishlistFragment;
	private CartFragment mCartFragment;

	private final String WISHLIST_TAG = WishlistFragment.class.getSimpleName();
	private final String CART_TAG = CartFragment.class.getSimpleName();

	public CartWishlistView(Context pContext) {
		super(pContext);
		init(pContext);
	}

	public CartWishlistView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
		init(pContext);
	}

	public CartWishlistView(Context pContext, AttributeSet pAttrs, int pDefStyle) {
		super(pContext, pAttrs, pDefStyle);
		init(pContext);
	}

	public void init(Context pContext) {
		//Nothing to initalize
	}

	public void displayWishlist(FragmentManager pFragmentManager) {
		if (mWishlistFragment == null) {
			mWishlistFragment = WishlistFragment.newInstance();
		}

		FragmentTransaction tr = pFragmentManager.beginTransaction();
		// The view's own id serves as the container id, so this view needs an id within the
		// hierarchy the manager controls; the class-name tag lets the fragment be found later by
		// tag.
		tr.replace(getId(), mWishlistFragment, WISHLIST_TAG);
		// commit is asynchronous, so the fragment is not yet attached when this method returns.
		tr.commit();
	}

	public void displayCart(FragmentManager pFragmentManager) {
		if (mCartFragment == null) {
			mCartFragment = CartFragment.newInstance();
		}
		FragmentTransaction tr = pFragmentManager.beginTransaction();
		tr.replace(getId(), mCartFragment, CART_TAG);
		tr.commit();
	}
}
