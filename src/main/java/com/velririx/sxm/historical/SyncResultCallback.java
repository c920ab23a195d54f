/*
 * Handles the server response of a sync for one header type. It splits the response into a
 * knowledge section and a Q&A section, loads the locally committed items of that header, and has
 * the activity filter out items already stored. If nothing new remains it reports that the data is
 * current. Otherwise it builds a detail dialog listing the new items: confirm hands them to the
 * event listener and cancel just closes the dialog. The list dialog is dismissed on every path.
 */
package com.velririx.sxm.historical;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.historical.global.EventCallback;
import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.adapter.KnowledgeAdapter;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.List;
import java.util.Map;

/**
 * 同步任务使用的结果回调。
 */
class SyncResultCallback implements ResultCallback {

    /** 所属Activity */
    final HistoricalActivity activity;

    /**
     * Header key such as junior_1; it selects the local committed tables and is passed on to the
     * confirm action.
     */
    private final String type;
    /**
     * Context used to build the detail dialog, its view and its adapters.
     */
    private final Activity context;
    /**
     * Receives the type and the filtered items when the user confirms the sync.
     */
    private final EventCallback listener;

    SyncResultCallback(HistoricalActivity activity, String type, Activity context,
                              final EventCallback listener) {
        this.activity = activity;
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        // A null result is reported as a network problem and the literal err as a server error;
        // neither opens the detail dialog.
        if (result != null) {
            String resultStr = result.toString();
            if (resultStr.equals("err")) {
                ToastUtil.showShort("服务器内部错误");
            } else {
                // The response is read as eight leading characters, the knowledge items, the
                // marker 问答题：/r/n, then the Q&A items. The marker is eight characters long, so
                // indexOf plus 8 skips it. For XXXXXXXXa$end_flag$b问答题：/r/nc, detailStr is
                // a$end_flag$b and qaStr is c. Without the marker, indexOf returns -1 and
                // substring throws.
                String detailStr = resultStr.substring(8, resultStr.indexOf("问答题：/r/n"));
                String qaStr = resultStr.substring(resultStr.indexOf("问答题：/r/n") + 8);
                List historicals = null;
                // Local committed knowledge items are loaded only when the knowledge section is
                // non-empty and the type is one of the fifteen known headers; otherwise
                // historicals stays null. For type senior_4 the table read is
                // tb_commited_senior_4.
                if (!detailStr.equals("") && type.equals("junior_1")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_junior_1");
                } else if (!detailStr.equals("") && type.equals("junior_2")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_junior_2");
                } else if (!detailStr.equals("") && type.equals("junior_3")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_junior_3");
                } else if (!detailStr.equals("") && type.equals("junior_4")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_junior_4");
                } else if (!detailStr.equals("") && type.equals("junior_5")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_junior_5");
                } else if (!detailStr.equals("") && type.equals("junior_6")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_junior_6");
                } else if (!detailStr.equals("") && type.equals("senior_1")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_1");
                } else if (!detailStr.equals("") && type.equals("senior_2")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_2");
                } else if (!detailStr.equals("") && type.equals("senior_3")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_3");
                } else if (!detailStr.equals("") && type.equals("senior_4")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_4");
                } else if (!detailStr.equals("") && type.equals("senior_5")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_5");
                } else if (!detailStr.equals("") && type.equals("senior_6")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_6");
                } else if (!detailStr.equals("") && type.equals("senior_7")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_7");
                } else if (!detailStr.equals("") && type.equals("senior_8")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_8");
                } else if (!detailStr.equals("") && type.equals("senior_9")) {
                    historicals = activity.getHistoricalStore().loadAll("tb_commited_senior_9");
                }

                List historicalQas = null;
                // Same rule for the Q&A section: historicalQas stays null when that section is
                // empty or the type is unknown.
                if (!qaStr.equals("") && type.equals("junior_1")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_junior_qa_1");
                } else if (!qaStr.equals("") && type.equals("junior_2")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_junior_qa_2");
                } else if (!qaStr.equals("") && type.equals("junior_3")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_junior_qa_3");
                } else if (!qaStr.equals("") && type.equals("junior_4")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_junior_qa_4");
                } else if (!qaStr.equals("") && type.equals("junior_5")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_junior_qa_5");
                } else if (!qaStr.equals("") && type.equals("junior_6")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_junior_qa_6");
                } else if (!qaStr.equals("") && type.equals("senior_1")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_1");
                } else if (!qaStr.equals("") && type.equals("senior_2")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_2");
                } else if (!qaStr.equals("") && type.equals("senior_3")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_3");
                } else if (!qaStr.equals("") && type.equals("senior_4")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_4");
                } else if (!qaStr.equals("") && type.equals("senior_5")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_5");
                } else if (!qaStr.equals("") && type.equals("senior_6")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_6");
                } else if (!qaStr.equals("") && type.equals("senior_7")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_7");
                } else if (!qaStr.equals("") && type.equals("senior_8")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_8");
                } else if (!qaStr.equals("") && type.equals("senior_9")) {
                    historicalQas = activity.getHistoricalQaStore().getAllRecords("tb_commited_senior_qa_9");
                }

                /***************************************************************************
                 * 同步后的数据与本地数据比较
                 ****************************************************************************/
                String[] stringDetail = detailStr.split("\\$end_flag\\$");
                // Items are separated by $end_flag$, escaped because $ is special in a regex. An
                // empty section still splits into one empty element, so an empty qaStr gives a
                // one-element array while historicalQas stays null.
                String[] stringQa = qaStr.split("\\$end_flag\\$");
                // Both the historical and historical_qa entries of the returned map are read as
                // lists below, so filterNewItems must supply both keys.
                Map params = activity.filterNewItems(stringDetail, stringQa, historicals, historicalQas);
                // With no new items, the list dialog is closed here and the method returns before
                // any detail dialog is built.
                if (((List) params.get("historical")).size() == 0 && ((List) params.get("historical_qa")).size() == 0) {
                    ToastUtil.showShort("已是最新数据");
                    activity.listDialog.dismiss();
                    return;
                }
                // A new dialog is built for each result, so its buttons carry this result's params
                // and type.
                final Dialog dlgDetail = new Dialog(context, R.style.dlgPubStyle);
                View view = View.inflate(context, R.layout.dlg_pub_detail_qa, null);

                TextView textDetailView = (TextView) view.findViewById(R.id.textDetail);
                TextView textQaView = (TextView) view.findViewById(R.id.textQa);
                ListView listDetailView = (ListView) view.findViewById(R.id.listDetail);
                ListView listQaView = (ListView) view.findViewById(R.id.listQa);
                Button confirmButton = (Button) view.findViewById(R.id.btnPubConfirm);
                Button cancelButton = (Button) view.findViewById(R.id.btnPubCancel);

                confirmButton.setText("同步到本地");

                // Cancel only closes the detail dialog; nothing is stored unless confirm is
                // pressed.
                cancelButton.setOnClickListener(new DialogDismissClickListener(this, dlgDetail));
                confirmButton.setOnClickListener(new SyncConfirmClickListener(this, params, dlgDetail, listener, type));
                int historicalNum = ((List) params.get("historical")).size();
                int qaNum = ((List) params.get("historical_qa")).size();
                if (historicalNum == 0 && qaNum == 0) {
                    ToastUtil.showShort("已是最新数据");
                } else {
                    // The layout follows which sections have new items. With only Q&A items the
                    // knowledge heading is hidden, and with only knowledge items the Q&A heading
                    // is hidden. When both have items, both lists are filled and headed with
                    // counts such as 知识点：3条 and 问答题：2条.
                    if (historicalNum == 0 && qaNum != 0) {
                        listQaView.setAdapter(new KnowledgeAdapter(context, TextUtil.convert((List) params.get("historical_qa")), R.layout.list_item, "historical_qa"));
                        textDetailView.setVisibility(View.GONE);
                        textQaView.setText("问答题：" + qaNum + "条");
                    } else if (historicalNum != 0 && qaNum == 0) {
                        listDetailView.setAdapter(new KnowledgeAdapter(context, TextUtil.convert((List) params.get("historical")), R.layout.list_item, "historical"));
                        textQaView.setVisibility(View.GONE);
                        textDetailView.setText("知识点：" + historicalNum + "条");
                    } else {
                        listDetailView.setAdapter(new KnowledgeAdapter(context, TextUtil.convert((List) params.get("historical")), R.layout.list_item, "historical"));
                        listQaView.setAdapter(new KnowledgeAdapter(context, TextUtil.convert((List) params.get("historical_qa")), R.layout.list_item, "historical_qa"));
                        textDetailView.setText("知识点：" + historicalNum + "条");
                        textQaView.setText("问答题：" + qaNum + "条");
                    }
                    // Width is 98% of the screen: 1080 px gives 1058.4, which the int cast
                    // truncates to 1058 px.
                    dlgDetail.setContentView(view, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(context) * 0.98), LinearLayout.LayoutParams.WRAP_CONTENT));
                    dlgDetail.show();
                }
            }
        } else {
            ToastUtil.showShort("网络不给力");
        }
        // Reached on the null, err and detail-dialog paths, so the list dialog closes whether or
        // not a detail dialog opened; the up-to-date path already closed it and returned.
        activity.listDialog.dismiss();
    }

}
