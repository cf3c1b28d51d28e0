package com.dorrevan.android.decathlon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings (the platform NumberPicker, showing the items instead of numbers).
 */
public class WheelPickerView extends NumberPicker {

    private List<String> mItems = new ArrayList<>();

    public WheelPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The wheel is only turned; its text field would open the keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items) {
        mItems = items;
        // The old labels go first: NumberPicker reads them for every value up to the new maximum.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.size() - 1, 0));
        if (!items.isEmpty()) {
            setDisplayedValues(items.toArray(new String[items.size()]));
        }
    }

    public List<String> getItems() {
        return mItems;
    }

    /**
     * An index out of the items selects the nearest end.
     */
    public void setSelection(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public int getSelectedIndex() {
        return getValue();
    }

    /**
     * @return the selected item, "" when there are none
     */
    public String getSelectedItem() {
        return mItems.isEmpty() ? "" : mItems.get(getValue());
    }

    /**
     * @return the first item, "" when there are none
     */
    public String getFristitem() {
        return mItems.isEmpty() ? "" : mItems.get(0);
    }
}
