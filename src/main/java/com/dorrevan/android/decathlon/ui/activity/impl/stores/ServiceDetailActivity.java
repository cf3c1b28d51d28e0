/*
 * Shows one service in detail. The caller passes a title, an image URL, a text and a URL through
 * newIntent. setupData reads them into fields under the ARG_ keys, setupUI puts the title on the
 * toolbar, and getFragment hands all four to ServiceDetailFragment.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.dorrevan.android.decathlon.ui.activity.AbsFragmentActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.stores.ServiceDetailFragment;

public class ServiceDetailActivity extends AbsFragmentActivity<ServiceDetailFragment>
{

	/**
	 * newIntent writes these keys and setupData reads them, so renaming a key on one side only
	 * loses that value.
	 */
	public static final String ARG_TITLE = "arg.title";
	public static final String ARG_URL_IMAGE = "arg.url.image";
	public static final String ARG_TEXT = "arg.text";
	public static final String ARG_URL = "arg.url";

	protected String mTitle;
	protected String mUrlImage;
	protected String mText;
	protected String mUrl;

	@Override
	protected void setupData()
	{
		super.setupData();
		Intent intent =  getIntent();
		mTitle = intent.getStringExtra(ARG_TITLE);
		mUrlImage = intent.getStringExtra(ARG_URL_IMAGE);
		mText = intent.getStringExtra(ARG_TEXT);
		mUrl = intent.getStringExtra(ARG_URL);
	}

	@Override
	protected void setupUI(@Nullable final Bundle savedInstanceState, final boolean rotated)
	{
		super.setupUI(savedInstanceState, rotated);

		ActionBar actionBar = getSupportActionBar();
		// A null or empty title leaves the toolbar untouched here, with no up arrow and no title
		// set.
		if(actionBar != null  && ! TextUtils.isEmpty(mTitle)) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			setTitle(mTitle);
		}
	}


	public static Intent newIntent(Context context, String title, String urlImage, String text, String url)
	{
		final Intent intent = new Intent(context, ServiceDetailActivity.class);
		intent.putExtra(ARG_TITLE, title);
		intent.putExtra(ARG_URL_IMAGE, urlImage);
		intent.putExtra(ARG_TEXT, text);
		intent.putExtra(ARG_URL, url);
		return intent;
	}

	@Override
	public ServiceDetailFragment getFragment()
	{
		// Any of the four may be null if the intent lacked that extra.
		return ServiceDetailFragment.newInstance(mTitle, mUrlImage, mText, mUrl);
	}
}
