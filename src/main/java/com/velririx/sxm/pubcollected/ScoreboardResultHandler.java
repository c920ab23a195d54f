/*
 * Turns the scoreboard response into the ranking list. A null result means a network failure, and
 * the literal string "null" means the load failed. Any other text is parsed into a list, wrapped
 * in a RankingAdapter using the scoreboard_item layout, set on the activity's list view, and the
 * main layout is then shown.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;

import com.velririx.sxm.pubcollected.adapter.RankingAdapter;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.service.JsonParser;

import java.util.List;

// 获取积分排行榜结果处理
class ScoreboardResultHandler implements ResultCallback {
    final ScoreboardActivity activity;
    ScoreboardResultHandler(ScoreboardActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onResult(Object result) {
        if(result != null){
            // An empty string is not special-cased; it goes to the parser like any other text.
            if(result.equals("null"))
            {
                ToastUtil.showShort("数据加载失败，请重试");
            }else{
                try{
                    List users = JsonParser.parseAlipayResults(activity, result + "");
                    activity.adapter = new RankingAdapter(activity, 
                            users, 
                            LayoutRes.scoreboard_item);
                    activity.listView.setAdapter(activity.adapter);
                    // The main layout is made visible only after the adapter is set, so a parse
                    // failure leaves its visibility unchanged.
                    activity.mainLayout.setVisibility(View.VISIBLE);
                }catch(Exception e){
                    ToastUtil.showShort("数据加载失败，请重试");
                }
            }
        }else{
            ToastUtil.showShort("网络不给力");
        }
    }
    
}
