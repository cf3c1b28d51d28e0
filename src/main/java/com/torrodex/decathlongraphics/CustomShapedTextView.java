/*
 * Draws a text label over a gradient-filled button shape with one side cut on a diagonal,
 * optionally with a left shadow strip and a grey border line. onDraw builds up to four bitmaps on
 * demand and caches them: the filled rectangle, the shadow, the border and the cut triangle. It
 * composites them in an offscreen layer, erases the triangle with DST_OUT, and then lets TextView
 * draw the text on top. Resizing drops every cache. A change of enabled or pressed state switches
 * the fill between a flat disabled color and two gradients, and drops only the rectangle. onLayout
 * sets the margin on the cut side to half of mOffset.
 */
package com.torrodex.decathlongraphics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomShapedTextView extends TextView {
    public static final String LOG_TAG = CustomShapedTextView.class.getSimpleName();
    /**
     * Fills the rectangle and is reused for every composite in onDraw, so its shader or color sets
     * the button's fill. Its xfermode must be null except while the cut is drawn.
     */
    Paint paintRect = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap mSrc;
    Bitmap mDest;
    Bitmap mShadow;
    Bitmap mSeparator;
    /**
     * DST_OUT keeps destination pixels only where the source is transparent, so the opaque
     * triangle punches a hole in the layer.
     */
    PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    LinearGradient mLinearGradient;
    LinearGradient mLinearGradientPressed;
    /**
     * onLayout turns half of this into the margin on the cut side.
     */
    int mOffset;
    /**
     * Width of the diagonal in pixels, shared by makeDest and makeSeparator so the border follows
     * the cut exactly.
     */
    int mCut;

    // Whether the diagonal cut is on the left side instead of the right
    boolean isMirror;

    // Does this view have a lineBorder
    boolean hasLineBorder;

    // Does this view have a shadow on it
    boolean hasShadow;

    public CustomShapedTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomShapedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomShapedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Creates the rectangle bitmap = destination in PorterDuff mode
     */
    public Bitmap makeSrc(Canvas canvas) {
        // Sized from the canvas at first draw, and onDraw caches the result until the size or
        // the state changes.
        Bitmap bm = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bm);
        RectF bounds = new RectF(canvas.getClipBounds());
        c.drawRect(bounds, paintRect);
        return bm;
    }

    /**
     * Creates the shadow to put on the bitmap
     */
    public Bitmap makeShadow(Canvas canvas) {
        // The strip is shadowSpread wide and canvas-high at x = 0. Its gradient runs from the
        // start shadow color at the left to the end color at x = shadowSpread.
        final int shadowSpread = getResources().getDimensionPixelSize(R.dimen.split_button_horizontal_shadow_spread);
        Bitmap bm = Bitmap.createBitmap(shadowSpread, canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, shadowSpread, 0, ContextCompat.getColor(getContext(), R.color.button_shadow_start_color), ContextCompat.getColor(getContext(), R.color.button_shadow_end_color), Shader.TileMode.CLAMP));

        final Canvas c = new Canvas(bm);
        RectF bounds = new RectF(0, 0, shadowSpread, canvas.getHeight());
        c.drawRect(bounds, paint);
        return bm;
    }

    /**
     * Creates the diagonal to remove
     */
    public Bitmap makeDest(Canvas canvas) {
        Bitmap bm = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bm);
        Path path = new Path();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Mirrored removes a top-left wedge of width mCut. Otherwise it removes a bottom-right
        // one, e.g. w = 200, h = 50, mCut = 20 gives (200,0), (200,50), (180,50).
        if (isMirror) {
            path.moveTo(0, 0);
            path.lineTo(0, canvas.getHeight());
            path.lineTo(mCut, 0);
        } else {
            path.moveTo(canvas.getWidth(), 0);
            path.lineTo(canvas.getWidth(), canvas.getHeight());
            path.lineTo(canvas.getWidth() - mCut, canvas.getHeight());
        }
        path.close();
        c.drawPath(path, p);
        return bm;
    }

    /**
     * Creates the line bitmap to make the border
     */
    public Bitmap makeSeparator(Canvas canvas) {
        Bitmap bm = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bm);
        Path path = new Path();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroked rather than filled, so only the lines appear, stroke_width pixels thick.
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.stroke_width));
        // Mirrored, the first segment runs from (0,h) to (mCut,0), the same edge as the long side
        // of the triangle in makeDest.
        if (isMirror) {
            path.moveTo(0, canvas.getHeight());
            path.lineTo(mCut, 0);
        }
        // A second contour draws the top edge across the full width, whether mirrored or not.
        path.moveTo(0, 0);
        path.lineTo(canvas.getWidth(), 0);
        p.setColor(getResources().getColor(R.color.border_grey_level_two));
        // close() only affects this last contour, joining (w,0) back to (0,0) along the same line.
        path.close();
        c.drawPath(path, p);
        return bm;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup.MarginLayoutParams margins = ViewGroup.MarginLayoutParams.class.cast(getLayoutParams());
        // setLayoutParams triggers another layout pass and so another onLayout. Returning once the
        // margin already equals mOffset / 2 ends that cycle; with integer division, mOffset = 31
        // gives 15.
        if ((isMirror ? margins.leftMargin : margins.rightMargin) == mOffset / 2)
            return;
        if (isMirror) {
            // Offset the layout on the left side by half the offset
            margins.leftMargin = mOffset / 2;
        } else {
            // Offset the layout on the right side by half the offset
            margins.rightMargin = mOffset / 2;
        }
        setLayoutParams(margins);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every cached bitmap was sized for the old dimensions, so all are rebuilt on the next
        // draw.
        mSrc = null;
        mDest = null;
        mShadow = null;
        mSeparator = null;
    }

    public void init(Context context, AttributeSet attrs) {
        // There is no edit-mode check here, so the layout editor reads the same resources and
        // attributes as a device.
        Resources res = context.getResources();
        mOffset = res.getDimensionPixelSize(R.dimen.diagonal_offset_draw_negative);
        mCut = res.getDimensionPixelSize(R.dimen.diagonal_offset_draw);
        // Get custom attributes to draw the gradient
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RectangleTextView);
        isMirror = ta.getBoolean(R.styleable.RectangleTextView_mirror, false);
        // Both default to false, so without the attributes the view draws neither border nor
        // shadow.
        hasLineBorder = ta.getBoolean(R.styleable.RectangleTextView_line_border, false);
        hasShadow = ta.getBoolean(R.styleable.RectangleTextView_shadow, false);
        // A missing color attribute becomes 0, fully transparent.
        int startColor = ta.getColor(R.styleable.RectangleTextView_start_color, 0);
        int endColor = ta.getColor(R.styleable.RectangleTextView_end_color, 0);
        int startColorPressed = ta.getColor(R.styleable.RectangleTextView_start_color_pressed, 0);
        int endColorPressed = ta.getColor(R.styleable.RectangleTextView_end_color_pressed, 0);
        ta.recycle();

        // Vertical gradients over main_button_height pixels, end color at the top and start color
        // at the bottom. CLAMP holds the bottom color past that height.
        mLinearGradientPressed = new LinearGradient(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.main_button_height), endColorPressed, startColorPressed, Shader.TileMode.CLAMP);
        mLinearGradient = new LinearGradient(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.main_button_height), endColor, startColor, Shader.TileMode.CLAMP);

        paintRect.setStyle(Paint.Style.FILL_AND_STROKE);
        // Until the first state change the fill uses a gradient built from the unpressed colors.
        paintRect.setShader(new LinearGradient(0, 0, 0, res.getDimensionPixelSize(R.dimen.main_button_height), endColor, startColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into an offscreen layer keeps DST_OUT from erasing the parent's pixels beneath
        // the view.
        int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        if (mSrc == null)
            mSrc = makeSrc(canvas);
        canvas.drawBitmap(mSrc, 0, 0, paintRect);
        // hasShadow only takes effect on mirrored views.
        if (isMirror && hasShadow) {
            if (mShadow == null)
                mShadow = makeShadow(canvas);
            canvas.drawBitmap(mShadow, 0, 0, paintRect);
        }
        // Shadow and border go down before the cut, so the triangle erases whatever of them falls
        // inside it.
        if (hasLineBorder) {
            if (mSeparator == null)
                mSeparator = makeSeparator(canvas);
            canvas.drawBitmap(mSeparator, 0, 0, paintRect);
        }
        paintRect.setXfermode(mode);
        if (mDest == null)
            mDest = makeDest(canvas);
        canvas.drawBitmap(mDest, 0, 0, paintRect);
        // makeSrc fills with this same paint, so leaving DST_OUT set would make the next rectangle
        // transparent.
        paintRect.setXfermode(null);
        canvas.restoreToCount(sc);
        // The text is drawn after the layer is restored, so the diagonal cut never clips it.
        super.onDraw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Called from the super constructor before the fields are initialized
        if (paintRect != null) {
            // Disabled is checked first, so a view that is disabled and pressed still gets the
            // flat color. Clearing the shader lets that color show; once enabled, the gradient
            // shader takes over the fill again.
            if (!isEnabled()) {
                paintRect.setColor(ContextCompat.getColor(getContext(), R.color.main_button_disabled_color));
                paintRect.setShader(null);
            } else if (isPressed()) {
                paintRect.setShader(mLinearGradientPressed);
            } else {
                paintRect.setShader(mLinearGradient);
            }
            // Only the rectangle depends on the fill, so only mSrc is rebuilt on the redraw that
            // invalidate schedules.
            mSrc = null;
            invalidate();
        }
    }

    /**
     * Frees the pixel memory of each of the four cached bitmaps that has been built.
     */
    public void recycle() {
        // Bitmaps are only created when they are drawn
        if (mSeparator != null)
            mSeparator.recycle();
        if (mShadow != null)
            mShadow.recycle();
        if (mSrc != null)
            mSrc.recycle();
        if (mDest != null)
            mDest.recycle();
    }
}
