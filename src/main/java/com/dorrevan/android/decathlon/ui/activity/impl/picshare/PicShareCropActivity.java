/*
 * Shows a picture from a content Uri so it can be cropped and rotated, then saves the cropped
 * result to a private file and opens the form screen. launchActivity puts the Uri and an int model
 * into the intent. setupData reads the model into mProduct, and setupUI reads the Uri, loads the
 * bitmap and installs the click listeners. createImageFromBitmap writes the crop as a JPEG under
 * one fixed name and returns null on failure, which stops the form from opening.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.isseiaoki.simplecropview.CropImageView;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Activity to crop a bitmap
 */
public class PicShareCropActivity extends AbsToolbarActivity {

    /**
     * Model number handed on to the form screen; it is 0 when the intent has no such extra.
     */
    private int mProduct;

    @Bind(R.id.cropImageView)
    CropImageView mCropImageView;
    @Bind(R.id.picshare_crop)
    Button mCropButton;
    @Bind(R.id.picshare_crop_rotate)
    ImageView mRotateImage;

    /**
     * launch Activity
     */
    public static void launchActivity(Context context, Uri bitmapPath, int model) {
        // These extra keys must match the ones read back in setupData and setupUI.
        final Intent intent = new Intent(context, PicShareCropActivity.class);
        intent.putExtra("bundle_argument_picshare_bitmap", bitmapPath);
        intent.putExtra("bundle_argument_picshare_model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_picshare_crop_view;
    }

    @Override
    protected void setupData() {
        super.setupData();
        mProduct = getIntent().getIntExtra("bundle_argument_picshare_model", 0);
    }

    @Override
    protected void setupUI(final Bundle savedInstanceState, final boolean isActivityRestored) {
        super.setupUI(savedInstanceState, isActivityRestored);

        // Set a back button in the header
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set title
        setTitle(R.string.product_picshare_crop_a_photo_title);

        //Get bitmap from path
        Uri path = getIntent().getParcelableExtra("bundle_argument_picshare_bitmap");
        try {
            // On IOException the failure is only logged, and the crop view is left without an
            // image.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), path);
            mCropImageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            LogUtils.e(getClass().getName(), e.getMessage());
        }

        mCropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form opens only when the file was written; a null result keeps the user on
                // this screen.
                if (createImageFromBitmap(mCropImageView.getCroppedBitmap()) != null) {
                    launch();
                }

            }
        });

        mRotateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCropImageView.rotateImage(com.isseiaoki.simplecropview.CropImageView.RotateDegrees.ROTATE_90D);
                // The icon turns by the same 90 degrees so it follows the image, for example 270
                // after three taps.
                mRotateImage.setRotation(mRotateImage.getRotation() + 90);
            }
        });
    }

    /**
     * Cancel closes the screen without writing any file.
     */
    @OnClick(R.id.picshare_crop_cancel)
    public void cropCancel() {
        finish();
    }


    private void launch() {
        // The cropped image is not in the intent; only the model number is, and the picture stays
        // in the private file just written.
        PicShareFormActivity.launchActivity(this, this.mProduct);
    }

    /**
     * Método para crear un fichero a partir de un bitmap
     */
    public String createImageFromBitmap(Bitmap bitmap) {
        // With a fixed name and no append mode, each save replaces the previous file.
        String fileName = "myImage";//no .png or .jpg needed
        FileOutputStream fo = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The image is compressed in memory first, so the file is opened only once the JPEG
            // bytes exist.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
            fo = openFileOutput(fileName, Context.MODE_PRIVATE);
            fo.write(bytes.toByteArray());
            // Close the FileOutputStream
            fo.close();
        } catch (Exception e) {
            LogUtils.e(getClass().getName(), e.getMessage());
            // A null result tells the caller that saving failed.
            fileName = null;
        } finally {
            // fo is null when openFileOutput threw; this close also covers a write that threw
            // before the close in the try block.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    LogUtils.e(getClass().getName(), e.getMessage());
                }
            }
        }
        return fileName;
    }
}
