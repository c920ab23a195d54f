/*
 * Checks the question and answer typed into the two-field dialog and, if both are within limits,
 * builds the post map and hands it to submitQaUpdate along with the unencoded texts used to redraw
 * the row. The checks run in a fixed order and stop at the first failure, each showing its own
 * toast. Cancelling does nothing.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.TwoEditCallback;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

class HistoricalQaSubmitCallback implements TwoEditCallback {
    private final String recordId;
    private final TextView contentView;
    final KnowledgeAdapter adapter;

    HistoricalQaSubmitCallback(KnowledgeAdapter adapter, String recordId, TextView view) {
        this.adapter = adapter;
        this.recordId = recordId;
        contentView = view;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String pubQus, String pubAns) {
        // Empty input is caught before the length checks so that it gets its own message, even
        // though the minimum-length check would also reject it.
        if (pubQus.equals("")) {
            ToastUtil.showShort("问题不能为空");
            return;
        }
        if (pubAns.equals("")) {
            ToastUtil.showShort("答案不能为空");
            return;
        }
        // A question must be 6 to 299 characters and an answer 6 to 499; the upper checks use >=,
        // so a 300-character question is rejected.
        if (pubQus.length() < 6) {
            ToastUtil.showShort("问题最少提交6个字符，请修改后再提交");
            return;
        }
        if (pubAns.length() < 6) {
            ToastUtil.showShort("答案最少提交6个字符，请修改后再提交");
            return;
        }
        if (pubQus.length() >= 300) {
            ToastUtil.showShort("问题最多只能提交300个字符，请修改后再提交");
            return;
        }
        if (pubAns.length() >= 500) {
            ToastUtil.showShort("答案最多只能提交500个字符，请修改后再提交");
            return;
        }

        Map<String, String> postParam = new HashMap<>();
        postParam.put("id", recordId);
        // The header entry names the field being edited: pubQus here, pubDetail for knowledge
        // points.
        postParam.put("header", "pubQus");
        // adapter.grade holds the level that bindDetail parsed when it built this dialog.
        postParam.put("pubGrade", adapter.grade);
        postParam.put("pubQus", TextUtil.encode(pubQus));
        postParam.put("pubAns", TextUtil.encode(pubAns));
        // The "historical_qa" type makes QaUpdateCallback rebuild the row, with pubQus as the
        // question and pubAns as the answer.
        adapter.submitQaUpdate("historical_qa", recordId, contentView, pubQus, pubAns, postParam);
    }
}
