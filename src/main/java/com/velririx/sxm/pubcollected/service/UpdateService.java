package com.velririx.sxm.pubcollected.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.StringRes;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.FileUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("HandlerLeak")
public class UpdateService extends Service {
	int iconResId;
	static String downloadUrl;
	String appName;
	int launcherIconId;
	NotificationManager notificationManager;
	Notification notification;
	PendingIntent pendingIntent;
	private DownloadThread downloadTask;
	private RemoteViews progressView;
	final Handler progressHandler = new UpdateHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressLint("NewApi")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		downloadUrl = intent.getStringExtra("down_url");
		appName = intent.getStringExtra("app_name");
		launcherIconId = intent.getIntExtra("ic_launcher", 0);
		// The notification id is the layout id, which PushReceiver cancels once the app is installed.
		iconResId = LayoutRes.notification_item;
		String fileName = appName;
		// 获取apk文件,如果创建失败，则显示提示信息，服务结束
		FileUtil.getOrCreateFile(this, "app", fileName, ".apk");
		if (FileUtil.fileCreated) {
			showDownloadNotification(launcherIconId);
			startDownload(iconResId);
		} else {
			ToastUtil.showShort(StringRes.insert_card);
			this.stopSelf();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	public long downloadFile(String updateUrl, String savePath, int notifyId) {
		int downLoadFileSize = 0;
		try {
			URL url = new URL(updateUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			int fileSize = conn.getContentLength();
			int responseCode = conn.getResponseCode();
			int lastPercent = 0;
			if (responseCode == 404) {
				throw new Exception("fail!");
			}
			InputStream is = conn.getInputStream();
			FileOutputStream fs = new FileOutputStream(savePath, false);
			byte[] buffer = new byte[1024];
			int byteRead = 0;
			while ((byteRead = is.read(buffer)) != -1) {
				fs.write(buffer, 0, byteRead);
				downLoadFileSize += byteRead;
				if (lastPercent == 0
						|| downLoadFileSize * 100 / fileSize - 3 >= lastPercent) {
					lastPercent += 3;
					progressView.setTextViewText(Id.notificationPercent,
							lastPercent + "%");
					progressView.setProgressBar(Id.notificationProgress, 100,
							lastPercent, false);
					notification.contentView = progressView;
					notificationManager.notify(notifyId, notification);
					if (PubPrefs.getDownloadThreadCount(UpdateService.this) >= 2
							&& PubPrefs.isAppDownLoadOk(UpdateService.this)) {
						PubPrefs.setAppDownLoadOk(UpdateService.this, false);
						notificationManager.cancel(notifyId);
						downLoadFileSize = 0;
						break;
					}
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
			is.close();
			fs.close();
		} catch (Exception e) {
			throw rethrow(e);
		}
		return downLoadFileSize;
	}

	public void startDownload(int notificationId) {
		PubPrefs.setAppDownLoadOk(UpdateService.this, true);
		PubPrefs.incrementDownloadThreadCount(UpdateService.this);
		// 开启下载线程
		downloadTask = new DownloadThread(this, notificationId);
		downloadTask.start();
	}

	public void showDownloadNotification(int iconResId) {
		// 下载通知
		notificationManager = (NotificationManager) this
				.getSystemService(NOTIFICATION_SERVICE);
		progressView = new RemoteViews(this.getPackageName(),
				LayoutRes.notification_item);
		// 指定个性化视图中的显示文字
		progressView.setTextViewText(Id.notificationTitle, appName
				+ getString(StringRes.is_downing));
		progressView.setTextViewText(Id.notificationPercent, "0%");
		// 指定个性化视图中的imageview图片
		progressView.setImageViewResource(Id.notificationImage, iconResId);
		// 指定个性化视图中的进度条初始值
		progressView.setProgressBar(Id.notificationProgress, 100, 0, false);
		// 利用PendingIntent来包装我们的intent对象,使其延迟跳转
		Intent intent = new Intent();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
		builder.setContent(progressView);
		builder.setSmallIcon(iconResId);
		builder.setTicker(appName + getString(StringRes.is_downing));
		pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
		builder.setContentIntent(pendingIntent);
		builder.setWhen(System.currentTimeMillis());
		builder.setOngoing(true);
		builder.setAutoCancel(true);
		notification = builder.build();
		notification.contentView = progressView;
		notificationManager.notify(this.iconResId, notification);
	}

	/**
	 * 安装下载好的APK应用程序
	 */
	final void installApk() {
		Uri uri = Uri.fromFile(FileUtil.currentFile);
		if (FileUtil.currentFile.getPath().contains("data/data")) {
			try {// 更改权限,使安装程序可读取
				Runtime.getRuntime().exec(
						"chmod 755 " + FileUtil.currentDir.getPath());
				Runtime.getRuntime().exec(
						"chmod 644 " + FileUtil.currentFile.getPath());
			} catch (IOException e) {
			}
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		startActivity(intent);
	}

	// 不声明受检异常，将异常原样抛给调用者
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}

}
