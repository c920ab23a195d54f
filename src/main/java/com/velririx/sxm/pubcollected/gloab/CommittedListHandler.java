package com.velririx.sxm.pubcollected.gloab;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.adapter.KnowledgeAdapter;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;

class CommittedListHandler implements ResultCallback {
	final PubDialog host;
	private final Activity activity;

	CommittedListHandler(PubDialog host, Activity activity) {
		this.host = host;
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		if (result == null) {
			ToastUtil.showShort("");
		} else {
			if (result.toString().equals("")) {
				ToastUtil.showShort("你还没有提交数据");
			} else if (!result.toString().equals("err")) {
				String[] allValues = result.toString().split("\\$end_flag\\$");
				for (int i = 0; i < allValues.length; i++) {
					allValues[i] = allValues[i].replace("/r/n", "\r\n");
				}
				final Dialog myDialog = new Dialog(activity,
						StyleRes.dlgPubStyle);
				View dlgView = View.inflate(activity, LayoutRes.dlg_pub, null);
				TextView tv_message = (TextView) dlgView
						.findViewById(Id.textView);
				ListView lv_content = (ListView) dlgView
						.findViewById(Id.listView);
				Button btn_ok = (Button) dlgView
						.findViewById(Id.btnPubConfirm);
				Button btn_cancel = (Button) dlgView
						.findViewById(Id.btnPubCancel);
				btn_ok.setText("");
				btn_cancel.setVisibility(View.GONE);
				btn_ok.setOnClickListener(new DismissClickListener(this,
						myDialog));
				lv_content.setAdapter(new KnowledgeAdapter(activity, allValues,
						LayoutRes.list_item, "global_commited"));
				tv_message.setText("" + allValues.length + "");
				myDialog.setContentView(dlgView,
						new ViewGroup.LayoutParams(
								(int) (PubConfig.getScreenWidth(activity) * 0.98),
								ViewGroup.LayoutParams.WRAP_CONTENT));
				myDialog.show();
			} else {
				ToastUtil.showShort("");
			}
		}
	}
}
