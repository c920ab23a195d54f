/*
 * Base activity that sets a layout, hides its header row and creates a fling gesture detector.
 * Every touch event goes to that detector before normal dispatch, so swipes are recognised
 * anywhere on the screen.
 */
package com.velririx.sxm.pubcollected;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velririx.sxm.pubcollected.gloab.PubConfig;

/***************************************************************************************************
 * 打开一个Activity的手势动作基类
 */
public abstract class GestureActivity extends FragmentActivity {
    private GestureDetector gestureDetector;// 手势
    public LinearLayout headerLayout;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's return value is ignored, so child views still receive every touch after
        // the gesture check.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.pub_instruction_activity);
        gestureDetector = new GestureDetector(this, new GestureFlingListener(GestureActivity.this));
        PubConfig.resetScreenCache();
        headerLayout = (LinearLayout) findViewById(Id.linHeader);
        headerLayout.setVisibility(View.GONE);
    }
}
