/*
 * Click listener that dismisses the dialog it was built with; QqInfoDialog attaches it to its
 * cancel button.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
	private final Dialog dialog;

	DialogCancelClickListener(Dialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();// 取消按钮，关闭对话框
	}
}
