/*
 * Opens the stored URL with an ACTION_VIEW intent when clicked, so whichever installed app handles
 * that URI shows it.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenUrlListener implements android.view.View.OnClickListener {
    private final String url;
    private final Activity activity;

    OpenUrlListener(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no app handles the URI, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        activity.startActivity(intent);
    }
}
