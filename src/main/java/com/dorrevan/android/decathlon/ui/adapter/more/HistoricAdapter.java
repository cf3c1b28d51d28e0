/*
 * Lists previously viewed products stored in Realm, each with an image and a label, and opens the
 * product detail screen when a row is tapped. The constructor reads both the product list and the
 * media base URL once from the given Realm. Binding joins that base URL with each product's image
 * path and sets a new click listener on the row container.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.HistoricProductQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;

import io.realm.Realm;
import io.realm.RealmResults;

public class HistoricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final RealmResults<HistoricProduct> mListHistoric;
    /**
     * Joined to each product path by plain concatenation: base "media/" plus path "p1.jpg" gives
     * "media/p1.jpg", so the separator has to come from one of the two parts.
     */
    private final String mMediaUrl;


    public HistoricAdapter(Context context, Realm realm) {
        mContext = context;
        mListHistoric = HistoricProductQuery.findAll(realm);
        mMediaUrl = ConfigQuery.findMediaUrl(realm);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_historic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder hold = (ViewHolder) holder;
        final HistoricProduct hist = mListHistoric.get(position);
        DecathlonImageLoader.displayImage(mMediaUrl + hist.getProductUrl(), hold.mImage);

        hold.mName.setText(hist.getProductLabel());

        // The listener is replaced on every bind, so a recycled row opens the product it currently
        // shows, captured as hist, not the one it showed before.
        hold.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.launchActivity(mContext, hist.getProductId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListHistoric.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.historic_layout)
        RelativeLayout mLayout;

        @Bind(R.id.historic_image)
        ImageView mImage;

        @Bind(R.id.historic_name)
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
