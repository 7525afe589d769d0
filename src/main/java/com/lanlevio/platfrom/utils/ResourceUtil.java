/*
 * Looks up layout and drawable resource ids by name in the context's own package; getIdentifier
 * returns 0 when no such resource exists.
 */
package com.lanlevio.platfrom.utils;

import android.content.Context;

public class ResourceUtil {
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
