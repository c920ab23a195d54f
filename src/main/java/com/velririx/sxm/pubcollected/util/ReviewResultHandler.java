/*
 * Handles the reply to a review submission. Only a reply whose string form is exactly "success"
 * removes the popup window, shows a success toast and records the current time under settingName.
 * Null or any other reply leaves the popup open for another try.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;

class ReviewResultHandler implements ResultCallback {
    private final WindowManager windowManager;
    private final View view;
    private final Activity activity;
    private final String settingName;

    ReviewResultHandler(WindowManager windowManager, View view, Activity activity, String settingName) {
        this.windowManager = windowManager;
        this.view = view;
        this.activity = activity;
        this.settingName = settingName;
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            // Concatenation turns any result object into its string form.
            String state = "" + result;

            if (state.equals("success")) {

                // A failed removal, such as of a window a drag error already removed, does not
                // stop the toast or the time record.
                try {
                    windowManager.removeView(view);
                }catch (Exception ex){

                }

                ToastUtil.showShort("提交成功");
                PubPrefs.setLatestApprovedModuleTime(activity, settingName, System.currentTimeMillis());
            }
        }
    }
}
