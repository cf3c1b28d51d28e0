/*
 * Fills an information screen from configuration read through ConfigQuery on the fragment's Realm.
 * setupUI sets the mail address, its click action and the version label once. The CRC views become
 * visible only when the config enables them, and tapping the click view opens the configured CRC
 * URL.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.utils.IntentUtils;

public class InfosFragment extends AbsFragment {

    @Bind(R.id.infos_version_name)
    TextView mVersionName;

    @Bind(R.id.infos_mail)
    TextView mMail;

    @Bind({R.id.infos_mydecathlon, R.id.infos_click})
    TextView[] mCrcView;

    @OnClick(R.id.infos_click)
    public void onCrcClick() {
        // An ACTION_VIEW intent carrying the configured URL lets the system choose an app to open
        // it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(ConfigQuery.findCrcUrl(mRealm)));
        startActivity(i);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_infos;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        mMail.setText(ConfigQuery.findInfosAdress(mRealm));
        mMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mail intent gets its address from the view's own text, which is the value
                // set from config just above.
                startActivity(IntentUtils.getMailIntent(((TextView)view).getText().toString()));
            }
        });

        mVersionName.setText("V4.3.7");

        // This only ever sets VISIBLE. When CRC is disabled, the two views keep whatever
        // visibility the layout gives them.
        if (ConfigQuery.isCrcEnabled(mRealm)) {
            for (TextView v: mCrcView) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }
}
