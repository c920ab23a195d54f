package com.velririx.sxm.pubcollected.gloab;

import android.content.Context;

class SubmitResultCallback implements ResultCallback {
	final PubDialog host;
	private final Context context;

	SubmitResultCallback(PubDialog host, Context context) {
		this.host = host;
		this.context = context;
	}

	@Override
	public void onResult(Object result) {
		if (result == null || result.equals("")) {
			host.showAlertDialog(context, "", "");
		} else {
			if (result.equals("success")) {// 提交成功
				host.showAlertDialog(context, "", "恭喜，提交成功了！请耐心等待审核。\r\n"
						+ "注：请在“我的提交”中查看或修改");
			} else if (result.equals("exists")) {// 知识点已经存在
				host.showAlertDialog(context, "", "遗憾，提交失败！知识点已存在，请修改后再提交");
			} else if (result.equals("qus_exists")) {// 问题已经存在
				host.showAlertDialog(context, "", "遗憾，提交失败！问题已经存在，请修改后再提交");
			} else if (result.equals("ans_exists")) {// 答案已经存在
				host.showAlertDialog(context, "", "遗憾，提交失败！答案已经存在，请修改后再提交");
			} else {
				host.showAlertDialog(context, "", "");
			}
		}
	}
}
