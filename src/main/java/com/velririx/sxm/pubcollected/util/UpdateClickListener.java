/*
 * Click handler that shows the app name in a short toast, then starts UpdateService with the app
 * name, download URL and launcher icon id as the extras app_name, down_url and ic_launcher.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velririx.sxm.pubcollected.service.UpdateService;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;

class UpdateClickListener implements View.OnClickListener{
	public UpdateClickListener(Activity activity,String name,String url,int icLauncher) {
		this.activity = activity;
		this.appName = name;
		downloadUrl = url;
		this.launcherIcon = icLauncher;
	}
	
	private Activity activity;
	private String appName;
	private String downloadUrl;
	private int launcherIcon;
	@Override
	public void onClick(View v) {
		// Appending "" turns a null name into the text "null" instead of failing.
		ToastUtil.showShort(appName + "");
		Intent localIntent = new Intent();
		localIntent.putExtra("app_name", appName);
		localIntent.putExtra("down_url", downloadUrl);
		localIntent.putExtra("ic_launcher",launcherIcon);
		localIntent.setClass(activity, UpdateService.class);
		activity.startService(localIntent);
	}
}
