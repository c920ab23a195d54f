/*
 * Turns the confirmation dialog's submit button into the actual upload. For the
 * "historicalCommit.action" category it asks PubDialog to show the submit dialog with the prepared
 * parameter map; for every category it then closes the confirmation dialog.
 */
package com.velririx.sxm.pubcollected.chemical;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.velririx.sxm.pubcollected.gloab.PubDialog;

import java.util.Map;

class CommitConfirmListener implements View.OnClickListener {
    private final String category;
    private final Context context;
    private final Map param;
    private final Dialog dlg;

    CommitConfirmListener(HistoricalPublishHandler historicalPublishHandler, String category, Context context, Map param, Dialog dlg) {
        this.category = category;
        this.context = context;
        this.param = param;
        this.dlg = dlg;
    }

    @Override
    public void onClick(View view) {
        // The map arrives from HistoricalPublishHandler with the user text already passed through
        // TextUtil.encode, so it is forwarded as is.
        if (category.equals("historicalCommit.action")) {
            PubDialog.getInstance().showSubmitDialog(context, "user/historical", param,
                    "HistoricalOnClickListener", "historicalCommit.action");
        }

        dlg.dismiss();
    }
}
