/*
 * Handles the feedback form's submit button. It checks the feedback length and, on failure, shows
 * a toast naming the rule. Otherwise it dismisses the dialog and hands a FeedbackSubmitTask and a
 * FeedbackResultHandler to NetworkTaskRunner with a progress message.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;

class FeedbackSubmitClickListener implements View.OnClickListener {
	private final EditText feedbackEdit;
	private final Dialog dialog;
	private final Activity activity;
	private final EditText contactEdit;
	private final String moduleId;
	private final String moduleName;

	FeedbackSubmitClickListener(EditText feedbackEdit, Dialog dialog,
			Activity activity, EditText contact, String moduleId,
			String moduleName) {
		this.feedbackEdit = feedbackEdit;
		this.dialog = dialog;
		this.activity = activity;
		this.contactEdit = contact;
		this.moduleId = moduleId;
		this.moduleName = moduleName;
	}
	@Override
	public void onClick(View v) {
		String feedBackText = feedbackEdit.getText().toString();
		// Accepted lengths run from 5 to 299 chars, as counted by String.length(): 4 chars and 300
		// chars are both rejected. The contact field is not checked here.
		if (feedBackText.length() < 5) {
			ToastUtil.showShort("意见不能少于5个字");
		} else if (feedBackText.length() >= 300) {
			ToastUtil.showShort("意见不能多于300字");
		} else {
			// The dialog is dismissed only on valid input, so after a rejected entry the form
			// stays open with the text intact.
			dialog.dismiss();
			// The task receives the EditText views themselves rather than their current text,
			// along with this listener; the result handler also receives this listener.
			new NetworkTaskRunner(activity, "正在提交...",
					new FeedbackSubmitTask(this, contactEdit, activity, moduleId,
							moduleName, feedbackEdit), new FeedbackResultHandler(this),
					true, true);
		}
	}

}
