package com.velririx.sxm.pubcollected.gloab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.StringRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.adapter.CheckBoxAdapter;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.chemical.HistoricalCallback;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.List;
import java.util.Map;

/**
 * 知识点提交模块的对话框：查重、提交、说明、我的提交以及通用的提示框
 */
public class PubDialog {
	private static PubDialog instance;
	/** 查重列表中选中的一条（服务器原文），没有选中时为空 */
	String lastResult;
	/** 查重列表中选中的条数：1 或 0 */
	int retryCount;

	public static PubDialog getInstance() {
		if (instance == null) {
			instance = new PubDialog();
		}
		return instance;
	}

	public String getLastResult() {
		return lastResult;
	}

	/** 说明：key 为 chemical、color、trivial、material、historical、historical_qa、chemical_earn_coins 或 historical_earn_coins */
	public void showNoticeDialog(Context context, String key) {
		int textId = 0;
		if (key.equals("chemical")) {
			textId = StringRes.notice_chemical;
		} else if (key.equals("color")) {
			textId = StringRes.notice_color;
		} else if (key.equals("trivial")) {
			textId = StringRes.notice_trivial;
		} else if (key.equals("material")) {
			textId = StringRes.notice_material;
		} else if (key.equals("historical")) {
			textId = StringRes.notice_historical;
		} else if (key.equals("historical_qa")) {
			textId = StringRes.notice_historical_qa;
		} else if (key.equals("chemical_earn_coins")) {
			textId = StringRes.notice_chemical_earn_coins;
		} else if (key.equals("historical_earn_coins")) {
			textId = StringRes.notice_historical_earn_coins;
		}
		showAlertDialog(context, "说明：", context.getString(textId));
	}

	/** 只有一个“确定”按钮的提示框 */
	void showAlertDialog(Context context, String title, String message) {
		show(context, null, null, title, null, "确定", message, true);
	}

	/** 只有一个“确定”按钮，点击后回调 */
	public void showPromptDialog(Activity activity, OnCompleteCallback callback, String message) {
		show(activity, callback, null, "提示：", null, "确定", message, false);
	}

	/** 确定按钮回调 onComplete，第二个按钮回调 onUpdate */
	public void showDialog(Activity activity, OnCompleteCallback onConfirm, OnUpdateCallback onSecond, String title,
			String confirmLabel, String secondLabel, String message) {
		show(activity, onConfirm, onSecond, title, confirmLabel, secondLabel, message, true);
	}

	/** 同 showDialog，但不能用返回键或点击外部取消 */
	public void showDialogWithoutCancel(Activity activity, OnCompleteCallback onConfirm, OnUpdateCallback onSecond,
			String title, String confirmLabel, String secondLabel, String message) {
		show(activity, onConfirm, onSecond, title, confirmLabel, secondLabel, message, false);
	}

	/**
	 * dlg_pub_alert: the left button (shown when it has a label) confirms, the right one runs the
	 * second action, or the given callback when there is no left button.
	 */
	private void show(Context context, OnCompleteCallback onConfirm, OnUpdateCallback onSecond, String title,
			String leftLabel, String rightLabel, String message, boolean cancelable) {
		Dialog dialog = new Dialog(context, StyleRes.dlgPubStyle);
		dialog.setCancelable(cancelable);
		View view = View.inflate(context, LayoutRes.dlg_pub_alert, null);
		((TextView) view.findViewById(Id.textPubDlgTitle)).setText(title);
		((TextView) view.findViewById(Id.textPubDlgMain)).setText(message);
		Button left = (Button) view.findViewById(Id.btnPubDlgLeft);
		Button right = (Button) view.findViewById(Id.btnPubDlgRight);
		if (leftLabel != null) {
			left.setVisibility(View.VISIBLE);
			left.setText(leftLabel);
			left.setOnClickListener(new ButtonListener(dialog, onConfirm, null));
			right.setOnClickListener(new ButtonListener(dialog, null, onSecond));
		} else {
			right.setOnClickListener(new ButtonListener(dialog, onConfirm, null));
		}
		right.setText(rightLabel);
		dialog.setContentView(view, new ViewGroup.LayoutParams((int) (PubConfig.getScreenWidth(context) * 0.95),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.show();
	}

	/** 我的提交 */
	public void showLoadingDialog(Activity activity) {
		new NetworkTaskRunner(activity, "正在加载...", new CommittedListLoader(this, activity),
				new CommittedListHandler(this, activity), true, true);
	}

	/** 查重：服务器返回以 $end_flag$ 分隔的相似条目，勾选一条后可以“修改”到表单中 */
	public void showCheckDialog(Context context, String module, Map params, List keywords, HistoricalCallback callback,
			String category, String className, String action) {
		new NetworkTaskRunner(context, "正在查询...", new PostLoader(context, module, action, params, className),
				new CheckResultHandler(this, context, keywords, callback, category), true, true);
	}

	/** 提交 */
	public void showSubmitDialog(Context context, String module, Map params, String className, String action) {
		new NetworkTaskRunner(context, "正在提交...", new PostLoader(context, module, action, params, className),
				new SubmitResultCallback(this, context), true, true);
	}

	private static class ButtonListener implements View.OnClickListener {
		private final Dialog dialog;
		private final OnCompleteCallback onConfirm;
		private final OnUpdateCallback onSecond;

		ButtonListener(Dialog dialog, OnCompleteCallback onConfirm, OnUpdateCallback onSecond) {
			this.dialog = dialog;
			this.onConfirm = onConfirm;
			this.onSecond = onSecond;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
			if (onConfirm != null) {
				onConfirm.onComplete();
			}
			if (onSecond != null) {
				onSecond.onUpdate();
			}
		}
	}

	private static class PostLoader implements DataLoader {
		private final Context context;
		private final String module;
		private final String action;
		private final Map params;
		private final String className;

		PostLoader(Context context, String module, String action, Map params, String className) {
			this.context = context;
			this.module = module;
			this.action = action;
			this.params = params;
			this.className = className;
		}

		@Override
		public Object load() {
			try {
				return HttpUtil.getInstance().postToApi(module, action, params);
			} catch (Exception e) {
				PubConfig.logError(context, className, action, params, e);
				return null;
			}
		}
	}

	private static class CheckResultHandler implements ResultCallback {
		private final PubDialog host;
		private final Context context;
		private final List keywords;
		private final HistoricalCallback callback;
		private final String category;

		CheckResultHandler(PubDialog host, Context context, List keywords, HistoricalCallback callback,
				String category) {
			this.host = host;
			this.context = context;
			this.keywords = keywords;
			this.callback = callback;
			this.category = category;
		}

		@Override
		public void onResult(Object result) {
			if (result == null) {
				ToastUtil.showShort("网络不给力，查询失败");
			} else if (result.equals("")) {
				ToastUtil.showShort("没有找到相似的数据，可以提交");
			} else if (result.equals("err")) {
				ToastUtil.showShort("服务器内部错误，查询失败");
			} else {
				String[] items = result.toString().split("\\$end_flag\\$");
				host.lastResult = "";
				host.retryCount = 0;
				Dialog dialog = new Dialog(context, StyleRes.dlgPubStyle);
				View view = View.inflate(context, LayoutRes.dlg_pub, null);
				((TextView) view.findViewById(Id.textView)).setText("找到" + items.length + "条相似的数据：");
				ListView listView = (ListView) view.findViewById(Id.listView);
				CheckBoxAdapter adapter = new CheckBoxAdapter(context, keywords, items, LayoutRes.list_item_check,
						category);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new ItemSelectListener(host, items, adapter));
				Button edit = (Button) view.findViewById(Id.btnPubConfirm);
				Button close = (Button) view.findViewById(Id.btnPubCancel);
				edit.setText("修改");
				close.setText("关闭");
				edit.setOnClickListener(new EditClickListener(host, dialog, callback, category));
				close.setOnClickListener(new CloseClickListener(host, dialog, callback, category));
				dialog.setContentView(view, new ViewGroup.LayoutParams((int) (PubConfig.getScreenWidth(context) * 0.98),
						ViewGroup.LayoutParams.WRAP_CONTENT));
				dialog.show();
			}
		}
	}
}
