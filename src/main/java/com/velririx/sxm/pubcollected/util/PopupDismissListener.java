/*
 * Click handler for the icon popup from PopupHelper.showCloseIcon: dismisses that popup and then
 * finishes the host activity, so the icon closes the whole screen.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements android.view.View.OnClickListener {
    private final PopupWindow window;
    private final Activity activity;

    PopupDismissListener(PopupWindow window, Activity activity) {
        this.window = window;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        activity.finish();
    }
}
