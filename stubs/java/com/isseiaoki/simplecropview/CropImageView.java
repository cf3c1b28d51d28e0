/* Stand-in for SimpleCropView (com.isseiaoki.simplecropview.CropImageView): an image view with a square crop frame the user drags over the image. */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum RotateDegrees {
        /**
         * This stub has only a quarter turn; SimpleCropView also offers other angles.
         */
        ROTATE_90D(90);

        private final int mValue;

        RotateDegrees(int value) {
            mValue = value;
        }
    }

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The crop frame, in the bitmap's pixels. */
    private final RectF mFrame = new RectF();
    private Bitmap mBitmap;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The frame starts as the largest square centred on the image.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        if (bitmap != null) {
            float side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            float left = (bitmap.getWidth() - side) / 2f;
            float top = (bitmap.getHeight() - side) / 2f;
            mFrame.set(left, top, left + side, top + side);
        }
        super.setImageBitmap(bitmap);
    }

    /**
     * A new bitmap of the part of the image inside the frame, or null with no image.
     */
    public Bitmap getCroppedBitmap() {
        if (mBitmap == null) return null;
        int left = Math.round(mFrame.left);
        int top = Math.round(mFrame.top);
        int width = Math.max(1, Math.min(Math.round(mFrame.width()), mBitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(mFrame.height()), mBitmap.getHeight() - top));
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    /**
     * Turns the image clockwise; the frame starts again on the turned image.
     */
    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.mValue);
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        float scale = scale();
        float dx = dx(scale);
        float dy = dy(scale);
        canvas.drawRect(dx + mFrame.left * scale, dy + mFrame.top * scale, dx + mFrame.right * scale, dy + mFrame.bottom * scale, mFramePaint);
    }

    /**
     * A drag moves the frame, which stays inside the image.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            // The frame can only be moved here; SimpleCropView also lets the user resize it by its
            // corner handles.
            case MotionEvent.ACTION_MOVE:
                float scale = scale();
                float moveX = (event.getX() - mLastX) / scale;
                float moveY = (event.getY() - mLastY) / scale;
                moveX = Math.max(-mFrame.left, Math.min(mBitmap.getWidth() - mFrame.right, moveX));
                moveY = Math.max(-mFrame.top, Math.min(mBitmap.getHeight() - mFrame.bottom, moveY));
                mFrame.offset(moveX, moveY);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** View pixels per bitmap pixel, as the image is fitted centred. */
    private float scale() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(width / mBitmap.getWidth(), height / mBitmap.getHeight());
        return scale > 0 ? scale : 1f;
    }

    private float dx(float scale) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - mBitmap.getWidth() * scale) / 2f;
    }

    private float dy(float scale) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mBitmap.getHeight() * scale) / 2f;
    }
}
