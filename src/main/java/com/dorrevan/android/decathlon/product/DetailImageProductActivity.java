/*
 * Shows one product image full size in a popup. The image URL comes from the "image_url" extra and
 * is loaded asynchronously into the big image view; a close button handles dismissal.
 */
package com.dorrevan.android.decathlon.product;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.tasks.ImageLoadTask;

public class DetailImageProductActivity extends Activity
{
	private ImageView	bigImage;
	private RelativeLayout popupLayout;
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.detail_image_product_layout );
		bigImage = (ImageView) findViewById( R.id.big_image );
		final ImageView  closeButton = (ImageView) findViewById( R.id.close_button );
		popupLayout = (RelativeLayout) findViewById( R.id.popup_layout );
		
		// The listener receives this activity, so it can act on it when the close button is
		// tapped.
		closeButton.setOnClickListener( new  CloseClickListener(this));
		// The intent must carry extras here; there is no null check, unlike the e-check screen.
		final String imagePath = getIntent().getExtras().getString( "image_url" );
		final ImageLoadTask loadTask = new ImageLoadTask( bigImage, false );
		loadTask.execute( imagePath );
		
	}
	
}
