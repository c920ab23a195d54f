/*
 * A ListView that rejects its own touch events by returning false from onTouchEvent, so dragging
 * does not scroll it.
 */
package com.velririx.sxm.pubcollected.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class UnTouchListView extends ListView {
	public UnTouchListView(Context context) {
		super(context);

	}

	public UnTouchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/***
	 * 不处理触摸事件，禁止拖动
	 * **/
	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		return false;
	}

}
