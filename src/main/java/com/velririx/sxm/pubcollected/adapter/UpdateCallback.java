/*
 * Turns the server's reply to an edit request into user feedback and local state. Null or empty
 * counts as a network failure: only a toast is shown, and the dialog stays open. "success"
 * rebuilds the record text for color, trivial or historical with a pending-review status and the
 * current time. It shows that text without the ID line and stores the full text in the adapter's
 * items array. "err" and any other reply show separate failure toasts.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.util.TextUtil;

class UpdateCallback implements ResultCallback {

    final KnowledgeAdapter adapter;

    private final String category;
    private final String value;
    private final String id;
    private final TextView view;

    UpdateCallback(KnowledgeAdapter knowledgeAdapter, String type, String value, String recordId,
                   TextView contentView) {
        adapter = knowledgeAdapter;
        category = type;
        this.value = value;
        id = recordId;
        view = contentView;
    }

    @Override
    public void onResult(Object obj) {
        if (obj == null || obj.equals("")) {
            ToastUtil.showShort("网络不给力，提交失败");
        } else {
            if (obj.equals("success")) {
                ToastUtil.showShort("更新成功！");
                // View ids are offset by 200000 from the item index
                if (category.equals("color")) {
                    String content = "物质颜色：" + value + "\r\n状态：待审核\r\n时间：" +
                            TextUtil.currentTime() + "\r\nID：" + id;
                    // lastIndexOf finds the final ID line, so the label keeps everything before
                    // it. For example, with view id 200004 the label shows value, status and time,
                    // while items[4] keeps the full text ending in "ID：" and the record id.
                    int end = content.lastIndexOf("\r\nID：");
                    String simple = content.substring(0, end);
                    view.setText(simple);
                    adapter.items[view.getId() - 200000] = content;
                } else if (category.equals("trivial")) {
                    String content = "物质俗称：" + value + "\r\n状态：待审核\r\n时间：" +
                            TextUtil.currentTime() + "\r\nID：" + id;
                    int end = content.lastIndexOf("\r\nID：");
                    String simple = content.substring(0, end);
                    view.setText(simple);
                    adapter.items[view.getId() - 200000] = content;
                } else if (category.equals("historical")) {
                    // Historical entries add a title line before the value and the adapter's grade
                    // before the ID line.
                    String content = "历史知识点\r\n" + value + "\r\n状态：待审核\r\n时间：" +
                            TextUtil.currentTime() + "\r\n级别：" + adapter.grade + "\r\nID：" + id;
                    int end = content.lastIndexOf("\r\nID：");
                    String simple = content.substring(0, end);
                    view.setText(simple);
                    adapter.items[view.getId() - 200000] = content;
                }
            } else if (obj.equals("err")) {
                ToastUtil.showShort("更新失败！");
            } else {
                ToastUtil.showShort("服务器内部错误，更新失败！");
            }
            // Every non-empty reply closes the dialog, whether the update succeeded or not.
            adapter.oneEditDialog.dismiss();
        }
    }
}
