/*
 * Builds one photo cell of a picture-sharing grid. init inflates the grid item layout, binds its
 * image, like count and name views, and reads a pixel margin. The two bindWithData variants size a
 * square image from the available width: one third for a small tile, and two thirds for a large
 * tile that also shows a product name. Both then load the photo with Picasso, show the like count
 * and store an id that getmId returns later. The image sizing depends on mMargin, so init must run
 * before either variant, as every constructor ensures.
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

import com.dorrevan.android.decathlon.R;
import com.squareup.picasso.Picasso;

public class PicShareItemView extends RelativeLayout {

    @Bind(R.id.picshare_grid_layout_image)
    ImageView mGridImage;
    @Bind(R.id.picshare_gridlayout_text_count)
    TextView mLikeCount;
    @Bind(R.id.picshare_gridlayout_text_name)
    TextView mName;

    private Context mContext;
    private int mMargin;
    private int mId;


    public PicShareItemView(Context context) {
        super(context);
        init(context);
    }

    public PicShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PicShareItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_picshare_grid_layout_item, this, false);
        addView(view);
        ButterKnife.bind(this, view);
        // One margin value serves both as the margin on every side of the image and as the unit
        // subtracted from the width when sizing tiles.
        mMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_3);
    }

    public void bindWithData(int width, String urlPhoto, int quantity, int instagramId) {
        setmId(instagramId);
        // For a small tile, six margins (two per column across three columns) are subtracted
        // before dividing by three. For example, width 1080 with margin 12 gives (1080 − 72) / 3 =
        // 336 px square, and integer division drops any remainder.
        int size = width - (mMargin * 6);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((size / 3), size / 3);
        params.setMargins(mMargin, mMargin, mMargin, mMargin);
        mGridImage.setLayoutParams(params);
        // Picasso fetches the photo by URL and places it into mGridImage once it has loaded. The
        // like count is set straight away.
        Picasso.with(mContext).load(urlPhoto).into(mGridImage);
        mLikeCount.setText(String.valueOf(quantity));
    }

    public void bindWithData(int width, String urlPhoto, int quantity, String productName, int instagramId) {

        setmId(instagramId);
        // For a large tile, four margins are subtracted, then the result is divided by three
        // before doubling. Width 1080 with margin 12 gives (1080 − 48) / 3 × 2 = 688 px, with
        // rounding taking place at the one-third step.
        int size = width - (mMargin * 4);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((size / 3) * 2, (size / 3) * 2);
        params.setMargins(mMargin, mMargin, mMargin, mMargin);

        mGridImage.setLayoutParams(params);
        Picasso.with(mContext).load(urlPhoto).into(mGridImage);
        mLikeCount.setText(String.valueOf(quantity));
        mName.setText(productName);
    }

    /**
     * Returns the id stored by the last bindWithData call, or 0 if neither variant has run yet.
     */
    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }
}
