/*
 * Handles the reply to a historical Q&A update. A null or empty reply shows a network toast and
 * keeps twoEditDialog open. On "success" it rebuilds the row in the layout bindDetail parses and
 * stores it back into items; every non-empty reply closes the dialog.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.util.TextUtil;

class QaUpdateCallback implements ResultCallback {

    private final String type;
    private final String question;
    private final String answer;
    private final String recordId;
    private final TextView contentView;
    final KnowledgeAdapter adapter;

    QaUpdateCallback(KnowledgeAdapter adapter, String type, String question, String answer, String recordId, TextView view) {
        this.adapter = adapter;
        this.type = type;
        this.question = question;
        this.answer = answer;
        this.recordId = recordId;
        contentView = view;
    }

    @Override
    public void onResult(Object o) {

        if (o == null || o.equals("")) {
            ToastUtil.showShort("网络不给力，提交失败");
        } else {

            if (o.equals("success")) {
                ToastUtil.showShort("更新成功！");

                if (type.equals("historical_qa")) {
                    // The header, CRLF and question label add up to the 10-character offset that
                    // bindDetail skips.
                    StringBuilder sb = new StringBuilder("历史问答题\r\n");
                    sb.append("问题：");
                    sb.append(question);
                    sb.append("\r\n答案：");
                    sb.append(answer);
                    sb.append("\r\n状态：待审核\r\n时间：");
                    sb.append(TextUtil.currentTime());
                    // The level goes after the time and before the ID, so once the ID tail is cut
                    // off it is the last line, which is what bindDetail's grade parsing needs.
                    sb.append("\r\n级别：");
                    // adapter.grade is read when the reply arrives, so it is the value bindDetail
                    // set most recently.
                    sb.append(adapter.grade);
                    sb.append("\r\nID：");
                    sb.append(recordId);
                    String str = sb.toString();

                    contentView.setText(str.substring(0, str.lastIndexOf("\r\nID：")));
                    // As in the material callback, id minus 200000 is the row position in items.
                    adapter.items[contentView.getId() - 200000] = str;
                }

            } else if (o.equals("err")) {
                ToastUtil.showShort("更新失败！");
            } else {
                ToastUtil.showShort("服务器内部错误，更新失败！");
            }
            adapter.twoEditDialog.dismiss();
        }
    }
}
