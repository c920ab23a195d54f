package com.velririx.sxm.pubcollected.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.velririx.sxm.pubcollected.StringRes;
import com.velririx.sxm.pubcollected.util.FileUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

/**
 * 处理下载结果消息的类，通过该类更新通知栏以及安装应用
 *
 */
class UpdateHandler extends Handler {
	final UpdateService service;
	UpdateHandler(UpdateService service) {
		this.service = service;
	}
	@Override
	public void handleMessage(Message msg) {
		// DownloadThread sends 1 after a download of positive size and 0 after an exception. Other
		// values are ignored.
		switch (msg.what) {
			// 更新通知栏消息，并且完成安装
			case 1:
				Uri uri = Uri.fromFile(FileUtil.currentFile);
				Intent installIntent = new Intent(Intent.ACTION_VIEW);
				installIntent.setDataAndType(uri,"application/vnd.android.package-archive");
				// Tapping the notification opens the package installer for FileUtil.currentFile.
				service.pendingIntent = PendingIntent.getActivity(service, 0, installIntent,0);
				service.notification.flags = Notification.FLAG_AUTO_CANCEL;
				service.notification = new NotificationCompat.Builder(service).setAutoCancel(true).setContentTitle(service.appName).setContentText(service.getString(StringRes.down_sucess)).setContentIntent(service.pendingIntent).build();
				service.notification.icon = service.launcherIconId;
				service.notificationManager.notify(service.iconResId,service.notification);
				// 安装应用
				service.installApk();
				// Both outcomes reset the download thread count before the service stops itself.
				PubPrefs.resetDownloadThreadCount(service);
				service.stopSelf();
				break;
			// 处理下载失败时的信息
			case 0:
				service.notification.flags = Notification.FLAG_AUTO_CANCEL;
				service.notification = new NotificationCompat.Builder(service).setAutoCancel(true).setContentTitle(service.appName).setContentText(service.getString(StringRes.down_fail)).build();
				service.notification.icon = service.launcherIconId;
				service.notificationManager.notify(service.iconResId,service.notification);
				PubPrefs.resetDownloadThreadCount(service);
				service.stopSelf();
				break;
		}
	}
}
