/*
 * Checks the common-name text from a one-field dialog and, if it passes, hands an id/pubTrivial
 * request to the adapter's submitHistoricalUpdate under category "trivial". The first failing
 * check shows a toast and stops. Cancel does nothing.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OneEditCallback;

import java.util.HashMap;
import java.util.Map;

class TrivialValidator implements OneEditCallback {

    final KnowledgeAdapter host;

    private final String id;
    private final TextView view;

    TrivialValidator(KnowledgeAdapter adapter, String knowledgeID, TextView updateView) {
        host = adapter;
        id = knowledgeID;
        view = updateView;
    }

    @Override
    public void onConfirm(String trivial) {
        // Rules in order: not empty; no English comma, colon or full stop; fewer than 120
        // characters (119 passes, 120 fails).
        if (trivial.equals("")) {
            ToastUtil.showShort("物质俗称不能为空");
        } else if (trivial.contains(",") || trivial.contains(":") ||
                trivial.contains(".")) {
            ToastUtil.showLong("请将英文的逗号(,)、冒号(:)、句号(.)改为中文的逗号(，)、" +
                    "冒号(：)、句号(。)");
        } else if (trivial.length() >= 120) {
            ToastUtil.showShort("物质俗称最多只能提交120个字符，请修改后在提交");
        } else {
            Map params = new HashMap();
            params.put("id", id);
            params.put("pubTrivial", trivial);
            host.submitHistoricalUpdate("trivial", id, view, trivial, params);
        }
    }

    @Override
    public void onCancel() {
    }
}
