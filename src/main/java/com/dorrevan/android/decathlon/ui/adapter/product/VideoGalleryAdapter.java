/*
 * Shows video thumbnails in a RecyclerView, each with a play icon that appears only once its image
 * has loaded. Each bind picks the video's own thumbnail URL or the default URL and loads it. On
 * Jelly Bean and later, the loaded image is blurred. The bind also installs a listener that
 * reports the tapped position to the host context. The context given to the constructor is also
 * cast to AbsActivity when a load fails, so that it can show an error snackbar.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commit451.nativestackblur.NativeStackBlur;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.video.CompleteModelVideo;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.VideoGalleryViewHolder> {

    private Context mContext;
    private static final String TAG = "VideoAdapter";
    private OnClickThumbnail mOnClickThumbnail;
    private ArrayList<Target> mTargets;
    private ArrayList<CompleteModelVideo> mListVideo;
    private int mWidth;
    /**
     * Fallback image URL, used for any video whose thumbnail URL is null or empty.
     */
    private String mDefaultUrl;

    /**
     * ctx must implement OnClickThumbnail, or the cast throws ClassCastException here. The list is
     * kept by reference, so later changes to it appear only after a notify call such as the one in
     * setData.
     */
    public VideoGalleryAdapter(Context ctx, ArrayList<CompleteModelVideo> listVideo, int screenWidth, String defaultUrl) {
        mContext = ctx;
        mWidth = screenWidth;
        mOnClickThumbnail = (OnClickThumbnail) ctx;
        mListVideo = listVideo;
        mDefaultUrl = defaultUrl;
    }

    @Override
    public VideoGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video_gallery, parent, false);
        return new VideoGalleryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final VideoGalleryViewHolder holder, int position) {
        // Starts from the default and switches only for a non-empty thumbnail. For example, a null
        // or "" thumbnail keeps mDefaultUrl.
        String urlToLoad = mDefaultUrl;
        String thumbnailUrl = mListVideo.get(position).getUrlThumbnail();
        if (!StringUtils.isNullOrEmpty(thumbnailUrl))
            urlToLoad = thumbnailUrl;
        LogUtils.d("VideoGalleryAdapter", urlToLoad);
        // Hidden until the load succeeds, so a recycled holder never shows the icon over an image
        // that is still loading or that failed.
        holder.mPlayIcon.setVisibility(View.INVISIBLE);
        DecathlonImageLoader.displayImage(urlToLoad, holder.mThumb, new Callback() {
            @Override
            public void onSuccess() {
                // Blurs with radius 5 into a new bitmap that replaces the loaded one; below Jelly
                // Bean the sharp image stays. The cast expects the loader to have left a
                // BitmapDrawable in the view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bitmap bit = NativeStackBlur.process(((BitmapDrawable) holder.mThumb.getDrawable()).getBitmap(), 5);
                    holder.mThumb.setImageBitmap(bit);
                }
                holder.mPlayIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                ((AbsActivity) mContext).displayErrorSnackbar(holder.itemView);
            }
        });


        // A new listener is set on every bind. The position parameter here shadows the bind
        // position, so the position read at click time is the one forwarded.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                mOnClickThumbnail.onClickThumbnail(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        return (mListVideo != null) ? mListVideo.size() : 0;
    }

    /**
     * Set data.
     *
     * @param listVideo A list of videos.
     */
    public void setData(ArrayList<CompleteModelVideo> listVideo) {
        // Replaces the reference and rebinds every row; null empties the gallery through
        // getItemCount.
        mListVideo = listVideo;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onClick(View view, int position, boolean isLongClick);
    }

    /**
     * Taps on both the thumbnail and the play icon come to this holder, which passes them to the
     * listener set in onBindViewHolder.
     */
    public static class VideoGalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.video_gallery_thumb)
        ImageView mThumb;

        @Bind(R.id.video_gallery_play)
        ImageView mPlayIcon;

        private ItemClickListener clickListener;

        public VideoGalleryViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners are attached, since it is what fills mThumb and
            // mPlayIcon.
            ButterKnife.bind(this, itemView);
            mPlayIcon.setOnClickListener(this);
            mThumb.setOnClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }


        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows rows moved since binding. It is
            // RecyclerView.NO_POSITION while an update is pending; such a click is ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onClick(v, getAdapterPosition(), false);
        }
    }

    /**
     * Implemented by the context passed to the adapter; receives the adapter position of the
     * tapped row.
     */
    public interface OnClickThumbnail {
        void onClickThumbnail(int position);
    }


}
