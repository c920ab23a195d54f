/*
 * Sets the label and click handler of an app row from whether the package is installed and from a
 * saved version file. A missing package, an empty or zero net version, or a local version below
 * the net version leads to a row whose tap starts a download through UpdateClickListener. When the
 * local version is current, only an up-to-date label is set.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.gloab.PubConstants;

public class AppUpdateViewHelper {
	public static void updateAppButton(final Activity activity, View parent,
			String packageName, String version_Txt, final String appName,
			final String downUrl, final int icLauncherId, float realVersion) {
		RelativeLayout relarTemp = (RelativeLayout) parent
				.findViewById(Id.relarApp);
		TextView textVersion = (TextView) parent.findViewById(Id.textAppDown);
		if(EnvUtil.isAppInstalled(activity, packageName)){
			String filePath;
			boolean external = EnvUtil.isExternalStorageAvailable();
			if(external){
				filePath = PubConstants.FILE_DIR;
			}else{
				filePath = activity.getFilesDir() + "";
			}
			// The file is read from PubConstants.FILE_DIR when external storage is available, else
			// from the app files dir. Its content is split on "|" as local, net and label. For
			// example, "3|5|v" gives local 3 and net 5, and with realVersion 1.5 the text becomes
			// "v1.5".
			String readFile = FileUtil.readFile(filePath, version_Txt)
					.trim();
			String urlVersion = "";
			int localVersion = 0;
			int netVersion = 0;
			if (null != readFile && !readFile.equals("")) {
				String[] versionTemp = readFile.split("\\|");
				localVersion = Integer.valueOf(versionTemp[0]);
				netVersion = Integer.valueOf(versionTemp[1]);
				urlVersion = versionTemp[2];
			} else {
				localVersion = 0;
				netVersion = 0;
			}
			// A net version of 0, which also covers an empty file, clears the label but still lets
			// a tap start the download.
			if (netVersion == 0) {
				textVersion.setText("");
				relarTemp.setOnClickListener(new UpdateClickListener(activity,
						appName, downUrl, icLauncherId));
			} else {
				if (localVersion < netVersion) {
					textVersion.setText(urlVersion + "" + realVersion + "");
					relarTemp.setOnClickListener(new UpdateClickListener(
							activity, appName, downUrl, icLauncherId));
				} else {
					// Shows "already the latest version"; this branch attaches no click listener.
					textVersion.setText("已是最新版本");
				}
			}

		}else{
			// Shows "not installed, tap to download".
			textVersion.setText("未安装，点击下载");
			relarTemp.setOnClickListener(new UpdateClickListener(activity,
					appName, downUrl, icLauncherId));
		}
	}
}
