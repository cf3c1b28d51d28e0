/*
 * Shows recommended products as ViewPager pages. instantiateItem inflates list_pagelist_item and
 * lets a ProductDetailHolder fill it from the product at that position, using the media base URL.
 * It then adds the holder's view to the container and returns it as the page key, which
 * destroyItem later removes. Tapping a page logs a cross-sell click and opens that product's
 * detail screen.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.holder.ProductDetailHolder;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;

import java.util.List;

public class ProductRecoViewPagerAdapter extends PagerAdapter {

    private String mMediaBaseUrl;
    Context mContext;

    List<Product> mProductList;

    public ProductRecoViewPagerAdapter(Context context, List<Product> products, String mediaBaseUrl) {
        mContext = context;
        mProductList = products;
        mMediaBaseUrl = mediaBaseUrl;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.list_pagelist_item, null);


        ProductDetailHolder holderItem = new ProductDetailHolder(mContext, itemView, false);
        holderItem.populateView(mProductList.get(position), mMediaBaseUrl);
        container.addView(holderItem.getView());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the label, the id as an int and a 1-based rank, so the first page is
                // sent as 1.
                AnalyticsUtils.crossSellClick(mProductList.get(position).getLabel(),
                        mProductList.get(position).getIdProduct().intValue(), position + 1);

                Product product = mProductList.get(position);
                // The id is narrowed with intValue and widened back to Long for launchActivity.
                ProductDetailActivity.launchActivity(mContext, Long.valueOf(product.getIdProduct().intValue()));
            }
        });

        return holderItem.getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // With one product the page fills the pager. Otherwise each page takes half the default
        // width, 1f / 2 = 0.5, so two products share the screen.
        return (this.getCount() == 1 ? 1f : super.getPageWidth(position) / 2);
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }
}
