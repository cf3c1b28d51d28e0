package com.dorrevan.android.decathlon.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class IntentUtils {

	/**
	 * Start a maps application with the specified Location.
	 *
	 * @param address the address of the store.
	 * @return true if Success
	 */
	public static boolean startMapsIntent(Activity activity, double latitude, double longitude, String address) {

		StringBuilder uriTmp = new StringBuilder();
		// Builds "geo:lat,lng?q=". The address is encoded so that spaces and "&" do not break the
		// query.
		uriTmp.append("geo:").append(latitude).append(",").append(longitude).append("?q=");

		// Can show the map with specified marker.
		Uri gmmIntentUri = Uri.parse(uriTmp.toString() + Uri.encode(address));

		// We create an intent with the data = generic Uri
		Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

		// Fails if no application can handle the intent.
		try {
			activity.startActivity(mapIntent);

			return true;
		} catch (ActivityNotFoundException ex) {
			// No maps application is installed.
			return false;
		}
	}

	public static Intent getPermissionModificationsIntent(Context activity) {
		Intent i = new Intent();
		i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		i.addCategory(Intent.CATEGORY_DEFAULT);
		i.setData(Uri.parse("package:" + activity.getPackageName()));

		// NEW_TASK allows starting from a non-activity Context. The other two flags keep the
		// settings screen out of history and recents.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		return i;
	}

	public static Intent getMailIntent(String mailAdress) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The address is appended without encoding, and ActivityNotFoundException is left to the
		// caller.
		i.setData(Uri.parse("mailto:" + mailAdress));
		return i;
	}

}
