package com.velririx.sxm.pubcollected.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 读取手机的设备信息
 */
public class DeviceInfoUtil {
	private static DeviceInfoUtil instance;

	public static DeviceInfoUtil getInstance() {
		if (instance == null) {
			instance = new DeviceInfoUtil();
		}
		return instance;
	}

	/** 手机串号（IMEI），读不到时为null */
	public String getDeviceId(Context context) {
		try {
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}
}
