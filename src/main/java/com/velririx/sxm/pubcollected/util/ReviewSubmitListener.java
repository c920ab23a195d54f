/*
 * Submit button of the review popup: reads the two checkboxes and prompts when neither is checked.
 * Otherwise it starts the submission through PopupHelper.submitReview with pass flag 1 for like or
 * -1 for unlike.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.model.Cell;

class ReviewSubmitListener implements android.view.View.OnClickListener {
    private final CheckBox checkLike;
    private final CheckBox checkUnLike;
    private final Activity activity;
    private final String settingName;
    private final WindowManager windowManager;
    private final View view;
    private final Cell curItem;

    ReviewSubmitListener(CheckBox checkLike, CheckBox checkUnLike, Activity activity, String settingName, WindowManager windowManager, View view, Cell curItem) {
        this.checkLike = checkLike;
        this.checkUnLike = checkUnLike;
        this.activity = activity;
        this.settingName = settingName;
        this.windowManager = windowManager;
        this.view = view;
        this.curItem = curItem;
    }

    @Override
    public void onClick(View v) {
        // On the prompt the popup stays open and no request is sent.
        if (!checkLike.isChecked() && !checkUnLike.isChecked()) {
            ToastUtil.showShort("请选择“通过”或“不通过”");

        } else {
            // Like is tested first, so if both boxes were checked the item would be submitted as
            // passed.
            if (checkLike.isChecked()) {
                PopupHelper.submitReview(activity, settingName, windowManager, view, curItem, 1);
            } else if (checkUnLike.isChecked()) {
                PopupHelper.submitReview(activity, settingName, windowManager, view, curItem, -1);
            }
        }
    }
}
