/*
 * Shows one product attribute as a label and value pair. Every constructor runs init, which
 * inflates the characteristic layout, binds its two text views through ButterKnife and attaches
 * the layout as the only child. setData then copies the key and value of an Attributes object into
 * those views, so it depends on init having run first.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Attributes;
import com.dorrevan.android.decathlon.R;

public class CharacteristicComponent extends RelativeLayout {

    @Bind(R.id.characteristic_title)
    TextView mTitle;
    @Bind(R.id.characteristic_value)
    TextView mValue;


    public CharacteristicComponent(Context context) {
        super(context);
        init(context);
    }

    public CharacteristicComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CharacteristicComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * Inflating with attachToRoot false returns the layout's own root. ButterKnife can then bind
     * against that view before addView attaches it, while passing this as parent still gives the
     * root layout params suited to this RelativeLayout.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_characteristic_component, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * Writes text only, with no null check on the attribute.
     */
    public void setData(Attributes attribute) {
        mTitle.setText(attribute.getKey());
        mValue.setText(attribute.getValue());
    }
}
