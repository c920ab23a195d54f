/*
 * Drives the publish form for historical entries, which are either a single text (category
 * "detail") or a question with an answer ("qa"). Category and grade live in PubPrefs under the
 * "historical" key, and every action except cancel and the help link needs both. Check buttons
 * open PubDialog's check dialog with this object as the HistoricalCallback, and onHistoryLoaded
 * later copies PubDialog's last result back into the fields. The confirm button validates lengths,
 * builds the upload map and opens a confirmation dialog whose submit button hands the map to
 * CommitConfirmListener.
 */
package com.velririx.sxm.pubcollected.chemical;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.InstructionHistoricalActivity;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.PubCollectActivity;
import com.velririx.sxm.pubcollected.StringRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.gloab.PubDialog;
import com.velririx.sxm.pubcollected.util.PubPrefs;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class HistoricalPublishHandler implements View.OnClickListener, HistoricalCallback {
	private Context context;
	/**
	 * contentEdit holds the detail text or, for qa, the question; answerEdit holds only the
	 * answer.
	 */
	private EditText contentEdit;
	private EditText answerEdit;

	public HistoricalPublishHandler(Context context, EditText contentEdit, EditText answerEdit) {
		this.context = context;
		this.contentEdit = contentEdit;
		this.answerEdit = answerEdit;
	}

	@Override
	public void onHistoryLoaded(String str) {
		// Stored text uses "$#$" where a newline was; each branch below turns it back into a
		// newline.
		String data = PubDialog.getInstance().getLastResult();
		if (str.equals("historical")) {
			contentEdit.setText(data.replace("$#$", "\n"));
		} else if (str.equals("historical_qa")) {
			if (data != null) {
				if (!data.equals("")) {
					// For qa the result is question|answer, e.g. "a$#$b|c" fills the question with
					// "a\nb" and the answer with "c".
					String[] split = data.split("\\|");

					// A trailing '|' means an empty answer: split drops trailing empty strings, so
					// only the question is restored.
					if (data.charAt(data.length() - 1) == '|') {
						contentEdit.setText(split[0].replace("$#$", "\n"));
					} else {
						contentEdit.setText(split[0].replace("$#$", "\n"));
						answerEdit.setText(split[1].replace("$#$", "\n"));
					}
				}
			}
		}
	}

	@Override
	public void onHistoryReset(String str) {
	}

	@Override
	public void onClick(View view) {
		// Cancel and the help link are tested before the selection checks so they work with
		// nothing chosen.
		if (view.getId() == Id.btnPubCancel) {
			// The context must be a PubCollectActivity here, or the cast fails.
			PubCollectActivity activity = (PubCollectActivity) context;
			// Grade and category are set to null, the state the checks below treat as not chosen,
			// before the activity finishes.
			PubPrefs.setGrade(context, "historical", null);
			PubPrefs.setCategory(context, "historical", null);
			PubPrefs.resetTexts(context, "historical");
			activity.finish();
		} else if (view.getId() == Id.textShow) {
			Intent intent = new Intent(context,
					InstructionHistoricalActivity.class);
			context.startActivity(intent);
		} else if (PubPrefs.getCategory(context, "historical") == null) {
			ToastUtil.showShort("请选择知识点或问答题");
		} else if (PubPrefs.getGrade(context, "historical") == null) {
			ToastUtil.showShort("请选择你所在的年级");
		} else if (view.getId() == Id.textNotice) {
			if (PubPrefs.getCategory(context, "historical").equals("detail")) {
				PubDialog.getInstance().showNoticeDialog(context, "historical");
			} else if (PubPrefs.getCategory(context, "historical").equals("qa")) {
				PubDialog.getInstance().showNoticeDialog(context,
						"historical_qa");
			}
		} else if (view.getId() == Id.btnPubCheckFirst) {
			// Any category other than "detail" is checked as a question.
			if (PubPrefs.getCategory(context, "historical").equals("detail")) {
				Map<String, String> param = new HashMap<String, String>();

				String detailText = contentEdit.getText().toString().trim();
				if (detailText.equals("")) {
					ToastUtil.showShort("知识点不能为空");
				} else {
					param.put("pubDetail", detailText);
					param.put("pubGrade",
							PubPrefs.getGrade(context, "historical"));

					// The check dialog gets the raw trimmed text, not encoded, with this object as
					// the callback.
					PubDialog.getInstance().showCheckDialog(context, "user/historical",
							param, TextUtil.getCheckList(detailText), this,
							"historical", "HistoricalOnClickListener",
							"detailCheck.action");
				}
			} else {
				Map<String, String> param = new HashMap<String, String>();

				String qusText = contentEdit.getText().toString().trim();
				if (qusText.equals("")) {
					ToastUtil.showShort("问题不能为空");
				} else {
					param.put("pubQus", qusText);
					// QA grades insert "qa" at every underscore, e.g. "x_y" becomes "x_qa_y"; the
					// same rewrite is used for answer checks and for submits.
					param.put("pubGrade", PubPrefs.getGrade(context, "historical").replace("_", "_qa_"));

					PubDialog.getInstance().showCheckDialog(context, "user/historical",
							param, TextUtil.getCheckList(qusText), this,
							"historical_qa", "HistoricalOnClickListener",
							"qusCheck.action");
				}
			}
		} else if (view.getId() == Id.btnPubCheckSecond) {
			// Only the answer field is checked here, with the same qa grade rewrite.
			Map<String, String> param = new HashMap<String, String>();

			String qusText = answerEdit.getText().toString().trim();
			if (qusText.equals("")) {
				ToastUtil.showShort("答案不能为空");
			} else {
				param.put("pubAns", qusText);
				param.put("pubGrade", PubPrefs.getGrade(context, "historical").replace("_", "_qa_"));

				PubDialog.getInstance().showCheckDialog(context, "user/historical",
						param, TextUtil.getCheckList(qusText), this,
						"historical_qa", "HistoricalOnClickListener",
						"ansCheck.action");
			}
		} else if (view.getId() == Id.btnPubConfirm) {
			// Lengths are measured after trimming and before TextUtil.encode, so the limits apply
			// to what the user typed.
			String detailText = contentEdit.getText().toString().trim();
			String answerText = answerEdit.getText().toString().trim();

			// A category other than "detail" or "qa" makes confirm do nothing.
			if (PubPrefs.getCategory(context, "historical").equals("detail")) {
				if (detailText.equals("")) {
					ToastUtil.showShort("知识点不能为空");
				} else if (detailText.length() < 10) {
					ToastUtil.showShort("知识点最少提交10个字符，请修改后再提交");
				} else if (detailText.length() >= 500) {
					ToastUtil.showShort("知识点最多只能提交500个字符，请修改后再提交");
				} else {
					Map<String, String> param = new HashMap<String, String>();
					// header names the field that carries the main text: "pubDetail" here and
					// "pubQus" for qa.
					param.put("header", "pubDetail");
					param.put("imei", PubConfig.getDeviceId2(context));
					param.put("AppName", context.getPackageName());
					param.put("pubGrade", PubPrefs.getGrade(context, "historical"));
					param.put("pubDetail",TextUtil.encode(detailText));

					showConfirmDialog(context, param,
							"HistoricalOnClickListener",
							"historicalCommit.action");
				}
			} else if (PubPrefs.getCategory(context, "historical")
					.equals("qa")) {
				// Empty checks run before length checks; a question needs 6 <= length < 300 and an
				// answer 6 <= length < 500.
				if (detailText.equals("")) {
					ToastUtil.showShort("问题不能为空");
				} else if (answerText.equals("")) {
					ToastUtil.showShort("答案不能为空");
				} else if (detailText.length() < 6) {
					ToastUtil.showShort("问题最少提交6个字符，请修改后再提交");
				} else if (answerText.length() < 6) {
					ToastUtil.showShort("答案最少提交6个字符，请修改后再提交");
				} else if (detailText.length() >= 300) {
					ToastUtil.showShort("问题最多只能提交300个字符，请修改后再提交");
				} else if (answerText.length() >= 500) {
					ToastUtil.showShort("答案最多只能提交500个字符，请修改后再提交");
				} else {
					Map<String, String> param = new HashMap<String, String>();
					param.put("header", "pubQus");
					param.put("imei", PubConfig.getDeviceId2(context));
					param.put("AppName", context.getPackageName());
					param.put("pubGrade",
							PubPrefs.getGrade(context, "historical").replace("_",
									"_qa_"));
					param.put("pubQus", TextUtil.encode(detailText));
					param.put("pubAns", TextUtil.encode(answerText));

					showConfirmDialog(context, param,
							"HistoricalOnClickListener",
							"historicalCommit.action");
				}
			}
		}
	}

	/**
	 * The left button submits the parameters and the right one closes the dialog so the text can
	 * be edited.
	 */
	private void showConfirmDialog(Context context, Map param,
			String controller, String category) {
		final Dialog dlg = new Dialog(context, StyleRes.dlgPubStyle);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(LayoutRes.dlg_pub_alert, null);
		TextView dlgTitle = (TextView) view.findViewById(Id.textPubDlgTitle);
		TextView dlgMain = (TextView) view.findViewById(Id.textPubDlgMain);
		Button btnLeft = (Button) view.findViewById(Id.btnPubDlgLeft);
		Button btnRight = (Button) view.findViewById(Id.btnPubDlgRight);

		btnLeft.setVisibility(View.VISIBLE);

		dlgTitle.setText("特别提醒");
		dlgMain.setTextColor(Color.RED);
		btnLeft.setText("开始提交");
		btnRight.setText("我要修改");

		// Only historicalCommit.action sets a message; the template is filled with 20 for detail
		// and 30 for any other category.
		if (category.equals("historicalCommit.action")) {
			if (PubPrefs.getCategory(context, "historical").equals("detail")) {
				dlgMain.setText(String.format(context.getString(StringRes.commited_well_formed), 20));
			} else {
				dlgMain.setText(String.format(context.getString(StringRes.commited_well_formed), 30));
			}
		}

		// Submit goes through CommitConfirmListener, which shows the submit dialog for this
		// category and then closes this one.
		btnLeft.setOnClickListener(new CommitConfirmListener(this, category, context, param, dlg));
		btnRight.setOnClickListener(new DialogCloseListener(this, dlg));

		// The dialog is sized to 98% of the screen width, e.g. 1000 px gives 980, and its height
		// wraps its content.
		dlg.setContentView(view, new ViewGroup.LayoutParams(
				(int) (PubConfig.getScreenWidth(context) * 0.98),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dlg.show();
	}
}
