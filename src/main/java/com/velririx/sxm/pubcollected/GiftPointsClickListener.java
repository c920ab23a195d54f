/*
 * Click handler for the gift-points dialog that checks the friend's identifier, the amount and the
 * chosen target app, then passes the gift to ScoreboardActivity.sendCoins. The checks run in a
 * fixed order: positive balance, both fields filled, not gifting to oneself, numeric amount,
 * amount below the balance, and a target app ticked. The first check that fails shows a toast and
 * stops.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.TextUtil;

// 赠送积分界面赠送积分所用监听
 class GiftPointsClickListener implements View.OnClickListener {
    
    private final EditText phoneInput;
    private final EditText pointsInput;
    /**
     * Balance captured when the listener is built; every comparison below uses this value.
     */
    private final int points;
    private final CheckBox  chemicalCheck;
    private final CheckBox  historicalCheck;
    private final Dialog dialog;
    final ScoreboardActivity activity;
    
    GiftPointsClickListener(ScoreboardActivity activity, int points, EditText phoneInput, 
    		                EditText pointsInput, CheckBox chemicalCheck, CheckBox  historicalCheck, Dialog dialog){
        this.activity = activity;
        this.points = points;
        this.phoneInput = phoneInput;
        this.pointsInput = pointsInput;
        this.chemicalCheck = chemicalCheck;
        this.historicalCheck = historicalCheck;
        this.dialog = dialog;
    }
	@Override
	public void onClick(View v) {
		if(points > 0){
            String friendImei = phoneInput.getText().toString().trim();
            String giftPoints = pointsInput.getText().toString().trim();
            if(friendImei.equals("") || giftPoints.equals("")){
                ToastUtil.showShort("手机串号或者积分数量不能为空");
                return;
            }else{
                  	 //判断是不是输入的手机串号为自己
            	if(PubConfig.getDeviceId2(activity).equals(friendImei) 
            			&& ((chemicalCheck.isChecked() && "com.velririx.sxm.chemical".equals(activity.packageName))
           				  || (historicalCheck.isChecked() && "com.velririx.sxm.historical".equals(activity.packageName)))){
                    // A self-gift is refused only when the identifier is this device's and the
                    // ticked box names the app now running, so a device may still gift to its
                    // other app.
                    ToastUtil.showShort("不能将积分送给自己");
                    return;
            	 }else if(TextUtil.isNumeric(giftPoints)){  //判断是不是数字
            		int gPoints;
            		try {
            			// Integer.valueOf throws for values outside int range, such as
            			// "99999999999". The fallback makes the balance comparison below fail, so
            			// the over-balance message is shown.
            			gPoints = Integer.valueOf(giftPoints);
            		} catch (NumberFormatException e) {
            			// Too many digits for an int: more than any balance.
            			gPoints = Integer.MAX_VALUE;
            		}
            		// The comparison is strict: with a balance of 100, a gift of 100 is refused
            		// and a gift of 99 passes.
            		if(points > gPoints){  // 判断积分大于
            			// 判断送的是谁
            			String friend_app_name = "";
            		 	// If both boxes are ticked, the chemical app is chosen because it is
            		 	// tested first.
            		 	if(chemicalCheck.isChecked()){
            		 		friend_app_name = "com.velririx.sxm.chemical";
            		 	}else if(historicalCheck.isChecked()){
            		 		friend_app_name = "com.velririx.sxm.historical";
            		 	}else{
            		 		ToastUtil.showShort("请选择送给朋友积分的软件");
                            return;
            		 	}
            		 	activity.sendCoins(dialog, friendImei, friend_app_name, points, gPoints);
            		 }else{
                        ToastUtil.showShort("赠送给朋友的积分数量不能超过你现在的积分数量");
                        return;
                    }
                }
            }
            
        }else{
            ToastUtil.showShort("积分数量必须大于0才能赠送");
            return;
        }
	}
	
}
