/*
 * Callback for an activation confirm dialog: onConfirm passes the captured dialogs, module id,
 * points and tag to the activity's activate, and onCancel does nothing.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;

import com.velririx.sxm.pubcollected.dialog.DialogCallback;

class ActivateConfirmCallback implements DialogCallback {

	private final Dialog dialog;
	private final int moduleId;
	private final int points;
	private final Dialog parentDialog;
	private final String tag;

	final ModuleActivateClickListener owner;

	ActivateConfirmCallback(ModuleActivateClickListener owner, Dialog dialog,
			int moduleId, int points, Dialog parentDialog, String tag) {
		this.owner = owner;
		this.dialog = dialog;
		this.moduleId = moduleId;
		this.points = points;
		this.parentDialog = parentDialog;
		this.tag = tag;
	}

	/**
	 * selectedIndex, clickCount and keyword are read from the activity at confirm time, not
	 * captured here, so their latest values are what reach activate.
	 */
	@Override
	public void onConfirm() {
		// 确定激活
		owner.owner.activity.activate(owner.owner.activity, dialog, moduleId, owner.owner.activity.selectedIndex, points,owner.owner.activity.clickCount,owner.owner.activity.keyword,parentDialog, tag);
	}

	@Override
	public void onCancel() {
	}

}
