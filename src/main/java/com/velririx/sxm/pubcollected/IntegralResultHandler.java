/*
 * Handles the balance lookup response. Null or empty means a network failure, "empty" is ignored
 * silently and "err" reports a server error. Any other value must parse as an int, which opens the
 * gift dialog.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;

class IntegralResultHandler implements ResultCallback {
    final ScoreboardActivity activity;
    IntegralResultHandler(ScoreboardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if(result != null && !result.equals("")){
            if(result.equals("empty")){
                return;
            }

            if(result.equals("err")) {
                ToastUtil.showShort("服务器内部错误，检测失败");
                return;
            }

            try{
                // For example, "250" opens the dialog with a balance of 250, while "abc" falls
                // into the catch.
                int points = Integer.valueOf(result + "");
                activity.showSendCoinsDialog(points);

            }catch(Exception e){
                ToastUtil.showShort("积分获取不正确");
            }
        }else
        {
            ToastUtil.showShort("网络不给力，检测失败");
        }
    }
}
