/*
 * Drags the review popup window with the finger. onTouch writes the raw touch point into
 * PopupHelper's shared static touch fields and stores the grab offset inside the view on
 * ACTION_DOWN. On move and release it moves the window so the grabbed point stays under the
 * finger, and the offsets are reset after ACTION_UP for the next gesture.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.velririx.sxm.pubcollected.gloab.PubConfig;

class PopupDragListener implements android.view.View.OnTouchListener {
    private final Activity activity;
    private final WindowManager.LayoutParams wmParams;
    private final WindowManager windowManager;
    private final View view;

    PopupDragListener(Activity activity, WindowManager.LayoutParams wmParams, WindowManager windowManager, View view) {
        this.activity = activity;
        this.wmParams = wmParams;
        this.windowManager = windowManager;
        this.view = view;
    }

    /**
     * x and y set the window's top-left corner because the popup uses LEFT|TOP gravity; a raw x of
     * 500 with a grab offset of 120 gives x 380.
     */
    private void doMove(){
        wmParams.x = (int) (PopupHelper.touchRawX - PopupHelper.touchOffsetX);
        //获取相对屏幕的坐标，即以屏幕左上角为原点
        wmParams.y = (int) (PopupHelper.touchRawY - PopupHelper.touchOffsetY);

        try{
            windowManager.updateViewLayout(view, wmParams);
        }catch (Exception ex){
            // If the window can no longer be updated it is removed instead; a failed removal is
            // ignored.
            try {
                windowManager.removeView(view);
            } catch (Exception ex2) {
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Raw y minus the status bar height, for example 900 - 60 = 840, minus a grab offset of
        // 40, puts the window at y 800.
        PopupHelper.touchRawX = event.getRawX();
        //去掉状态栏的高度
        PopupHelper.touchRawY = event.getRawY() - PubConfig.getStatusBarHeight(activity);  //以状态栏为基准

        switch (event.getAction()) { //MotionEvent类中定义了所有可能发生的事件
            case MotionEvent.ACTION_DOWN: //捕获手指触摸按下动作
                PopupHelper.touchOffsetX = event.getX();
                PopupHelper.touchOffsetY =event.getY(); //获取相对控件的坐标
                break;
            case MotionEvent.ACTION_MOVE: //捕获手指触摸移动动作
                doMove();
                break;
            case MotionEvent.ACTION_UP: //捕获手指触摸离开动作

                doMove();

                PopupHelper.touchOffsetY = 0;
                PopupHelper.touchOffsetX = 0;
                break;
        }

        return false;  //此处必须返回false，否则OnClickListener获取不到监听
    }
}
