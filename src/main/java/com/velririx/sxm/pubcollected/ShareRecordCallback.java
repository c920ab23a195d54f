/*
 * Handles the server reply for the share-record request. A null or empty result and the literal
 * "err" each show a toast. Any other reply is parsed into share records and, when at least one
 * exists, the dialog passed in is shown with an invite-record adapter bound to them.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.widget.ListView;

import com.velririx.sxm.pubcollected.adapter.InviteRecordAdapter;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.service.JsonParser;

import java.util.List;

class ShareRecordCallback implements ResultCallback {
    final PubMainActivity activity;
    private final Dialog dialog;
    private final ListView recordList;
    ShareRecordCallback(PubMainActivity activity, Dialog dialog, ListView recordList) {
        this.activity=activity;
        this.dialog=dialog;
        this.recordList=recordList;
    }
    @Override
    public void onResult(Object result) {
        if (result == null || result.equals("")) {
            ToastUtil.showShort("网络不给力，获取失败");
        } else {
            // Concatenating with "" gives the string form of any non-null result before the "err"
            // comparison.
            String jsonString = result + "";
            if (jsonString.equals("err")) {// 服务器内部错误
                ToastUtil.showShort("服务器内部错误");
            } else {
                List list = JsonParser.parseShareRecords(activity, jsonString);
                // The parser's result must be non-null here, because size() is called on it
                // directly.
                if (list.size() != 0) {
                    dialog.show();
                    InviteRecordAdapter adapter = new InviteRecordAdapter(activity, list, LayoutRes.share_to_coins_record_item);
                    recordList.setAdapter(adapter);
                } else {
                    ToastUtil.showShort("暂无分享记录");
                }
            }
        }
    }
}
