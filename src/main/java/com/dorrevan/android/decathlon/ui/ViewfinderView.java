package com.dorrevan.android.decathlon.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.b.r;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 * 
 */
public final class ViewfinderView extends View {

	/**
	 * Eight steps, one per frame. With the 100 ms redraw, a full pulse lasts 0.8 s.
	 */
	private static final int[] ALPHA_WAVE = { 0, 64, 128, 192, 255, 192, 128, 64 };
	/** Défini si l'on rajoute un masque dans le bas */
	private boolean hasBottomMask;
	
	private final Paint paint;
	private Bitmap resultBitmap;
	private final int maskColor;
	private final int frameColor;
	private final int laserColor;
	private final int pointColor;
	private int alphaIndex;
	private Collection possibleResultPoints;
	private Collection lastResultPoints;

	// This constructor is used when the class is built from an XML resource.
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Initialize these once for performance rather than calling them every time in onDraw().
		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		frameColor = resources.getColor(R.color.viewfinder_frame);
		laserColor = resources.getColor(R.color.viewfinder_laser);
		pointColor = resources.getColor(R.color.possible_result_points);
		alphaIndex = 0;
		possibleResultPoints = new HashSet(5);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onDraw(Canvas canvas) {
		CameraManager cameraManager = CameraManager.getInstance();
		Rect frame = cameraManager.getFramingRect();
		// Nothing is drawn while the camera gives no framing rect.
		if (frame == null) {
			return;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Raw pixels, not dp. Corners sit 40 px inside the frame vertically and 30 px outside it
		// horizontally.
		int borderOffset = 40;
		int sideOffset = 30;
		int bottomFrame = frame.bottom - borderOffset;
		int topFrame = frame.top + borderOffset;
		int rightFrame = frame.right + sideOffset;
		int leftFrame = frame.left - sideOffset;
		
		if (resultBitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(255);
			// Drawn at topFrame, so the bitmap is shifted 40 px below frame.top.
			canvas.drawBitmap(resultBitmap, frame.left, topFrame, paint);
		} else {
			// Draw the exterior darkened
			paint.setColor(maskColor);
			
			//Prise en compte bas d'écran : affichage des masques haut et bas
			int topMaskHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
					//top mask height value in dp
			int bottomMaskHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
					//bottom mask height value in dp
			
			canvas.drawRect(0, 0, width, topMaskHeight, paint);
			
			// The top mask is always 60 dp and the bottom one 50 dp, e.g. 120 and 100 px at
			// density 2. Only these two bands are darkened, not the sides.
			if(this.hasBottomMask) {
				canvas.drawRect(0, height - bottomMaskHeight, width, height, paint);
			}

			// Draw the corners of the frame
			paint.setColor(frameColor);
			// Top Left
			canvas.drawRect(leftFrame, topFrame, leftFrame + 30 - 1, topFrame + 4 - 1, paint);
			canvas.drawRect(leftFrame, topFrame + 4 - 1, leftFrame + 4 - 1, topFrame + 30 - 1, paint);
			// Top Right
			canvas.drawRect(rightFrame - 30 + 1, topFrame, rightFrame, topFrame + 4 - 1, paint);
			canvas.drawRect(rightFrame - 4 + 1, topFrame + 4 - 1, rightFrame, topFrame + 30 - 1, paint);
			// Bottom Left
			canvas.drawRect(leftFrame, bottomFrame - 4 + 1, leftFrame + 30 - 1, bottomFrame, paint);
			canvas.drawRect(leftFrame, bottomFrame - 30 + 1, leftFrame + 4 - 1, bottomFrame - 4 + 1, paint);
			// Bottom Right
			canvas.drawRect(rightFrame - 30 + 1, bottomFrame - 4 + 1, rightFrame, bottomFrame, paint);
			canvas.drawRect(rightFrame - 4 + 1, bottomFrame - 30 + 1, rightFrame, bottomFrame - 4 + 1, paint);

			
			// Draw a line through the middle to show decoding is active
			paint.setColor(laserColor);
			// Only the band from topFrame to bottomFrame across the full width is repainted every
			// 100 ms. The masks outside it are redrawn only on a full invalidate.
			paint.setAlpha(ALPHA_WAVE[alphaIndex]);
			alphaIndex = (alphaIndex + 1) % ALPHA_WAVE.length;
			int middle = (topFrame + bottomFrame) / 2;
			canvas.drawRect(0, middle, width, middle + 1, paint);

			// Points gathered since the last frame are drawn at full alpha, radius 6. They are
			// drawn once more next frame at half alpha, radius 3, then dropped. The set is
			// replaced, so later additions land in a new set.
			Collection currentPossible = possibleResultPoints;
			Collection currentLast = lastResultPoints;
			if (currentPossible.isEmpty()) {
				lastResultPoints = null;
			} else {
				possibleResultPoints = new HashSet(5);
				lastResultPoints = currentPossible;
				paint.setAlpha(255);
				paint.setColor(pointColor);
				for (Iterator iterator = currentPossible.iterator(); iterator.hasNext(); ) {
					r point = (r) iterator.next();
					// Point coordinates are offset from frame.left and topFrame, not frame.top.
					canvas.drawCircle(frame.left + point.a(), topFrame + point.b(), 6.0F, paint);
				}
			}
			if (currentLast != null) {
				paint.setAlpha(127);
				paint.setColor(pointColor);
				for (Iterator iterator = currentLast.iterator(); iterator.hasNext(); ) {
					r point = (r) iterator.next();
					canvas.drawCircle(frame.left + point.a(), topFrame + point.b(), 3.0F, paint);
				}
			}

			// Request another update at the animation interval, but only repaint the laser line,
			// not the entire viewfinder mask.
			postInvalidateDelayed(100L, 0, topFrame, width, bottomFrame);                    
		}
	}

	/**
	 * Défini si l'on rajoute un masque dans le bas
	 */    
	public final void setBottomMask(final boolean hasBottomMask) {
		// Clearing the bitmap returns to the scanning drawing, and invalidate() forces a full
		// redraw with the new mask setting.
		resultBitmap = null;
		this.hasBottomMask = hasBottomMask;
		invalidate();
	}
}
