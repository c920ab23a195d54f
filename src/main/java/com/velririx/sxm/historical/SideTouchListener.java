package com.velririx.sxm.historical;

import android.view.MotionEvent;
import android.view.View;

class SideTouchListener implements View.OnTouchListener {

	final HistoricalActivity activity;

	SideTouchListener(HistoricalActivity historicalactivity) {
		activity = historicalactivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent mevev) {
		switch (view.getId()) {
		case R.id.relLeft:

			switch (mevev.getAction()) {
			case 0:
				activity.leftPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_pressed));
				break;
			case 1:
				activity.leftPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_normal));
				if (activity.slidingLayout.isLeftMenuVisible()) {
					activity.slidingLayout.closeLeftMenu();
					break;
				} else {

					activity.slidingLayout.prepareLeftMenu();
					activity.slidingLayout.openLeftMenu();
				}
				break;
			}
			break;
		case R.id.relRight:
			switch (mevev.getAction()) {
			case 0:
				activity.rightPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_pressed));
				break;

			case 1:
				activity.rightPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_normal));
				if (activity.slidingLayout.isRightMenuVisible()) {
					activity.slidingLayout.closeRightMenu();
					break;
				} else {
					activity.slidingLayout.prepareRightMenu();
					activity.slidingLayout.openRightMenu();
				}
				break;
			}
			break;
		}
		return true;
	}
}
