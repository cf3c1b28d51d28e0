/*
 * Renders the first screen the app shows at launch and saves it as an image. Each test is wrapped
 * by StandInServer.start and StandInServer.stop. Inside it, the library is restarted on the
 * manifest-built application before SplashActivity is created, so the activity starts with the
 * library already set up. The activity's root view is then laid out at a fixed pixel size, drawn
 * into a bitmap and written as PNG. The test checks that the file has content and that the start
 * button is visible.
 */
package com.dorrevan.android.decathlon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.ui.activity.impl.splash.SplashActivity;
import com.torrodex.decathlonservices.StandInBackOffice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README "Start"): starts the stand-in servers, lets Robolectric create
 * DecathlonApplication from the manifest, hands the stand-in key to the library, launches
 * SplashActivity and saves the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * JUnit calls this before each test, so the servers are running before the library or the
     * activity make any request.
     */
    @Before
    public void startServers() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServers() {
        StandInServer.stop();
    }

    @Test
    public void start() throws Exception {
        // The cast holds only because this class sets no application in @Config, so Robolectric
        // builds the application named in the manifest.
        DecathlonApplication app = (DecathlonApplication) RuntimeEnvironment.getApplication();
        StandInBackOffice.restartLibrary(app, DecathlonApplication.getCallerId(app));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks the activity posted to the main looper during setup, so the drawn screen
        // shows the state they produce.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = splash.getWindow().getDecorView();
        // 720 x 1280 pixels equals the 360 x 640 dp of the @Config qualifiers at xhdpi's factor of
        // 2, so the view is measured at the configured screen size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        // The bitmap has the same size as the layout above, so the whole decor view lands in it.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        File png = new File("target/start.png");
        FileOutputStream out = new FileOutputStream(png);
        // The finally block closes the stream even if compress throws.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        // A zero length means compress wrote nothing, for example because drawing produced no
        // output.
        assertTrue(png.length() > 0);
        // First launch: no config stored, so the splash offers its Start button.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.start_button).getVisibility());
    }
}
