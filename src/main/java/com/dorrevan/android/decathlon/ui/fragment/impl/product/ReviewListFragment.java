/*
 * Shows a paged list of reviews for either a product or a store, chosen by the type argument.
 * newInstance packs the item, the type and the model id into arguments. setupData reads them and
 * requests page 1. setupUI builds the list with a summary header and a status footer, and fills
 * the header from the item's own rating and count. Each page arrives on the main thread and is
 * appended by initHeaderList, which draws the star distribution from the first page only;
 * scrolling to the footer asks for the next page.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Rating;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.review.Count;
import com.dorrevan.android.decathlon.data.pojo.review.ReviewList;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.network.request.ReviewsRequest;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.ProductReviewListAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.view.RatingProgressComponent;
import com.dorrevan.android.decathlon.utils.StringUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReviewListFragment extends AbsFragment {
    private ProductReviewListAdapter mReviewAdapter;
    private ReviewList mReviewList;
    /**
     * Only one of mProduct and mRating is set, depending on whether mTypeReviews is the store
     * type.
     */
    private Product mProduct;
    private Rating mRating;
    /**
     * Number of the last page requested; it is 0 before the first request.
     */
    private int mReviewPageLoaded = 0;
    private int mTypeReviews;
    private int mModelReviews;
    /**
     * True while a page request is in flight; the scroll listener checks it so that repeated
     * onScroll calls do not start overlapping requests.
     */
    private boolean mIsLoadingMore = false;
    /**
     * Footer row of the list: it shows loading, finished or no-reviews text and also anchors the
     * error snackbar.
     */
    TextView mFooterView;
    @Bind(R.id.layout_reviewlist_header_5_star_rates)
    RatingProgressComponent m5StarProgressComponent;
    @Bind(R.id.layout_reviewlist_header_4_star_rates)
    RatingProgressComponent m4StarProgressComponent;
    @Bind(R.id.layout_reviewlist_header_3_star_rates)
    RatingProgressComponent m3StarProgressComponent;
    @Bind(R.id.layout_reviewlist_header_2_star_rates)
    RatingProgressComponent m2StarProgressComponent;
    @Bind(R.id.layout_reviewlist_header_1_star_rates)
    RatingProgressComponent m1StarProgressComponent;
    @Bind(R.id.layout_reviewlist_header_rate)
    TextView mHeaderRate;
    @Bind(R.id.layout_reviewlist_header_rate_ratingbar)
    RatingBar mHeaderRatingBar;
    @Bind(R.id.layout_reviewlist_header_reviews_number)
    TextView mHeaderReviewNumber;

    /**
     * Create an instance of ReviewListFragment
     *
     * @param parcelable      different for store review (Rating) and product review
     * @param typeReview      product or store reviews
     * @param modelReferences store or product id
     * @return ReviewListFragment
     */
    public static ReviewListFragment newInstance(Parcelable parcelable, int typeReview, int modelReferences) {

        ReviewListFragment fragment = new ReviewListFragment();
        Bundle bundle = new Bundle();
        // A product and a store Rating share one key. setupData decides how to read it from
        // typeReview, so the parcelable must match that type or the assignment fails its cast.
        bundle.putParcelable("bundle_argument_product_user_contribution_product",
                parcelable);
        bundle.putInt("bundle_argument_reviews_type", typeReview);
        bundle.putInt("bundle_argument_reviews_model", modelReferences);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reviewlist_list;
    }

    @Override
    protected void setupData() {
        super.setupData();
        mTypeReviews = getArguments().getInt("bundle_argument_reviews_type");
        mModelReviews = getArguments().getInt("bundle_argument_reviews_model");
        // type 5 is a store review
        if (mTypeReviews != ReviewsRequest.TYPE_STORE) {
            mProduct = getArguments().getParcelable("bundle_argument_product_user_contribution_product");
        } else {
            mRating = getArguments().getParcelable("bundle_argument_product_user_contribution_product");
        }
        // The first page is requested as soon as the arguments are read.
        loadNextPage();
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, false);
        mReviewAdapter = new ProductReviewListAdapter(getActivity(), null);

        if (mTypeReviews == ReviewsRequest.TYPE_STORE) {
            getView().setPadding(0, getResources().getDimensionPixelSize(R.dimen.toolbar_height), 0, 0);
        }

        final ListView listView = (ListView) mParentActivity.findViewById(R.id.reviewlist_listview);
        assert listView != null;

        // pagination
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load more when we reach the end of the list.
                if (totalItemCount > 2 && firstVisibleItem + visibleItemCount == totalItemCount && !mIsLoadingMore) {
                    loadNextPage();
                }
            }
        });

        // header
        View header = mParentActivity.getLayoutInflater().inflate(R.layout.layout_reviewlist_header, listView, false);
        listView.addHeaderView(header);
        // footer
        mFooterView = new TextView(getActivity());
        mFooterView.setText(R.string.generic_review_list_footer_loading);
        mFooterView.setGravity(Gravity.CENTER);
        StringUtils.setTextAppearance(mFooterView, getContext(), R.style.InputLabel);
        final int padding = getContext().getResources().getDimensionPixelSize(R.dimen.margin_8);
        mFooterView.setPadding(padding, 2 * padding, padding, 2 * padding);
        listView.addFooterView(mFooterView);
        // adapter
        listView.setAdapter(mReviewAdapter);

        // Binding runs after the header has been added to the list, so views inflated from the
        // header layout can be found by id.
        ButterKnife.bind(this, getView());

        final Double valeur;
        final Integer nombre;

        // The summary comes from the passed-in item rather than from the fetched pages, so it
        // shows before any page arrives; valeur must not be null.
        if (mTypeReviews != ReviewsRequest.TYPE_STORE) {
            valeur = mProduct.getRating().getValeur();
            nombre = mProduct.getRating().getNombre();
        } else {
            valeur = mRating.getValeur();
            nombre = mRating.getNombre();
        }

        mHeaderReviewNumber.setText(String.valueOf(nombre));
        mHeaderRatingBar.setRating(valeur.floatValue());

        // The rate text is the value followed by the max-rate string, and all three spans cover
        // only that suffix. Example: valeur 4.5 prints as "4.5", which has length 3, so the text
        // from index 3 to the end is drawn at 70% size, in normal style and in the grey color.
        final Spannable wordtoSpan = new SpannableString(valeur + getString(R.string.product_detail_reviews_max_rate));
        wordtoSpan.setSpan(new RelativeSizeSpan(0.7f), valeur.toString().length(), wordtoSpan.length(), 0);
        wordtoSpan.setSpan(new StyleSpan(Typeface.NORMAL), valeur.toString().length(), wordtoSpan.length(), 0);
        wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_grey_level_two)), valeur.toString().length(), wordtoSpan.length(), 0);

        mHeaderRate.setText(wordtoSpan);

    }

    private void loadNextPage() {
        mIsLoadingMore = true;
        // The page number is raised before the request, so the first call asks for page 1.
        mReviewPageLoaded++;
        // The request runs on the io scheduler and its results come back on the main thread, where
        // the views are updated. The subscription is kept in mSubscriptions.
        mSubscriptions.add(new ReviewsRequest(ConfigQuery.findReviewUrl(mRealm), mTypeReviews, mModelReviews, mReviewPageLoaded, false).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReviewList>() {
                    @Override
                    public void call(ReviewList reviewList) {
                        mIsLoadingMore = false;
                        mReviewList = reviewList;
                        initHeaderList();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Undoing the increment makes the next scroll retry the same page instead
                        // of skipping it.
                        mReviewPageLoaded--;
                        mIsLoadingMore = false;
                        Snackbar.make(mFooterView, R.string.product_reviews_no_connexion_error_label, Snackbar.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * Appends the page held in mReviewList to the adapter. For page 1 it also fills the five star
     * bars from the notes map, each scaled against the total review count.
     */
    private void initHeaderList() {
        final int totalReviews = mReviewList.getTotalItemCount();
        if (mReviewPageLoaded == 1) {
            final Map<Integer, Count> notes;
            notes = mReviewList.getNotes();
            // notes must hold keys 1 through 5, because each lookup is dereferenced directly.
            m1StarProgressComponent.setValues(notes.get(1).getCount(), totalReviews);
            m2StarProgressComponent.setValues(notes.get(2).getCount(), totalReviews);
            m3StarProgressComponent.setValues(notes.get(3).getCount(), totalReviews);
            m4StarProgressComponent.setValues(notes.get(4).getCount(), totalReviews);
            m5StarProgressComponent.setValues(notes.get(5).getCount(), totalReviews);
            // With no reviews, the footer shows the no-reviews message and the adapter gets no
            // all-reviews header row.
            if (totalReviews == 0) {
                mFooterView.setText(R.string.generic_noreviews_message);
            } else {
                mReviewAdapter.addAllReviewsHeader();
            }
        }

        // add new reviews
        mReviewAdapter.addData(mReviewList.getReviews());

        // check if reviews are finished
        if (totalReviews != 0 && totalReviews == mReviewAdapter.getReviewsDisplayed()) {
            mFooterView.setText(R.string.generic_review_list_footer_loading_finished);
        }
    }

    @OnClick(R.id.review_list_fab)
    public void leaveReview() {
        // For a store, the review page opens at the store review URL plus the model id. For a
        // product, it opens at the product review URL plus the model from the product's info.
        if (mTypeReviews == ReviewsRequest.TYPE_STORE) {
            startActivity(WebViewActivity.newIntent(mParentActivity, getString(R.string.generic_review_label), ConfigQuery.findReviewStoreUrl(mRealm) + mModelReviews, false));
        } else {
            startActivity(WebViewActivity.newIntent(mParentActivity, getString(R.string.myproducts_action_leave_review), ConfigQuery.findReviewProductUrl(mRealm) + mProduct.getInfoProduit().getMODEL(), false));
        }
    }

}
