/*
 * Receives the loaded Q&A items, stores them on the activity and binds them to the result list
 * with a new adapter. When the list is empty, it first fills and shows the shared message dialog,
 * which offers to add an item or to reload the page.
 */
package com.velririx.sxm.historical;

import android.view.View;
import android.widget.LinearLayout;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.adapter.QaAdapter;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.util.List;

/**
 * 问答列表的结果回调。
 */
class QaSearchCallback implements ResultCallback {

    /** 所属Activity */
    final HistoricalActivity activity;

    private final View view;
    private final List list;

    QaSearchCallback(HistoricalActivity activity, View view, List list) {
        this.activity = activity;
        this.view = view;
        this.list = list;
    }

    @Override
    public void onResult(Object result) {
        activity.questionItems = (List) result;

        if (activity.questionItems.size() == 0) {// 检测内容是否为空
            activity.titleView.setText(R.string.notice);
            activity.messageView.setText(R.string.message1);
            activity.confirmButton.setText(R.string.addDetail);
            activity.cancelButton.setText(R.string.message4);

            // Fresh listeners are attached on every empty result, replacing earlier handlers on
            // these shared buttons.
            activity.confirmButton.setOnClickListener(new AddDetailClickListener(this));
            activity.cancelButton.setOnClickListener(new ReloadClickListener(this));

            // The dialog is 98% of the screen width: a 720 px screen gives 705.6, which the int
            // cast truncates to 705 px.
            activity.msgDialog.setContentView(view, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(activity) * 0.98f), LinearLayout.LayoutParams.WRAP_CONTENT));
            activity.msgDialog.show();
        }

        // The adapter is replaced even when the list is empty, so the previous page's rows are
        // cleared behind the dialog.
        activity.qaAdapter = new QaAdapter(activity, activity.questionItems, R.layout.historical_item_qa_list, activity.fontSize, activity.fontColor, list);
        activity.resultList.setAdapter(activity.qaAdapter);
    }

}
