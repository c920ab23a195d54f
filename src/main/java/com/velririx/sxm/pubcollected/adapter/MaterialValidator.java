/*
 * Validates a substance name with its physical and chemical descriptions and, when all pass, asks
 * the adapter to submit a "material" update through submitFormulaUpdate. Checks run in order and
 * stop at the first failure with a toast. Cancel does nothing.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.ThreeEditCallback;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Callback for the three-field material dialog. The checks and the request both use the values
 * passed to onConfirm.
 */
class MaterialValidator implements ThreeEditCallback {

    final KnowledgeAdapter host;

    private final String name;
    private final String physicalProperty;
    private final String chemicalProperty;
    private final String id;
    private final TextView view;

    MaterialValidator(KnowledgeAdapter adapter, String physicalName,
                      String physical, String chemical, String knowledgeID,
                      TextView updateView) {
        host = adapter;
        name = physicalName;
        physicalProperty = physical;
        chemicalProperty = chemical;
        id = knowledgeID;
        view = updateView;
    }

    @Override
    public void onConfirm(String material, String physical, String chemical) {
        // The name must be non-empty and under 50 characters, so 49 passes and 50 fails.
        if (material.equals("")) {
            ToastUtil.showShort("物质名称不能为空");
        } else if (material.length() >= 50) {
            ToastUtil.showShort("物质名称最多只能提交50个字符，请修改后在提交");
        } else if (physical.contains("摄氏度") ||
                physical.contains("°C")) {
            // Unit checks run only on the physical text. Written-out or ASCII forms of degrees
            // Celsius, g/cm³ and g/mol are rejected so that one symbol form is used. An empty
            // physical or chemical text passes every check that follows.
            ToastUtil.showShort("温度单位请用℃");
        } else if (physical.contains("克每立方厘米") ||
                physical.contains("克/立方厘米") ||
                physical.contains("g/cm3") ||
                physical.contains("g/cm^3")) {
            ToastUtil.showShort("密度单位请用g/cm³或kg/m³");
        } else if (physical.contains("克每摩") ||
                physical.contains("g·mol−1") ||
                physical.contains("g·mol-1") ||
                physical.contains("g·mol^1")) {
            ToastUtil.showShort("摩尔质量单位请用g/mol");
        } else if (physical.contains("\n") ||
                chemical.contains("\n")) {
            // Line breaks are rejected in both texts, and each must then be under 500 characters.
            ToastUtil.showShort("物理性质、化学性质的描述不能有换行");
        } else if (physical.length() >= 500) {
            ToastUtil.showShort("物理性质最多只能提交500个字符，请修改后在提交");
        } else if (chemical.length() >= 500) {
            ToastUtil.showShort("化学性质最多只能提交500个字符，请修改后在提交");
        } else {
            Map params = new HashMap();
            params.put("id", id);
            params.put("pubMaterial", material);
            // Both property texts go through TextUtil.normalize in the params, while
            // submitFormulaUpdate receives them raw along with the name.
            params.put("pubPhysicalProperty", TextUtil.normalize(physical));
            params.put("pubChemicalProperty", TextUtil.normalize(chemical));
            host.submitFormulaUpdate("material", id, view, material,
                    physical, chemical, params);
        }
    }

    @Override
    public void onCancel() {
    }
}
