/*
 * Answers two splash questions from manifest booleans, mf_skip_splash defaulting to false and
 * mf_show_splash defaulting to true, both read through one shared lookup.
 */
package com.lanlevio.mfsdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

// The channel's answers, from the application's manifest meta-data.
public class ChannelHelp {
	public static boolean chekOnStart(Activity activity) {
		return metaData(activity).getBoolean("mf_skip_splash", false);
	}

	public static boolean check(Activity activity) {
		return metaData(activity).getBoolean("mf_show_splash", true);
	}

	private static Bundle metaData(Activity activity) {
		try {
			Bundle data = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// A missing meta-data block or an unknown package yields an empty bundle, so each
			// getter then returns its default.
			return data == null ? Bundle.EMPTY : data;
		} catch (PackageManager.NameNotFoundException e) {
			return Bundle.EMPTY;
		}
	}
}
