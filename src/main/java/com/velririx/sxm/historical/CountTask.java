/*
 * Background loader that asks the server how many items each of fifteen headers holds, sending one
 * request per header. It returns the answers in a map keyed by header name: junior_1 to junior_6,
 * then senior_1 to senior_9. The requests run strictly in that order, and the shared cancel flag
 * is checked before each one, so a cancellation stops any further network calls. The params field
 * is rebuilt for every request, so the error log names the request that failed.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.global.CancelFlag;
import com.velririx.sxm.historical.update.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计未同步数量任务。
 */
class CountTask implements DataLoader {

    /** 所属Activity */
    final HistoricalActivity activity;

    /**
     * Holds the parameters of the latest request only; it is a field rather than a local variable
     * so the catch block in load can log it.
     */
    private Map params;

    CountTask(HistoricalActivity activity) {
        this.activity = activity;
    }

    /**
     *
     * @param commitType
     *            提交类型
     * @param counts
     *            返回的统计数字
     */
    private void fetchCount(String commitType, Map counts) {
        params = new HashMap();
        params.put("header", commitType);
        // The stored value is the raw response of postToApi for that header, put under the header
        // name itself.
        counts.put(commitType, HttpUtil.getInstance().postToApi("user/historical", "getCount.action", params));
    }

    @Override
    public Object load() {
        Map counts = null;
        try {
            counts = new HashMap();

            // A set flag at any check returns null and discards counts already fetched: if the
            // flag is set after the third request, the junior_1 to junior_3 results are dropped.
            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("junior_1", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("junior_2", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("junior_3", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("junior_4", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("junior_5", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("junior_6", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_1", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_2", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_3", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_4", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_5", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_6", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_7", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_8", counts);
            }

            if (CancelFlag.cancelled) {
                return null;
            } else {
                fetchCount("senior_9", counts);
            }
        } catch (Exception e) {
            // An exception ends the sequence early, but load still returns the map holding only
            // the headers fetched before the failure; params then holds the request that threw.
            PubConfig.logError(activity, getClass().getName(), "getCount.action", params, e);
        }
        return counts;
    }

}
