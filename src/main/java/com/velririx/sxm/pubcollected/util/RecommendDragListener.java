/*
 * Drags the recommend popup and tells a tap from a drag. onTouch stores raw points and the grab
 * offset in PopupHelper's drag fields and counts ACTION_MOVE events. It moves the window on each
 * move and on release. On release it shows the download layer again if the finger barely moved.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.gloab.PubConfig;

class RecommendDragListener implements android.view.View.OnTouchListener {
    private final Activity activity;
    private final RelativeLayout relarToast;
    private final WindowManager.LayoutParams wmParams;
    private final WindowManager windowManager;
    private final View view;

    RecommendDragListener(Activity activity, RelativeLayout relarToast, WindowManager.LayoutParams wmParams, WindowManager windowManager, View view) {
        this.activity = activity;
        this.relarToast = relarToast;
        this.wmParams = wmParams;
        this.windowManager = windowManager;
        this.view = view;
    }

    /**
     * A raw point of (600, 840 after the status bar is subtracted) with a grab offset of (100, 40)
     * moves the window's top-left to (500, 800).
     */
    private void doMove(){
        wmParams.x = (int) (PopupHelper.dragRawX - PopupHelper.dragOffsetX);
        //获取相对屏幕的坐标，即以屏幕左上角为原点
        wmParams.y = (int) (PopupHelper.dragRawY - PopupHelper.dragOffsetY);

        try{
            windowManager.updateViewLayout(view, wmParams);
        }catch (Exception ex){
            try {
                windowManager.removeView(view);
            } catch (Exception ex2) {
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        PopupHelper.dragRawX = event.getRawX();
        //去掉状态栏的高度
        PopupHelper.dragRawY = event.getRawY() - PubConfig.getStatusBarHeight(activity);  //以状态栏为基准

        switch (event.getAction()) { //MotionEvent类中定义了所有可能发生的事件
            case MotionEvent.ACTION_DOWN: //捕获手指触摸按下动作
                // Reset for each gesture, so the count covers only this touch sequence.
                PopupHelper.moveCount = 0;
                PopupHelper.dragOffsetX = event.getX();
                PopupHelper.dragOffsetY =event.getY(); //获取相对控件的坐标
                break;
            case MotionEvent.ACTION_MOVE: //捕获手指触摸移动动作
                PopupHelper.moveCount ++;
                doMove();
                break;
            case MotionEvent.ACTION_UP: //捕获手指触摸离开动作

                doMove();

                PopupHelper.dragOffsetY = 0;
                PopupHelper.dragOffsetX = 0;
                // 几乎没有移动时视为点击，重新显示下载层
                if(PopupHelper.moveCount <= 4){
                    relarToast.setVisibility(View.VISIBLE);
                }
                break;
        }

        return false;  //此处必须返回false，否则OnClickListener获取不到监听
    }
}
