package com.velririx.sxm.pubcollected.base;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {
	final GuardedActivity activity;

	ExitResetTask(GuardedActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// Runs on the Timer thread two seconds later and disarms the shared flag.
		GuardedActivity.exitArmed = false;
	}
}
