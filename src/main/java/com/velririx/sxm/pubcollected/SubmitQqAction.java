/*
 * Update callback that opens QqInfoDialog over the scoreboard activity whenever onUpdate is
 * called.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnUpdateCallback;
import com.velririx.sxm.pubcollected.util.QqInfoDialog;

class SubmitQqAction implements OnUpdateCallback {
    final ScoreboardActivity activity;

    SubmitQqAction(ScoreboardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUpdate() {
        QqInfoDialog.show(activity);
    }
}
