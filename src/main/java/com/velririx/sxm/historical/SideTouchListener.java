/*
 * Turns the two header panels into toggles for the sliding layout. A press tints the touched panel
 * with the pressed colour. A release restores the normal colour, then either hides the pane that
 * panel controls or lays it out and shows it. The left panel controls the right pane, and the
 * right panel the left pane.
 */
package com.velririx.sxm.historical;

import android.view.MotionEvent;
import android.view.View;

class SideTouchListener implements View.OnTouchListener {

	final HistoricalActivity activity;

	SideTouchListener(HistoricalActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (view.getId()) {
		case R.id.relLeft:

			// Only ACTION_DOWN and ACTION_UP are handled; other actions such as moves change
			// nothing.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				activity.leftPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_pressed));
				break;
			case MotionEvent.ACTION_UP:
				activity.leftPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_normal));
				if (activity.slidingLayout.isRightShown()) {
					activity.slidingLayout.hideRightPanel();
					break;
				} else {

					// The layout is arranged for the left view before the right pane is shown, and
					// the right branch mirrors this with layoutForRightView.
					activity.slidingLayout.layoutForLeftView();
					activity.slidingLayout.showRightPanel();
				}
				break;
			}
			break;
		case R.id.relRight:
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				activity.rightPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_pressed));
				break;

			case MotionEvent.ACTION_UP:
				activity.rightPanel
						.setBackgroundColor(activity
								.getResources()
								.getColor(
										R.color.historical_orange_color_normal));
				if (activity.slidingLayout.isLeftShown()) {
					activity.slidingLayout.hideLeftPanel();
					break;
				} else {
					activity.slidingLayout.layoutForRightView();
					activity.slidingLayout.showLeftPanel();
				}
				break;
			}
			break;
		}
		// Returning true consumes every touch on any view using this listener, so those views get
		// no click events of their own.
		return true;
	}
}
