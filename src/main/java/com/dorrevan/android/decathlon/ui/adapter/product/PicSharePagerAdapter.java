/*
 * Pages through a list of shared photos, building each page in instantiateItem from one PicShare
 * entry: author, age and country or a source name, date, image, like count and description. The
 * constructor reads the config URLs and the login-check endpoint from Realm through ConfigQuery
 * once, while the user email and credentials are read again on each like tap. A like first fetches
 * a token, then sends the like with it and raises the shown count on success; without a stored
 * email it opens a sign-in popup instead. Report opens a web page, and share downloads the image,
 * writes it to a file and opens a share chooser. Request subscriptions go into the
 * CompositeSubscription supplied by the caller.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShare;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShareList;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.network.request.TokenRequest;
import com.dorrevan.android.decathlon.network.request.picshare.PicShareLikeRequest;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PicSharePagerAdapter extends PagerAdapter {

    private Context mContext;
    private String mLikeUrl;
    private String mReportUrl;
    private String mPicshareBaseUrl;
    private String mPicshareLoginToken;
    private PicShareList mPicShareList;
    /**
     * When the like handler finds this composite already unsubscribed, it replaces it with a fresh
     * one, because adding to an unsubscribed CompositeSubscription unsubscribes the new
     * subscription at once.
     */
    private CompositeSubscription mSubscriptions;
    private final Realm mRealm;
    /**
     * Picasso keeps only weak references to targets, so this field is what keeps the share target
     * reachable until onBitmapLoaded runs. Every page writes to this one field, so only the latest
     * share target is held.
     */
    private Target mShareTarget;

    public PicSharePagerAdapter(final Context context, final Realm realm, final PicShareList picshareList, final CompositeSubscription subscription) {
        this.mContext = context;
        // The like and report URLs are the picshare base URL with a configured path appended. The
        // base is also kept on its own to prefix image paths.
        mLikeUrl = ConfigQuery.findUrlPicShare(realm) + ConfigQuery.findUrlPicshareLike(realm);
        mReportUrl = ConfigQuery.findUrlPicShare(realm) + ConfigQuery.findUrlPicshareReport(realm);
        mPicshareBaseUrl = ConfigQuery.findUrlPicShare(realm);
        mPicshareLoginToken = ConfigQuery.findUrlPicshareLoginCheck(realm);
        this.mPicShareList = picshareList;
        this.mSubscriptions = subscription;
        this.mRealm = realm;
    }

    @Override
    public int getCount() {
        return mPicShareList.getPicShares().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so a page matches its
        // key only by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout_ attributes on the item layout's root element are ignored.
        View itemView = inflater.inflate(R.layout.picshare_pager_item, null);
        // A new holder is made for each page and is not stored; the click listeners below capture
        // it along with pic and position.
        final ViewHolder holder = new ViewHolder(itemView);
        final PicShare pic = mPicShareList.getPicShares().get(position);
        holder.mName.setText(pic.getFirstname());
        // Only media type "picshare" shows age and country; a null or any other type shows a fixed
        // source name. An age of 0 is treated as unknown. Age 25 gives "25 <years-old label>,
        // <country>", while age 0 gives only the country.
        if (pic.getMediaType() != null && pic.getMediaType().equals("picshare")) {
            if (pic.getAge() != 0) {
                holder.mAge.setText(pic.getAge() + " " + mContext.getString(R.string.generic_years_old_label) + ", " + pic.getCountryFullName());
            } else {
                holder.mAge.setText(pic.getCountryFullName());
            }
        } else {
            holder.mAge.setText("Instagram");
        }
        holder.mDate.setText(StringUtils.getFormattedDate(pic.getPublishedAt()));
        // Image paths are relative, so the base URL is prepended; share builds the same URL again.
        Picasso.with(mContext)
                .load(mPicshareBaseUrl + pic.getFileData().getHigh().getUrl())
                .into(holder.mImage);
        // The count is written as a plain decimal so the like handler can parse it back from this
        // TextView.
        holder.mLikeText.setText(String.valueOf(pic.getLike()));
        holder.mDescription.setText(pic.getDescription());
        holder.mLikeIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.text_grey_level_two));
        holder.mShareIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.text_grey_level_two));
        // OR-ing keeps the existing paint flags and adds only the underline.
        holder.mReport.setPaintFlags(holder.mReport.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        holder.mLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The email and credentials are read at tap time, so a sign-in that happened after
                // the page was built takes effect here.
                final String email = MyDktInfoDataQuery.getEmailUser(mRealm);
                final String userName = ConfigQuery.findPicshareLoginCheckUsername(mRealm);
                final String password = ConfigQuery.findPicshareLoginCheckPassword(mRealm);
                // A null or empty email counts as signed out and leads to the popup; no request is
                // sent.
                if (email != null && !email.isEmpty()) {
                    if (mSubscriptions.isUnsubscribed()) {
                        mSubscriptions = new CompositeSubscription();
                    }
                    // The two requests are chained. The token request runs on an io thread and
                    // delivers on the main thread, where the like request starts with that token.
                    // Both subscriptions go into the composite so they can be cancelled together.
                    // Errors in either step are only logged.
                    mSubscriptions.add(new TokenRequest(mPicshareLoginToken, userName, password, false).asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                           @Override
                                           public void call(String token) {
                                               mSubscriptions.add(new PicShareLikeRequest(mLikeUrl, pic.getId(), token, email, false).asObservable()
                                                       .subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe(new Action1<String>() {
                                                                      @Override
                                                                      public void call(String s) {
                                                                          // Only the reply "ok" counts as a like; any other
                                                                          // reply shows the already-liked toast. On success
                                                                          // both the shown count and the model's count rise by
                                                                          // one, for example 12 to 13, so a page rebuilt later
                                                                          // also shows 13.
                                                                          if ("ok".equals(s)) {
                                                                              int like = Integer.parseInt((String) holder.mLikeText.getText());
                                                                              holder.mLikeText.setText(String.valueOf(like + 1));
                                                                              mPicShareList.getPicShares().get(position).setLike(mPicShareList.getPicShares().get(position).getLike() + 1);
                                                                          } else {
                                                                              Toast.makeText(mContext, mContext.getString(R.string.product_picshare_like_twice_error_label), Toast.LENGTH_SHORT).show();
                                                                          }
                                                                      }
                                                                  },
                                                               new Action1<Throwable>() {
                                                                   @Override
                                                                   public void call(Throwable error) {
                                                                       LogUtils.e("PicShare", error.getMessage(), error);
                                                                   }
                                                               }));
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            LogUtils.e("PicShare", throwable.getMessage(), throwable);
                                        }
                                    }));


                } else {
                    // The popup body is inflated on its own and the dialog's built-in buttons are
                    // hidden, so the body's two text views are the only buttons: validate opens
                    // sign-in and then dismisses, and cancel only dismisses.
                    final View v = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_connection, null);
                    final TextView validate = (TextView) v.findViewById(R.id.popup_connection_button);
                    final TextView cancel = (TextView) v.findViewById(R.id.popup_connection_cancel_button);
                    final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(PicSharePagerAdapter.this.mContext);
                    dialogDecathlon.setTitle(mContext.getString(R.string.product_picshare_like_a_photo_title));
                    dialogDecathlon.setBodyView(v);
                    dialogDecathlon.setVisibilityButtons(View.GONE);
                    dialogDecathlon.show();
                    validate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(SignInActivity.newIntent(mContext, false));
                            dialogDecathlon.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDecathlon.dismiss();
                        }
                    });
                }
            }
        });
        holder.mReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report page URL is the report base, then the fixed segment "1100/", then the
                // photo id. Id 42 gives mReportUrl + "1100/42".
                Intent intent = WebViewActivity.newIntent(mContext,
                        mContext.getString(R.string.generic_report_an_abuse_title),
                        mReportUrl + "1100/" + pic.getId(), false);

                mContext.startActivity(intent);
            }
        });
        holder.mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share loads the page's image URL again into the Target kept in mShareTarget. The
                // share starts only when the bitmap arrives; the failure and prepare callbacks do
                // nothing.
                Picasso.with(mContext)
                        .load(mPicshareBaseUrl + pic.getFileData().getHigh().getUrl())
                        .into(mShareTarget = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("image/*");
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                // The bitmap is compressed to JPEG at quality 100 in memory, then
                                // written to one fixed file name under external storage. Each
                                // share replaces that file's contents.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
                                try {
                                    f.createNewFile();
                                    FileOutputStream fo = new FileOutputStream(f);
                                    try {
                                        fo.write(bytes.toByteArray());
                                    } finally {
                                        // finally closes the stream even when write throws; the
                                        // IOException then reaches the catch below, and the share
                                        // intent is still built afterwards.
                                        fo.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // The chooser receives a file URI that points at the file just
                                // written.
                                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                                mContext.startActivity(Intent.createChooser(share, mContext.getString(R.string.generic_share)));
                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
            }
        });

        // The page view is both added to the container and returned as the key; destroyItem
        // removes it through that same object.
        container.addView(holder.getView());

        return holder.getView();
    }

    /**
     * Used directly by a PagerAdapter, not a RecyclerView; mView keeps the inflated root so
     * instantiateItem can add it and return it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View mView;

        @Bind(R.id.picshare_pager_name)
        TextView mName;
        @Bind(R.id.picshare_pager_age)
        TextView mAge;
        @Bind(R.id.picshare_pager_date)
        TextView mDate;
        @Bind(R.id.picshare_pager_image)
        ImageView mImage;
        @Bind(R.id.picshare_pager_like_image)
        ImageView mLikeIcon;
        @Bind(R.id.picshare_pager_like_text)
        TextView mLikeText;
        @Bind(R.id.picshare_pager_share_icon)
        ImageView mShareIcon;
        @Bind(R.id.picshare_pager_description)
        TextView mDescription;
        @Bind(R.id.picshare_pager_report)
        TextView mReport;
        @Bind(R.id.picshare_pager_layout_like)
        RelativeLayout mLikeLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }

        public View getView() {
            return mView;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself (see isViewFromObject), so casting it back and removing
        // it detaches the page.
        container.removeView((View) object);
    }
}
