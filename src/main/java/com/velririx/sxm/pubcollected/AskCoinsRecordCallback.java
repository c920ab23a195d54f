/*
 * Handles the server reply for the coin-transfer record request. A null or empty result and the
 * literal "err" each show a toast. Any other reply is parsed as JSON into records and, when at
 * least one exists, the dialog passed in is shown with a list adapter bound to them.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.widget.ListView;

import com.velririx.sxm.pubcollected.adapter.TransactionAdapter;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.service.JsonParser;

import java.util.List;

class AskCoinsRecordCallback implements ResultCallback {
    final PubMainActivity activity;
    private final Dialog dialog;
    private final ListView recordList;
    AskCoinsRecordCallback(PubMainActivity activity, Dialog dialog, ListView recordList) {
        this.activity=activity;
        this.dialog=dialog;
        this.recordList=recordList;
    }
    @Override
    public void onResult(Object result) {
        if (result == null || result.equals("")) {
            ToastUtil.showShort("网络不给力，获取失败");
        } else {
            // Concatenating with "" turns any non-null result object into its string form before
            // the "err" comparison.
            String jsonString = result + "";
            if (jsonString.equals("err")) {// 服务器内部错误
                ToastUtil.showShort("服务器内部错误");
            } else {
                List list = JsonParser.parseCoinsTradeRecords(activity, jsonString);
                if (list.size() != 0) {
                    // The dialog is shown only when records exist; an empty list leaves it hidden
                    // and only shows a toast.
                    dialog.show();
                    TransactionAdapter adapter = new TransactionAdapter(activity, list, LayoutRes.ask_friends_coins_record_item);
                    recordList.setAdapter(adapter);
                } else {
                    ToastUtil.showShort("暂无交易记录");
                }
            }
        }
    }
}
