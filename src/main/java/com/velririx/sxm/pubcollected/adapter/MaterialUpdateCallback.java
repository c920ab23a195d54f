/*
 * Handles the reply to a formula or material update started by submitFormulaUpdate. A null or
 * empty reply only shows a network-failure toast and leaves threeEditDialog open. On "success" it
 * rebuilds the record string in the layout that bindDetail parses, marks it pending with the
 * current time, shows it without its ID tail and stores it back into the adapter's items. "err"
 * and any other reply only show a failure toast.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.util.TextUtil;

class MaterialUpdateCallback implements ResultCallback {

    private final String type;
    /**
     * For type "formula" the three value fields hold formula, condition and phenomenon; for
     * "material" they hold name, physical properties and chemical properties.
     */
    private final String formulaOrName;
    private final String conditionOrPhysical;
    private final String phenomenonOrChemical;
    private final String recordId;
    private final TextView contentView;
    final KnowledgeAdapter adapter;

    MaterialUpdateCallback(KnowledgeAdapter adapter, String type, String formulaOrName, String conditionOrPhysical,
                           String phenomenonOrChemical, String recordId, TextView view) {
        this.adapter = adapter;
        this.type = type;
        this.formulaOrName = formulaOrName;
        this.conditionOrPhysical = conditionOrPhysical;
        this.phenomenonOrChemical = phenomenonOrChemical;
        this.recordId = recordId;
        contentView = view;
    }

    @Override
    public void onResult(Object o) {

        // Null and the empty string are both treated as a failed request.
        if (o == null || o.equals("")) {
            ToastUtil.showShort("网络不给力，提交失败");
        } else {

            if (o.equals("success")) {
                ToastUtil.showShort("更新成功！");

                // Any type other than these two still shows the success toast but changes no row.
                if (type.equals("formula")) {

                    // Labels and order match the offsets bindDetail uses, so the rebuilt row can
                    // be edited again, and the pending status keeps its edit button in getView.
                    StringBuilder sb = new StringBuilder("方程式：");
                    sb.append(formulaOrName);
                    sb.append("\r\n条　件：");
                    sb.append(conditionOrPhysical);
                    sb.append("\r\n现　象：");
                    sb.append(phenomenonOrChemical);
                    sb.append("\r\n状态：待审核\r\n时间：");
                    sb.append(TextUtil.currentTime());
                    sb.append("\r\nID：");
                    sb.append(recordId);
                    String str = sb.toString();

                    // Only the part before the final ID marker is displayed, as getView does for
                    // these rows.
                    contentView.setText(str.substring(0, str.lastIndexOf("\r\nID：")));
                    // getView set contentView's id to 200000 plus the row position, so the
                    // subtraction gives the index; for example, id 200004 writes items[4].
                    adapter.items[contentView.getId() - 200000] = str;
                } else if (type.equals("material")) {
                    StringBuilder sb = new StringBuilder("物质名称：");
                    sb.append(formulaOrName);
                    sb.append("\r\n物理性质：");
                    sb.append(conditionOrPhysical);
                    sb.append("\r\n化学性质：");
                    sb.append(phenomenonOrChemical);
                    sb.append("\r\n状态：待审核\r\n时间：");
                    sb.append(TextUtil.currentTime());
                    sb.append("\r\nID：");
                    sb.append(recordId);
                    String str = sb.toString();
                    contentView.setText(str.substring(0, str.lastIndexOf("\r\nID：")));
                    adapter.items[contentView.getId() - 200000] = str;
                }

            } else if (o.equals("err")) {
                // "err" gets a plain failure message, while any other non-empty reply is reported
                // as a server error.
                ToastUtil.showShort("更新失败！");
            } else {
                ToastUtil.showShort("服务器内部错误，更新失败！");
            }
            // Every non-empty reply closes threeEditDialog, whatever its result.
            adapter.threeEditDialog.dismiss();
        }

    }
}
