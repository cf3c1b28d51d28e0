/*
 * The first self-scanning step: a camera scanner plus a manual code field, each routed to either a
 * loyalty-card path or a product lookup. A 13-character code starting with "209" is stored as the
 * scanned card and starts a card lookup. Any other code goes to startProductSearch, which tries
 * the local CartManager first and then a network fetch, before showArticle fills the article
 * panel. Camera resources are released before each result is handled, and onResume restarts the
 * background tasks that reload the cart for the current shopId.
 */
package com.dorrevan.android.decathlon.selfscanning;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.dorrevan.android.decathlon.ErrorActivity;
import com.dorrevan.android.decathlon.HomeActivity;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ScannerActivity;
import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.camera.CameraManager;
import com.dorrevan.android.decathlon.data.Article;
import com.dorrevan.android.decathlon.data.CartManager;
import com.dorrevan.android.decathlon.data.Product;
import com.dorrevan.android.decathlon.data.ThumbnailStore;
import com.dorrevan.android.decathlon.tasks.ImageLoadTask;
import com.dorrevan.android.decathlon.ui.NetworkUtils;
import com.dorrevan.android.decathlon.ui.ViewfinderView;
import com.dorrevan.android.decathlon.util.BitmapCache;
import com.dorrevan.android.decathlon.util.CachedBitmap;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelfScanningActivity extends ScannerActivity {
	private static final String TAG = SelfScanningActivity.class
			.getSimpleName();
	/**
	 * Shared CartManager; also reassigned in startProductSearch before each article lookup.
	 */
	CartManager scanDatabase;
	TextView priceView;
	TextView articleView;
	FrameLayout articleDialog;
	Article scannedArticle;
	/**
	 * Cart items for the inherited shopId, reloaded in onCreate and in every onResume.
	 */
	List cartItems;
	ScannedArticlesTask articleFetchTask;
	CardLookupTask cardLookupTask;
	ArticleLoader articleLoader;
	private final Runnable refreshRunnable = new RefreshRunnable(this);
	private TextView cancelButton;
	private TextView okButton;
	private ImageView thumbnail;
	private TextView brandView;
	private TextView priceArticleView;
	private TextView labelView;

	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle state) {
		// Screen tracking uses the upper-cased language code, e.g.
		// "/FR/SelfScanning/Scanner/Page".
		String language = Locale.getDefault().getLanguage();
		final AnalyticsApp application = ((AnalyticsApp) this.getApplication());
		application.trackScreen(this, "/" + language.toUpperCase()
				+ "/SelfScanning/Scanner/Page");
		SharedPreferences prefs = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Any card scanned in an earlier session is cleared before this screen starts.
		editor.putString("scanned_card_num", null);
		editor.commit();

		super.onCreate(state);
		setContentView(R.layout.selfscan);

		// Stops any capture handler and releases the camera before the layout is set up.
		releaseResources();

		if (scanDatabase == null)
			scanDatabase = CartManager.getInstance(getApplicationContext());

		// Title shows the step number "(1/3)", upper-cased with the label.
		String title = getString(R.string.self_scanner) + "(1/3)";
		title = title.toUpperCase();
		((TextView) findViewById(R.id.titlebar)).setText(title);
		priceView = (TextView) findViewById(R.id.priceValue);
		articleView = (TextView) findViewById(R.id.articleValue);
		articleDialog = (FrameLayout) findViewById(R.id.articleDialog);

		thumbnail = ((ImageView) findViewById(R.id.thumbnail));
		okButton = (TextView) findViewById(R.id.txt_btn_ok);
		cancelButton = (TextView) findViewById(R.id.txt_btn_cancel);

		brandView = (TextView) findViewById(R.id.brand_textview);
		priceArticleView = (TextView) findViewById(R.id.price_article_textview);
		labelView = (TextView) findViewById(R.id.label_textview);

		cancelButton.setOnClickListener(new CancelClickListener(this));

		okButton.setOnClickListener(new OkClickListener(this));

		findViewById(R.id.scan_layout).setVisibility(
				android.view.View.VISIBLE);
		findViewById(R.id.loader).setVisibility(android.view.View.GONE);

		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		// The viewfinder is looked up before enableViewfinder, which sets its bottom mask.
		enableViewfinder();
		EditText codeText = ((EditText) findViewById(R.id.code_text_view));
		// Enter on the manual code field is handled in onKey below.
		codeText.setOnKeyListener(this);
		

		TextView cartBtn = ((TextView) findViewById(R.id.cart_button));
		cartBtn.setOnClickListener(new CartClickListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(((EditText) findViewById(R.id.code_text_view)).getWindowToken(), 0);

		// Uses shopId inherited from ScannerActivity; a null or empty result skips the article
		// fetch.
		cartItems = scanDatabase.getCartItems(shopId);

		// Asynchronously fetch scanned data

		cardLookupTask = new CardLookupTask(this, (byte) 0);
		// The card lookup starts on every create, while the article fetch needs a non-empty cart.
		// onResume, which the framework calls after onCreate, starts the same tasks again.
		cardLookupTask.execute();
		if (cartItems != null && cartItems.size() > 0) {
			articleFetchTask = new ScannedArticlesTask(this, (byte) 0);
			articleFetchTask.execute();
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		case R.id.menu_home:
			releaseResources();
			// Reuses the inherited intent if one is already set; otherwise it builds one to
			// HomeActivity. This activity finishes in both cases.
			if (intent == null) {
				intent = new Intent(this, HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			}
			startActivity(intent);
			finish();
			result = true;
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	@Override
	public Dialog onCreateDialog(final int id) {
		Dialog dialog = null;

		switch (id) {
		case 0:
			dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.d_error_title_network)
					.setMessage(R.string.d_error_message_retry_later)
					.setPositiveButton(R.string.d_ok,
							new NetworkErrorListener(this)).create();
			break;
		case 1:
			dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.d_error_title_invalid_indentifiers)
					.setMessage(R.string.d_error_message_invalid_code)
					.setPositiveButton(R.string.d_ok,
							new InvalidCodeListener(this)).create();
			break;
		case 2:
			dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.d_error_title_scan)
					.setMessage(R.string.d_error_message_unknown_barcode)
					.setPositiveButton(R.string.d_ok,
							new ScanErrorListener(this)).create();
			break;
		case 3:
			dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.d_error_title_network)
					.setMessage(R.string.d_error_message_timeout)
					.setPositiveButton(R.string.d_ok,
							new TimeoutListener(this)).create();
			break;
		}
		return dialog;
	}

	@Override
	protected final Product startProductSearch(final String newScannedCode) {
		scannedCode = null;
		String extractedCode = newScannedCode;
		// The length test covers the empty string; an empty code restarts scanning through
		// onResume and shows a toast.
		if ((extractedCode == "" || extractedCode.length() <= 0)) {
			onResume();
			Toast.makeText(this,
					"Code-barres inconnu :" + extractedCode,
					Toast.LENGTH_SHORT).show();
		} else {
			// For a code like "(01)03583788123456(10)", group 1 is the digits after the zero,
			// "3583788123456". Because the pattern is anchored, at most one match is found. A code
			// that does not match is used unchanged.
			Pattern p = Pattern.compile("^\\([0-9]+\\)0([0-9]*)\\([0-9]+\\)",
					Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(extractedCode);
			while (m.find()) {
				extractedCode = m.group(1);
			}
			scannedCode = extractedCode;
			scanDatabase = CartManager.getInstance(getApplicationContext());
			int articleId = scanDatabase.findArticleId(scannedCode, shopId);

			// An id of 0 means the code is not in the local store for this shop. A local hit shows
			// the article at once; otherwise the code is fetched over the network if available, or
			// an error screen is shown and this activity finishes.
			if (articleId != 0) { // local request
				scannedArticle = scanDatabase.getArticle(articleId);
				showArticle();
				loading = true;
			} else if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
				// Asynchronously fetch Product
				final ArticleFetchTask lwareServiceTask = new ArticleFetchTask(this, (byte) 0);
				lwareServiceTask.execute();
				loading = false;
			} else {
				ErrorActivity.show(this,
						getString(R.string.d_error_title_network),
						getString(R.string.d_error_message_no_network));
				finish();
			}
		}

		return null;
	}

	@Override
	public final void enableViewfinder() {
		// Masks the lower part of the viewfinder, where the article panel sits.
		viewfinderView.setBottomMask(true);
	}

	@Override
	public final void handleResult(final Result result) {
		// Play beep
		playBeep();
		releaseResources();
		lastResult = result;
		final AnalyticsApp application = getAnalyticsApp();
		application.sendEvent(this, "Scan", "Detecte", null);

		String carteFidelité = "209";
		// A loyalty card is any 13-character code starting with "209".
		if (result.getText().startsWith(carteFidelité)
				&& result.getText().length() == 13) {

			SharedPreferences prefs = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
			final String cardNumber = prefs.getString("card_num",
					null);
			// With no saved card_num, a dialog offers to adopt the scanned card. The dialog does
			// not block, so the code below still stores the number and restarts scanning.
			if (cardNumber == null) {
				final String scannedCardNumber = result.getText();
				final Dialog dialog = new Dialog(this,
						R.style.cust_dialog);

				dialog.setContentView(R.layout.alert_dialog);
				dialog.setTitle(R.string.d_card_title);
				final TextView txt = (TextView) dialog.findViewById(R.id.text);
				txt.setMovementMethod(ScrollingMovementMethod.getInstance());
				txt.setText(R.string.text_scanned_card);
				final Button confirmer = (Button) dialog
						.findViewById(R.id.btn_ok);
				final Button annuler = (Button) dialog
						.findViewById(R.id.btn_cancel);
				annuler.setVisibility(View.VISIBLE);
				confirmer.setText(android.R.string.yes);
				annuler.setText(android.R.string.no);
				confirmer.setOnClickListener(new CardConfirmListener(this,
						dialog, scannedCardNumber));
				annuler.setOnClickListener(new CardDeclineListener(this, dialog));
				dialog.show();
			}
			
			SharedPreferences prefsScanednum = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
			SharedPreferences.Editor editor = prefsScanednum.edit();
			// Saved as scanned_card_num whether or not the user confirms it, so the lookup task
			// can find it.
			editor.putString("scanned_card_num", result.getText());
			editor.commit();
			
			cardLookupTask = new CardLookupTask(this, (byte) 0);
			cardLookupTask.execute();
			// Calling onResume directly reloads the cart and restarts the background tasks.
			onResume();
		} else {
			startProductSearch(result.getText());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		cartItems = scanDatabase.getCartItems(shopId);
		if (cartItems != null && cartItems.size() > 0) {

			articleFetchTask = new ScannedArticlesTask(this, (byte) 0);
			articleFetchTask.execute();
		}
		cardLookupTask = new CardLookupTask(this, (byte) 0);
		cardLookupTask.execute();
		findViewById(R.id.scan_layout).requestFocus();
	}

	/**
	 * The handler is nulled after quit, so repeated calls skip it; the camera release runs on
	 * every call.
	 */
	public final void releaseResources() {
		if (captureHandler != null) {
			captureHandler.quit();
			captureHandler = null;
		}
		CameraManager.get().release();
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (v.getId()) {
		case R.id.code_text_view:
			if ((keyCode == KeyEvent.KEYCODE_ENTER)
					&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
				releaseResources();

				final AnalyticsApp application = ((AnalyticsApp) this
						.getApplication());

				application.sendEvent(this, "Scan", "SaisieManuelleValider",
						null);
				String codeValue = ((TextView) findViewById(R.id.code_text_view)).getText()
						.toString();
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(((EditText) findViewById(R.id.code_text_view)).getWindowToken(), 0);
				// Clears the previous article before the new lookup.
				scannedArticle = null;
				final String carteFidelité = "209";
				if (codeValue.startsWith(carteFidelité)
						&& codeValue.length() == 13) {
					SharedPreferences prefsScanednum = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
					SharedPreferences.Editor editor = prefsScanednum.edit();
					editor.putString("scanned_card_num", codeValue);
					editor.commit();
					((TextView) findViewById(R.id.code_text_view)).setText("");

					cardLookupTask = new CardLookupTask(this, (byte) 0);
					cardLookupTask.execute();
					onResume();
				} else {
					startProductSearch(codeValue);
					((TextView) findViewById(R.id.code_text_view)).setText("");
				}
			}
			break;
		}
		return false;
	}

	/**
	 * Hides the loader and shows the article panel. A missing article or id 0 hides the panel and
	 * resumes scanning instead.
	 */
	final void showArticle() {
		findViewById(R.id.loader).setVisibility(android.view.View.GONE);
		if ((scannedArticle == null) || (scannedArticle.articleId == 0)) {
			articleDialog.setVisibility(View.GONE);
			onResume();
		} else {
			// Fetch cache
			if (scannedArticle.thumbnail == null
					&& scannedArticle.articleId != 0) {
				Bitmap thumbnails = null;
				int id = scannedArticle.articleId;

				// Lookup order: bitmap cache by URL, then ThumbnailStore by article id, then a
				// download (below) that is stored in both.
				if (BitmapCache.getInstance(getApplicationContext()).get(
						scannedArticle.imageUrl) != null)
					thumbnails = BitmapCache.getInstance(getApplicationContext())
							.get(scannedArticle.imageUrl);
				else if (ThumbnailStore.contains(String.valueOf(id))) {
					// ThumbnailStore is checked by its string key but read with the int id.
					thumbnails = ThumbnailStore.get(id);
				}
				scannedArticle.thumbnail = thumbnails;
			}

			// If still no thumbnail, the image is downloaded off the main thread straight into the
			// view, then stored in both caches.
			if (scannedArticle.thumbnail == null) {
				final String url = scannedArticle.imageUrl;
				final int id = scannedArticle.articleId;
				// Loads the image into the thumbnail view; a non-null result is then stored in
				// both caches under the captured id and url.
				final ImageLoadTask loadTask = new ImageLoadTask(thumbnail, false) {
					@Override
					protected void onPostExecute(final Bitmap thumbnails) {
						super.onPostExecute(thumbnails);
						if (thumbnails != null) {
							ThumbnailStore.put(String.valueOf(id), thumbnails);
							CachedBitmap cachedBitmap = new CachedBitmap();
							cachedBitmap.bitmap = thumbnails;
							cachedBitmap.imageUrl = url;
							BitmapCache.getInstance(getApplicationContext()).put(cachedBitmap); // add the image
																	// to the cache
						}
					}
				};
				loadTask.execute(scannedArticle.imageUrl);
			} else
				thumbnail.setImageBitmap(scannedArticle.thumbnail);

			// Formats the price as currency in the default locale.
			final NumberFormat format = NumberFormat.getCurrencyInstance(Locale
					.getDefault());

			String prix = "-";
			try {
				// A null price makes format throw; the exception is caught and the "-" placeholder
				// is kept.
				prix = format.format(scannedArticle.price);
			} catch (final NullPointerException e) {
			}

			priceArticleView.setText(prix);
			labelView.setText(scannedArticle.label);
			brandView.setText(scannedArticle.brand);
			articleDialog.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected final AnalyticsApp getAnalyticsApp() {
		return ((AnalyticsApp) this.getApplication());
	}
}
