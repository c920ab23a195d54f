package com.velririx.sxm.pubcollected.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.velririx.sxm.pubcollected.base.support.ActivityStack;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

/**
 * Activity 基类
 */

public abstract class BaseActivity extends Activity implements View.OnClickListener,
		ViewCallback {

	protected void onInitialize() {
	}

	protected void onSetup() {
	}

	protected void runBackground() {
	}

	/**
	 * The thread starts before onInitialize and onSetup, so runBackground may run alongside them.
	 */
	public void startInit() {
		new Thread(new BackgroundRunner(this)).start();
		onInitialize();
		onSetup();
	}

	@Override
	public void onClick(View v) {
		this.widgetClick(v);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Screen values cached in PubConfig are dropped on every configuration change, such as
		// rotation.
		PubConfig.resetScreenCache();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: layout before injection, which searches the window, and injection before
		// init hooks that use bound fields.
		ActivityStack.getInstance().push(this);
		initLayout();
		ViewInjector.injectActivity(this);
		startInit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Keeps destroyed activities out of later getTop and finishAll calls.
		ActivityStack.getInstance().remove(this);
	}
}
