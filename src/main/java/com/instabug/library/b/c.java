/*
 * Supplies its superclass a with a fixed array of 30 AnimatedImageView.a entries, each pairing a
 * numbered instabug_twoswipeleft drawable with an int value. The overridden a(Resources, String)
 * builds a fresh array, with fresh entries, on every call, so a caller that changes the result
 * does not affect later calls.
 */
package com.instabug.library.b;

import android.content.Context;
import android.content.res.Resources;

import com.instabug.library.R;
import com.instabug.library.internal.view.AnimatedImageView;

public class c extends a {

	/**
	 * Context and width pass straight to the superclass constructor, and this class keeps no state
	 * of its own.
	 */
	public c(Context context, int width) {
		super(context, width);
	}

	/**
	 * Entries follow the frame number in each drawable name, 1 through 30. The first 29 take 25
	 * and the last takes 125, five times the others, so one pass sums to 29 × 25 + 125 = 850, less
	 * than the 1000 of the shake sequence.
	 */
	@Override
	public AnimatedImageView.a[] a(Resources resources, String packageName) {

		// Each R.drawable reference must resolve at compile time, so adding a frame also needs a
		// matching drawable resource.
		AnimatedImageView.a[] frames = new AnimatedImageView.a[] {
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_1, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_2, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_3, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_4, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_5, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_6, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_7, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_8, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_9, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_10, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_11, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_12, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_13, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_14, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_15, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_16, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_17, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_18, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_19, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_20, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_21, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_22, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_23, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_24, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_25, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_26, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_27, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_28, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_29, 25),
				new AnimatedImageView.a(R.drawable.instabug_twoswipeleft_frame_30, 125 /*longer pause on the last frame before restart*/),
		};

        return frames;
	}
}
