/*
 * Shows one store service: an optional image, a description and, when a link is given, a button
 * that opens the link in WebViewActivity under the given title. newInstance stores the four
 * strings in the arguments, onActivityCreated copies them into fields, and setupUI fills the bound
 * views from those fields.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;

public class ServiceDetailFragment extends AbsFragment {

    @Bind(R.id.store_detail_service_detail_image)
    ImageView mImageView;
    @Bind(R.id.store_detail_service_detail_text)
    TextView mTextView;
    @Bind(R.id.store_detail_service_detail_button)
    TextView mButton;
    public String mUrlImage;
    public String mText;
    public String mUrl;
    public String mTitle;

    public static ServiceDetailFragment newInstance(String title, String urlImage, String text, String url) {
        ServiceDetailFragment f = new ServiceDetailFragment();
        Bundle args = new Bundle();
        args.putString("arg.url.image", urlImage);
        args.putString("arg.text", text);
        args.putString("arg.url", url);
        args.putString("arg.title", title);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mUrlImage = getArguments().getString("arg.url.image");
        mText = getArguments().getString("arg.text");
        mUrl = getArguments().getString("arg.url");
        mTitle = getArguments().getString("arg.title");
        // Fields are filled before super.onActivityCreated, so they are already set if the base
        // class runs setupUI from there.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        // Each part is applied only when its string is non-null and non-empty, so a missing image
        // or text leaves the view as the layout defines it.
        if (!TextUtils.isEmpty(mUrlImage)) {
            DecathlonImageLoader.displayImage(mUrlImage, mImageView);
        }
        if (!TextUtils.isEmpty(mText)) {
            mTextView.setText(mText);
        }
        if (!TextUtils.isEmpty(mUrl)) {
            // The button is made visible only here, so without a URL it keeps its layout
            // visibility and has no click handler.
            mButton.setVisibility(View.VISIBLE);
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(WebViewActivity.newIntent(mParentActivity, mTitle, mUrl, false));
                }
            });

        }

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service_detail;
    }
}
