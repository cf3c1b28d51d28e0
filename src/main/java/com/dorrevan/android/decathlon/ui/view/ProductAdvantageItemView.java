/*
 * Shows one product advantage row as a title, a description and two optional images. Each
 * constructor inflates the row layout and binds its views. A caller then picks one bindWithData
 * overload to match the kind of data: user benefits show both images and load a picture, while
 * functionalities and technical advice hide both images.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.product.BenefsUtilisateur;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Functionalities;
import com.torrodex.decathlonservices.data.osmose.pojo.product.InfoConseilTechno;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;

public class ProductAdvantageItemView extends RelativeLayout {

    @Bind(R.id.product_detail_advantage_item_title) TextView mTitle;
    @Bind(R.id.product_detail_advantage_item_description) TextView mDescription;
    @Bind(R.id.product_detail_advantage_type_imageview) ImageView mTypeImageView;
    @Bind(R.id.product_detail_advantage_review_imageview) ImageView mReviewImageView;

    public ProductAdvantageItemView(final Context context) {
        super(context);
        init(context);
    }

    public ProductAdvantageItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductAdvantageItemView(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Inflated with attachToRoot false and then added, so the layout's root becomes this
        // view's single child and is the source that ButterKnife.bind searches.
        View v = LayoutInflater.from(context).inflate(R.layout.product_detail_advantage_listview_item, this, false);
        addView(v);
        ButterKnife.bind(this, v);
    }

    public void bindWithData(final BenefsUtilisateur benefsUtilisateur, final String mediaUrl) {
        mTitle.setText(benefsUtilisateur.getTitle());
        mDescription.setText(benefsUtilisateur.getValue());
        // Every overload sets both image visibilities, so a row rebound from one data kind to
        // another never keeps the images of the previous kind.
        mTypeImageView.setVisibility(VISIBLE);
        mReviewImageView.setVisibility(VISIBLE);
        // The address is mediaUrl followed directly by the picture path with no separator added,
        // so mediaUrl must carry any trailing slash the path needs.
        DecathlonImageLoader.displayImageWithPlaceholder(mediaUrl + benefsUtilisateur.getPictureUrl(),
                mTypeImageView, R.drawable.product_detail_advantage_place_holder);
    }

    public void bindWithData(final Functionalities functionalities) {
        mTitle.setText(functionalities.getTitle());
        mDescription.setText(functionalities.getValue());
        mTypeImageView.setVisibility(GONE);
        mReviewImageView.setVisibility(GONE);
    }

    public void bindWithData(final InfoConseilTechno infoConseilTechno) {
        mTitle.setText(infoConseilTechno.getTitle());
        mDescription.setText(infoConseilTechno.getValue());
        mTypeImageView.setVisibility(GONE);
        mReviewImageView.setVisibility(GONE);
    }
}
