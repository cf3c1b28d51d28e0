/*
 * Reads a card number typed into a text field or read by the camera, and accepts it only when it
 * has 13 characters, passes BarcodeValidator.isValid and starts with "209".
 * NetworkUtils.isConnected decides what happens to an accepted number: online, a CardLookupTask is
 * started and reports back through CardLookupHandler; offline, the number is saved as "card_num"
 * in the "decathlonPrefs" preferences and the activity finishes with RESULT_OK. A rejected number
 * is reported to analytics and counted as a new launch, then the camera is restarted through
 * onResume. Camera opening and closing follow the surface lifecycle, using the captureHandler,
 * hasSurface and scannedCode fields inherited from ScannerActivity.
 */
package com.dorrevan.android.decathlon.mydecathlon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.b.p;
import com.dorrevan.android.decathlon.HomeActivity;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ScannerActivity;
import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.task.CardLookupTask;
import com.dorrevan.android.decathlon.camera.CameraManager;
import com.dorrevan.android.decathlon.capture.CaptureHandler;
import com.dorrevan.android.decathlon.ui.ViewfinderView;
import com.dorrevan.android.decathlon.ui.NetworkUtils;
import com.dorrevan.android.decathlon.util.BarcodeValidator;

import java.io.IOException;

public class MyDecathlonScannerActivity extends ScannerActivity implements
        SurfaceHolder.Callback {

    /**
     * TAG for logcat.
     */
    private static final String TAG = MyDecathlonScannerActivity.class.getName();

    static final String SIMPLE_NAME = MyDecathlonScannerActivity.class.getSimpleName();


    /**
     * Launches logged by this instance. It starts at 0 and rises in onCreate and on every rejected
     * number, giving the labels "try 1", "try 2", and so on.
     */
    private long launchCount = 0;


    /**
     * Lookup started for a number accepted while online; a new one replaces it each time.
     */
    CardLookupTask lookupTask;


    /**
     * Either "Scan_Manual" or "Scan_Auto", set by whichever path accepted the number.
     */
    String scanSource;

    /**
     * The context passed to every trackScreenPath call in this class.
     */
    HomeActivity homeActivity;
    /**
     * Whether a valid card number was entered or scanned.
     */

    private boolean scanSucceeded;


    /**
     * A handler to handle the message coming from the threads.
     */
    public Handler handler = new CardLookupHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset so that onDestroy reports a quit unless a number is later accepted.
        scanSucceeded = false;
        // The first launch is logged here, so the first attempt is labelled "try 1".
        logLaunch();
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.card_scanning);
        findViewById(R.id.scan_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.loader).setVisibility(View.GONE);
        String titleActivity = getString(R.string.d_scan_carte_min).toUpperCase();
        ((TextView) findViewById(R.id.titlebar)).setText(titleActivity);
        EditText keyin = (EditText) findViewById(R.id.code_text_view);
        // The activity is its own key listener, so onKey receives the Enter press from this field.
        keyin.setOnKeyListener(this);

        // Must run before any CameraManager.get() call in the lifecycle and submit paths.
        CameraManager.init(getApplicationContext());

        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        // No handler and no surface yet; initCamera creates the handler once a surface exists.
        captureHandler = null;
        hasSurface = false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN only keeps a single key press from
        // submitting twice.
        if ((v.getId() == R.id.code_text_view) && (keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            TextView barcode = (TextView) findViewById(R.id.code_text_view);
            scannedCode = barcode.getText().toString();


            // The connection state chooses between an online lookup and storing the number
            // locally; both branches apply the same validity test.
            if (NetworkUtils.isConnected(getApplicationContext())) {
                // All five checks must hold. "2091234" fails on length alone, and a 13-character
                // entry starting with "209" is still rejected if BarcodeValidator.isValid returns
                // false.
                if ((scannedCode != null) && (scannedCode.length() == 13) && (!scannedCode.equals(""))
                        && (BarcodeValidator.isValid(scannedCode)) && scannedCode.startsWith("209")) {
                    scanSource = "Scan_Manual";
                    // Set before the lookup starts, so onDestroy no longer sends the quit event.
                    scanSucceeded = true;
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager
                            .hideSoftInputFromWindow(
                                    ((EditText) findViewById(R.id.code_text_view))
                                            .getWindowToken(), 0);
                    findViewById(R.id.loader).setVisibility(View.VISIBLE);
                    findViewById(R.id.scan_layout).setVisibility(View.GONE);

                    // The handler is quit and cleared before the driver closes; clearing it lets
                    // initCamera build a new one on a later resume.
                    if (captureHandler != null) {
                        captureHandler.quit();
                        captureHandler = null;
                    }

                    CameraManager.get().closeDriver();
                    findViewById(R.id.scan_layout).setVisibility(View.GONE);
                    findViewById(R.id.loader).setVisibility(View.VISIBLE);
                    // The lookup receives this activity's handler, so its results are delivered to
                    // CardLookupHandler.
                    lookupTask = new CardLookupTask(this, handler);
                    SharedPreferences settings = getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);
                    String URLBARCODE = null;
                    // The base URL is urlMyDKT followed by paramMyDKT, and the card number is
                    // appended when the task is executed.
                    if (settings.getString("urlMyDKT", null) != null) {
                        URLBARCODE = settings.getString("urlMyDKT", null) + settings.getString("paramMyDKT", null);
                    }
                    // The number is also given to the task on its own, in addition to being part
                    // of the URL.
                    lookupTask.setCardNumber(scannedCode);
                    lookupTask.execute(URLBARCODE + scannedCode);

                } else {
                    // Scan manuel - structure invalide
                    AnalyticsApp app = (AnalyticsApp) getApplication();
                    // A rejected entry is logged as an invalid structure, with the entered text as
                    // the event label.
                    app.trackScreenPath(homeActivity, "MyDecathlon",
                            "/scan/" + "Scan_Manual" + "/invalid/structure");

                    app.sendEvent(this, "MyDecathlon", "Scan_Manual_INVALID_structure", scannedCode);
                    // Counts as a new attempt: after one rejection, the next launch event is
                    // labelled "try 2".
                    logLaunch();

                    if (captureHandler != null) {
                        captureHandler.quit();
                        captureHandler = null;
                    }
                    CameraManager.get().closeDriver();
                    // onResume is called directly to show the scan layout again and, if a surface
                    // exists, reopen the camera.
                    onResume();

                    Toast.makeText(getApplicationContext(),
                            getString(R.string.d_barcode_invalid),
                            Toast.LENGTH_LONG).show();

                }
            } else {
                // Offline path, with the same validity test as the online branch.
                if ((scannedCode != null) && (scannedCode.length() == 13) && (!scannedCode.equals(""))
                        && (BarcodeValidator.isValid(scannedCode)) && scannedCode.startsWith("209")) {
                    scanSource = "Scan_Manual";
                    scanSucceeded = true;
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager
                            .hideSoftInputFromWindow(
                                    ((EditText) findViewById(R.id.code_text_view))
                                            .getWindowToken(), 0);
                    findViewById(R.id.loader).setVisibility(View.VISIBLE);
                    findViewById(R.id.scan_layout).setVisibility(View.GONE);

                    // Offline, the number is saved as card_num. commit writes synchronously, so
                    // the value is stored before finish runs.
                    SharedPreferences settings = getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("card_num", scannedCode);
                    editor.commit();
                    Intent intent = new Intent();
                    // The caller receives RESULT_OK with requestCode 11 in the extras.
                    intent.putExtra("requestCode", 11);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    // Scan manuel - structure invalide
                    AnalyticsApp app = (AnalyticsApp) getApplication();
                    // Same rejection handling as in the online branch: log, count a launch, reset
                    // the camera, show a toast.
                    app.trackScreenPath(homeActivity, "MyDecathlon",
                            "/scan/" + "Scan_Manual" + "/invalid/structure");

                    app.sendEvent(this, "MyDecathlon", "Scan_Manual_INVALID_structure", scannedCode);

                    logLaunch();
                    if (captureHandler != null) {
                        captureHandler.quit();
                        captureHandler = null;
                    }
                    CameraManager.get().closeDriver();
                    onResume();

                    Toast.makeText(getApplicationContext(),
                            getString(R.string.d_barcode_invalid),
                            Toast.LENGTH_LONG).show();

                }
            }
        }

        // Returning false leaves the key event to the text field's own handling.
        return false;
    }

    @Override
    protected void onDestroy() {
        // The quit screen and event are sent only when no number was accepted; the event label is
        // null.
        if (!scanSucceeded) {
            AnalyticsApp analyticsApp = (AnalyticsApp) getApplication();
            analyticsApp.trackScreenPath(homeActivity, "MyDecathlon", "/scan/" + "quit");
            // Scan - quit
            analyticsApp.sendEvent(this, "MyDecathlon", "Scan_Quit", null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.favourites_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The home item finishes with result code 100 and a CLEAR_TOP intent.
        if (item.getItemId() == R.id.menu_home) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setResult(100, intent);
            finish();
            handled = true;
        }

        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The loader replaces the scan layout only when a handler was live.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
            findViewById(R.id.scan_layout).setVisibility(View.GONE);
            findViewById(R.id.loader).setVisibility(View.VISIBLE);
        }

        // Closed on every pause, whether or not a handler was running.
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.scan_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.loader).setVisibility(View.GONE);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();

        // If the surface survived the pause the camera opens now; otherwise surfaceCreated opens
        // it later.
        if (hasSurface) {
            try {
                this.initCamera(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.d_error_message_invalid_scan), Toast.LENGTH_LONG).show();
            }

        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // The beep preference is read again on each resume, defaulting to on, before prepareBeep.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        this.playBeep = pref.getBoolean("preferences_play_beep", true);
        prepareBeep();

    }

    @Override
    protected final void initCamera(SurfaceHolder surfaceHolder)
            throws IOException {
        // If opening throws IOException, captureHandler stays null.
        CameraManager.get().openDriver(surfaceHolder);

        // An existing handler is reused; a new one is made only after a quit has set the field to
        // null.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this, false);
        }

    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps the camera from opening twice for the same surface.
        if (!hasSurface) {
            hasSurface = true;
            try {
                this.initCamera(holder);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.d_error_message_invalid_scan), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that the next onResume waits for surfaceCreated.
        hasSurface = false;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public final void handleResult(p rawResult) {
        // The beep plays before validation, so rejected reads beep as well.
        playBeep();
        lastResult = rawResult;
        scannedCode = lastResult.a();

        // Same online/offline split and validity test as onKey, with "Scan_Auto" as the source.
        if (NetworkUtils.isConnected(getApplicationContext())) {
            if ((scannedCode != null) && (scannedCode.length() == 13) && (!scannedCode.equals(""))
                    && (BarcodeValidator.isValid(scannedCode)) && scannedCode.startsWith("209")) {
                scanSource = "Scan_Auto";
                scanSucceeded = true;
                if (captureHandler != null) {
                    captureHandler.quit();
                    captureHandler = null;
                }

                // Camera resources are released before the loader is shown and the lookup starts.
                CameraManager.get().closeDriver();
                findViewById(R.id.scan_layout).setVisibility(View.GONE);
                findViewById(R.id.loader).setVisibility(View.VISIBLE);
                // The URL is built as in onKey, but this path passes only the URL to the task.
                lookupTask = new CardLookupTask(this, handler);
                SharedPreferences settings = getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);
                String URLBARCODE = null;
                if (settings.getString("urlMyDKT", null) != null) {
                    URLBARCODE = settings.getString("urlMyDKT", null) + settings.getString("paramMyDKT", null);
                }
                lookupTask.execute(URLBARCODE + scannedCode);
            } else {
                AnalyticsApp app = (AnalyticsApp) getApplication();
                app.trackScreenPath(homeActivity, "MyDecathlon",
                        "/scan/" + "Scan_Auto" + "/invalid/structure");

                // The label is rawResult.a(), the same value that was copied into scannedCode.
                app.sendEvent(this, "MyDecathlon", "Scan_Auto_INVALID_structure", rawResult.a());
                logLaunch();
                if (captureHandler != null) {
                    captureHandler.quit();
                    captureHandler = null;
                }
                CameraManager.get().closeDriver();
                // Restarts the scan layout and the camera through onResume so the user can try
                // again.
                onResume();

                Toast.makeText(getApplicationContext(),
                        getString(R.string.d_barcode_invalid),
                        Toast.LENGTH_LONG).show();

            }
        } else if ((scannedCode != null) && (scannedCode.length() == 13) && (!scannedCode.equals(""))
                && (BarcodeValidator.isValid(scannedCode)) && scannedCode.startsWith("209")) {
            scanSource = "Scan_Auto";
            scanSucceeded = true;
            // Offline, the number is committed as card_num and the caller receives RESULT_OK with
            // requestCode 11.
            SharedPreferences settings = getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("card_num", scannedCode);
            editor.commit();
            Intent intent = new Intent();
            intent.putExtra("requestCode", 11);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setResult(RESULT_OK, intent);
            finish();

        } else {
            AnalyticsApp app = (AnalyticsApp) getApplication();
            app.trackScreenPath(homeActivity, "MyDecathlon",
                    "/scan/" + "Scan_Auto" + "/invalid/structure");

            // Offline rejection is logged in the same way as online rejection.
            app.sendEvent(this, "MyDecathlon", "Scan_Auto_INVALID_structure", rawResult.a());
            logLaunch();
            if (captureHandler != null) {
                captureHandler.quit();
                captureHandler = null;
            }
            CameraManager.get().closeDriver();
            // Restarts the scan layout and the camera through onResume.
            onResume();

            Toast.makeText(getApplicationContext(),
                    getString(R.string.d_barcode_invalid),
                    Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Counts and reports one scan attempt. It is called from onCreate and from every rejection
     * path, so the labels run "try 1", "try 2", and so on.
     */
    protected final void logLaunch() {
        launchCount++;
        AnalyticsApp app = (AnalyticsApp) getApplication();
        app.trackScreenPath(homeActivity, "MyDecathlon", "/scan/" + "launch");

        // Scan - launch - tentative n°
        app.sendEvent(MyDecathlonScannerActivity.this, "MyDecathlon", "Scan_Launch", "try " + launchCount);
    }


    /* (non-Javadoc)
     * @see com.dorrevan.android.decathlon.ScannerActivity#enableViewfinder()
     */
    @Override
    public final void enableViewfinder() {
        // Resumes drawing in the viewfinder view.
        viewfinderView.setPaused(false);
    }

    @Override
    protected final void prepareBeep() {

        // The player is created once and reused while mediaPlayer stays non-null.
        if (playBeep && mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_SYSTEM);
            mediaPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed once setDataSource has returned; the volume is then set
                // to 0.15 and the player prepared.
                file.close();
                mediaPlayer.setVolume(0.15f, 0.15f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is released and nulled, so playBeep does nothing and the
                // next prepareBeep tries again.
                mediaPlayer.release();
                mediaPlayer = null;
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    @Override
    protected final void playBeep() {
        // A beep needs both the preference to be on and a prepared player.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    protected final AnalyticsApp getAnalyticsApp() {
        return (AnalyticsApp) getApplication();
    }
}
