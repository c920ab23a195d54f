/*
 * Receives the installed-package result and shows the recommend popup only when it is Boolean
 * false. Null or true returns quietly, and any exception, including a cast failure or an error
 * while building the popup, is swallowed.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.ResultCallback;

class RecommendResultHandler implements ResultCallback {
    private final Activity activity;
    private final int iconId;
    private final String recommendDescription;
    private final String recommendGists;
    private final String packageName;

    /**
     * The url argument is kept in packageName and passed on as showRecommendPopup's url.
     */
    RecommendResultHandler(Activity host, int iconId, String recommendDescription, String recommendGists, String url) {
        this.activity = host;
        this.iconId = iconId;
        this.recommendDescription = recommendDescription;
        this.recommendGists = recommendGists;
        this.packageName = url;
    }

    @Override
    public void onResult(Object result) {

        try {
            Boolean installed;
            if (result == null)
                return;
            else {
                installed = (Boolean) result;
                if (installed)
                    return;
            }

            // The fields go out as (description, gists), which showRecommendPopup takes as its
            // recommendGists and lasterest parameters.
            PopupHelper.showRecommendPopup(activity, iconId, recommendDescription, recommendGists, packageName);
        } catch (Exception ex){

        }
    }
}
