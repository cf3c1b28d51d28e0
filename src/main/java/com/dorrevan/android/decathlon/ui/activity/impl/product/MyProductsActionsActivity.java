/*
 * Shows one purchased product, found by sku id, with a vertical list of actions for it. setupUI
 * injects the sku id extra through Dart, loads the product from Realm, builds the action list from
 * its archived flag, shows the picture, brand and label, and inflates one clickable row per action
 * into mListActions. A click either starts another activity, chains two network requests (product
 * page, then picture shares) before opening the contribution screen, shows a snackbar, or changes
 * the archive state. Dart.inject must run before the query because mSkuid is only filled by the
 * injected extra.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;
import com.torrodex.decathlonservices.request.osmose.impl.product.PageProductRequest;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.PurchaseProductFactory;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShareList;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.network.request.picshare.PicShareRequest;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivity;
import com.dorrevan.android.decathlon.utils.LogUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyProductsActionsActivity extends AbsToolbarActivity
{

    /**
     * Each constant pairs a drawable and a string resource used to draw its row; ARCHIVE and
     * UNARCHIVE share the same icon.
     */
    public enum PRODUCTS_ACTIONS
    {
        USER_BENEFITS(R.drawable.ic_myproducts_action_bu, R.string.myproducts_action_user_benefits), LEAVE_REVIEW(R.drawable.ic_myproducts_action_review, R.string.myproducts_action_leave_review), SHARE_PICTURE(R.drawable.ic_myproducts_action_picshare, R.string.myproducts_action_share_picture), SEE_WARRANTY(R.drawable.ic_myproducts_action_warranty, R.string.myproducts_action_see_warranty), SEE_INSTRUCTIONS(R.drawable.ic_myproducts_action_instructions, R.string.myproducts_action_see_instructions), RECOMMENDED_PRODUCTS(R.drawable.ic_myproducts_action_recommended, R.string.myproducts_action_recommended_products), CONTACT_STORE(R.drawable.ic_myproducts_action_phone, R.string.myproducts_action_contact_store), ARCHIVE(R.drawable.ic_myproducts_action_archive, R.string.myproducts_action_archive), UNARCHIVE(R.drawable.ic_myproducts_action_archive, R.string.myproducts_action_unarchive);

        public int mIcon;
        public int mName;

        PRODUCTS_ACTIONS(int actionIcon, int actionName)
        {
            mIcon = actionIcon;
            mName = actionName;
        }
    }

    /**
     * Filled by Dart.inject in setupUI and stays 0 until then.
     */
    @InjectExtra("bundle_argument_product_actions_sku_id") long mSkuid;
    @Bind(R.id.my_products_actions_header_view) ImageView mHeader;
    @Bind(R.id.my_products_actions_thumbnail_view) ImageView mThumbnail;
    @Bind(R.id.my_products_actions_product_brand) TextView mBrand;
    @Bind(R.id.my_products_actions_product_name) TextView mName;
    @Bind(R.id.my_products_actions_list) LinearLayout mListActions;

    /**
     * Built by setUpDefaultActions; rows appear in this list's order.
     */
    public ArrayList<PRODUCTS_ACTIONS> mActions;

    /**
     * The sku id goes in as a long under the same key the extra injector requires; without it,
     * injection throws.
     */
    public static void launch(Context context, long skuid)
    {
        Intent intent = new Intent(context, MyProductsActionsActivity.class);
        intent.putExtra("bundle_argument_product_actions_sku_id", skuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_my_products_actions;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isFirstInstance)
    {
        super.setupUI(savedInstanceState, isFirstInstance);

        // Must precede findFirstById, which would otherwise look up sku 0.
        Dart.inject(this);

        changeToolbarToTranparent(false);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(null);

        // Final so that every row's click listener captures the same product object.
        final PurchaseProduct product = PurchaseProductQuery.findFirstById(mRealm, mSkuid);

        // The archived flag decides whether the last row is ARCHIVE or UNARCHIVE, and it must be
        // called before the loop reads mActions.
        setUpDefaultActions(product.getArchived());

        String mediaUrl = ConfigQuery.findMediaUrl(mRealm);
        // The header and thumbnail show the same image, built as the media base URL plus the
        // product picture path.
        DecathlonImageLoader.displayImage(mediaUrl + product.getSkuProduct().getPicture(), mHeader);
        DecathlonImageLoader.displayImage(mediaUrl + product.getSkuProduct().getPicture(), mThumbnail);
        mBrand.setText(product.getSkuProduct().getBrand());
        mName.setText(product.getSkuProduct().getProductLabel());

        LayoutInflater inflater = getLayoutInflater();
        for (final PRODUCTS_ACTIONS action : mActions)
        {
            // Inflated without a parent; it is attached to the container only at the end of each
            // loop pass.
            final View view = inflater.inflate(R.layout.my_products_action_item, null);
            ((TextView) (ButterKnife.findById(view, R.id.my_products_action_name))).setText(action.mName);
            ((ImageView) (ButterKnife.findById(view, R.id.my_products_action_item_icon))).setImageResource(action.mIcon);
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    switch (action)
                    {
                        case USER_BENEFITS:
                            
                            startActivity(UserBenefitsActivity.newIntent(MyProductsActionsActivity.this, product.getSkuProduct().getProductId()));
                            break;
                        case LEAVE_REVIEW:
                        case SHARE_PICTURE:
                            // Read once at click time and captured for the later callback, so a
                            // config change during the requests does not affect the chosen mode.
                            final boolean reviewenabled = ConfigQuery.isReviewEnabled(mRealm);
                            
                            
                            // The product-page request runs first; its success callback starts the
                            // picture-share request for the same product id, and only when both
                            // succeed is UserContributionActivity opened; a failure at either step
                            // is only logged.
                            mSubscriptions.add(
                                new PageProductRequest(ConfigQuery.findEnvId(mRealm),product.getSkuProduct().getProductId())
                                    .asObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        new Action1<PageProduct>() {
                                            @Override
                                            public void call(final PageProduct pageproduct) {
                                                
                                                mSubscriptions.add(new PicShareRequest(
                                                        ConfigQuery.findUrlPicShare(mRealm) + ConfigQuery.findUrlPicshareMedia(mRealm), product.getSkuProduct().getProductId(), false)
                                                        .asObservable()
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(
                                                                new Action1<PicShareList>() {
                                                                    @Override
                                                                    public void call(PicShareList picShareList) {
                                                                        // The last argument is 0 for LEAVE_REVIEW or when
                                                                        // reviews are disabled, and 1 otherwise; e.g.
                                                                        // SHARE_PICTURE with reviews enabled gives 1, and
                                                                        // with reviews disabled gives 0.
                                                                        UserContributionActivity.launchActivity(MyProductsActionsActivity.this,pageproduct.getData(), picShareList, (action== PRODUCTS_ACTIONS.LEAVE_REVIEW || !reviewenabled?0:1));
                                                                    }
                                                                },
                                                                new Action1<Throwable>() {
                                                                    @Override
                                                                    public void call(Throwable throwable) {
                                                                        LogUtils.e(MyProductsActionsActivity.class.getSimpleName(), throwable.getMessage(), throwable);
                                                                    }
                                                                }
                                                        ));
                                            }
                                    },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            LogUtils.e(MyProductsActionsActivity.class.getSimpleName(), throwable.getMessage(), throwable);
                                        }
                                    }));

                            break;
                        case SEE_INSTRUCTIONS:
                        case SEE_WARRANTY:
                        case CONTACT_STORE:
                            Snackbar.make(view, "TODO", Snackbar.LENGTH_SHORT).show();
                            break;
                        case RECOMMENDED_PRODUCTS:
                            
                            startActivity(RecommendedProductsActivity.newIntent(MyProductsActionsActivity.this, product.getSkuProduct().getProductId()));
                            break;
                        case ARCHIVE:
                        // ARCHIVE and UNARCHIVE share one branch, so the result depends on the
                        // product's flag, not on which constant built the row.
                        case UNARCHIVE:
                            // The label and message are chosen from the flag as read before
                            // archiveProduct runs: an archived product gets the ARCHIVE label and
                            // the unarchive confirmation, and an unarchived one gets the opposite.
                            if(product.getArchived()){
                                ((TextView) (ButterKnife.findById(view, R.id.my_products_action_name))).setText(PRODUCTS_ACTIONS.ARCHIVE.mName);
                                Snackbar.make(view, R.string.myproducts_action_unarchive_confirmation, Snackbar.LENGTH_SHORT).show();
                            }else{
                                ((TextView) (ButterKnife.findById(view, R.id.my_products_action_name))).setText(PRODUCTS_ACTIONS.UNARCHIVE.mName);
                                Snackbar.make(view, R.string.myproducts_action_archive_confirmation, Snackbar.LENGTH_SHORT).show();
                            }
                            PurchaseProductFactory.archiveProduct(product);
                            break;
                    }
                }
            });
            mListActions.addView(view);
        }

    }

    /**
     * Always adds the same seven actions, then exactly one of UNARCHIVE or ARCHIVE, giving eight
     * rows; it replaces any earlier list.
     */
    public void setUpDefaultActions(boolean isArchived)
    {
        mActions = new ArrayList<MyProductsActionsActivity.PRODUCTS_ACTIONS>();
        mActions.add(PRODUCTS_ACTIONS.USER_BENEFITS);
        mActions.add(PRODUCTS_ACTIONS.LEAVE_REVIEW);
        mActions.add(PRODUCTS_ACTIONS.SHARE_PICTURE);
        mActions.add(PRODUCTS_ACTIONS.SEE_INSTRUCTIONS);
        mActions.add(PRODUCTS_ACTIONS.SEE_WARRANTY);
        mActions.add(PRODUCTS_ACTIONS.CONTACT_STORE);
        mActions.add(PRODUCTS_ACTIONS.RECOMMENDED_PRODUCTS);

        // An archived product offers UNARCHIVE; any other product offers ARCHIVE.
        if(isArchived){
            mActions.add(PRODUCTS_ACTIONS.UNARCHIVE);
        }else{
            mActions.add(PRODUCTS_ACTIONS.ARCHIVE);
        }
    }
}
