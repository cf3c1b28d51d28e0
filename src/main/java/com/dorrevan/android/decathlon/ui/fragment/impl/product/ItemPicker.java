package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A choice of the photo source dialog (fragment_dialog_chooser): its label and icon come from the
 * layout, a tap makes the choice.
 */
public class ItemPicker extends AppCompatTextView {

    public ItemPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
