/*
 * Draws a TextView's text turned a quarter turn. The constructor picks the direction from vertical
 * gravity, measurement swaps width and height so the box fits the turned text, and drawing rotates
 * the canvas before drawing the text layout.
 */
package com.dorrevan.android.decathlon.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.crash.report.CrashReporter;
import com.dorrevan.android.decathlon.exception.ConfigException;

/**
 * Permet de tourner un texte à 90 degrés (vers la gauche ou la droite)
 * 
 */
public class VerticalTextView extends TextView {
	
	/** Rotation */
    final boolean topToBottom;

	/** Constructeur */
    public VerticalTextView(final Context context, final AttributeSet attrs){
        super(context, attrs);
        final int gravity = getGravity();
        // Bottom gravity selects bottom-to-top text and is rewritten as top, keeping the
        // horizontal bits; e.g. BOTTOM|LEFT becomes TOP|LEFT. Any other gravity gives
        // top-to-bottom.
        if(Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM){
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topToBottom = false;
        }else{
            topToBottom = true;
        }
    }
	
	@Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the result back; text measuring 200 by 40
        // ends up 40 wide and 200 high.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
    	
    	if (null != canvas) {
	        final TextPaint textPaint = getPaint();
	        textPaint.setColor(getCurrentTextColor());
	        textPaint.drawableState = getDrawableState();
	
	        canvas.save();
	
	        //Get raw layout for debugging
	        final Layout rawLayoutBeforeTranslate = getLayout();
	
	        if(topToBottom){
	            // Origin at the right edge turned clockwise, so the text runs downward.
	            canvas.translate(getWidth(), 0);
	            canvas.rotate(90);
	        } else {
	            // Origin at the bottom edge turned counterclockwise, so the text runs upward.
	            canvas.translate(0, getHeight());
	            canvas.rotate(-90);
	        }
	
	        //Get raw layout for debugging
	        final Layout rawLayoutAfterRotate = getLayout();
	
	        // With no layout nothing is drawn; both earlier layout values are logged with the
	        // exception.
	        if (null != getLayout()) {
		        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
		        getLayout().draw(canvas);
	        } else {
	            try {
					throw new ConfigException("Layout empty");
				} catch (ConfigException e) {
					CrashReporter.log("layoutBeforeUpdate:" + rawLayoutBeforeTranslate);
					CrashReporter.log("layoutBeforeRotate:" + rawLayoutAfterRotate);
					CrashReporter.logException(e);
				}
	        }
	        // Pairs with the save above so the rotation does not carry over to later drawing.
	        canvas.restore();
    	}
    }
}
