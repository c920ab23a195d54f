/*
 * Broadcast receiver that branches on the intent action. Boot completion and package removal are
 * only logged. A package addition cancels the notification posted under the notification_item
 * layout id and deletes the cache's app directory. Unlocking the screen resets PubConfig's cached
 * screen values.
 */
package com.velririx.sxm.historical.global.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velririx.sxm.historical.R;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.FileUtil;

public class PushReceiver extends BroadcastReceiver {
  NotificationManager  notificationManager;
 
  @Override
  @SuppressWarnings("deprecation")
public void onReceive(Context context, Intent intent) {
    // The literal is the receiver of equals, so a null action matches no branch and does nothing.
    if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) { // 手机重启时,getAction为静态常量，标识开机
      System.out.println("手机开机了...bootComplete!");
    } else if ("android.intent.action.PACKAGE_ADDED".equals(intent.getAction())) {// 新安装/更新应用程序
      System.out.println("新安装了应用程序....pakageAdded!");
      notificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
      // Cancel works only if the notification was posted with this same layout resource id as its
      // id.
      notificationManager.cancel(R.layout.notification_item);// 清除状态栏推送内容：新安装了应用程序
      // 删除更新缓存
      FileUtil.deleteDir(context.getCacheDir().getPath() + "/app");
    } else if ("android.intent.action.PACKAGE_REMOVED".equals(intent.getAction())) {// 删除应用程序
      System.out.println("应用程序被卸载了....pakageRemoved!");
    } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
      System.out.println("手机被唤醒了.....userPresent");
      PubConfig.resetScreenCache();
    }
  }

}
