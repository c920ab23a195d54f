package com.velririx.sxm.pubcollected.service;

import android.content.Context;

import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.UserInfo;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.FileUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

import java.util.Map;

class NetCheckThread extends Thread {
	final ListenNetStateService service;
	Context context;

	public NetCheckThread(ListenNetStateService service, Context context) {
		this.service = service;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			// 检测用户账号信息
			service.cache = new UserInfoDao(service);
			service.loader = new ModuleStatusDao(service);
			service.userInfo = service.cache.findById(1);
			if (service.userInfo == null) {
				Map<String, Object> params = PubConfig.buildUserParams(service,
						service.getApplication().getPackageName());
				service.userInfo = new UserInfo(1, params.get("imei") + "",
						params.get("release") + "", params.get("phoneNum") + "",
						params.get("AppName") + "",
						Integer.valueOf(params.get("versionCode") + ""),
						params.get("versionName") + "",
						params.get("location") + "", "", -1, 0);
				service.cache.saveOrUpdate(service.userInfo);
				PubConfig.uploadUserInfo(context, service.cache,
						service.userInfo, false);
				checkModules();
			} else {
				long activatedTime = PubPrefs
						.getActivatedStatusTime(service);
				long currentTime = System.currentTimeMillis();
				if (currentTime - activatedTime > 1000 * 60 * 60 * 12) {// 间隔超过12小时以上才检测更新模块数据
					service.userInfo.setAppName(service.getApplication().getPackageName());
					service.userInfo.setImei(PubConfig.getDeviceId2(service));
					PubConfig.uploadUserInfo(context, service.cache,
							service.userInfo, false);
					PubPrefs.setActivatedStatusTime(service);
					checkModules();
				}
			}
		} catch (Exception e) {
			PubConfig.logError(context, this.getClass().getName(), "onReceive",
					"", e);
		}
	}

	private void checkModules() {
		service.cachedItems = service.loader.findAll();
		if (service.getApplication().getPackageName().equals("com.velririx.sxm.chemical")) {
			if (service.cachedItems.size() == 5) {
				FileUtil.copyDbToSd(service, "moduleStatus.db",
						AppUtils.xorChars("\u001b4>(53>u>;.;u957t;4>(53>t*254?u>;.;u;", 90));
			} else {
				PubConfig.fetchModuleStatus(service, service.loader, "chemical");
			}
		} else if (service.getApplication().getPackageName().equals("com.velririx.sxm.historical")) {
			if (service.cachedItems.size() == 1) {
				FileUtil.copyDbToSd(service, "moduleStatus.db",
						AppUtils.xorChars("\u001b4>(53>u>;.;u957t;4>(53>t*254?u>;.;u8", 90));
			} else {
				PubConfig.fetchModuleStatus(service, service.loader,
						"historical");
			}
		}
	}
}
