/*
 * Lets a user enter a card number by typing it and pressing Enter, or by reading it with the
 * camera, then stops the preview and hands the number to a CardSubmitTask while a loader replaces
 * the scan layout. Camera use follows the surface lifecycle: onResume opens the driver at once
 * when a surface already exists (hasSurface), otherwise it registers this activity as the holder
 * callback so that surfaceCreated opens it later; onPause quits the capture handler and closes the
 * driver. Both input paths put the value in the inherited scannedCode field, and onCreateDialog
 * builds the follow-up dialogs by numeric id, each wired to a listener that receives this
 * activity.
 */
package com.dorrevan.android.decathlon.card;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ScannerActivity;
import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.camera.CameraManager;
import com.dorrevan.android.decathlon.capture.CaptureHandler;
import com.dorrevan.android.decathlon.ui.ViewfinderView;

import java.io.IOException;

public class MyCardScannerActivity extends ScannerActivity implements SurfaceHolder.Callback {

    /**
     * TAG for logcat.
     */
    private static final String TAG = MyCardScannerActivity.class.getName();
    private static final String SIMPLE_NAME = MyCardScannerActivity.class.getSimpleName();

    /**
     * The last dialog built by onCreateDialog. Each call overwrites it, and for an unknown id the
     * dialog built before is returned again, or null if there was none.
     */
    private AlertDialog dialog;
    /**
     * Text placed in the password field of the dialog built for ids 1 and 3.
     */
    private String password;
    /**
     * Task started once a number is accepted, from either onKey or handleResult; a new instance
     * replaces it on each submission.
     */
    CardSubmitTask cardTask;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        AnalyticsApp app = (AnalyticsApp) getApplication();
        // Sent before the layout is set, so a screen view is recorded on every creation of the
        // activity, including recreation after a configuration change.
        app.trackScreen(this, "/mycard/scan");
        Window window = getWindow();
        // Full screen plus keep-screen-on, so the display stays lit while the user aims the
        // camera.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.card_scanning);
        // Starts with the scan controls shown and the loader hidden; the class always toggles
        // these two views as a pair.
        findViewById(R.id.scan_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.loader).setVisibility(View.GONE);
        String titleActivity = getString(R.string.d_scan_carte_min).toUpperCase();
        ((TextView) findViewById(R.id.titlebar)).setText(titleActivity);
        EditText keyin = (EditText) findViewById(R.id.code_text_view);
        // The activity is its own key listener, so onKey receives the Enter press from this field.
        keyin.setOnKeyListener(this);

        // Must run before any CameraManager.get() call in onResume, onPause or the submit paths.
        CameraManager.init(getApplicationContext());

        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        // No handler and no surface yet; initCamera creates the handler once surfaceCreated or
        // onResume finds a surface.
        captureHandler = null;
        hasSurface = false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN only keeps a single key press from
        // submitting twice, once on down and once on up.
        if ((v.getId() == R.id.code_text_view) && (keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            TextView barcode = (TextView) findViewById(R.id.code_text_view);
            // Typed text goes into scannedCode, the same field that handleResult fills from a
            // camera read.
            scannedCode = barcode.getText().toString();

            // Only the length is tested: any 13 characters pass. A 12-character entry, for
            // example, shows the invalid-barcode toast and leaves the camera running.
            if ((scannedCode != null) && (scannedCode.length() == 13)
                    && (!scannedCode.equals(""))) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager
                        .hideSoftInputFromWindow(
                                ((EditText) findViewById(R.id.code_text_view))
                                        .getWindowToken(), 0);
                findViewById(R.id.loader).setVisibility(View.VISIBLE);
                findViewById(R.id.scan_layout).setVisibility(View.GONE);

                // The handler is quit and cleared before the driver closes, the same order used in
                // onPause and handleResult; clearing it lets initCamera build a fresh one on the
                // next resume.
                if (captureHandler != null) {
                    captureHandler.quit();
                    captureHandler = null;
                }

                CameraManager.get().closeDriver();
                findViewById(R.id.scan_layout).setVisibility(View.GONE);
                findViewById(R.id.loader).setVisibility(View.VISIBLE);
                // A fresh task is built for every accepted number.
                cardTask = new CardSubmitTask(this);
                cardTask.execute();
            } else {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.d_barcode_invalid),
                        Toast.LENGTH_LONG).show();
            }
        }
        // Returning false leaves the key event to the text field's own handling.
        return false;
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
        // The home item finishes with result code 100 and a CLEAR_TOP intent, so the caller can
        // tell a home request apart from other results.
        if (item.getItemId() == R.id.menu_home) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setResult(100, intent);
            finish();
            handled = true;
        }
        // Any other item is reported as unhandled.
        return handled;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The entry view is inflated for every id, but only ids 0, 1 and 3 attach it to their
        // dialog.
        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(
                R.layout.alert_dialog_password_entry, null);
        switch (id) {
            // Id 0 asks for a password with the entry view and has both an OK and a cancel
            // listener.
            case 0:
                dialog = new AlertDialog.Builder(MyCardScannerActivity.this)
                        .setTitle(R.string.d_carte_scannee)
                        .setView(textEntryView)
                        .setPositiveButton(R.string.d_ok,
                                new CardScannedOkListener(this))
                        .setNegativeButton(R.string.d_annuler,
                                new CardScannedCancelListener(this)).create();
                break;
            case 1:
            // Ids 1 and 3 share one dialog: the invalid-password message replaces the prompt and
            // the previous password is filled back in so it can be edited.
            case 3:
                ((TextView) textEntryView.findViewById(R.id.password_text))
                        .setText(R.string.d_dialog_mdp_invalide);
                ((EditText) textEntryView.findViewById(R.id.password_edit))
                        .setText(password);
                dialog = new AlertDialog.Builder(MyCardScannerActivity.this)
                        .setTitle(R.string.d_erreur)
                        .setView(textEntryView)
                        .setPositiveButton(R.string.d_ok,
                                new InvalidPasswordOkListener(this)
                        )
                        .setNegativeButton(R.string.d_annuler,
                                new InvalidPasswordCancelListener(this)).create();
                break;
            case 2:
            // Ids 2 and 4 both show the network retry-later message with a single OK button.
            case 4:
                dialog = new AlertDialog.Builder(MyCardScannerActivity.this)
                        .setTitle(R.string.d_error_title_network)
                        .setMessage(R.string.d_error_message_retry_later)
                        .setPositiveButton(R.string.d_ok,
                                new RetryLaterOkListener(this))
                        .create();
                break;
            case 5:
                dialog = new AlertDialog.Builder(MyCardScannerActivity.this)
                        .setTitle(R.string.d_error_title_scan)
                        .setMessage(R.string.d_error_message_invalid_scan)
                        .setPositiveButton(R.string.d_ok,
                                new InvalidScanOkListener(this))
                        .create();
                break;
            case 6:
                dialog = new AlertDialog.Builder(MyCardScannerActivity.this)
                        .setTitle(R.string.d_error_title_network)
                        .setMessage(R.string.d_error_message_timeout)
                        .setPositiveButton(R.string.d_ok,
                                new TimeoutOkListener(this))
                        .create();
                break;
            // Unknown ids build nothing, so the field is returned unchanged.
            default:
                break;
        }
        return dialog;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The loader replaces the scan layout only when a handler was live, so the layout is not
        // left showing without a preview behind it.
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
        // Each resume switches back to the scan layout, undoing the loader that a pause or
        // submission showed.
        findViewById(R.id.scan_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.loader).setVisibility(View.GONE);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause the camera opens now; otherwise surfaceCreated opens
        // it once the surface exists.
        if (hasSurface) {
            try {
                this.initCamera(surfaceHolder);
            } catch (IOException e) {
                // On failure the preview stays closed and a message tells the user; typing the number still works.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.d_error_message_invalid_scan), Toast.LENGTH_LONG).show();
            }

        } else {
            surfaceHolder.addCallback(this);
            // Push-buffer type for the camera preview surface.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // The beep preference is read again on each resume, defaulting to on, before prepareBeep,
        // so turning it off means no player is created.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        this.playBeep = pref.getBoolean("preferences_play_beep", true);
        prepareBeep();
    }

    @Override
    protected final void initCamera(SurfaceHolder surfaceHolder)
            throws IOException {
        // If opening throws IOException, the handler is never created and captureHandler stays
        // null.
        CameraManager.get().openDriver(surfaceHolder);

        // An existing handler is reused; a new one is made only after a quit has set the field to
        // null.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this, false);
        }

    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps the camera from opening twice while the surface is already marked as
        // present.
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
        // Cleared so that the next onResume waits for surfaceCreated instead of opening the camera
        // on a destroyed surface.
        hasSurface = false;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public final void handleResult(com.google.b.p rawResult) {
        AnalyticsApp app = (AnalyticsApp) getApplication();
        // The event label is rawResult.a(), sent before that value is checked for null.
        app.sendEvent(this,
                "MaCarteScan",
                "Detection",
                rawResult.a());
        playBeep();
        lastResult = rawResult;
        scannedCode = lastResult.a();

        // Unlike onKey there is no length check here: any non-null value goes to CardSubmitTask.
        if (scannedCode != null) {
            if (captureHandler != null) {
                captureHandler.quit();
                captureHandler = null;
            }

            CameraManager.get().closeDriver();
            findViewById(R.id.scan_layout).setVisibility(View.GONE);
            findViewById(R.id.loader).setVisibility(View.VISIBLE);
            cardTask = new CardSubmitTask(this);
            cardTask.execute();
        } else {
            // With a null value the camera is shut down but the scan layout stays visible and
            // nothing is submitted.
            if (captureHandler != null) {
                captureHandler.quit();
                captureHandler = null;
            }
            CameraManager.get().closeDriver();
        }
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

        // The player is created once; later resumes reuse it as long as mediaPlayer stays
        // non-null.
        if (playBeep && mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_SYSTEM);
            mediaPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed as soon as setDataSource has returned, before the
                // player is prepared.
                file.close();
                // Volume is fixed at 0.15 of full on both channels.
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
