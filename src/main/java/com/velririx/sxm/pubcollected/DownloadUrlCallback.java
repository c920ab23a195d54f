/*
 * Handles the download-address reply. Network and server failures show a toast. If the first
 * parsed record has validity 0, a toast says an upgrade is in progress; otherwise that record's
 * URL is sent to UpdateService through an Intent. App types 1 and 2 also add a display-name extra
 * and a launcher-icon extra, and any other type starts the service with only the URL.
 */
package com.velririx.sxm.pubcollected;

import android.content.Intent;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.model.Record;
import com.velririx.sxm.pubcollected.service.JsonParser;
import com.velririx.sxm.pubcollected.service.UpdateService;

import java.util.List;

class DownloadUrlCallback implements ResultCallback {
    final DownloadStartAction owner;
    private final int appType;
    DownloadUrlCallback(DownloadStartAction owner, int appType) {
        this.owner=owner;
        this.appType=appType;
    }
    @Override
    public void onResult(Object result) {
        if (result == null || result.equals("")) {
            ToastUtil.showShort("网络不给力，获取失败");
        } else {
            String jsonString = result + "";
            if (jsonString.equals("err")) {// 服务器内部错误
                ToastUtil.showShort("服务器内部错误");
            } else {
                // Here a null list from the parser is checked and handled like an empty one, which
                // shows the "no address" toast.
                List list = JsonParser.parseAdAppAddresses(owner.activity, jsonString);
                if (list != null && list.size() != 0) {
                    // Only the first parsed record is consulted; any later entries are ignored.
                    if (((Record) list.get(0)).getValidity() == 0) {
                        ToastUtil.showShort("广告版正在升级中，请稍候...");
                    } else {
                        String address = ((Record) list.get(0)).getUrl();
                        Intent intent = new Intent();
                        if (appType == 1) {// 化学
                            ToastUtil.showShort("化学方程大全（广告版）开始下载...");
                            intent.putExtra("app_name", owner.activity.getString(StringRes.app_name_chemical));
                            intent.putExtra("ic_launcher", Drawable.ic_launcher_chemical_48);
                        } else if (appType == 2) {// 中学历史
                            ToastUtil.showShort("中学历史（广告版）开始下载...");
                            intent.putExtra("app_name", owner.activity.getString(StringRes.app_name_historical));
                            intent.putExtra("ic_launcher", Drawable.ic_launcher_historical_48);
                        }
                        // The URL is set after the type branches, so every type that reaches this
                        // point carries it.
                        intent.putExtra("down_url", address);
                        intent.setClass(owner.activity, UpdateService.class);
                        owner.activity.startService(intent);        //启动下载服务
                    }
                } else {
                    ToastUtil.showShort("没有获得到下载地址");
                }
            }
        }
    }
}
