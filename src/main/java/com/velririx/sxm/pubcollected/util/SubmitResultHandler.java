/*
 * Turns a submission result into a toast: null reports a network problem, the exact strings
 * "success" and "exists" each get a long message, and "err" or any other text is reported as a
 * failed submission.
 */
package com.velririx.sxm.pubcollected.util;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;

class SubmitResultHandler implements ResultCallback {

	@Override
	public void onResult(Object result) {
		if (result == null) {
			ToastUtil.showShort("网络不给力");
		} else if (result.toString().equals("err")) {
			ToastUtil.showShort("提交失败");
		} else if (result.toString().equals("success")) {
			ToastUtil.showLong("恭喜，提交成功！");
		} else if (result.toString().equals("exists")) {
			ToastUtil.showLong("你已经提交过，不能重复提交！");
		} else {
			ToastUtil.showShort("提交失败");
		}
	}

}
