/*
 * Turns the left-button click of a commit confirmation dialog into a submission. The stored action
 * picks which of four submit requests PubDialog sends to the "user/chemical" path with the form
 * map. The confirmation dialog is then dismissed.
 */
package com.velririx.sxm.pubcollected.chemical;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.velririx.sxm.pubcollected.gloab.PubDialog;

import java.util.Map;

/**
 * PubFormController.showCommitDialog creates a new instance for each dialog it shows, so the
 * action, map and dialog fields all belong to that one dialog.
 */
class CommitClickListener implements View.OnClickListener {

    final PubFormController controller;
    private final String action;
    private final Context context;
    private final Map params;
    private final Dialog dialog;

    CommitClickListener(PubFormController controller, String action, Context ctx, Map params, Dialog dialog) {
        this.controller = controller;
        this.action = action;
        context = ctx;
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Each known action is passed on unchanged as the submit action. An action outside these
        // four sends nothing, but the dialog below is still dismissed.
        if (action.equals("formulaCommit.action")) {

            PubDialog.getInstance().showSubmitDialog(context, "user/chemical", params, "ChemicalOnClickListener", "formulaCommit.action");

        } else if (action.equals("colorCommit.action")) {

            PubDialog.getInstance().showSubmitDialog(context, "user/chemical", params, "ChemicalOnClickListener", "colorCommit.action");

        } else if (action.equals("trivialCommit.action")) {

            PubDialog.getInstance().showSubmitDialog(context, "user/chemical", params, "ChemicalOnClickListener", "trivialCommit.action");

        } else if (action.equals("materialCommit.action")) {

            PubDialog.getInstance().showSubmitDialog(context, "user/chemical", params, "ChemicalOnClickListener", "materialCommit.action");
        }
        dialog.dismiss();

    }

}
