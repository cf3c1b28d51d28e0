package com.dorrevan.android.decathlon.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;

import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.google.gson.Gson;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;

import io.realm.RealmResults;

/**
 * Helper class for migrate to the new App
 * Check if the new app is installed and send it the user data.
 */
public class MigrateToNewApp {

    /**
     * Check if the new app is installed or not.
     *
     * @param activity Activity class provided
     * @return true if the new app exist
     */
    public static boolean hasNewApp(Activity activity) {
        return SettingsUtils.isPackageExisted("com.torrodex.app", activity);
    }


    /**
     * Send information to the new App
     *
     * @param context Context class provided
     */
    public static void sendBroadcastWithInfos(Context context) {
        // The gift cards and tokens go only to a new app signed as this one.
        if (context.getPackageManager().checkSignatures(context.getPackageName(), "com.torrodex.app")
                != PackageManager.SIGNATURE_MATCH) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction("com.torrodex.app.sync");

        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        RealmResults<GiftCard> results = GiftCardQuery.findAll(realm);
        Gson gson = new Gson();
        String giftCardsJson = gson.toJson(realm.copyFromRealm(results));

        intent.putExtra("ARG_GIFT_CARD", giftCardsJson);

        // Sync UserInfos
        MyDktInfoData userInfos = MyDktInfoDataQuery.findFirst(realm);
        if (userInfos != null && userInfos.getTokenData() != null) {
            intent.putExtra("ARG_USER_TOKEN", userInfos.getTokenData().getAccessToken());
            intent.putExtra("ARG_USER_REFRESH_TOKEN", userInfos.getTokenData().getRefreshToken());
            intent.putExtra("ARG_USER_REFRESH_DATE", userInfos.getTokenData().getExpiresIn());

        }
        realm.close();
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        intent.setComponent(new ComponentName(
                "com.torrodex.app",
                "com.torrodex.app.splash.syncoldapp.SyncOldAppReceiver"));

        context.sendBroadcast(intent);
    }


    /**
     * Display dialog with suggestion
     *
     * @param activity Activity class provided
     */
    public static void displayDialogDownloadNewApp(final Activity activity) {

        final Dialog dialog = new AlertDialog.Builder(activity)
                .setView(R.layout.dialog_download_new_app)
                .create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.bt_test_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.bt_test_new_app).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.torrodex.app"));

                activity.startActivity(marketIntent);
            }
        });
    }

}
