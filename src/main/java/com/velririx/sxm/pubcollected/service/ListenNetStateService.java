package com.velririx.sxm.pubcollected.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import com.velririx.sxm.pubcollected.model.UserInfo;

import java.util.List;

public class ListenNetStateService extends Service {
	// 定义系统的网络广播接收器
	private BroadcastReceiver networkReceiver;
	ConnectivityManager connectivityManager;
	NetworkInfo networkInfo;
	List cachedItems;
	UserInfoDao cache;
	ModuleStatusDao loader;
	UserInfo userInfo;

	public ListenNetStateService() {// 定义系统的网络广播接收器
		networkReceiver = new NetworkChangeReceiver(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.e("---", "NetStat： onBind");
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Log.e("---", "NetStat： onDestroy");
		super.onDestroy();
		// 取消广播接收器
		unregisterReceiver(networkReceiver);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		Log.e("---", "NetStat： onStart");
		super.onStart(intent, startId);
		// 只有当网络状态发生改变时，广播接收器才会在onReceive中处理网络状态的改变
		// 动态注册广播接收器
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(networkReceiver, intentFilter);
	}
}
