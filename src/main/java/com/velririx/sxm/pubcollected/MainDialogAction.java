/*
 * Update callback that shows the shared loading dialog over the main activity each time it fires.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnUpdateCallback;
import com.velririx.sxm.pubcollected.gloab.PubDialog;

class MainDialogAction implements OnUpdateCallback {
    final PubMainActivity activity;
    MainDialogAction(PubMainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onUpdate() {
        PubDialog.getInstance().showLoadingDialog(activity);
    }
}
