/*
 * Closes the edit dialog that ModifyClickListener opened, reached through the activity's addDialog
 * field; nothing is saved.
 */
package com.velririx.sxm.historical;

import android.view.View;

class ModifyCancelListener implements View.OnClickListener {
    final ModifyClickListener modifyClick;

    ModifyCancelListener(ModifyClickListener modifyClick) {
        this.modifyClick = modifyClick;
    }

    @Override
    public void onClick(View v) {
        modifyClick.itemClick.activity.addDialog.dismiss();
    }
}
