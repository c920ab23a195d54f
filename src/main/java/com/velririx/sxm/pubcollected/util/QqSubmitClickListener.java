/*
 * Checks the nickname and QQ number typed into the QQ dialog and shows a toast for the first rule
 * that fails. Only when every check passes does it call QqInfoDialog.submit and dismiss the
 * dialog. The nickname must be a grade, a space, 文科 or 理科, a space, and then one or two characters
 * accepted by TextUtil.isChinese.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;

class QqSubmitClickListener implements View.OnClickListener {
	private final EditText nickNameEdit;
	private final EditText qqEdit;
	private final Activity activity;
	private final Dialog dialog;

	QqSubmitClickListener(EditText nickname, EditText qq, Activity activity, Dialog dialog) {
		this.nickNameEdit = nickname;
		this.qqEdit = qq;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String nickName = nickNameEdit.getText().toString();
		String qq = qqEdit.getText().toString();
		// The empty case gets its own message; any other nickname of 6 chars or fewer falls
		// through to the general format message.
		if (nickName.equals("")) {
			ToastUtil.showShort("昵称不能为空");
		} else if (nickName.length() > 6) {
			// 昵称格式：年级(2字) + 空格 + 文科/理科 + 空格 + 名称
			String grade = nickName.substring(0, 2);
			// A length above 6 means indices 0 to 6 exist, so none of these substrings can throw.
			// For example, "高一 理科" followed by two Chinese characters is 8 chars and splits into
			// "高一", " ", "理科", " " and a 2-char name.
			String blank1 = nickName.substring(2, 3);
			String type = nickName.substring(3, 5);
			String blank2 = nickName.substring(5, 6);
			String name = nickName.substring(6, nickName.length());
			if (grade.equals("初一") || grade.equals("初二") || grade.equals("初三") || grade.equals("高一")
					|| grade.equals("高二") || grade.equals("高三")) {
				if (blank1.equals(" ") && blank2.equals(" ")) {
					if (type.equals("文科") || type.equals("理科")) {
						// Because the length is above 6, the name always has at least one char, so
						// this check in effect rejects nicknames longer than 8 chars.
						if (name.length() >= 1 && name.length() <= 2) {
							if (TextUtil.isChinese(name)) {
								// Only the QQ number's length, 5 to 12 chars, is checked; its
								// characters are not.
								if (qq.length() >= 5 && qq.length() <= 12) {
									// Submission starts before the dismiss. On any failed check
									// the dialog stays open with the entered text.
									QqInfoDialog.submit(activity, nickName, qq);
									dialog.dismiss();
								} else {
									ToastUtil.showShort("QQ号码长度不正确");
								}
							} else {
								ToastUtil.showShort("昵称必须为汉字");
							}
						} else {
							ToastUtil.showShort("昵称为1个或两个字符");
						}
					} else {
						ToastUtil.showShort("请填写文科或理科");
					}
				} else {
					ToastUtil.showShort("年级、文理科、名称中间用一个空格隔开");
				}
			} else {
				ToastUtil.showShort("年级不正确");
			}
		} else {
			ToastUtil.showShort("昵称格式不正确");
		}
	}
}
