/*
 * Card that shows a sport category's label and background picture and tints the picture while the
 * card is scrolled. setCategory fills the views and keeps the category for getCategory, and
 * setScrollProgressPercent recolors the image from a signed progress value.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.utils.ColorUtils;

public class TinderSportView extends CardView {
    Category mCategory;
    @Bind(R.id.tinder_sport_image)
    ImageView mImageView;
    @Bind(R.id.tinder_sport_name)
    TextView mNameView;

    public TinderSportView(Context context) {
        super(context);
    }

    public TinderSportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TinderSportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Views are bound only here, after XML inflation, so a card built in code has null views
        // and setCategory would fail.
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public Category getCategory() {
        return mCategory;
    }

    public void setCategory(Category category) {
        mCategory = category;
        mNameView.setText(category.getLabel());
        // Without pictures, the image view keeps whatever it showed before.
        if (category.getPictures() != null) {
            DecathlonImageLoader.displayImage("https://media.example/PICTURE/" + category.getPictures()
                    .getUrlBackgroundMobile(), mImageView);
        }
    }

    public void setScrollProgressPercent(float progressPercent) {

        int color;
        // The sign picks one of two tint colors and the magnitude becomes the alpha factor: -0.4
        // and 0.4 both give factor 0.4, but with different colors.
        if (progressPercent < 0) {
            color = Color.parseColor("#ffffff");
        } else {
            color = Color.parseColor("#2ec580");
        }
        progressPercent = Math.abs(progressPercent);

        mImageView.setColorFilter(ColorUtils.adjustAlpha(color, progressPercent));
    }
}
