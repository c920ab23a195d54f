package com.velririx.sxm.pubcollected.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.velririx.sxm.pubcollected.util.PubPrefs;

class NetworkChangeReceiver extends BroadcastReceiver {
	final ListenNetStateService service;

	NetworkChangeReceiver(ListenNetStateService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			service.connectivityManager = (ConnectivityManager) service
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			service.networkInfo = service.connectivityManager
					.getActiveNetworkInfo();
			// 如果网络可用
			if (service.networkInfo != null && service.networkInfo.isAvailable()) {
				Log.d("mark", "当前网络名称：" + service.networkInfo.getTypeName());
				if (!PubPrefs.isImeiChanged(context)) {
					new NetCheckThread(service, context).start();
				}
			} else {
				Log.d("mark", "没有可用网络");
			}
		}
	}
}
