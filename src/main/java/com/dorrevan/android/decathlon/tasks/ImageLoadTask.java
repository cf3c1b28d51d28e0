package com.dorrevan.android.decathlon.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the image at a URL off the main thread and shows it in an ImageView when done.
 * downloadBitmap does the same download on the calling thread.
 */
public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    private static final String TAG = "ImageLoadTask";

    private final ImageView mImageView;

    /** Both callers pass false for the flag; nothing in the code tells what true would change. */
    public ImageLoadTask(final ImageView imageView, final boolean flag) {
        mImageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(final String... urls) {
        return downloadBitmap(urls[0]);
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        if (bitmap != null) {
            mImageView.setImageBitmap(bitmap);
        }
    }

    /** The image at url, or null when it cannot be read. */
    public static Bitmap downloadBitmap(final String url) {
        InputStream in = null;
        try {
            in = new URL(url).openStream();
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w(TAG, "image not loaded: " + url, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.w(TAG, e);
                }
            }
        }
    }
}
