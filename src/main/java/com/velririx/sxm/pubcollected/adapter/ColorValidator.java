/*
 * Checks the colour text from a one-field dialog and, if it passes, hands an id/pubColor request
 * to the adapter's submitHistoricalUpdate under category "color". Checks run in order, and the
 * first failure shows a toast and stops with no request sent. Cancel does nothing.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OneEditCallback;

import java.util.HashMap;
import java.util.Map;

class ColorValidator implements OneEditCallback {

    final KnowledgeAdapter host;

    private final String id;
    private final TextView view;

    ColorValidator(KnowledgeAdapter adapter, String knowledgeID, TextView updateView) {
        host = adapter;
        id = knowledgeID;
        view = updateView;
    }

    @Override
    public void onConfirm(String color) {
        // Empty input is rejected first, then an English comma, colon or full stop. The text must
        // also be under 120 characters, so 119 passes and 120 fails.
        if (color.equals("")) {
            ToastUtil.showShort("物质颜色不能为空");
        } else if (color.contains(",") || color.contains(":") ||
                color.contains(".")) {
            ToastUtil.showLong("请将英文的逗号(,)、冒号(:)、句号(.)改为中文的逗号(，)、" +
                    "冒号(：)、句号(。)");
        } else if (color.length() >= 120) {
            ToastUtil.showShort("物质颜色最多只能提交120个字符，请修改后在提交");
        } else {
            Map params = new HashMap();
            params.put("id", id);
            params.put("pubColor", color);
            host.submitHistoricalUpdate("color", id, view, color, params);
        }
    }

    @Override
    public void onCancel() {
    }
}
