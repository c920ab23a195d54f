package com.velririx.sxm.pubcollected.base;

import android.view.View;

public interface ViewCallback {
	/**
	 * Called in onCreate before views are injected.
	 */
	void initLayout();
	/**
	 * Receives every click routed through BaseActivity.onClick.
	 */
	void widgetClick(View v);
}
