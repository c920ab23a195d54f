/*
 * Validates a knowledge-point edit from the one-field dialog and, if it passes, sends it through
 * submitHistoricalUpdate with type "historical". Cancelling does nothing.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OneEditCallback;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

class HistoricalSubmitCallback implements OneEditCallback {
    private final String recordId;
    private final TextView contentView;
    final KnowledgeAdapter adapter;

    HistoricalSubmitCallback(KnowledgeAdapter adapter, String recordId, TextView view) {
        this.adapter = adapter;
        this.recordId = recordId;
        contentView = view;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String input) {
        if (input.equals("")) {
            ToastUtil.showShort("知识点不能为空");
            return;
        }

        // Accepted length is 10 to 499 characters, so a 500-character input fails; an empty input
        // has already been reported by the check above.
        if (input.length() < 10) {
            ToastUtil.showShort("知识点最少提交10个字符，请修改后再提交");
            return;
        }

        if (input.length() >= 500) {
            ToastUtil.showShort("知识点最多只能提交500个字符，请修改后再提交");
            return;
        }

        Map<String, String> postParam = new HashMap<>();
        postParam.put("id", recordId);
        postParam.put("header", "pubDetail");
        postParam.put("pubGrade", adapter.grade);
        // Only the posted value is encoded; the plain input goes to the update call as the current
        // detail for the row.
        postParam.put("pubDetail", TextUtil.encode(input));
        adapter.submitHistoricalUpdate("historical", recordId, contentView, input, postParam);
    }
}
