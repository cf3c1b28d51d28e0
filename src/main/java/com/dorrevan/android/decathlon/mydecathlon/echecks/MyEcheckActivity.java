/*
 * Shows one e-check, looked up by the "num_bon_unique" intent extra, as a formatted expiry date,
 * its number and a rotated CODE_128 barcode. The check comes from CartManager. The barcode payload
 * is built from fixed-width fields: the number, the amount in cents and the quota.
 */
package com.dorrevan.android.decathlon.mydecathlon.echecks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.CartManager;
import com.dorrevan.android.decathlon.favorites.CardItem;
import com.dorrevan.android.decathlon.util.BarcodeEncoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyEcheckActivity extends Activity
{
	/**
	 * Set only when the intent has extras and CartManager returns a check for the id; while it is
	 * null, onCreate fills none of the views.
	 */
	private CardItem echeck;

	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.myecheck_layout );
		if (getIntent().getExtras() != null) {
			final int num_bon_unique = getIntent().getExtras().getInt( "num_bon_unique" );
			
			// getInstance is called with this activity before the static getEcheck lookup, and its
			// return value is not kept.
			CartManager.getInstance( this );
			echeck = CartManager.getEcheck( num_bon_unique );
		}
		
		if (echeck != null) {
			// The stored expiry is parsed as a timestamp with milliseconds and a numeric zone,
			// then shown as day/month/year; if parsing fails, the expiry line is hidden.
			final SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
					getResources().getConfiguration().locale );
			final SimpleDateFormat expirationdateformat = new SimpleDateFormat( "dd/MM/yyyy",
					getResources().getConfiguration().locale );
			
			final TextView expirationDateTxt = (TextView) findViewById( R.id.date_expiration );
			Date dateExp = null;
			try {
				dateExp = format.parse( echeck.getExpirationDate() );
			}
			catch ( final ParseException e ) {
				e.printStackTrace();
			}
			
			if (dateExp != null) {
				expirationDateTxt.setText( getString( R.string.expire ) + " " +
						expirationdateformat.format( dateExp ) );
			}
			else {
				expirationDateTxt.setVisibility( View.GONE );
			}
			
			final ImageView barecode = (ImageView) findViewById( R.id.echeck_barcode );
			final TextView barecode_label = (TextView) findViewById( R.id.barcode_number );
			
			barecode_label.setText( echeck.getNumber() );
			Bitmap bitmap = null;
			try {
				
				// Prefixing 16 zeros and then keeping the last N characters left-pads each field
				// to width N. For example, number "12345" gives "0000000000012345". A value longer
				// than N loses its leading digits.
				String filler = "0000000000000000"; // 16 digits
				final String carteNum = filler + echeck.getNumber();
				// The amount is in cents, rounded to the nearest cent. For example, 12.5 gives "1250",
				// which becomes "00001250" below.
				String soldeTxt = (int) Math.round( 100.0 * echeck.getAmount() ) + "";
				soldeTxt = filler + soldeTxt;
				String quotaText = echeck.getQuota() + "";
				quotaText = filler + quotaText;
				// Layout: 16-digit number, "BK", "149", 8-digit amount, 3-digit quota, then "000"
				// and "0000", for 39 characters in all.
				final String theEcheckPattern = new StringBuffer().append( carteNum.substring( carteNum
						.length() - 16 ) ).append( "BK" ).append( "149" ).append(
						soldeTxt.substring( soldeTxt.length() - 8 ) ).append(
						quotaText.substring( quotaText.length() - 3 ) ).append( "000" ).append( "0000" )
						.toString();
				bitmap = BarcodeEncoder
						.encodeAsBitmap( theEcheckPattern, BarcodeFormat.CODE_128, 250, 50 );
			}
			catch ( final WriterException e1 ) {
				e1.printStackTrace();
			}
			
			// The 250x50 barcode is rotated a quarter turn, so it is drawn vertically in the image
			// view.
			final Matrix matrix = new Matrix();
			matrix.postRotate( 90 );
			final Bitmap rotatedBMP = Bitmap.createBitmap( bitmap, 0, 0, bitmap.getWidth(), bitmap
					.getHeight(), matrix, true );
			barecode.setImageBitmap( rotatedBMP );
		}
	}
}
