package com.velririx.sxm.pubcollected.base;

/**
 * Holds the activity until runBackground returns on the worker thread.
 */
class BackgroundRunner implements Runnable {
	final BaseActivity activity;

	BackgroundRunner(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runBackground();
	}
}
