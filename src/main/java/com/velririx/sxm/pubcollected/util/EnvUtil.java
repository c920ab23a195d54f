package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

/**
 * 运行环境：SD卡、已安装的应用、版本信息和分享
 */
public class EnvUtil {
	public static boolean isExternalStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean isSdCardMounted() {
		return isExternalStorageAvailable();
	}

	public static boolean isAppInstalled(Activity activity, String packageName) {
		return (Boolean) new InstalledPackageCheck(activity, packageName).load();
	}

	public static int getVersionCode(Activity activity) {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/** 版本名、机型和系统版本 */
	public static String getEnvInfo(Activity activity) {
		String versionName = "";
		try {
			versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
	}

	/** 以纯文本分享 */
	public static void share(Activity activity, String title, String subject, String text, Object image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, title));
	}
}
