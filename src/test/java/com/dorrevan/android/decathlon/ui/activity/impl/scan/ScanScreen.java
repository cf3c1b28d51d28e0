package com.dorrevan.android.decathlon.ui.activity.impl.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrevan.android.decathlon.BuildConfig;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.ConfigFactory;
import com.dorrevan.android.decathlon.utils.SettingsModeTypeUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.request.osmose.impl.config.ConfigRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule of the scan screens: the stand-in servers with the French config stored as the splash
 * stores it, a device with a camera that focuses by itself and the permission to use it; shows
 * codes to the camera and types them in.
 */
public class ScanScreen extends ExternalResource {

    /** The back camera's frames: landscape, as the sensor gives them. */
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start();
        StandInBackOffice.restartLibrary(app, DecathlonApplication.getCallerId(app));
        ServiceResponse<ConfigResult> config = new ConfigRequest(SettingsModeTypeUtils.getType().getMode(), BuildConfig.VERSION_CODE, "fr", "FR")
                .asObservable().toBlocking().first();
        ConfigFactory.copyToRealm(config.data);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
    }

    @Override
    protected void after() {
        StandInServer.stop();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen and refuses it the camera when it asks. */
    public static <T extends Activity> T startWithoutCamera(Class<T> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        T activity = start(screen);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static boolean await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Hands the camera's preview callback a frame (the luminance plane of an NV21 frame) showing the
     * code upright on a portrait screen: the sensor's frame holds it turned a quarter anticlockwise.
     */
    public static void show(Activity activity, BarcodeFormat format, String text) throws Exception {
        int side = format == BarcodeFormat.QR_CODE ? FRAME_HEIGHT / 2 : FRAME_HEIGHT * 2 / 3;
        BitMatrix code = new MultiFormatWriter().encode(text, format, side, format == BarcodeFormat.QR_CODE ? side : side / 2);
        // Upright picture: FRAME_HEIGHT wide, FRAME_WIDTH high, white, the code in its middle.
        byte[] frame = new byte[FRAME_WIDTH * FRAME_HEIGHT];
        Arrays.fill(frame, (byte) 255);
        int left = (FRAME_HEIGHT - code.getWidth()) / 2;
        int top = (FRAME_WIDTH - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // upright (row r, column c) is the sensor's (row FRAME_HEIGHT - 1 - c, column r)
                    frame[(FRAME_HEIGHT - 1 - (left + x)) * FRAME_WIDTH + top + y] = 0;
                }
            }
        }
        Camera camera = ReflectionHelpers.getField(activity.findViewById(R.id.scanner_view), "mCamera");
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(FRAME_WIDTH, FRAME_HEIGHT);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(frame);
        idle();
    }

    /** Whether a text view of the screen (snackbars included) shows the text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types a code in the manual entry and presses Done. */
    public static void type(Activity activity, String text) {
        EditText field = (EditText) activity.findViewById(R.id.scanner_view_edit_text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }
}
