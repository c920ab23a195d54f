/*
 * Loader that reports, as a Boolean, whether a package with the stored name is in the device's
 * installed package list, scanning the list from PackageManager and stopping at the first match.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velririx.sxm.pubcollected.gloab.DataLoader;

import java.util.Iterator;
import java.util.List;

class InstalledPackageCheck implements DataLoader {

    private final Activity activity;
    private final String packageName;

    InstalledPackageCheck(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public Object load() {
        boolean exists = false;
        PackageManager packageManager = this.activity.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(1);
        Iterator<PackageInfo> iterator = packageInfoList.iterator();

        while (iterator.hasNext()) {
            PackageInfo packageInfo = iterator.next();
            // equals is called on the stored name, so a null packageName throws
            // NullPointerException once the list has any entry.
            if (this.packageName.equals(packageInfo.packageName)) {
                exists = true;
                break;
            }
        }
        return exists;
    }
}
