/*
 * Fills two kinds of contribution buttons: one counts shared pictures and the other summarises a
 * product's rating. Each static method wraps the given button view in a new
 * UserContributionViewHolder, which binds its icon, title and subtitle through ButterKnife. The
 * method then sets an icon, a title holding a count or a value, and a singular or plural subtitle.
 * The holder lives only for the call, so each call binds the views again.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Rating;
import com.dorrevan.android.decathlon.R;

public class UserContributionHelper {

    /**
     * Private, so the class is used only through its static methods.
     */
    private UserContributionHelper() {

    }

    public static void initPicShareButton(Context context, View itemView, int nbPicture){
        UserContributionViewHolder picShareHolder = new UserContributionViewHolder(itemView);
        picShareHolder.mIcon.setImageResource(R.drawable.ic_picture_m_blue);
        picShareHolder.mTitle.setText(String.valueOf(nbPicture));
        // More than one picture gets the plural label; 0 and 1 get the singular one. The title is
        // the bare count.
        if(nbPicture > 1) {
            picShareHolder.mSubtitle.setText(context.getString(R.string.product_picshare_shared_pictures_label));
        } else {
            picShareHolder.mSubtitle.setText(context.getString(R.string.product_picshare_shared_picture_label));
        }
    }

    public static void initReviewButton(Context context, View itemView, Rating rating){
        UserContributionViewHolder reviewsShareHolder = new UserContributionViewHolder(itemView);
        reviewsShareHolder.mIcon.setImageResource(R.drawable.ic_star_m_blue);

        // More than one review gets the plural label and otherwise the singular; both are
        // lowercased here, so 3 gives "3 " + lowercased plural label.
        reviewsShareHolder.mSubtitle.setText(rating.getNombre() + " " +
                (rating.getNombre() >1 ?
                        context.getString(R.string.generic_reviews_label).toLowerCase() :
                        context.getString(R.string.generic_review_label).toLowerCase()));

        // The title is the rating value followed by the max-rate suffix. Both spans start at the
        // length of the value's text, so only the suffix is shrunk to 70% and set in normal style:
        // if the value prints as 4.5, the spans cover index 3 to the end. String concatenation and
        // toString print the value the same way, so the index matches the text; getValeur must be
        // non-null for toString.
        Spannable wordtoSpan = new SpannableString(rating.getValeur()+ context.getString(R.string.product_detail_reviews_max_rate));
        wordtoSpan.setSpan(new RelativeSizeSpan(0.7f),
                rating.getValeur().toString().length(),
                wordtoSpan.length(),
                0);

        wordtoSpan.setSpan(new StyleSpan(Typeface.NORMAL),
                rating.getValeur().toString().length(),
                wordtoSpan.length(),
                0);

        reviewsShareHolder.mTitle.setText(wordtoSpan);
    }

    /**
     * Holds the three views of one contribution button. The constructor binds them at once, so the
     * button must contain all three ids.
     */
    public static class UserContributionViewHolder {

        @Bind(R.id.user_contribution_button_icon) ImageView mIcon;
        @Bind(R.id.user_contribution_button_title) TextView mTitle;
        @Bind(R.id.user_contribution_button_subtitle) TextView mSubtitle;

        public UserContributionViewHolder(View contributionButton) {
            ButterKnife.bind(this, contributionButton);
        }
    }
}
