/*
 * Backs a ListView of product reviews mixed with section titles. mReviews holds header entries,
 * shown through toString, and Review objects. getItemViewType uses the position and mNbHeader to
 * tell them apart. getView builds a padded title TextView for headers, or fills a list_review_item
 * row through a ProducReviewHolder kept in the view's tag. Review bodies and brand answers start
 * collapsed to three lines, with a read-more link that expands them.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.review.Answer;
import com.dorrevan.android.decathlon.data.pojo.review.Review;
import com.dorrevan.android.decathlon.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductReviewListAdapter extends BaseAdapter {

    /**
     * Max text lines when displaying read more
     */
    public static final int DEFAULT_MAX_LINES_VALUE = 3;

    /**
     * Max text lines when full review is displayed
     */
    public static final int DISPLAYED_MAX_LINES_VALUE = 100;

    /** Type header of the ListView */
    public static final int TYPE_HEADER = 0;

    /** Type review of the ListView */
    public static final int TYPE_REVIEW = 1;

    Context mContext;
    LayoutInflater mLayoutInflater;
    Resources mResources;
    /**
     * Headers and reviews share one list, and any position that getItemViewType calls a review
     * must hold a Review, since getView casts it.
     */
    List<Object> mReviews;
    /**
     * Number of header/review pairs before the last header; getItemViewType derives the layout
     * from it.
     */
    int mNbHeader;

    public ProductReviewListAdapter(Context context, List<Object> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mResources = mContext.getResources();

        // A null list becomes an empty ArrayList so addData and addAllReviewsHeader can append. A
        // given list is used by reference, so those calls also change the caller's list.
        if (data == null) {
            mReviews = new ArrayList<Object>();
        } else {
            mReviews = data;
        }
    }

    @Override
    public int getCount() {
        return (mReviews != null ? mReviews.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return mReviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View result = convertView;

        if (getItemViewType(position) == TYPE_HEADER) {
            TextView header;
            // ListView hands back views by the type from getItemViewType, so a recycled view at a
            // header position is a TextView.
            if (convertView != null) {
                header = (TextView) convertView;
            } else {
                header = new TextView(mContext);

                StringUtils.setTextAppearance(header, mContext, R.style.TitleStyle);
                header.setPadding(mResources.getDimensionPixelSize(R.dimen.margin_16),
                        mResources.getDimensionPixelSize(R.dimen.margin_20),
                        mResources.getDimensionPixelSize(R.dimen.margin_16),
                        mResources.getDimensionPixelSize(R.dimen.margin_20));
            }

            result = header;
            header.setText(getItem(position).toString());
        } else {
            // A new row stores its holder as its tag, and a recycled row reuses the holder already
            // there.
            if (result == null) {
                result = mLayoutInflater.inflate(R.layout.list_review_item, parent, false);
                ProducReviewHolder holder = new ProducReviewHolder(result);
                result.setTag(holder);
            }

            ProducReviewHolder holder = (ProducReviewHolder) result.getTag();
            // The listeners and runnables below run later, so they use this final copy of the
            // holder.
            final ProducReviewHolder capturedHolder = holder;
            Review currentReview = (Review) getItem(position);

            holder.mReviewDate.setText(StringUtils.getFormattedDate(currentReview.getCreatedAt()));

            holder.mReviewAuthor.setText(currentReview.getAuthor().getFirstname());

            // The title is made visible again explicitly, since a recycled row may still have it
            // hidden from an earlier review.
            if (TextUtils.isEmpty(currentReview.getTitle())) {
                holder.mReviewTitle.setVisibility(View.GONE);
            } else {
                holder.mReviewTitle.setVisibility(View.VISIBLE);
                holder.mReviewTitle.setText(currentReview.getTitle());
            }

            holder.mReviewRate.setText(currentReview.getNote() + mResources.getString(
                    R.string.product_detail_reviews_max_rate));

            // If the note carries a fraction, intValue drops it. For example, 4.5 fills 4 stars
            // while the rate text keeps 4.5.
            holder.mReviewRatingBar.setRating(currentReview.getNote().intValue());

            holder.mPositiveIcon.setVisibility(
                    StringUtils.isNullOrEmpty(currentReview.getPositive()) ? View.GONE
                            : View.VISIBLE);
            // The text copies the icon's visibility, so both appear or vanish together.
            holder.mPositivePoints.setVisibility(holder.mPositiveIcon.getVisibility());
            holder.mPositivePoints.setText(currentReview.getPositive());

            holder.mNegativeIcon.setVisibility(
                    StringUtils.isNullOrEmpty(currentReview.getNegative()) ? View.GONE
                            : View.VISIBLE);
            holder.mNegativePoints.setVisibility(holder.mNegativeIcon.getVisibility());
            holder.mNegativePoints.setText(currentReview.getNegative());

            holder.mFullReview.setText(currentReview.getBody());

            // Expanding raises the limit to 100 lines and hides the link as INVISIBLE, which keeps
            // its space in the row.
            holder.mFullReviewReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    capturedHolder.mFullReview.setMaxLines(DISPLAYED_MAX_LINES_VALUE);
                    v.setVisibility(View.INVISIBLE);
                }
            });

            // Posted so it runs once the text is laid out and getLineCount is meaningful. It also
            // collapses a recycled row that an earlier review expanded. The link shows at 3 or
            // more lines, so a 2-line body gets none.
            holder.mFullReviewReadMore.post(new Runnable() {
                @Override
                public void run() {
                    capturedHolder.mFullReview.setMaxLines(DEFAULT_MAX_LINES_VALUE);
                    capturedHolder.mFullReviewReadMore.setVisibility(
                            capturedHolder.mFullReview.getLineCount() >= DEFAULT_MAX_LINES_VALUE
                                    ? View.VISIBLE : View.INVISIBLE);
                }
            });

            Answer answerImpl = currentReview.getAnswer();

            if (answerImpl != null) {
                holder.mBrandReponseLayout.setVisibility(View.VISIBLE);
                // Html.fromHtml renders markup in the answer body instead of showing raw tags.
                holder.mBrandResponseBody.setText(Html.fromHtml(answerImpl.getBody()));
                holder.mBrandResponseReadMore.post(new Runnable() {
                    @Override
                    public void run() {
                        capturedHolder.mBrandResponseBody.setMaxLines(DEFAULT_MAX_LINES_VALUE);
                        capturedHolder.mBrandResponseReadMore.setVisibility(
                                capturedHolder.mBrandResponseBody.getLineCount()
                                        >= DEFAULT_MAX_LINES_VALUE
                                        ? View.VISIBLE : View.INVISIBLE);
                    }
                });
                holder.mBrandResponseReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        capturedHolder.mBrandResponseBody.setMaxLines(DISPLAYED_MAX_LINES_VALUE);
                        v.setVisibility(View.INVISIBLE);
                    }
                });

                // The null check comes first because getUseful returns a Boolean object, and
                // unboxing a null would fail.
                if (answerImpl.getUseful() != null && answerImpl.getUseful()) {
                    holder.mBrandResponseUseful.setVisibility(View.VISIBLE);
                    holder.mBrandResponseUseful.setText(currentReview.getAuthor().getFirstname()
                            + " " + mResources.getString(
                            R.string.product_reviews_found_this_answer_helpful_label));
                } else {
                    holder.mBrandResponseUseful.setVisibility(View.GONE);
                }
            } else {
                // Without an answer the whole block is GONE, so a recycled row does not keep the
                // previous review's response.
                holder.mBrandReponseLayout.setVisibility(View.GONE);
            }
        }

        return result;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // If it's a header type ...
        if ((position <= mNbHeader * 2 && (position % 2 == 0))
                || (mNbHeader == 0 && position == 0)) {
            return TYPE_HEADER;
        }
        return TYPE_REVIEW;
    }

    /**
     * Add review to the listView Adapter
     *
     * @param data the data to append
     */
    public void addData(List<Review> data) {
        if (data != null) {
            // Appends after the existing entries, so new reviews land below the last header, and
            // notifyDataSetChanged redraws the list.
            mReviews.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Add the "all reviews" header
     */
    public void addAllReviewsHeader() {
        // There is no notifyDataSetChanged here, so the title appears on the next refresh, such as
        // the one addData triggers.
        mReviews.add(mResources.getString(R.string.product_reviews_all_reviews_title));
    }

    public int getReviewsDisplayed() {
        // Counts the entries after the last header. With mNbHeader = 1 and 10 entries, 10 - (1 +
        // 2) = 7 reviews.
        return mReviews != null ? (mReviews.size() - (1 + mNbHeader * 2)) : 0;
    }

    public class ProducReviewHolder {

        @Bind(R.id.list_review_item_review_date)
        TextView mReviewDate;

        @Bind(R.id.list_review_item_review_author)
        TextView mReviewAuthor;

        @Bind(R.id.list_review_item_header_title)
        TextView mReviewTitle;

        @Bind(R.id.list_review_item_header_rate)
        TextView mReviewRate;

        @Bind(R.id.list_review_item_header_ratingbar)
        RatingBar mReviewRatingBar;

        @Bind(R.id.list_review_item_positive_icon)
        View mPositiveIcon;

        @Bind(R.id.list_review_item_positive_review)
        TextView mPositivePoints;

        @Bind(R.id.list_review_item_negative_icon)
        View mNegativeIcon;

        @Bind(R.id.list_review_item_negative_review)
        TextView mNegativePoints;

        @Bind(R.id.list_review_item_full_review)
        TextView mFullReview;

        @Bind(R.id.list_review_item_full_review_read_more)
        TextView mFullReviewReadMore;

        @Bind(R.id.list_review_item_brand_response_layout)
        View mBrandReponseLayout;

        @Bind(R.id.list_review_item_brand_response_body)
        TextView mBrandResponseBody;

        @Bind(R.id.list_review_item_brand_response_read_more)
        TextView mBrandResponseReadMore;

        @Bind(R.id.list_review_item_brand_response_useful)
        TextView mBrandResponseUseful;

        /**
         * Binds the fields to views inside the inflated row; getView then stores this holder as
         * the row's tag.
         */
        public ProducReviewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
