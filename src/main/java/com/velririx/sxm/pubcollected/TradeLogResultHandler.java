/*
 * Turns a trade-log reply into a list inside the given dialog. A null, blank or "err" reply gives
 * a toast; otherwise JsonParser parses the text into reward records. A null or empty record list
 * shows a "no purchase records" toast and leaves the dialog hidden. Otherwise the dialog is shown
 * and its ListView gets a BalanceAdapter built on the reward_record_item layout.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.widget.ListView;

import com.velririx.sxm.pubcollected.adapter.BalanceAdapter;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.service.JsonParser;

import java.util.List;

class TradeLogResultHandler implements ResultCallback {
    final PubMainActivity activity;
    private final Dialog dialog;
    private final ListView listView;

    TradeLogResultHandler(PubMainActivity activity, Dialog dialog, ListView listView) {
        this.activity = activity;
        this.dialog = dialog;
        this.listView = listView;
    }

    @Override
    public void onResult(Object resultObj) {
        if (resultObj == null || resultObj.equals("")) {
            ToastUtil.showShort("");
            return;
        }

        String resultStr = "" + resultObj;
        if (resultStr.equals("err")) {
            ToastUtil.showShort("");
            return;
        }

        List records = JsonParser.parseRewardRecords(activity, resultStr);
        if (records == null || records.size() == 0) {
            ToastUtil.showShort("暂无购买记录");
            return;
        }

        dialog.show();
        BalanceAdapter adapter = new BalanceAdapter(activity, records, LayoutRes.reward_record_item);
        listView.setAdapter(adapter);
    }
}
