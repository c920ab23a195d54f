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
        // Null, empty or "err" counts leave the badge hidden. Any other non-numeric text makes
        // Integer.valueOf throw NumberFormatException.
        if (text != null && !text.equals("") && !text.equals("err")) {
            int num = Integer.valueOf(text);
            // The badge shows only how far the server count exceeds the local committed count; for
            // example, server 12 and local 9 shows 3. Equal or lower counts leave it hidden.
            if (num > total) {
                badge.setTextColor(Color.BLUE);
                // 显示色彩变化
                badge.setBadgeBackgroundColor(0xffffff00);
                badge.setTextSize(12);
                badge.setText(new StringBuilder(String.valueOf(num - total)).toString());
                badge.show();
            }
        }
    }

    @Override
    public void onResult(Object result) {
        // A null result, as returned by a cancelled count task, shows neither badges nor the list
        // dialog.
        if (result != null) {
            Map counts = (Map) result;
            String count11 = (String) counts.get("junior_1");
            String count12 = (String) counts.get("junior_2");
            String count13 = (String) counts.get("junior_3");
            String count14 = (String) counts.get("junior_4");
            String count15 = (String) counts.get("junior_5");
            String count16 = (String) counts.get("junior_6");
            String count11a = (String) counts.get("senior_1");
            String count12a = (String) counts.get("senior_2");
            String count13a = (String) counts.get("senior_3");
            String count14a = (String) counts.get("senior_4");
            String count15a = (String) counts.get("senior_5");
            String count16a = (String) counts.get("senior_6");
            String count17a = (String) counts.get("senior_7");
            String count18a = (String) counts.get("senior_8");
            String count19a = (String) counts.get("senior_9");
            activity.listDialog.setCanceledOnTouchOutside(true);
            // Badges are created anew on every result. Pairing is positional: statusBadge,
            // pointsBadge and updateBadge go on juniorButton1-3, juniorBadge1-6 on juniorButton4-6
            // and seniorButton1-3, seniorBadge1-6 on seniorButton4-9. The applyBadge calls below
            // must keep the same order.
            activity.statusBadge = new BadgeView(activity, activity.juniorButton1);
            activity.pointsBadge = new BadgeView(activity, activity.juniorButton2);
            activity.updateBadge = new BadgeView(activity, activity.juniorButton3);
            activity.juniorBadge1 = new BadgeView(activity, activity.juniorButton4);
            activity.juniorBadge2 = new BadgeView(activity, activity.juniorButton5);
            activity.juniorBadge3 = new BadgeView(activity, activity.juniorButton6);
            activity.juniorBadge4 = new BadgeView(activity, activity.seniorButton1);
            activity.juniorBadge5 = new BadgeView(activity, activity.seniorButton2);
            activity.juniorBadge6 = new BadgeView(activity, activity.seniorButton3);
            activity.seniorBadge1 = new BadgeView(activity, activity.seniorButton4);
            activity.seniorBadge2 = new BadgeView(activity, activity.seniorButton5);
            activity.seniorBadge3 = new BadgeView(activity, activity.seniorButton6);
            activity.seniorBadge4 = new BadgeView(activity, activity.seniorButton7);
            activity.seniorBadge5 = new BadgeView(activity, activity.seniorButton8);
            activity.seniorBadge6 = new BadgeView(activity, activity.seniorButton9);

            // Each header's server count is compared with the local committed count for that same
            // header.
            applyBadge(activity.statusBadge, count11, activity.getHistoricalStore().countCommitted("junior_1"));
            applyBadge(activity.pointsBadge, count12, activity.getHistoricalStore().countCommitted("junior_2"));
            applyBadge(activity.updateBadge, count13, activity.getHistoricalStore().countCommitted("junior_3"));
            applyBadge(activity.juniorBadge1, count14, activity.getHistoricalStore().countCommitted("junior_4"));
            applyBadge(activity.juniorBadge2, count15, activity.getHistoricalStore().countCommitted("junior_5"));
            applyBadge(activity.juniorBadge3, count16, activity.getHistoricalStore().countCommitted("junior_6"));
            applyBadge(activity.juniorBadge4, count11a, activity.getHistoricalStore().countCommitted("senior_1"));
            applyBadge(activity.juniorBadge5, count12a, activity.getHistoricalStore().countCommitted("senior_2"));
            applyBadge(activity.juniorBadge6, count13a, activity.getHistoricalStore().countCommitted("senior_3"));
            applyBadge(activity.seniorBadge1, count14a, activity.getHistoricalStore().countCommitted("senior_4"));
            applyBadge(activity.seniorBadge2, count15a, activity.getHistoricalStore().countCommitted("senior_5"));
            applyBadge(activity.seniorBadge3, count16a, activity.getHistoricalStore().countCommitted("senior_6"));
            applyBadge(activity.seniorBadge4, count17a, activity.getHistoricalStore().countCommitted("senior_7"));
            applyBadge(activity.seniorBadge5, count18a, activity.getHistoricalStore().countCommitted("senior_8"));
            applyBadge(activity.seniorBadge6, count19a, activity.getHistoricalStore().countCommitted("senior_9"));
            // Shown only after all badges are set; touching outside closes it.
            activity.listDialog.show();
        }
    }

}
