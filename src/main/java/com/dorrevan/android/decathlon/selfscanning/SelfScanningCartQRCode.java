package com.dorrevan.android.decathlon.selfscanning;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.b.g.b_2;
import com.dorrevan.android.decathlon.HomeActivity;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.data.Article;
import com.dorrevan.android.decathlon.data.CartManager;
import com.dorrevan.android.decathlon.adapter.QrCodePagerAdapter;
import com.dorrevan.android.decathlon.ui.SmartViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Activité listant les QRCodes
 * 
 */
public class SelfScanningCartQRCode extends Activity {
	
	/** Permet l'utilisation du dialog box */
	private static final int DIALOG_ID_CART = 0;

	/** Identifiant du magasin */
	private String shopId;

	/** Moyen de gestion du panier */
	private CartManager cartManager;

	/** Liste des articles */
	List cartItems;

	/** Text view des prix d'articles */
	TextView priceView;

	/** Text view des numéros d'articles */
	TextView articleView;

	/** Text view du numéro de carte fidélité */
	TextView loyaltyView;

	/** Text view permettant de confirmer le panier */
	TextView validButton;

	/** Tâche de chargement du panier cart */
	LoadCartTask loadTask;

    /** Pager contenant les QR Codes */
    private SmartViewPager viewPager;
    
    /** Adapteur */
    QrCodePagerAdapter pagerAdapter;

	/**
	 * Ouvre le layout des QR Codes
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Mise en place du tracking
		final AnalyticsApp application = (AnalyticsApp) getApplication();
		application.trackScreen(this, "/" + Locale.getDefault().getLanguage().toUpperCase() + "/SelfScanning/QRCode/Page");
		
		setContentView(R.layout.qrcode);

		// shop_id may be null and is passed unchanged to getCartItems here
		// and in onResume.
		final SharedPreferences prefs = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
		shopId = prefs.getString("shop_id", null);

		// Insertion du titre
		((TextView) findViewById(R.id.titlebar)).setText(getResources().getString(R.string.self_scanner) + " (3/3)");
		// Configuration du layout
		priceView = (TextView) findViewById(R.id.priceValue);
		articleView = (TextView) findViewById(R.id.articleValue);
		loyaltyView = (TextView) findViewById(R.id.loyaltyValue);
		validButton = (TextView) findViewById(R.id.valid_cart);
		final ValidCartClickListener validCartListener = new ValidCartClickListener(this);
		validButton.setOnClickListener(validCartListener);

		// Shows the manually entered card number, or the "aucune" text when none is stored. The QR
		// payload below prefers the scanned number instead.
		loyaltyView.setText(prefs.getString("card_num", getString(R.string.aucune)));

		// Récupération du cartManager
		cartManager = CartManager.getInstance(getApplicationContext());

		// Récupération de la liste des articles
		cartItems = cartManager.getCartItems(shopId);

		// Execution du chargement de panier
		loadTask = new LoadCartTask(this);
		loadTask.execute();

        // Set up pager
        viewPager = (SmartViewPager) findViewById(R.id.viewFlipperQrcode_image);
        viewPager.setOnPageChangeListener(new CartPageChangeListener(this));
        
        pagerAdapter = new QrCodePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
		
		// Si panier vide, afficher panier vide
		if (cartItems.size() <= 0) {
			((TextView) findViewById(R.id.emptySubtitle)).setText(getString(R.string.self_scanner_empty_subtitle));
			findViewById(R.id.emptySubtitle).setVisibility(LinearLayout.VISIBLE);
			((TextView) findViewById(R.id.emptyText)).setText(getString(R.string.self_scanner_empty_message));
			findViewById(R.id.emptyText).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.title).setVisibility(LinearLayout.GONE);
		}
		else {			
			// Affichage du code QR Code
			try {
				final b_2 qrCodeWriter = new b_2();
				StringBuilder qrCodeData = new StringBuilder();
				// The first chunk carries the card code right after this prefix, as
				// "QRCODEAND<code>;". With no card code, the first barcode follows the prefix with
				// no separator. Later chunks start with "QRCODEAND;".
				qrCodeData.append("QRCODEAND");
				
				// Code Carte Fid
				String code = prefs.getString("scanned_card_num", null);
				// Si null, recup la carte du client saisie manuellement
				if (code == null) {
					code = prefs.getString("card_num", null);
				}
				
				if (code != null) {
					qrCodeData.append(code + ";");
				}
				
				Article article;
				List qrCodes = new ArrayList();
		        final Iterator iterator = cartItems.iterator();
		        final String separator = ";";
				// Découpage en plusieurs QR Codes de 250 caractères au plus
				while(iterator.hasNext()) {
				    article = (Article) iterator.next();
				    // Each unit of quantity repeats the barcode once, so a quantity of 0 or less
				    // adds nothing.
				    for (int i = 0; i < article.quantity; i++) {
				    	// A chunk is closed before it would pass 250 characters. With no card and
				    	// 13-digit barcodes (14 characters with ";"), the first chunk holds 17
				    	// units: 9 + 17 × 14 = 247. Later chunks, with a 10-character prefix, also
				    	// hold 17 units: 248.
				    	if (qrCodeData.length() + (article.barcode + separator).length() > 250) {
				    		qrCodes.add(qrCodeData.toString());
				    		qrCodeData = new StringBuilder();
				    		qrCodeData.append("QRCODEAND" + separator);
				    	}
				    	qrCodeData.append(article.barcode + separator);
				    }
				}
				
				// The last chunk is always added, so there is at least one code even when the card
				// code is missing.
				qrCodes.add(qrCodeData.toString());
				
				// Validation is enabled only when the whole cart fits in one code. With several
				// codes the button starts disabled.
				if (qrCodes.size() <= 1) {
					validButton.setEnabled(true);
					(( TextView) findViewById(R.id.title)).setText(R.string.qrcode_caisse);
				}
				else {
					validButton.setEnabled(false);
					(( TextView) findViewById(R.id.title)).setText(R.string.qrcode_caisse_sup);
				}
				
				final Iterator it = qrCodes.iterator();
			    while(it.hasNext()) {
			    	
			        // The pixel loops take their bounds from result. Bitmap.setPixel throws if
			        // they go past the 500x500 bitmap, so both sizes must stay equal.
			        final com.google.b.b.b_2 result = qrCodeWriter.a((String) it.next(), com.google.b.a_2.QR_CODE, 500, 500, null);
			        // Affiche les QR Code dans le pager
			        final Bitmap bitmapQrcode = Bitmap.createBitmap(500, 500, Config.ARGB_8888);
			        for (int x = 0; x < result.f(); x++) {
			            for (int y = 0; y < result.e(); y++) {
			                if (!result.a(x, y))
			                    bitmapQrcode.setPixel(x, y, Color.WHITE);
			                else 
			                	bitmapQrcode.setPixel(x, y, Color.BLACK);
			            }
			        }
			
			        final ImageView imageViewQrcode = new ImageView(this);
			        imageViewQrcode.setVisibility(LinearLayout.VISIBLE);
			        // CENTER does not scale the 500 px bitmap. A smaller page crops it.
			        imageViewQrcode.setScaleType(ScaleType.CENTER);
			        imageViewQrcode.setImageBitmap(bitmapQrcode);
			
			        pagerAdapter.addPage(imageViewQrcode);

			    }
			    
			    final CirclePageIndicator pageIndicator = (CirclePageIndicator) findViewById(R.id.titles);
			    pageIndicator.setViewPager(viewPager);
			    
			} catch (com.google.b.u e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Callback onResume
	 */
	@Override
	protected void onResume() {

		// The item list is reloaded and a new LoadCartTask started on every resume. This includes
		// the first one, which follows onCreate, where a task was already started.
		super.onResume();
			// Récupération de la liste des articles
			cartItems = cartManager.getCartItems(shopId);

			// Execution du chargement de panier
			loadTask = new LoadCartTask(this);
			loadTask.execute();
		
		// Cacher l'icone loading
		final View layoutLoader = findViewById(R.id.loader);
		// The loader is hidden on every resume, whatever the task's state.
		layoutLoader.setVisibility(View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		/* Inflate the menu; this adds items to the action bar if it is present. */
		getMenuInflater().inflate(R.menu.favourites_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			case R.id.menu_home:
				// On souhaite revenir à l'accueil
				final Intent intent = new Intent(SelfScanningCartQRCode.this, HomeActivity.class);
				// CLEAR_TOP reuses an existing HomeActivity and closes the activities above it.
				// finish() also closes this one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
			default:
				result = false;
				break;
		}
		return result;
	}

	/**
	 * Gère le message de confirmation du panier
	 */
	@Override
	public Dialog onCreateDialog(final int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder;
		switch (id) {
			// Only DIALOG_ID_CART builds a dialog. Any other id returns null.
			case DIALOG_ID_CART:
				// Création du dialogue de confirmation
				builder = new AlertDialog.Builder(this).setTitle(R.string.self_scanner).setMessage(R.string.valid_cart).setPositiveButton(R.string.d_ok,
						new CartConfirmListener(this)).setNegativeButton(R.string.d_annuler, new CartCancelListener(this));
				dialog = builder.create();
				break;
			default:
				break;
		}
		return dialog;
	}

}
