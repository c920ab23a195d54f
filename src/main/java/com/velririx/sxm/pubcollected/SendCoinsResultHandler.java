/*
 * Handles the server's reply to a gift request, which must parse as an int status code. Code 1
 * means success. Codes -1, -2, 0, -3 and -4 map to specific messages, and any other code or
 * unparsable text gets a generic failure toast.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;

class SendCoinsResultHandler implements ResultCallback {
    final ScoreboardActivity activity;
	private final int currentPoints;
	private final int sentPoints;
	private final Dialog dialog;

	SendCoinsResultHandler(ScoreboardActivity activity, int currentPoints, int sentPoints, Dialog dialog){
		this.activity = activity;
		this.currentPoints = currentPoints;
        this.sentPoints = sentPoints;
		this.dialog = dialog;
	}

	@Override
	public void onResult(Object result) {
		if(result != null && !result.equals("")){
            try{
                // The result is converted with "" + result, so any object whose text is an integer
                // is accepted.
                int err = Integer.valueOf("" + result);
                if(err == 1){
                    // The shown balance is computed locally: a balance of 500 and a gift of 120
                    // show 380.
                    ToastUtil.showLong("恭喜，赠送成功，你当前积分为：" +(currentPoints - sentPoints));
                    // The dialog is dismissed only on success, so after any error the user can
                    // correct the input and retry.
                    dialog.dismiss();
                }else if(err == -1){
                    ToastUtil.showShort("你的手机未注册，请在用户面板，点击“我的积分”，手机就会自动完成注册");
                    return;
                }else if(err == -2){
                    ToastUtil.showShort("赠送给朋友的积分，不能超过现有的积分数量");
                    return;
                }else if(err == 0){
                    ToastUtil.showShort("操作数据库抛出异常");
                    return;
                }else if(err == -3){
                    ToastUtil.showShort("赠送积分失败，请重试");
                    return;
                }else if(err == -4){
                    ToastUtil.showShort("你输入的手机串号不存在，请重新输入");
                    return;
                }else{
                	ToastUtil.showShort("赠送积分失败，请重试");
                    return;
                }
            }catch(Exception e){
                ToastUtil.showShort("赠送积分失败，请重试");
                return;
            }
        }else{
            ToastUtil.showShort("网络不给力，赠送失败");
            return;
        }
	}
	
}
