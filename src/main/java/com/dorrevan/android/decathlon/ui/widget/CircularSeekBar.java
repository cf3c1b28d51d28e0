/*
 * Draws a grey full ring with a blue arc over it that covers progress / max of the circle,
 * clockwise from the top. The stored progress is never clamped; only the drawing clamps it between
 * empty and full. When touch is on, a press or drag sets the progress from the angle of the touch
 * around the view's centre.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorrevan.android.decathlon.R;

/**
 * A ring filled clockwise from the top by progress / max; when touch is enabled, touching the ring
 * moves the progress to the touched angle.
 */
public class CircularSeekBar extends View {

    private static final float STROKE_WIDTH_DP = 4;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingBounds = new RectF();

    private int mMax = 100;
    private int mProgress;
    private boolean mIsTouchEnabled = true;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(strokeWidth);
        mRingPaint.setColor(ContextCompat.getColor(context, R.color.border_grey_level_two));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.standard_blue_color));
    }

    public void setIsTouchEnabled(boolean isTouchEnabled) {
        mIsTouchEnabled = isTouchEnabled;
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /**
     * @return the part of the ring filled, from 0 to 1 (empty when there is no maximum)
     */
    private float getFilledRatio() {
        if (mMax <= 0) {
            return 0;
        }
        // For example, 150 of 100 draws a full ring and -5 of 100 an empty one.
        return Math.max(0, Math.min(1, (float) mProgress / mMax));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's outline, so half its width is kept inside the
        // padding.
        float inset = mRingPaint.getStrokeWidth() / 2;
        mRingBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float side = Math.min(mRingBounds.width(), mRingBounds.height());
        // Centres a square in the space so the ring stays round: 200x120 gives insets of 40 on the
        // left and right.
        mRingBounds.inset((mRingBounds.width() - side) / 2, (mRingBounds.height() - side) / 2);
        canvas.drawOval(mRingBounds, mRingPaint);
        // Canvas angles start at three o'clock, so -90 is the top; 25 of 100 sweeps 90 degrees, to
        // three o'clock.
        canvas.drawArc(mRingBounds, -90, 360 * getFilledRatio(), false, mProgressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without touch or without a maximum, the event gets View's default handling.
        if (!mIsTouchEnabled || mMax <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Angle clockwise from the top, from 0 to 360
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            // atan2(dx, -dy) gives 0 at the top and 90 at the right but -90 at the left, which
            // becomes 270, that is 75 of 100.
            if (angle < 0) {
                angle += 360;
            }
            // Rounded, so a touch just left of the top (359 degrees) gives 100 of 100.
            setProgress((int) Math.round(angle / 360 * mMax));
        }
        // Returning true for the press keeps the rest of the gesture's moves coming to this view.
        return true;
    }
}
