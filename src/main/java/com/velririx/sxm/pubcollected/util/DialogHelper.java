/*
 * Static builders for two dialogs: a non-cancellable message dialog whose confirm button is
 * handled by DismissAndFinishListener, and a feedback form whose cancel button dismisses it and
 * whose submit button passes both text fields and the module details to
 * FeedbackSubmitClickListener. Each method inflates its layout, finds its views by Id, attaches
 * the listeners, and sets the content at 98% of screen width before calling show().
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

public class DialogHelper {
	/**
	 * 显示带确认按钮的支持提示对话框
	 * 
	 * @param activity
	 * @param msg
	 */
	public static void showSupportDialog(final Activity activity, String msg) {
		Dialog dlg = new Dialog(activity, StyleRes.styleDlg);
		// With cancel disabled, the back key does not close this dialog, so the confirm button is
		// the only exit offered here.
		dlg.setCancelable(false);

		View v = View.inflate(activity, LayoutRes.pub_support_dialog, null);
		TextView txtMain = (TextView) v.findViewById(Id.textMain);
		Button btnConfirm = (Button) v.findViewById(Id.btnConfirm);

		txtMain.setText(msg);
		btnConfirm.setOnClickListener(new DismissAndFinishListener(dlg, activity));

		// The width is 98% of the screen width, truncated by the int cast: a 1080 px screen gives
		// 1058.4, stored as 1058.
		int width = (int) (PubConfig.getScreenWidth(activity) * 0.98f);
		dlg.setContentView(v, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		dlg.show();
	}

	public static void showFeedbackDialog(final Activity activity,
			String moduleId, String moduleName) {
		// This dialog keeps the default cancelable setting, so a back press closes it without
		// submitting anything.
		Dialog dlg = new Dialog(activity, StyleRes.dlgPubStyle);
		View v = View.inflate(activity, LayoutRes.dlg_feedback, null);
		EditText contactEdit = (EditText) v.findViewById(Id.edtContact);
		EditText feedbackEdit = (EditText) v.findViewById(Id.edtFeedBack);
		Button btnSubmit = (Button) v.findViewById(Id.btnPubConfirm);
		Button btnCancel = (Button) v.findViewById(Id.btnPubCancel);
		btnCancel.setOnClickListener(new DialogDismissClickListener(dlg));
		btnSubmit.setOnClickListener(new FeedbackSubmitClickListener(feedbackEdit, dlg,
				activity, contactEdit, moduleId, moduleName));
		// Same 98% width as the support dialog, computed with a double factor; the cast truncates
		// it in the same way.
		dlg.setContentView(v, new ViewGroup.LayoutParams((int) (PubConfig
				.getScreenWidth(activity) * 0.98), ViewGroup.LayoutParams.WRAP_CONTENT));
		dlg.show();
	}

}
