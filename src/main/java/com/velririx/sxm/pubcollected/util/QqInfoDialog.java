/*
 * Builds and shows a dialog for entering a nickname and a QQ number. Its submit button is wired to
 * QqSubmitClickListener and its cancel button to DialogCancelClickListener. Once the listener's
 * checks pass, it calls submit, which passes a QqInfoTask, a SubmitResultHandler and a progress
 * message to NetworkTaskRunner.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

/**
 * 提交QQ信息的对话框
 */
public class QqInfoDialog {

	public static void show(Activity activity) {
		Dialog dlg = new Dialog(activity, StyleRes.styleDlg);
		View v = View.inflate(activity, LayoutRes.qq_commited_alert, null);

		// Together these two calls make the buttons the only way to close the dialog: back presses
		// and taps outside it are ignored.
		dlg.setCancelable(false);
		dlg.setCanceledOnTouchOutside(false);

		Button btnSubmit = (Button) v.findViewById(Id.btnPubConfirm);
		Button btnCancel = (Button) v.findViewById(Id.btnPubCancel);
		EditText nickNameEdit = (EditText) v.findViewById(Id.edtQQNickName);
		EditText qqEdit = (EditText) v.findViewById(Id.edtQQ);

		btnSubmit.setOnClickListener(new QqSubmitClickListener(nickNameEdit, qqEdit, activity, dlg));
		btnCancel.setOnClickListener(new DialogCancelClickListener(dlg));
		// The width is 98% of the screen width, truncated by the int cast: 720 px gives 705.6,
		// stored as 705.
		int screenWidth = (int) (PubConfig.getScreenWidth(activity) * 0.98f);
		// The content is added with addContentView and LinearLayout parameters, not with
		// setContentView as in DialogHelper.
		dlg.addContentView(v, new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

		dlg.show();
	}

	/**
	 * Called from QqSubmitClickListener only after its checks pass. The runner receives the
	 * nickname and QQ strings, not the input fields.
	 */
	protected static void submit(Activity activity, String nickName, String qq) {
		new NetworkTaskRunner(activity, "正在提交...", new QqInfoTask(activity, nickName, qq),
				new SubmitResultHandler(), true, true);
	}

}
