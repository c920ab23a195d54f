/*
 * Schedules a repeating alarm that starts the given service class with the given action, first
 * firing now and then every intervalSeconds on the time-since-boot clock.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class AlarmScheduler {

    public static void scheduleRepeatingService(Context context, int intervalSeconds, Class<?> serviceClass, String action) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the PendingIntent for an equal intent
        // (same class and action), so a repeat call replaces the earlier alarm instead of adding a
        // second one.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        int alarmType = AlarmManager.ELAPSED_REALTIME;
        long startTimeMillis = SystemClock.elapsedRealtime();
        long intervalMillis = intervalSeconds * 1000; // Calculate interval in milliseconds

        alarmManager.setRepeating(alarmType, startTimeMillis, intervalMillis, pendingIntent);
    }
}
