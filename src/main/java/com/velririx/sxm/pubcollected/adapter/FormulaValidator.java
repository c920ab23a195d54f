/*
 * Validates the equation, condition and phenomenon from a three-field dialog and, once all pass,
 * hands the adapter an update request of category "formula". Checks run in a fixed order (formula,
 * then condition, then phenomenon). The first failure shows a toast and returns without any
 * request. Cancel does nothing.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.ThreeEditCallback;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

class FormulaValidator implements ThreeEditCallback {

    final KnowledgeAdapter host;

    private final String id;
    private final TextView view;

    FormulaValidator(KnowledgeAdapter adapter, String knowledgeID, TextView updateView) {
        host = adapter;
        id = knowledgeID;
        view = updateView;
    }

    @Override
    public void onConfirm(String formula, String condition, String phenomenon) {
        // Formula rules, in order: not empty; no full-width brackets, equals or plus signs; no
        // subscript digits ₁ to ₄; and fewer than 80 characters (79 passes, 80 fails).
        if (formula.equals("")) {
            ToastUtil.showShort("方程式不能为空");
        } else if (formula.contains("（") || formula.contains("）")) {
            ToastUtil.showShort("你输入的括号不正确，请将中文的括号“（）”改为英文的括号“()”");
        } else if (formula.contains("＝")) {
            ToastUtil.showShort("你输入的等号不正确，请将“＝”改为“=”");
        } else if (formula.contains("＋") || formula.contains("﹢")) {
            ToastUtil.showShort("你输入的加号不正确，请将“＋”或“﹢”改为“+”");
        } else if (formula.contains("₁") || formula.contains("₂") ||
                formula.contains("₃") || formula.contains("₄")) {
            ToastUtil.showShort("请将₁₂₃₄改为1、2、3或4");
        } else if (formula.length() >= 80) {
            ToastUtil.showShort("方程式最多只能提交80个字符，请修改后在提交");
        } else if (condition.equals("")) {
            ToastUtil.showShort("条件不能为空");
        } else if (condition.contains("△")) {
            ToastUtil.showShort("请将条件中的“△”改为“加热”");
        } else {
            // -1: malformed condition, -2: separator not surrounded by exactly one space
            int andCheck = TextUtil.indexOfSpaced(condition, "&");
            if (andCheck == -1) {
                ToastUtil.showShort("条件格式不正确");
            } else if (andCheck == -2) {
                ToastUtil.showShort("“&”两边只能有一个空格隔开");
            } else {
                // Reached only when the "&" check returned neither -1 nor -2. "|" gets the same
                // test, and the 50-character limit on the condition is checked only after both
                // separators pass.
                int orCheck = TextUtil.indexOfSpaced(condition, "|");
                if (orCheck == -1) {
                    ToastUtil.showShort("条件格式不正确");
                } else if (orCheck == -2) {
                    ToastUtil.showShort("“|”两边只能有一个空格隔开");
                } else if (condition.length() >= 50) {
                    ToastUtil.showShort("条件最多只能提交50个字符，请修改后在提交");
                } else if (phenomenon.equals("")) {
                    ToastUtil.showShort("现象不能为空");
                } else if (phenomenon.contains(",") || phenomenon.contains(":") ||
                        phenomenon.contains(".")) {
                    ToastUtil.showLong("请将英文的逗号(,)、冒号(:)、句号(.)改为中文的逗号(，)、" +
                            "冒号(：)、句号(。)");
                } else if (phenomenon.length() >= 300) {
                    ToastUtil.showShort("现象最多只能提交300个字符，请修改后在提交");
                } else {
                    Map params = new HashMap();
                    params.put("id", id);
                    params.put("pubFormula", formula);
                    params.put("pubCondition", condition);
                    // Only the phenomenon goes through TextUtil.normalize here.
                    // submitFormulaUpdate receives the raw formula, condition and phenomenon
                    // alongside these params.
                    params.put("pubPhenomenon", TextUtil.normalize(phenomenon));
                    host.submitFormulaUpdate("formula", id, view, formula, condition,
                            phenomenon, params);
                }
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
