package com.dorrevan.android.decathlon.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Intercepte les évènements tactiles via un listener: si le geste est un swipe
 * horizontal, assure sa prise en compte
 * 
 */
public class SmartViewPager extends ViewPager {
	/** Permet la prise en compte d'évènement tactiles */
	private GestureDetector gestureDetector;
	/** Vrai (true) si l'on veut intercepter les clics */
	private boolean interceptingTouch = false;

	public SmartViewPager(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// onTouchEvent uses the detector unconditionally, so both constructors must create it.
		gestureDetector = new GestureDetector(context, new PagerGestureListener());
	}

	public SmartViewPager(final Context context) {
		super(context);
		gestureDetector = new GestureDetector(context, new PagerGestureListener());
	}

	/**
	 * Intercepte les évènements tactiles via un listener: si le geste est un
	 * swipe horizontal, assure sa prise en compte
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// Les booléens ayant pris la main restent
		if (!interceptingTouch) {
			// A chaque touche, l'on vérifie si on intercepte ou non
			interceptingTouch = gestureDetector.onTouchEvent(event);
		}

		// ACTION_UP and ACTION_CANCEL always clear the flag, so the next gesture is tested again from its first
		// event.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Un clic complet bien défini doit libérer le booléen
			interceptingTouch = false;
		}
		// Empêche le parent d'intercepter le geste si on le prend en charge
		getParent().requestDisallowInterceptTouchEvent(interceptingTouch);

		// The pager gets every event whatever the flag. The flag only decides whether the parent
		// may steal the gesture.
		return super.onTouchEvent(event);
	}

	/**
	 * Gère le touche sur le pager
	 * 
	 */
	private class PagerGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
			// Glissement en cours : horizontal si le déplacement en abscisse domine
			return Math.abs(distanceY) < Math.abs(distanceX);
		}

		@Override
		public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
			final boolean result;
			// Si l'angle initial du glissement mobile est faible par rapport à l'abscisse
			if (Math.abs(e1.getY() - e2.getY()) < Math.abs(e1.getX() - e2.getX())) {
				result = true;
			} else {
				result = false;
			}
			return result;
		}
	}

}
