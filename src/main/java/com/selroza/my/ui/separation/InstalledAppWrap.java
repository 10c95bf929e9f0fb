/*
 * Tests whether an installed package lacks the system flag, returning true for non-system apps and
 * false when FLAG_SYSTEM is set.
 */
package com.selroza.my.ui.separation;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public class InstalledAppWrap {
	/**
	 * 是否是系统应用程序
	 * 
	 * @param packageInfo
	 * @return false代表系统应用程序 true代表非系统应用程序
	 */
	public static boolean noSystemApp(PackageInfo packageInfo) {
		if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
			// 非系统应用程序
			return true;
		} else {
			// 系统应用程序
			return false;
		}
	}
}
