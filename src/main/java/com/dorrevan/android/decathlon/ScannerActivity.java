/*
 * Runs the barcode scanner screen: camera preview, decoding through CaptureHandler, a manual code
 * field, and routing of each result. The camera opens only once the activity is resumed and the
 * preview surface exists, which hasSurface tracks, and it is closed on pause. A decoded result
 * goes to handleResult. That method either returns a product URL to the caller through setResult
 * and finishes, opens another app for foreign QR links, or starts a ProductSearchTask for the
 * code. Error dialogs are keyed by the ids 0 to 4 in onCreateDialog.
 */
package com.dorrevan.android.decathlon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.camera.CameraManager;
import com.dorrevan.android.decathlon.data.Product;
import com.dorrevan.android.decathlon.scan.CaptureHandler;
import com.dorrevan.android.decathlon.ui.NetworkUtils;
import com.dorrevan.android.decathlon.ui.ViewfinderView;

import java.io.IOException;
import java.util.Locale;

public class ScannerActivity extends Activity implements SurfaceHolder.Callback,
        OnKeyListener {

    private static final String TAG = ScannerActivity.class
            .getSimpleName();

    protected ViewfinderView viewfinderView;

    /**
     * Decoding handler, null whenever decoding is stopped; each teardown path quits it before
     * nulling it.
     */
    public CaptureHandler captureHandler;

    /**
     * Last decoded result, set by handleResult only when the network is available.
     */
    protected Result lastResult;

    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether to open
     * the camera at once or wait for the callback.
     */
    protected boolean hasSurface;

    protected String characterSet;

    protected Intent intent;

    /**
     * Beep preference, reread on every onResume with a default of true; prepareBeep and playBeep
     * both check it.
     */
    protected boolean playBeep;

    protected MediaPlayer mediaPlayer;

    /**
     * Shop id, read once in onCreate from the same preferences file that the web page's loadJSON
     * writes shop_id and shop_name to.
     */
    public String shopId;
    protected String shopName;
    
    protected boolean loading = false;

    /**
     * Code of the current search, set before the search task starts.
     */
    public String scannedCode;

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        
        getAnalyticsApp().trackScreen(this, "/ecommerce/scan");
        
        SharedPreferences prefs = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
        shopId = prefs.getString("shop_id", null);
        shopName = prefs.getString("shop_name", null);

        final Window window = this.getWindow();
        // Full screen with keep-screen-on, so the display stays lit while the camera is aimed.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.setContentView(R.layout.scan);
        final String titleActivity = getString(R.string.scanner)
                .toUpperCase();
        ((TextView) this.findViewById(R.id.titlebar)).setText(titleActivity);
        // CameraManager must be initialised here before CameraManager.get() is used in onResume,
        // onPause and initCamera.
        CameraManager.init(this.getApplicationContext());

        this.viewfinderView = (ViewfinderView) this
                .findViewById(R.id.viewfinder_view);
        // No handler and no surface yet; they are set once the surface callback or onResume opens
        // the camera.
        this.captureHandler = null;
        this.hasSurface = false;
        ((EditText) findViewById(R.id.code_text_view)).setOnKeyListener(this);

    }

    /**
     * Builds the error dialogs by id: 0 for a network error to retry later, 1 for an invalid code,
     * 2 for an unknown barcode, 3 for a timeout and 4 for no network. Any other id yields null.
     * Each OK button gets its own listener holding this activity.
     */
    @Override
    public Dialog onCreateDialog(final int id) {
        AlertDialog dialog = null;
        switch (id) {
        case 4:
            dialog = new AlertDialog.Builder(ScannerActivity.this)
                    .setTitle(R.string.d_error_title_network)
                    .setMessage(R.string.d_error_message_no_network)
                    .setPositiveButton(R.string.d_ok,
                            new NoNetworkListener(ScannerActivity.this))
                    .create();
            break;
        case 3:
            dialog = new AlertDialog.Builder(ScannerActivity.this)
                    .setTitle(R.string.d_error_title_network)
                    .setMessage(R.string.d_error_message_timeout)
                    .setPositiveButton(R.string.d_ok,
                            new TimeoutErrorListener(ScannerActivity.this)).create();
            break;
        case 0:
            dialog = new AlertDialog.Builder(ScannerActivity.this)
                    .setTitle(R.string.d_error_title_network)
                    .setMessage(R.string.d_error_message_retry_later)
                    .setPositiveButton(R.string.d_ok,
                            new NetworkErrorListener(ScannerActivity.this)).create();
            break;
        case 1:
            dialog = new AlertDialog.Builder(ScannerActivity.this)
                    .setTitle(R.string.d_error_title_invalid_indentifiers)
                    .setMessage(R.string.d_error_message_invalid_code)
                    .setPositiveButton(R.string.d_ok,
                            new InvalidCodeListener(ScannerActivity.this)).create();
            break;
        case 2:
            dialog = new AlertDialog.Builder(ScannerActivity.this)
                    .setTitle(R.string.d_error_title_scan)
                    .setMessage(R.string.d_error_message_unknown_barcode)
                    .setPositiveButton(R.string.d_ok,
                            new UnknownBarcodeListener(ScannerActivity.this)).create();
            break;
        }
        return dialog;
    }

    protected final void showErrorDialog(final int id) {
        // Does nothing once the activity is finishing, so a late error cannot open a dialog over a
        // closing screen.
        if (!ScannerActivity.this.isFinishing()) {

            ScannerActivity.this.showDialog(id);
        }
    }

    /**
     * Stops decoding and always releases the camera while paused. The loader replaces the scan
     * view only if a handler was running.
     */
    @Override
    protected void onPause() {

        super.onPause();
        if (this.captureHandler != null) {
            this.captureHandler.quit();
            this.captureHandler = null;
            this.findViewById(R.id.scan_layout).setVisibility(View.GONE);
            this.findViewById(R.id.loader).setVisibility(View.VISIBLE);
        }
        CameraManager.get().closeDriver();
    }

    /**
     * Shows the scan view again and reopens the camera: at once if the surface survived, otherwise
     * in surfaceCreated once the callback is registered.
     */
    @Override
    protected void onResume() {
        super.onResume();

        this.findViewById(R.id.scan_layout).setVisibility(View.VISIBLE);
        this.findViewById(R.id.loader).setVisibility(View.GONE);

        final SurfaceView surfaceView = (SurfaceView) this
                .findViewById(R.id.preview_view);
        final SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (this.hasSurface) {
            try {
                this.initCamera(surfaceHolder);
            } catch (final IOException e) {
                Log.e(TAG, "error to initialize the camera", e);
                Toast.makeText(getApplicationContext(), getString(R.string.d_error_message_invalid_scan), Toast.LENGTH_LONG).show();
            }
        } else {
            surfaceHolder.addCallback(this);
            // Push buffers are required for camera preview surfaces on older Android versions and
            // ignored on newer ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);

        this.playBeep = prefs.getBoolean("preferences_play_beep", true);

    }

    /**
     * The home item tears down decoding and the camera before finishing; other items return false
     * and are left unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
        case R.id.menu_home:
            if (this.captureHandler != null) {
                this.captureHandler.quit();
                this.captureHandler = null;
            }
            CameraManager.get().closeDriver();

            this.finish();
            return true;

        }

        return false;
    }

    /**
     * Opens the camera on the holder and creates a handler only if none exists, so a second call
     * does not start another one. An IOException from openDriver is thrown before any handler is
     * made.
     */
    protected void initCamera(final SurfaceHolder surfaceHolder)
            throws IOException {
        CameraManager.get().openDriver(surfaceHolder);
        if (this.captureHandler == null) {
            this.captureHandler = new CaptureHandler(this, true);
        }
        
        Log.e("super", "initcamera");
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // Only the first creation opens the camera. A failure shows a toast and leaves the handler
        // null while hasSurface stays true.
        if (!this.hasSurface) {
            this.hasSurface = true;
            try {
                this.initCamera(holder);
            } catch (final IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.d_error_message_invalid_scan), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for a new surface.
        this.hasSurface = false;

    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format,
            final int width, final int height) {
    }

    /**
     * Returns the URL to the calling activity under productUrl and finishes. With a null URL no
     * result is set, so the caller gets the default canceled result.
     */
    public final void returnProductUrl(final String url) {

        if (url != null) {
            final Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("productUrl", url);
            setResult(Activity.RESULT_OK, intent);

        }
        ScannerActivity.this.finish();

    }

    /**
     * Routes a decoded result. Without a network only dialog 4 is shown and decoding keeps
     * running. A QR code holding a URI with a host goes to a product URL, to the shop's own page,
     * or to another app. Everything else, including QR text without a host, is searched as a
     * product code, after which decoding stops and the camera closes.
     */
    public void handleResult(final Result rawResult) {

        if (!NetworkUtils.isNetworkAvailable(this.getApplicationContext()))
            showDialog(4);
        else {
            this.lastResult = rawResult;
            
            getAnalyticsApp().sendEvent(this, "Scan", "Detecte", null);

            if (rawResult.getBarcodeFormat() == BarcodeFormat.QR_CODE) {
                final Uri uri = Uri.parse(rawResult.getText());
                if (uri == null || uri.getHost() == null) {
                    startProductSearch(rawResult.getText());
                } else {
                    System.out.println(uri.toString());
                    SharedPreferences prefs = getSharedPreferences("decathlonPrefs", MODE_PRIVATE);
                    // Tag links are those whose host contains the fixed tag host and whose URI has
                    // /dm? but not /dm?QR. Everything after /dm? becomes the id: for example,
                    // .../dm?123456 gives urlEcommerce + /-id_123456.html.
                    if (uri.getHost().toString().toLowerCase().contains("tag.shop.example") && uri.toString().indexOf("/dm?") >= 0 && uri.toString().indexOf("/dm?QR") < 0) {
                        returnProductUrl(prefs.getString("urlEcommerce", "") + "/-id_" + uri.toString().substring(uri.toString().indexOf("/dm?") + 4) + ".html");
                        return;
                    } else {
                        String shop = prefs.getString("urlEcommerce", "");
                        shop = shop != null ? shop.trim().replace("http://", "") : shop;
                        if (isShopUri(uri, shop)) {
                            returnProductUrl(uri.toString());
                            return;
                        } else {
                            // Other links open in whichever app handles them; with none installed
                            // the unknown-barcode dialog is shown. The camera is not closed on
                            // these return paths.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                            } catch (final ActivityNotFoundException e) {
                                Log.e(TAG, "no activity for scanned uri", e);
                                showErrorDialog(2);
                            }
                            return;
                        }

                    }
                }

            } else {
                startProductSearch(rawResult.getText());
            }

            if (this.loading == true) {
            }
            // Stops decoding once a search has started; onResume creates a new handler if the user
            // comes back with the surface still present.
            if (this.captureHandler != null) {
                this.captureHandler.quit();
                this.captureHandler = null;
            }
            CameraManager.get().closeDriver();
        }
    }

    public void enableViewfinder() {
        this.viewfinderView.setActive(true);
    }

    /**
     * True only for http or https URIs whose host equals the shop's host or is a subdomain of it,
     * ignoring case. With shop host h, both h and m.h match but xh does not, because the suffix
     * check includes the dot. An empty shop setting, or one without a parsable host, never
     * matches. The caller has already checked that the URI has a host.
     */
    private static boolean isShopUri(final Uri uri, final String shop) {
        if (shop == null || shop.length() == 0) {
            return false;
        }
        final String scheme = uri.getScheme();
        if (scheme == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        final String shopHost = Uri.parse(shop.contains("://") ? shop : "http://" + shop).getHost();
        if (shopHost == null || shopHost.length() == 0) {
            return false;
        }
        final String host = uri.getHost().toLowerCase(Locale.US);
        final String expected = shopHost.toLowerCase(Locale.US);
        return host.equals(expected) || host.endsWith("." + expected);
    }

    /**
     * Listener notified when the beep has finished playing.
     */
    protected final OnCompletionListener completionListener = new BeepCompletionListener();

    /**
     * Creates the player once on the system stream at 15% volume. If loading the raw beep fails,
     * the player is released and left null, which makes playBeep a no-op. The resource descriptor
     * is closed on both paths.
     */
    protected void prepareBeep() {
        if (this.playBeep && this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_SYSTEM);
            this.mediaPlayer.setOnCompletionListener(this.completionListener);

            final AssetFileDescriptor file = this.getResources()
                    .openRawResourceFd(R.raw.beep);
            try {
                this.mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                this.mediaPlayer.setVolume(0.15f, 0.15f);
                this.mediaPlayer.prepare();
            } catch (final IOException e) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                try {
                    file.close();
                } catch (final IOException ignored) {
                }
            }

        }

    }

    /**
     * Plays only when the preference is on and prepareBeep succeeded.
     */
    protected void playBeep() {
        if (this.playBeep && this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }

    /**
     * An empty code restarts the scanner as a new activity and finishes this one. Otherwise the
     * code is stored and a ProductSearchTask runs while the loader is shown. The method always
     * returns null.
     */
    protected Product startProductSearch(String code) {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
        if (code == "" || code.length() <= 0) {
            Intent intent = new Intent(this, ScannerActivity.class);
            startActivity(intent);
            finish();
        } else {
            
            this.scannedCode = code; 
            findViewById(R.id.loader).setVisibility(View.VISIBLE);
            findViewById(R.id.scan_layout).setVisibility(View.GONE);
            loadTask = new ProductSearchTask(this);
            loadTask.execute();
            this.loading = false; 
        }
        return null;
    }

    private ProductSearchTask loadTask;

    /**
     * Cancels any search task with cancel(true) before the normal back handling.
     */
    public void onBackPressed(View v) {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        this.onBackPressed();
    }

    /**
     * Casts the Application, so the app's application class must be AnalyticsApp.
     */
    protected AnalyticsApp getAnalyticsApp() {
		return (AnalyticsApp)getApplication();
	}

	/**
	 * An Enter key-down in the manual field starts a search for the typed text, hides the soft
	 * keyboard and closes the camera. Returning false leaves the event unconsumed, so the field
	 * still handles it.
	 */
	@Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the event is a key-down event on the "enter" button
        if ((v.getId() == R.id.code_text_view) && (keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Perform action on key press
        	
        	getAnalyticsApp().sendEvent(this, "Scan", "SaisieManuelleValider", null);
        	
            TextView textView = (TextView) findViewById(R.id.code_text_view);

            findViewById(R.id.loader).setVisibility(View.VISIBLE);
            findViewById(R.id.scan_layout).setVisibility(View.GONE);

            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) this
                    .getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    ((EditText) this.findViewById(R.id.code_text_view)).getWindowToken(),
                    0); // HideSoftkeyboard

            startProductSearch(textView.getText().toString());
            
            getAnalyticsApp().sendEvent(this, "Scan", "SaisieManuelleInvalideCode", null);

            // loadTask is still null only if no search has ever started, for example after an
            // empty first entry, and then the scan view is shown again.
            if (this.loadTask == null) {
                this.findViewById(R.id.scan_layout).setVisibility(View.VISIBLE);
                this.findViewById(R.id.loader).setVisibility(View.GONE);
            }

            if (this.captureHandler != null) {
                this.captureHandler.quit();
                this.captureHandler = null;
            }
            CameraManager.get().closeDriver();
            return false;
        }
        return false;
    }

}
