/*
 * Turns a map of per-header server counts into number badges on the header buttons of the list
 * dialog. The map is keyed junior_1 to junior_6 and senior_1 to senior_9. For each header, the
 * server count is paired with the number of items committed locally under the same key, and a
 * badge shows the difference when the server has more. The list dialog is made closable by an
 * outside touch and is shown only after all fifteen badges are prepared; a null result leaves the
 * dialog untouched.
 */
package com.velririx.sxm.historical;

import android.graphics.Color;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.view.BadgeView;

import java.util.Map;

/**
 * 检测未同步数量任务使用的结果回调。
 */
class CountBadgeCallback implements ResultCallback {

    /** 所属Activity */
    final HistoricalActivity activity;

    CountBadgeCallback(HistoricalActivity activity) {
        this.activity = activity;
    }

    /**
     * 在统计图标上显示其数字
     *
     * @param badge
     *            BadgeView
     * @param text
     *            count
     *
     * @param total
     *            本地已同步数量
     */
    private void applyBadge(BadgeView badge, String text, long total) {
        // Null, empty and the string err all count as no value and leave the badge hidden; any
        // other text must parse as an integer, or Integer.valueOf throws NumberFormatException.
        if (text != null && !text.equals("") && !text.equals("err")) {
            int num = Integer.valueOf(text);
            // A badge appears only when the server count exceeds the local total, and it shows the
            // difference: server 12 against local 9 shows 3, while 9 against 9 shows nothing. The
            // int minus long result is a long, formatted by String.valueOf.
            if (num > total) {
                badge.setTextColor(Color.BLUE);
                // 显示色彩变化
                badge.setBadgeBackgroundColor(Color.YELLOW);
                badge.setTextSize(12);
                badge.setText(String.valueOf(num - total));
                badge.show();
            }
        }
    }

    @Override
    public void onResult(Object result) {
        // With a null result no badges are built and the list dialog is not shown.
        if (result != null) {
            Map counts = (Map) result;
            // A missing key yields null, which applyBadge treats as no value; a value that is not
            // a String fails the cast with ClassCastException.
            String juniorCount1 = (String) counts.get("junior_1");
            String juniorCount2 = (String) counts.get("junior_2");
            String juniorCount3 = (String) counts.get("junior_3");
            String juniorCount4 = (String) counts.get("junior_4");
            String juniorCount5 = (String) counts.get("junior_5");
            String juniorCount6 = (String) counts.get("junior_6");
            String seniorCount1 = (String) counts.get("senior_1");
            String seniorCount2 = (String) counts.get("senior_2");
            String seniorCount3 = (String) counts.get("senior_3");
            String seniorCount4 = (String) counts.get("senior_4");
            String seniorCount5 = (String) counts.get("senior_5");
            String seniorCount6 = (String) counts.get("senior_6");
            String seniorCount7 = (String) counts.get("senior_7");
            String seniorCount8 = (String) counts.get("senior_8");
            String seniorCount9 = (String) counts.get("senior_9");
            // Set before the dialog is shown, so tapping outside the dialog can close it.
            activity.listDialog.setCanceledOnTouchOutside(true);
            // Badges are created anew on every result, one on each button, and each is compared
            // with the local committed count of the same header.
            activity.juniorBadge1 = new BadgeView(activity, activity.juniorButton1);
            activity.juniorBadge2 = new BadgeView(activity, activity.juniorButton2);
            activity.juniorBadge3 = new BadgeView(activity, activity.juniorButton3);
            activity.juniorBadge4 = new BadgeView(activity, activity.juniorButton4);
            activity.juniorBadge5 = new BadgeView(activity, activity.juniorButton5);
            activity.juniorBadge6 = new BadgeView(activity, activity.juniorButton6);
            activity.seniorBadge1 = new BadgeView(activity, activity.seniorButton1);
            activity.seniorBadge2 = new BadgeView(activity, activity.seniorButton2);
            activity.seniorBadge3 = new BadgeView(activity, activity.seniorButton3);
            activity.seniorBadge4 = new BadgeView(activity, activity.seniorButton4);
            activity.seniorBadge5 = new BadgeView(activity, activity.seniorButton5);
            activity.seniorBadge6 = new BadgeView(activity, activity.seniorButton6);
            activity.seniorBadge7 = new BadgeView(activity, activity.seniorButton7);
            activity.seniorBadge8 = new BadgeView(activity, activity.seniorButton8);
            activity.seniorBadge9 = new BadgeView(activity, activity.seniorButton9);

            // countCommitted is queried with the same key that was used to read the server count,
            // so each badge compares counts for the same header.
            applyBadge(activity.juniorBadge1, juniorCount1, activity.getHistoricalStore().countCommitted("junior_1"));
            applyBadge(activity.juniorBadge2, juniorCount2, activity.getHistoricalStore().countCommitted("junior_2"));
            applyBadge(activity.juniorBadge3, juniorCount3, activity.getHistoricalStore().countCommitted("junior_3"));
            applyBadge(activity.juniorBadge4, juniorCount4, activity.getHistoricalStore().countCommitted("junior_4"));
            applyBadge(activity.juniorBadge5, juniorCount5, activity.getHistoricalStore().countCommitted("junior_5"));
            applyBadge(activity.juniorBadge6, juniorCount6, activity.getHistoricalStore().countCommitted("junior_6"));
            applyBadge(activity.seniorBadge1, seniorCount1, activity.getHistoricalStore().countCommitted("senior_1"));
            applyBadge(activity.seniorBadge2, seniorCount2, activity.getHistoricalStore().countCommitted("senior_2"));
            applyBadge(activity.seniorBadge3, seniorCount3, activity.getHistoricalStore().countCommitted("senior_3"));
            applyBadge(activity.seniorBadge4, seniorCount4, activity.getHistoricalStore().countCommitted("senior_4"));
            applyBadge(activity.seniorBadge5, seniorCount5, activity.getHistoricalStore().countCommitted("senior_5"));
            applyBadge(activity.seniorBadge6, seniorCount6, activity.getHistoricalStore().countCommitted("senior_6"));
            applyBadge(activity.seniorBadge7, seniorCount7, activity.getHistoricalStore().countCommitted("senior_7"));
            applyBadge(activity.seniorBadge8, seniorCount8, activity.getHistoricalStore().countCommitted("senior_8"));
            applyBadge(activity.seniorBadge9, seniorCount9, activity.getHistoricalStore().countCommitted("senior_9"));
            // Shown only after every badge has been attached, so the dialog first appears with its
            // final badges.
            activity.listDialog.show();
        }
    }

}
