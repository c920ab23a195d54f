/*
 * Removes the given view from the WindowManager on click; it serves as the review popup's cancel
 * action, and a failed removal, such as of a view already removed, is ignored.
 */
package com.velririx.sxm.pubcollected.util;

import android.view.View;
import android.view.WindowManager;

class RemoveViewListener implements android.view.View.OnClickListener {
    private final WindowManager windowManager;
    private final View view;

    RemoveViewListener(WindowManager windowManager, View view) {
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        try {
            windowManager.removeView(view);
        }catch (Exception ex){

        }
    }
}
