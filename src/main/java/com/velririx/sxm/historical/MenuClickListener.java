/*
 * Dispatches the side-menu buttons of the historical activity by view id. The favourites button
 * switches to the detail tab and resets both static page counters to 1. It then saves the
 * favourite table names through ConfigAccessor and reloads page 1 under the new title. The other
 * buttons start activities, open dialogs, start an update check or a share sheet, or call activity
 * methods. Unknown ids are ignored.
 */
package com.velririx.sxm.historical;

import android.graphics.Color;
import android.view.View;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.historical.update.UpdateChecker;
import com.velririx.sxm.pubcollected.InstructionHistoricalActivity;
import com.velririx.sxm.pubcollected.PubMainActivity;
import com.velririx.sxm.pubcollected.gloab.PubDialog;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;
import com.velririx.sxm.pubcollected.util.DialogHelper;
import com.velririx.sxm.pubcollected.util.EnvUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

class MenuClickListener implements View.OnClickListener {
	MenuClickListener(HistoricalActivity activity) {
		this.activity = activity;
	}

	final HistoricalActivity activity;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnMyFavor:
			PubPrefs.setDisplayMode(activity, 0);
			activity.detailDivider.setBackgroundColor(activity.getResources()
					.getColor(
							R.color.historical_content_header_menu_text_focus));
			activity.faqDivider.setBackgroundColor(Color.TRANSPARENT);
			activity.detailTab.setTextColor(activity.getResources().getColor(
					R.color.historical_content_header_menu_text_focus));
			activity.faqTab.setTextColor(activity.getResources().getColor(
					R.color.historical_content_header_menu_text_unfocus));
			// Both counters go back to 1 because the table changes. Prev is disabled to match page
			// 1, and next is enabled without looking at the favourites count.
			HistoricalActivity.detailPage = 1;
			HistoricalActivity.qaPage = 1;
			activity.pageNoView.setText("");
			activity.prePageButton.setEnabled(false);
			activity.nextPageButton.setEnabled(true);
			// The detail and Q&A names are saved as a pair. The search tasks and the paging code
			// compare getTableName with historicalFavor to pick the favourite stores.
			ConfigAccessor.saveValue(activity,
					"historicalFavor",
					"qaFavor");
			activity.centerText.setText(ConfigAccessor.getTitle(activity));
			activity.loadDetailPage(HistoricalActivity.detailPage,
					activity.pageSize, activity.fontSize, activity.fontColor);
			break;

		case R.id.btnDataCommit:
			ActivityTransitions.startActivityWithSlide(activity,
					PubMainActivity.class);
			break;

		case R.id.btnDataSyn:
			activity.showUpdateDialog();
			break;

		case R.id.btnDataRecovery:
			activity.confirmExit();
			break;

		case R.id.btnCoins:
			activity.loadPoints();
			break;

		case R.id.btnVersionCheck:
			// The checker is created only for what its constructor does; the instance is not kept.
			new UpdateChecker(activity, true);
			break;

		case R.id.btnSupport:
			ActivityTransitions.startActivityWithSlide(activity,
					InstructionHistoricalActivity.class);
			break;

		case R.id.btnOpinion:
			DialogHelper.showFeedbackDialog(activity, "",
					EnvUtil.getEnvInfo(activity));
			break;

		case R.id.btnShare:
			EnvUtil.share(activity, "分享到...", "",
					"中学历史\n下载地址：http://a.app.qq.com/o/simple.jsp?pkgname=com.velririx.sxm.historical", null);
			break;

		case R.id.btnActivatedStatus:
			activity.checkActivation();
			break;

		case R.id.btnMyCommited:
			PubDialog.getInstance().showLoadingDialog(activity);
			break;
		default:
			break;
		}
	}
}
