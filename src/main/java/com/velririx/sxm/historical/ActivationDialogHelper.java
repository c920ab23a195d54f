/*
 * Builds the historical module's activation dialogs from a points result. onResult parses the
 * point count and finds the historical entry in the module store. It then calls bindProgress to
 * fill the status dialog with the remaining days. bindProgress wires the delay link so that a
 * click reaches showActivationDialog, which lists the duration options longer than the current
 * one. Each dialog is 95% of the screen wide and is closed by its own listeners.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.ModuleStatus;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.PubPrefs;
import com.velririx.sxm.pubcollected.util.TextUtil;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the activation status of the historical module and the
 * delayed activation dialog.
 */
class ActivationDialogHelper implements ResultCallback {
    /**
     * Host activity: the helper reads its moduleStore and cachedList and writes its filterKeyword
     * and keyword.
     */
    final HistoricalActivity activity;

    ActivationDialogHelper(HistoricalActivity activity) {
        this.activity = activity;
    }

    /**
     * Calculate and display the progress bar for the remaining activation days.
     *
     * @return the total number of days for the selected duration
     */
    private int bindProgress(final Dialog activatedDlg, ProgressBar progressCurrent, TextView textValieded, final TextView textDelayedActivation, String commitTime, TextView textMax, int duration, int totalDays, final int currentScore, final int id) {
        if (duration == 0) {
            textMax.setText(new StringBuilder(String.valueOf(totalDays)).append("天").toString());
        } else if (duration == 1) {
            // Permanent is counted as 100 years, and the delay link is hidden (8 is View.GONE)
            // because no longer option exists for status 1.
            totalDays = 100 * 365;
            textMax.setText("永久");
            textDelayedActivation.setVisibility(8);
        } else if (duration == 2) {
            totalDays = 182;
            textMax.setText("半年");
        } else if (duration == 3) {
            totalDays = 365;
            textMax.setText("1年");
        } else if (duration == 4) {
            totalDays = 3 * 365;
            textMax.setText("3年");
        } else if (duration == 5) {
            totalDays = 6 * 365;
            textMax.setText("6年");
        } else {
            totalDays = 0;
        }
        // remaining days: total days minus the days passed since the commit time
        int days = (int) (((long) totalDays) - (System.currentTimeMillis() - TextUtil.parseTime(commitTime)) / 1000 / 60 / 60 / 24);
        final Map<TextView, String> tvTimeMap = new HashMap();
        // Permanent status shows a full bar and puts nothing in the map, so the delay listener
        // would look up a null start time.
        if (duration == 1) {
            progressCurrent.setMax(100);
            progressCurrent.setProgress(100);
            textValieded.setText("已永久激活");
        } else {
            progressCurrent.setMax(totalDays);
            if (days <= 0) {
                textValieded.setText("已到期");
                progressCurrent.setProgress(0);
                // When expired, the start time handed on is rewritten to now minus totalDays. The
                // long cast before the *60*1000 keeps six years (2190 days, about 1.9e11 ms) from
                // overflowing int.
                long timeout = System.currentTimeMillis() - ((long) ((totalDays * 24) * 60)) * 60 * 1000;
                commitTime = TextUtil.formatTime(new StringBuilder(String.valueOf(timeout)).toString());
            } else {
                progressCurrent.setProgress(days);
                textValieded.setText(new StringBuilder("距离到期还剩").append(days).append("天").toString());
            }
            tvTimeMap.put(textDelayedActivation, commitTime);
        }
        // The listener passes currentScore, duration and id into showActivationDialog as payCoins,
        // moduleId and commitTime.
        textDelayedActivation.setOnClickListener(new DelayedOptionClickListener(this, activatedDlg, currentScore, duration, id, tvTimeMap, textDelayedActivation));
        return totalDays;
    }

    /**
     * Show the delayed activation option selection dialog.
     */
    final void showActivationDialog(final Dialog activatedDlg, final View v, final int payCoins, final int moduleId, final int commitTime, final String startTime) {
        final Dialog dialog = new Dialog(this.activity, R.style.styleDlg);
        // Back and outside touches are ignored, so only the confirm and cancel buttons close this
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialogListDefaultAnim);
        View view = View.inflate(this.activity, R.layout.dlg_module_activated_delayed, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        TextView textSubject = (TextView) view.findViewById(R.id.textSubject);
        LinearLayout linCheckBox = (LinearLayout) view.findViewById(R.id.linCheckBox);
        if (v.getId() == R.id.textHistoricalDelayedActivation) {
            this.activity.filterKeyword = "中学历史";
            this.activity.keyword = "historical";
        }
        textSubject.setText(new StringBuilder("我的积分：").append(payCoins).append("\n请选则一种方式，进行激活：").toString());
        if (moduleId == 0) {
            addDurationOptions(v, linCheckBox, textSubject, payCoins, 5);
        } else if (moduleId == 2) {
            addDurationOptions(v, linCheckBox, textSubject, payCoins, 4);
        } else if (moduleId == 3) {
            addDurationOptions(v, linCheckBox, textSubject, payCoins, 3);
        } else if (moduleId == 4) {
            addDurationOptions(v, linCheckBox, textSubject, payCoins, 2);
        } else if (moduleId == 5) {
            addDurationOptions(v, linCheckBox, textSubject, payCoins, 1);
        }
        // -2 is WRAP_CONTENT for the height.
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (((float) PubConfig.getScreenWidth(this.activity)) * 0.95f), -2));
        dialog.show();
        // Both listeners are attached after show(); the confirm listener gets the filled option
        // container and the original status dialog.
        btnConfirm.setOnClickListener(new ModuleActivateClickListener(this, moduleId, linCheckBox, payCoins, activatedDlg, commitTime, dialog, startTime));
        view.findViewById(R.id.btnCancel).setOnClickListener(new DismissClickListener2(this, dialog));
    }

    /**
     * moduleId is the number of options to add, from 1 to 5, and each count lists the longest
     * durations; for example, 3 gives 3年, 6年 and 永久.
     */
    private void addDurationOptions(View v, LinearLayout linCheckBox, TextView textSubject, final int payCoins, final int moduleId) {
        LinearLayout linItem;
        CheckBox checkBox;
        // ckParams is one shared instance for every checkbox, so the margin set inside the loop
        // applies to all of them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        LinearLayout.LayoutParams ckParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(this.activity, 25.0f), AppUtils.dpToPx(this.activity, 25.0f));
        for (int i = 1; i <= moduleId; i++) {
            linItem = new LinearLayout(this.activity);
            // Ids encode the 1-based option index with an offset for each kind: the third row is
            // 10000003, its checkbox 20000003 and its label 30000003.
            linItem.setId(10000000 + i);
            linItem.setLayoutParams(layoutParams);
            // 16 centers the items vertically and 0 is horizontal orientation, which keeps the
            // label and checkbox on one line.
            linItem.setGravity(16);
            linItem.setOrientation(0);
            TextView textDay = new TextView(this.activity);
            textDay.setId(30000000 + i);
            textDay.setLayoutParams(layoutParams);
            textDay.setTextColor(this.activity.getResources().getColor(R.color.historical_list_view_item_content));
            if (moduleId == 1 && i == 1) {
                textDay.setText("永久");
            } else if (moduleId == 2 && i == 1) {
                textDay.setText("6年");
            } else if (moduleId == 2 && i == 2) {
                textDay.setText("永久");
            } else if (moduleId == 3 && i == 1) {
                textDay.setText("3年");
            } else if (moduleId == 3 && i == 2) {
                textDay.setText("6年");
            } else if (moduleId == 3 && i == 3) {
                textDay.setText("永久");
            } else if (moduleId == 4 && i == 1) {
                textDay.setText("1年");
            } else if (moduleId == 4 && i == 2) {
                textDay.setText("3年");
            } else if (moduleId == 4 && i == 3) {
                textDay.setText("6年");
            } else if (moduleId == 4 && i == 4) {
                textDay.setText("永久");
            } else if (moduleId == 5 && i == 1) {
                textDay.setText("半年");
            } else if (moduleId == 5 && i == 2) {
                textDay.setText("1年");
            } else if (moduleId == 5 && i == 3) {
                textDay.setText("3年");
            } else if (moduleId == 5 && i == 4) {
                textDay.setText("6年");
            } else if (moduleId == 5 && i == 5) {
                textDay.setText("永久");
            }
            checkBox = new CheckBox(this.activity);
            checkBox.setId(20000000 + i);
            // Five options on a screen 480 px wide or less get smaller text and a 6 px margin.
            if (moduleId == 5 && PubConfig.getScreenWidth(this.activity) <= 480) {
                textDay.setTextSize(16.0f);
                ckParams.rightMargin = 6;
            } else {
                textDay.setTextSize(18.0f);
                ckParams.rightMargin = 10;
            }
            checkBox.setLayoutParams(ckParams);
            checkBox.setBackgroundResource(R.drawable.radio_style);
            // The checkbox cannot be clicked and its button drawable is transparent, so the
            // radio_style background shows its state and taps go to the row listener.
            checkBox.setClickable(false);
            checkBox.setButtonDrawable(new ColorDrawable(0));
            linItem.addView(textDay);
            linItem.addView(checkBox);
            linCheckBox.addView(linItem);
            linItem.setOnClickListener(new GroupCheckClickListener(this, linItem, moduleId, linCheckBox));
        }
    }

    /**
     * Handle the points result from the server and show the activation status.
     */
    @Override
    public void onResult(Object rstObj) {
        // A null or empty result counts as a network failure and "err" as a server error. Anything
        // else must be an integer point count, or Integer.valueOf throws NumberFormatException.
        if (rstObj == null || rstObj.equals("")) {
            ToastUtil.showShort("网络不给力，检测失败");
        } else if (rstObj.equals("err")) {
            ToastUtil.showShort("服务器内部错误，检测失败");
        } else {
            // Records the current device id and clears the IMEI-changed flag before the status
            // dialog is built.
            AppUtils.saveDeviceInfo(this.activity, PubConfig.getDeviceId2(this.activity));
            PubPrefs.setImeiChanged(this.activity, false);
            int payCoins = Integer.valueOf(new StringBuilder("").append(rstObj).toString()).intValue();
            final Dialog activatedDlg = new Dialog(this.activity, R.style.styleDlg);
            activatedDlg.setCanceledOnTouchOutside(false);
            activatedDlg.getWindow().setWindowAnimations(R.style.dialogListDefaultAnim);
            View view = View.inflate(this.activity, R.layout.dlg_module_activated_status, null);
            TextView tvSuppliment = (TextView) view.findViewById(R.id.msgSupplement);
            ProgressBar progressCurrent = (ProgressBar) view.findViewById(R.id.progressHistorical);
            TextView textMax = (TextView) view.findViewById(R.id.textHistoricalTotal);
            TextView textValieded = (TextView) view.findViewById(R.id.textHistoricalDeadline);
            TextView textDelayedActivation = (TextView) view.findViewById(R.id.textHistoricalDelayedActivation);
            this.activity.cachedList = this.activity.moduleStore.findAll();
            // A refresh starts when the store does not hold exactly one entry; the loop below
            // still walks the list read just before it.
            if (this.activity.cachedList.size() != 1) {
                PubConfig.fetchModuleStatus(this.activity, this.activity.moduleStore, "historical");
            }
            int moduleId2 = 0;
            int num = 0;
            String commitTime = "";
            // The last entry whose name contains "historical" wins. With no match, status, id and
            // commitTime stay 0, 0 and "", so the 40-day default applies.
            for (ModuleStatus ms : (List<ModuleStatus>) this.activity.cachedList) {
                if (ms.getModuleName().contains("historical")) {
                    moduleId2 = ms.getStatus();
                    num = ms.getId();
                    commitTime = ms.getDate();
                }
            }
            // 40 is the totalDays value, used only when the status is 0.
            bindProgress(activatedDlg, progressCurrent, textValieded, textDelayedActivation, commitTime, textMax, moduleId2, 40, payCoins, num);
            view.findViewById(R.id.btnClose).setOnClickListener(new DismissClickListener(this, activatedDlg));
            tvSuppliment.setOnClickListener(new SupplementClickListener(this));
            activatedDlg.setContentView(view, new LinearLayout.LayoutParams((int) (((float) PubConfig.getScreenWidth(this.activity)) * 0.95f), -2));
            activatedDlg.show();
        }
    }
}
