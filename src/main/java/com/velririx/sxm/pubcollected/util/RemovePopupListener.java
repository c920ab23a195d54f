/*
 * Close button of the recommend popup: removes the window and records the close time that
 * showRecommendIfDue checks against its three-day gap. If the checkbox is ticked, it also stores
 * the flag that makes later showRecommendIfDue calls return at once.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

class RemovePopupListener implements android.view.View.OnClickListener {
    private final WindowManager windowManager;
    private final View view;
    private final Activity activity;
    private final CheckBox checkBox;

    RemovePopupListener(WindowManager windowManager, View view, Activity activity, CheckBox checkBox) {
        this.windowManager = windowManager;
        this.view = view;
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        try {
            // If removal throws, the rest of the block is skipped, so neither the time nor the
            // flag is stored.
            windowManager.removeView(view);
            PubPrefs.setLatestCommandPopupTime(activity, System.currentTimeMillis());
            if(checkBox.isChecked()){
                PubPrefs.setAppRecommendAdShowStatus(activity, false);
            }

        }catch (Exception ex){

        }
    }
}
