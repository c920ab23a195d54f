/*
 * Opens a detail dialog for the tapped list row. It reads the record id from the row's textID
 * view, loads the record from the favorites store or the regular store according to display mode
 * and table name, and stores the loaded item, its id and its text on the activity. Detail mode
 * shows one normal-weight text, and question mode shows a bold question above a visible answer.
 * The favor label reflects whether the id is already in the favorites store. The four button
 * listeners all receive this object and reach the shared activity fields through it, so the dialog
 * must be built and its fields filled before any button is pressed.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.PubPrefs;

/**
 * 列表项点击监听，弹出详细内容Dialog
 */
final class HistoricalItemClickListener implements AdapterView.OnItemClickListener {
    final HistoricalActivity activity;

    HistoricalItemClickListener(HistoricalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id comes from the text of the row's textID view, not from position or id.
        // Integer.valueOf throws NumberFormatException if that text is not an integer.
        int recordId = Integer.valueOf(((TextView)view.findViewById(R.id.textID)).getText().toString());
        // A new dialog is created on each tap and stored in pendingDialog, which the delete,
        // favor, dismiss and modify listeners later close.
        activity.pendingDialog = new Dialog(activity, R.style.styleDlg);
        activity.pendingDialog.setCanceledOnTouchOutside(false);

        // The dialog's views are stored in activity fields so the other listeners can reach them.
        // Later dialogs overwrite these fields.
        activity.extraView = View.inflate(activity, R.layout.item_mes_dialog, null);
        activity.titleView = (TextView) activity.extraView.findViewById(R.id.msgTitle);
        activity.messageView = (TextView) activity.extraView.findViewById(R.id.textFirst);
        activity.extraText = (TextView) activity.extraView.findViewById(R.id.textSecond);
        activity.confirmButton = (Button) activity.extraView.findViewById(R.id.btnConfirm);
        activity.deleteButton = (Button) activity.extraView.findViewById(R.id.btnDelete);
        activity.updateButton = (Button) activity.extraView.findViewById(R.id.itemUpdateBtn);
        activity.favorButton = (Button) activity.extraView.findViewById(R.id.itemFavorBtn);

        // In the favorites table the delete button is removed from the layout.
        if (ConfigAccessor.getTableName(activity).equals("historicalFavor")) {
            activity.deleteButton.setVisibility(View.GONE);
        }

        // The dialog takes 98% of the screen width, truncated to an int: for example, 1080 becomes
        // 1058.
        int dialogWidth = (int) (PubConfig.getScreenWidth(activity) * 0.98f);
        activity.pendingDialog.setContentView(activity.extraView, new LinearLayout.LayoutParams(dialogWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // 根据显示模式调整显示内容
        if (PubPrefs.getDisplayMode(activity) == 0) {
            // 字体
            activity.messageView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Detail mode has only one text, so the second view is hidden.
            activity.extraText.setVisibility(View.GONE);
            // 点击列表进入详情时，读取数据
            if (ConfigAccessor.getTableName(activity).equals("historicalFavor")) {
                // In the favorites table, recordId is looked up in favorStore. Otherwise it is
                // looked up in the table named by ConfigAccessor.
                activity.lastItem = activity.favorStore.getById(recordId);
            } else {
                activity.lastItem = activity.getHistoricalStore().getById(
                        ConfigAccessor.getTableName(activity), recordId);
            }
            // detailId holds the loaded item's id for the delete, modify and favor listeners.
            activity.detailId = activity.lastItem.getId();
            // detailText is kept for the delete toast and for prefilling the edit dialog.
            activity.detailText = activity.lastItem.getDetail();

            activity.titleView.setText("历史知识点");
            // The text is passed to AppUtils.highlightKeywords together with activity.pendingList.
            AppUtils.highlightKeywords(activity.messageView, activity.detailText, 18, activity.pendingList);

            // The check is made in favorStore by the loaded item's id.
            if (activity.favorStore.exists(activity.detailId)) {
                activity.favorButton.setText(R.string.cancelFavor);
            } else {
                activity.favorButton.setText(R.string.favor);
            }
        } else {
            // Question mode shows the question in bold and makes the answer view visible.
            activity.messageView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            activity.extraText.setVisibility(View.VISIBLE);

            if (ConfigAccessor.getTableName(activity).equals("historicalFavor")) {
                activity.lastQaItem = activity.favorQaStore.getById(recordId);
            } else {
                activity.lastQaItem = activity.getHistoricalQaStore().getRecord(
                        ConfigAccessor.getQaTableName(activity), recordId);
            }
            // qaId holds the question item's id for the other listeners.
            activity.qaId = activity.lastQaItem.getId();
            // The question and answer strings are kept for the delete toast and the edit dialog.
            activity.questionText = activity.lastQaItem.getTitle();
            activity.answerText = activity.lastQaItem.getContent();

            activity.titleView.setText("历史简答题");
            AppUtils.highlightKeywords(activity.messageView, activity.questionText, 18, activity.pendingList);
            AppUtils.highlightKeywords(activity.extraText, activity.answerText, 18, activity.pendingList);

            // The label comes from the favorites store that matches the question mode.
            if (activity.favorQaStore.exists(activity.qaId)) {
                activity.favorButton.setText(R.string.cancelFavor);
            } else {
                activity.favorButton.setText(R.string.favor);
            }
        }

        // Each listener receives this object and reaches the activity and dialog through it.
        activity.confirmButton.setOnClickListener(new DetailDismissListener(this));
        activity.deleteButton.setOnClickListener(new DeleteClickListener(this));
        activity.updateButton.setOnClickListener(new ModifyClickListener(this));
        activity.favorButton.setOnClickListener(new FavorClickListener(this));
        // The dialog is shown only after its content, label and listeners are all set.
        activity.pendingDialog.show();
    }
}
