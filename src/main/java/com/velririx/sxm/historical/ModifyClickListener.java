/*
 * Replaces the detail dialog with an edit dialog for the same record. The edit dialog is prefilled
 * from the text HistoricalItemClickListener captured: one field in detail mode, question and
 * answer fields in question mode. It also puts the stored id back on the loaded item and reloads
 * the current page. The activity's titleView and confirmButton fields are reassigned to the edit
 * dialog's views. ModifyConfirmListener and ModifyCancelListener receive this object to reach
 * those fields.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.PubPrefs;

class ModifyClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity holding the loaded item, its id and its text.
     */
    final HistoricalItemClickListener itemClick;

    ModifyClickListener(HistoricalItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onClick(View v) {
        // The new dialog goes into addDialog, separate from pendingDialog, so both can be
        // referenced until the detail dialog is dismissed below.
        itemClick.activity.addDialog = new Dialog(itemClick.activity, R.style.styleDlg);
        itemClick.activity.addDialog.getWindow().setWindowAnimations(R.style.dialogListDefaultAnim);

        itemClick.activity.addLayout = (TableLayout) itemClick.activity.getLayoutInflater().inflate(R.layout.add, null);

        // Same sizing as the detail dialog: 98% of the screen width, truncated to an int.
        int dialogWidth = (int) (PubConfig.getScreenWidth(itemClick.activity) * 0.98f);
        itemClick.activity.addDialog.setContentView(itemClick.activity.addLayout, new LinearLayout.LayoutParams(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

        // titleView now points to the edit dialog's title, replacing the detail dialog's
        // reference.
        itemClick.activity.titleView = (TextView) itemClick.activity.addLayout.findViewById(R.id.title);
        itemClick.activity.titleView.setText(R.string.modify);

        itemClick.activity.firstEdit = (EditText) itemClick.activity.addLayout.findViewById(R.id.editFirst);
        itemClick.activity.secondEdit = (EditText) itemClick.activity.addLayout.findViewById(R.id.editSecond);
        itemClick.activity.secondRow = (TableRow) itemClick.activity.addLayout.findViewById(R.id.tbEditSecond);

        // 根据类型显示不同内容
        if (PubPrefs.getDisplayMode(itemClick.activity) == 0) {
            itemClick.activity.firstEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Detail mode edits one text, so the answer row is hidden.
            itemClick.activity.secondRow.setVisibility(View.GONE);

            // The stored id is copied back onto the item so a later save in ModifyConfirmListener
            // carries that id.
            itemClick.activity.lastItem.setId(itemClick.activity.detailId);
            itemClick.activity.firstEdit.setText(itemClick.activity.detailText);

            // The current page is reloaded before the edit dialog is shown, in both modes.
            itemClick.activity.loadDetailPage(HistoricalActivity.detailPage, itemClick.activity.pageSize, itemClick.activity.fontSize,
                    itemClick.activity.fontColor);
        } else {
            itemClick.activity.firstEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Question mode needs the answer row for secondEdit.
            itemClick.activity.secondRow.setVisibility(View.VISIBLE);

            itemClick.activity.lastQaItem.setId(itemClick.activity.qaId);
            itemClick.activity.firstEdit.setText(itemClick.activity.questionText);
            itemClick.activity.secondEdit.setText(itemClick.activity.answerText);

            itemClick.activity.loadQaPage(HistoricalActivity.qaPage, itemClick.activity.pageSize, itemClick.activity.fontSize,
                    itemClick.activity.fontColor);
        }

        // confirmButton is reassigned to the edit dialog's button, replacing the reference to the
        // detail dialog's confirm button.
        itemClick.activity.confirmButton = (Button) itemClick.activity.addLayout.findViewById(R.id.confirmBtn);
        itemClick.activity.cancelButton = (Button) itemClick.activity.addLayout.findViewById(R.id.cancelBtn);

        itemClick.activity.confirmButton.setOnClickListener(new ModifyConfirmListener(this));
        itemClick.activity.cancelButton.setOnClickListener(new ModifyCancelListener(this));

        // The edit dialog is shown first and the detail dialog is dismissed after it.
        itemClick.activity.addDialog.show();
        itemClick.activity.pendingDialog.dismiss();
    }
}
