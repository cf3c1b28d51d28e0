package com.dorrevan.android.decathlon.ui.view.scan;

import android.graphics.Rect;

/**
 * View finder of a camera-based scanner
 */
public interface IViewFinder {

	/**
	 * view's height
	 *
	 * @return height in pixels
	 */
	int getHeight();

	/**
	 * view's width
	 *
	 * @return width in pixels
	 */
	int getWidth();

	/**
	 * sets up the view finder
	 */
	void setupViewFinder();

	/**
	 * viewfinder's framing rectangle
	 *
	 * @return rectangle's coordinates to be scanned
	 */
	Rect getFramingRect();

}
