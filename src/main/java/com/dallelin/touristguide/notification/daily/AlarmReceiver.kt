package com.dallelin.touristguide.notification.daily

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the daily alarm set by MyAlarmManager and posts the place recommendation.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PushNotification().showPushNotification(context)
    }
}
