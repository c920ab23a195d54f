/*
 * Builds and posts a feedback request. load reads two text fields and puts the device id, app
 * name, version and a combined feedBack string into a parameter map. It posts the map to the
 * "user" API's feedBack.action through HttpUtil. The server's reply string is returned as it is,
 * or null if anything in the try block throws, after the failure is logged.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.widget.EditText;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.util.HashMap;
import java.util.Map;

class FeedbackSubmitTask implements DataLoader {
    final FeedbackSubmitClickListener host;
    private final EditText feedbackEdit;
    private final Activity activity;
    private final String appName;
    private final String appVersion;
    private final EditText contactEdit;

    FeedbackSubmitTask(FeedbackSubmitClickListener host, EditText feedbackEdit, Activity activity, String appName, String appVersion, EditText contactEdit) {
        this.host = host;
        this.feedbackEdit = feedbackEdit;
        this.activity = activity;
        this.appName = appName;
        this.appVersion = appVersion;
        this.contactEdit = contactEdit;
    }

    @Override
    public Object load() {
        // Stays null unless postToApi returns, so a failure anywhere in the try block gives a null
        // result.
        String strFeedback = null;
        Map<String, Object> params = new HashMap<>();
        try {
            String feedback = feedbackEdit.getText().toString();
            params.put("imei", PubConfig.getDeviceId2(activity));
            params.put("AppName", appName);
            params.put("Version", appVersion);
            // FeedbackSubmitClickListener hands the contact field in as feedbackEdit, so an empty
            // contact is replaced by a fixed placeholder, and the feedback text follows after a CRLF.
            params.put("feedBack", (feedback.equals("") ? "无联系方式" : feedback) + "\r\n" + contactEdit.getText().toString());

            // The map now holds four entries; for example, an empty feedbackEdit with contactEdit
            // text "slow start" posts feedBack as "无联系方式\r\nslow start".
            strFeedback = HttpUtil.getInstance().postToApi(
                    "user", "feedBack.action", params);
        } catch (Exception ex) {
            // The logged params may be partial if getText or an earlier put threw before all four
            // entries were added.
            PubConfig.logError(activity, activity.getClass().getName(), "feedBack.action", params, ex);
        }
        return strFeedback;
    }
}
