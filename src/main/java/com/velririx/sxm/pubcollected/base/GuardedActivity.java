package com.velririx.sxm.pubcollected.base;

import android.content.Context;
import android.view.KeyEvent;

import com.velririx.sxm.pubcollected.StringRes;
import com.velririx.sxm.pubcollected.base.support.ActivityStack;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.service.UserInfoDao;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.LogUtil;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.Timer;

/**
 * 启动时校验设备标识，按两次返回键退出
 */
public abstract class GuardedActivity extends BaseActivity {
	private UserInfoDao reporter;
	/**
	 * Static, so all instances share one armed state; the first back press sets it and
	 * ExitResetTask clears it.
	 */
	static volatile Boolean exitArmed = false;

	public abstract void loadConfig();

	// 设备标识无效时执行
	public abstract void onUnlicensed();

	// 修改IMEI执行方法
	public abstract void onLicenseMismatch();

	// 确定退出
	private void confirmExit() {
		// A second back press within 2000 ms exits; otherwise the flag resets and the next press
		// arms again.
		if (!GuardedActivity.exitArmed) {
			GuardedActivity.exitArmed = true;
			ToastUtil.showLong(StringRes.clicAginToExit);
			new Timer().schedule(new ExitResetTask(this), 2 * 1000);
		} else {
			reportAndExit();
		}
	}

	private UserInfoDao getReporter() {
		if (this.reporter == null) {
			this.reporter = new UserInfoDao(this);
		}
		return this.reporter;
	}

	@Override
	protected void onInitialize() {
		super.onInitialize();
		// 加载配置
		this.loadConfig();
		// loadConfig has already run. An id equal to the literal below skips the stored-value
		// check, the start entry and the log upload.
		String deviceIMEI = PubConfig.getDeviceId2((Context) this);
		if (deviceIMEI.equals("000000000000000")) {
			onUnlicensed();
		} else {
			// A mismatch does not stop startup; the start entry and log upload still follow.
			if (!AppUtils.loadDeviceInfo(this, deviceIMEI).equals(deviceIMEI)) {
				onLicenseMismatch();
			}
			UserInfoDao userInfoDao = this.getReporter();
			// Start entries end in "|", exit entries in "；".
			userInfoDao.updateLocationHistory(TextUtil.getCurrentTime() + "|");
			LogUtil.uploadLogs(this);
		}
	}

	public void reportAndExit() {
		UserInfoDao userInfoDao = this.getReporter();
		userInfoDao.updateLocationHistory(TextUtil.getCurrentTime() + "；");
		ActivityStack.getInstance().finishAll();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.confirmExit();
		}
		// Only the back key is acted on; false is returned for every key.
		return false;
	}
}
