/*
 * Turns the string result of a feedback submission into a toast. A null result gives the
 * poor-network message, exactly "success" gives a long thank-you toast, and anything else, "err"
 * included, gives the short failure toast.
 */
package com.velririx.sxm.pubcollected.util;

import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;

class FeedbackResultHandler implements ResultCallback {
    final FeedbackSubmitClickListener host;

    FeedbackResultHandler(FeedbackSubmitClickListener host) {
        this.host = host;
    }

    @Override
    public void onResult(Object result) {
        // A null result is treated as no reply at all rather than as a rejected submission.
        if (result == null) {
            ToastUtil.showShort( "网络不给力");
        } else if (result.toString().equals("err")) {
            ToastUtil.showShort( "提交失败");
        } else if (result.toString().equals("success")) {
            ToastUtil.showLong("提交成功，谢谢你的反馈！");
        } else {
            ToastUtil.showShort( "提交失败");
        }
    }
}
