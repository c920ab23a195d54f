package com.velririx.sxm.pubcollected.gloab;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.velririx.sxm.pubcollected.model.UserInfo;
import com.velririx.sxm.pubcollected.service.ModuleStatusDao;
import com.velririx.sxm.pubcollected.service.UserInfoDao;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.DeviceInfoUtil;
import com.velririx.sxm.pubcollected.util.FileUtil;
import com.velririx.sxm.pubcollected.util.HttpUtil;
import com.velririx.sxm.pubcollected.util.LogUtil;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共配置：屏幕尺寸、网络、设备标识、日志、用户注册和模块状态
 */
public class PubConfig {
	/** The id a phone without a readable device id gets; GuardedActivity refuses it. */
	private static final String NO_DEVICE_ID = "000000000000000";
	private static int screenWidth;
	private static int screenHeight;

	public static int getScreenWidth(Context context) {
		if (screenWidth == 0) {
			screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		}
		return screenWidth;
	}

	public static int getScreenWidth(WindowManager windowManager) {
		return windowManager.getDefaultDisplay().getWidth();
	}

	public static int getScreenHeight(Context context) {
		if (screenHeight == 0) {
			screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		}
		return screenHeight;
	}

	public static int getStatusBarHeight(Activity activity) {
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		return frame.top;
	}

	/** 屏幕旋转或解锁后重新读取屏幕尺寸 */
	public static void resetScreenCache() {
		screenWidth = 0;
		screenHeight = 0;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 手机串号；读不到时为全零，GuardedActivity据此拒绝使用 */
	public static String getDeviceId2(Context context) {
		String deviceId = getDeviceId(context);
		return deviceId == null || deviceId.equals("") ? NO_DEVICE_ID : deviceId;
	}

	/** 手机当前的串号，读不到时为null */
	public static String getDeviceId(Context context) {
		return DeviceInfoUtil.getInstance().getDeviceId(context);
	}

	public static void logError(Context context, String className, String method, Object params, Throwable e) {
		writeLog(context, TextUtil.getCurrentTime() + " " + className + "." + method + "(" + params + "): " + e + "\r\n");
	}

	/** Written on the main thread, because LogUtil may start an upload task from there. */
	public static void writeLog(final Context context, final String content) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				LogUtil.writeLog(context, content);
			}
		});
	}

	public static Map<String, Object> buildUserParams(Context context, String packageName) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", getDeviceId2(context));
		params.put("release", Build.MODEL + "|" + Build.VERSION.RELEASE);
		String phoneNum = null;
		try {
			phoneNum = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		} catch (SecurityException e) {
		}
		params.put("phoneNum", phoneNum == null ? "" : phoneNum);
		params.put("AppName", packageName);
		int versionCode = 0;
		String versionName = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
			versionCode = info.versionCode;
			versionName = info.versionName;
		} catch (Exception e) {
		}
		params.put("versionCode", versionCode);
		params.put("versionName", versionName);
		params.put("location", "");
		return params;
	}

	/** 上传用户信息（设备注册），成功后标记为已同步并保存 */
	public static void uploadUserInfo(Context context, UserInfoDao store, UserInfo user, boolean checkEnv) {
		Map<String, Object> params = new HashMap<String, Object>();
		try {
			params.put("imei", user.getImei());
			params.put("AppName", user.getAppName());
			params.put("release", user.getRelease());
			params.put("phoneNum", user.getPhoneNum());
			params.put("versionCode", user.getVersionCode());
			params.put("versionName", user.getVersionName());
			params.put("location", user.getLocation());
			params.put("onLineTimeArray", user.getOnLineTimeArray());
			params.put("checkEnv", checkEnv);
			String result = HttpUtil.getInstance().postToApi("user", "commitUserInfo.action", params);
			if ("success".equals(result)) {
				user.setStatus(1);
				store.saveOrUpdate(user);
			}
		} catch (Exception e) {
			logError(context, PubConfig.class.getName(), "commitUserInfo.action", params, e);
		}
	}

	/**
	 * 获取模块的激活状态（moduleName|status|date/r/n…）并替换本地记录。Called on the main thread, it
	 * does the network work on its own thread.
	 */
	public static void fetchModuleStatus(final Context context, final ModuleStatusDao store, final String tag) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			new Thread() {
				@Override
				public void run() {
					fetchModuleStatus(context, store, tag);
				}
			}.start();
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		try {
			params.put("imei", getDeviceId2(context));
			params.put("AppName", context.getPackageName());
			params.put("module", tag);
			String result = HttpUtil.getInstance().postToApi("user", "getModuleStatus.action", params);
			if (result != null && !result.equals("") && !result.equals("err")) {
				store.replaceAll(result);
			}
		} catch (Exception e) {
			logError(context, PubConfig.class.getName(), "getModuleStatus.action", params, e);
		}
	}

	/** 手机串号修改后，用已清空的模块记录覆盖SD卡上的备份，使原来的激活不再恢复 */
	public static void disableWebModule(Context context, String tag) {
		FileUtil.copyDbToSd(context, "moduleStatus.db", AppUtils.xorChars("\u001b4>(53>u>;.;u957t;4>(53>t*254?u>;.;u8", 90));
	}

	/** 知识类型：key|名称 */
	public static List getTopicList() {
		return Arrays.asList("detail|知识点", "qa|问答题");
	}

	public static List getGradeList() {
		return Arrays.asList("初中", "高中");
	}

	/** 各年级的课本：key|名称，key与数据表名一致 */
	public static Map getTextbookMap() {
		String[] juniorNames = { "七年级上册", "七年级下册", "八年级上册", "八年级下册", "九年级上册", "九年级下册" };
		String[] seniorNames = { "必修一", "必修二", "必修三", "选修一", "选修二", "选修三", "选修四", "选修五", "选修六" };
		List junior = new ArrayList();
		List senior = new ArrayList();
		for (int i = 0; i < juniorNames.length; i++) {
			junior.add("junior_" + (i + 1) + "|" + juniorNames[i]);
		}
		for (int i = 0; i < seniorNames.length; i++) {
			senior.add("senior_" + (i + 1) + "|" + seniorNames[i]);
		}
		Map textbooks = new HashMap();
		textbooks.put("初中", junior);
		textbooks.put("高中", senior);
		return textbooks;
	}
}
