/*
 * Writes a small PNG to a temporary folder and launches DetailImageProductActivity with the file's
 * URI as the "image_url" extra. It polls the main looper until the ImageView holds a drawable,
 * then checks the bitmap's size. Finally it clicks the close button and checks the activity
 * finishes.
 */
package com.dorrevan.android.decathlon.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.dorrevan.android.decathlon.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Older-version image popup: shows the image of its "image_url" extra; the close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class DetailImageProductActivityTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void showsTheImageAndCloses() throws Exception {
        File png = mFolder.newFile("product.png");
        // A 30×20 RGB image is written with desktop Java's ImageIO, so its exact size can be
        // checked after the activity loads it.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        Intent intent = new Intent().putExtra("image_url", png.toURI().toString());

        Activity activity = Robolectric.buildActivity(DetailImageProductActivity.class, intent).setup().get();
        ImageView image = (ImageView) activity.findViewById(R.id.big_image);
        // Loading is asynchronous, so the loop tries up to 250 rounds of a 20 ms sleep plus a
        // looper idle, about 5 seconds in all. If no drawable arrives, getBitmap on the null
        // drawable below throws.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The displayed bitmap keeps the 30×20 size written above.
        assertEquals(30, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());

        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
