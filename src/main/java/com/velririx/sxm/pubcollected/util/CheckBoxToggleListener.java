package com.velririx.sxm.pubcollected.util;

import android.view.View;
import android.widget.CheckBox;

/**
 * 点击所在的一行时勾选或取消勾选复选框
 */
class CheckBoxToggleListener implements View.OnClickListener {
    private final CheckBox checkBox;

    CheckBoxToggleListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
