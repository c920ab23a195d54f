/*
 * Click handler for the fifteen level buttons, six junior and nine senior. It maps the clicked
 * view's id to a tag string and hands that tag to the activity's checkNewData, passing the
 * activity as both of the first two arguments. A view whose id matches no case is ignored.
 */
package com.velririx.sxm.historical;

import android.view.View;

class ActivityButtonClickListener implements View.OnClickListener {

	final HistoricalActivity activity;

	ActivityButtonClickListener(HistoricalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the first case uses this local; every other case passes its tag as a literal, so
		// changing tag here affects only the junior_1 button.
		final String tag = "junior_1";
		// Example: a click on btnSenior_3 calls checkNewData with "senior_3".
		switch (v.getId()) {
		case R.id.btnJunior_1:
			activity.checkNewData(activity, activity, tag);
			break;
		case R.id.btnJunior_2:
			activity.checkNewData(activity, activity, "junior_2");
			break;
		case R.id.btnJunior_3:
			activity.checkNewData(activity, activity, "junior_3");
			break;
		case R.id.btnJunior_4:
			activity.checkNewData(activity, activity, "junior_4");
			break;
		case R.id.btnJunior_5:
			activity.checkNewData(activity, activity, "junior_5");
			break;
		case R.id.btnJunior_6:
			activity.checkNewData(activity, activity, "junior_6");
			break;
		case R.id.btnSenior_1:
			activity.checkNewData(activity, activity, "senior_1");
			break;
		case R.id.btnSenior_2:
			activity.checkNewData(activity, activity, "senior_2");
			break;
		case R.id.btnSenior_3:
			activity.checkNewData(activity, activity, "senior_3");
			break;
		case R.id.btnSenior_4:
			activity.checkNewData(activity, activity, "senior_4");
			break;
		case R.id.btnSenior_5:
			activity.checkNewData(activity, activity, "senior_5");
			break;
		case R.id.btnSenior_6:
			activity.checkNewData(activity, activity, "senior_6");
			break;
		case R.id.btnSenior_7:
			activity.checkNewData(activity, activity, "senior_7");
			break;
		case R.id.btnSenior_8:
			activity.checkNewData(activity, activity, "senior_8");
			break;
		case R.id.btnSenior_9:
			activity.checkNewData(activity, activity, "senior_9");
			break;
		}
	}

}
