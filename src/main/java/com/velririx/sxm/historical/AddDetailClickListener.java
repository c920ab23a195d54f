/*
 * Confirm action of the empty Q&A dialog: it closes that message dialog, then opens the add dialog
 * in the display mode currently stored in preferences.
 */
package com.velririx.sxm.historical;

import android.view.View;

import com.velririx.sxm.pubcollected.util.PubPrefs;

class AddDetailClickListener implements View.OnClickListener {

    final QaSearchCallback outer;

    AddDetailClickListener(QaSearchCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.msgDialog.dismiss();
        outer.activity.showAddDialog(PubPrefs.getDisplayMode(outer.activity));
    }

}
