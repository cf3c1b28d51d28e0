/*
 * Shows the back camera's preview under a darkening mask and decodes every preview frame for a
 * barcode, handing the result to the ResultHandler only when its text differs from the last one
 * handed on. The camera and the preview surface become ready in either order: startCamera and
 * surfaceCreated each start the preview only once both exist, and stopCamera undoes startCamera.
 * Each frame is turned to match the screen orientation, cut down to the view finder's square
 * scaled into frame coordinates, and decoded by one shared MultiFormatReader that is reset after
 * every attempt.
 */
package com.dorrevan.android.decathlon.ui.view.scan;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Camera preview with a view finder on top. Every preview frame (NV21, its luminance plane first) is
 * decoded with ZXing within the view finder's framing rectangle; a decoded code is handed to the
 * {@link ResultHandler}. A frame whose long side does not lie along the screen's long side is turned
 * a quarter clockwise first (the camera sensor is landscape, the screen mostly portrait).
 */
public class DecathlonBarcodeScannerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private static final String TAG = DecathlonBarcodeScannerView.class.getSimpleName();

    private final SurfaceView mPreview;
    private final ViewFinderView mViewFinder;
    /**
     * Reused for every frame; it decodes with the hints last given to setFormats, which is why the
     * constructor calls setFormats once.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();

    private Camera mCamera;
    private ResultHandler mResultHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed; setPreviewDisplay needs a created surface,
     * so startCamera checks this before starting the preview.
     */
    private boolean mSurfaceReady;
    /**
     * Cleared by startCamera, so after a restart the same code can be handed on again.
     */
    private String mLastResult;

    public DecathlonBarcodeScannerView(Context context) {
        this(context, null);
    }

    public DecathlonBarcodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewFinder = new ViewFinderView(context);
        addView(mViewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFormats(null);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    /**
     * @param formats the formats to look for, all ZXing reads when null
     */
    public void setFormats(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats != null) {
            // A copy, so later changes to the caller's list do not change the reader's hints.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, new ArrayList<>(formats));
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mReader.setHints(hints);
    }

    /**
     * Opens the back camera and starts decoding its frames
     *
     * @param autoFocus whether the device can focus by itself
     */
    public void startCamera(boolean autoFocus) {
        // A second call while the camera is open does nothing, so the focus setting of the first
        // call stays.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when there is none, hence the null check as well as the catch.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            // No permission, or the camera is used by another application
            LogUtils.e(TAG, e.getMessage(), e);
        }
        if (mCamera == null) {
            return;
        }
        mLastResult = null;
        if (autoFocus) {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
        }
        // Turns only what is shown on screen; the bytes given to onPreviewFrame keep the sensor's
        // orientation, so that method rotates them itself.
        mCamera.setDisplayOrientation(isPortrait() ? 90 : 0);
        mCamera.setPreviewCallback(this);
        // Without a surface yet, surfaceCreated starts the preview later.
        if (mSurfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        if (mCamera != null) {
            // The callback is removed first so no frame is delivered for a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            LogUtils.e(TAG, e.getMessage(), e);
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open; only the preview stops, and surfaceCreated starts it again on the
        // same camera.
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mResultHandler == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // An NV21 frame starts with width * height luminance bytes; a shorter buffer is skipped
        // instead of read past its end.
        if (width <= 0 || height <= 0 || data.length < width * height) {
            return;
        }
        // Rotates when the frame and the screen disagree: a 640x480 frame in portrait becomes
        // 480x640, while in landscape it is decoded as it is.
        if ((width > height) == isPortrait()) {
            data = rotateClockwise(data, width, height);
            int tmp = width;
            width = height;
            height = tmp;
        }
        Rect area = getFramingRectInFrame(width, height);
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    area.left, area.top, area.width(), area.height(), false);
            // Only the first width * height bytes are read as luminance, which the rotated buffer
            // holds exactly; false means the image is not mirrored.
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame
        } finally {
            // In finally so state from this frame never carries into the next, whether the decode
            // succeeded or threw.
            mReader.reset();
        }
        // The camera keeps sending the same code while it is in sight: it is handed on once
        if (result != null && !result.getText().equals(mLastResult)) {
            mLastResult = result.getText();
            mResultHandler.handleResult(result);
        }
    }

    /**
     * The view finder's framing rectangle scaled to the frame, the whole frame when it has none
     */
    private Rect getFramingRectInFrame(int frameWidth, int frameHeight) {
        Rect rect = mViewFinder.getFramingRect();
        // Before the first layout there is no rectangle and the view size is zero; decoding the
        // whole frame also avoids dividing by zero below.
        if (rect == null || mViewFinder.getWidth() == 0 || mViewFinder.getHeight() == 0) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        // Multiplying before dividing keeps integer precision: a 1080x1920 view with its square at
        // 54,474 to 1026,1446 gives 24,158 to 456,482 in a 480x640 frame. Each axis is scaled on
        // its own, so the square stretches when the aspect ratios differ.
        Rect area = new Rect(rect.left * frameWidth / mViewFinder.getWidth(),
                rect.top * frameHeight / mViewFinder.getHeight(),
                rect.right * frameWidth / mViewFinder.getWidth(),
                rect.bottom * frameHeight / mViewFinder.getHeight());
        // Clips the area to the frame; if nothing is left, the whole frame is decoded.
        if (!area.intersect(0, 0, frameWidth, frameHeight) || area.isEmpty()) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        return area;
    }

    /**
     * Turns the luminance plane of a frame a quarter clockwise
     */
    private static byte[] rotateClockwise(byte[] data, int width, int height) {
        // Only the luminance plane is kept, as decoding reads nothing else.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) moves to row x, column height - 1 - y of an image height pixels
                // wide; with width 4 and height 2, the bottom-left pixel (0, 1) lands at index 0,
                // the top-left.
                rotated[x * height + height - y - 1] = data[y * width + x];
            }
        }
        return rotated;
    }

    /**
     * Receives the decoded codes
     */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /**
     * Darkens the preview around a centred square, the area that is decoded
     */
    private static class ViewFinderView extends View implements IViewFinder {

        private final Paint mMaskPaint = new Paint();
        private final Paint mBorderPaint = new Paint();
        private Rect mFramingRect;

        ViewFinderView(Context context) {
            super(context);
            mMaskPaint.setColor(ContextCompat.getColor(context, R.color.viewfinder_mask));
            mBorderPaint.setColor(ContextCompat.getColor(context, R.color.viewfinder_frame));
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public void setupViewFinder() {
            // The square is nine tenths of the shorter side, centred: on 1080x1920 it is 972 wide
            // at left 54, top 474.
            int side = Math.min(getWidth(), getHeight()) * 9 / 10;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            // Null while the view has no size, which sends getFramingRectInFrame to the whole
            // frame.
            mFramingRect = side > 0 ? new Rect(left, top, left + side, top + side) : null;
            invalidate();
        }

        @Override
        public Rect getFramingRect() {
            return mFramingRect;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Recomputed on every size change so the square follows layout and rotation.
            setupViewFinder();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mFramingRect == null) {
                return;
            }
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // Top and bottom bands span the full width, the side bands only the square's height,
            // so no area is covered twice.
            canvas.drawRect(0, 0, width, mFramingRect.top, mMaskPaint);
            canvas.drawRect(0, mFramingRect.top, mFramingRect.left, mFramingRect.bottom, mMaskPaint);
            canvas.drawRect(mFramingRect.right, mFramingRect.top, width, mFramingRect.bottom, mMaskPaint);
            canvas.drawRect(0, mFramingRect.bottom, width, height, mMaskPaint);
            canvas.drawRect(mFramingRect, mBorderPaint);
        }
    }
}
