/*
 * Feeds product pictures to a ViewPager as plain ImageViews. The constructor sorts the packshots
 * with ProductPackshootComparator. For each page, instantiateItem maps the page to a picture,
 * loads the base URL plus that picture's medium path through the image loader and adds the view to
 * the container, and destroyItem removes it again. Normal mode reports Integer.MAX_VALUE pages
 * that wrap over the pictures, and each page opens the gallery. Zoom mode has one page per
 * picture.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductGalleryActivity;
import com.dorrevan.android.decathlon.utils.comparator.ProductPackshootComparator;

import java.util.Collections;
import java.util.List;

public class ProductPictureViewPagerAdapter extends PagerAdapter {

    /**
     * When type of Gallery is set to 0, pages loop endlessly and each image can be clicked to
     * display the gallery.
     */
    public static final int GALLERY_TYPE_NORMAL = 0;

    /**
     * When type of Gallery is set to 1, there is one page per picture and images are not
     * clickable.
     */
    public static final int GALLERY_TYPE_ZOOM = 1;

    String mMediaUrl;
    private final Product mProduct;
    Context mContext;

    List<Packshoot> mPackshoot;
    private int mType;

    public ProductPictureViewPagerAdapter(Context context, List<Packshoot> packshoots, int type,
                                          String mediaBaseUrl, Product product) {
        mContext = context;
        mPackshoot = packshoots;
        mType = type;
        mMediaUrl = mediaBaseUrl;
        mProduct = product;
        // Sorts the passed list in place, so the caller's list is reordered too and gallery
        // indexes refer to the sorted order.
        Collections.sort(packshoots, new ProductPackshootComparator());
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageView imageView = new ImageView(mContext);
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // With 4 pictures in normal mode, page 9 shows picture 9 % 4 = 1.
        int virtualPosition;
        if (mType == GALLERY_TYPE_NORMAL) {
            // The pager is endless, so map the page position onto the picture list
            virtualPosition = position % mPackshoot.size();
            // A final copy is needed for the anonymous listener, and the gallery opens on the
            // tapped picture's index in the sorted list.
            final int index = virtualPosition;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductGalleryActivity.launchActivity(mContext, mPackshoot, index, mProduct);
                }
            });
        } else {
            // Zoom mode counts exactly mPackshoot.size() pages, so the position is already a valid
            // index.
            virtualPosition = position;
        }
        imageView.setLayoutParams(params);

        DecathlonImageLoader.displayImage(
                mMediaUrl + mPackshoot.get(virtualPosition).getMediumUrl(), imageView);

        container.addView(imageView);

        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts it back to View.
        return imageView;
    }

    @Override
    public int getCount() {
        /** The GalleryType set to GALLERY_TYPE_NORMAL is infinite */
        return (this.mType == GALLERY_TYPE_NORMAL ? Integer.MAX_VALUE : mPackshoot.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
