/*
 * Schedules a broadcast to AlarmReceiver that repeats daily at 09:00 local time, using an
 * RTC_WAKEUP alarm so it can wake the device.
 */
package com.dallelin.touristguide.notification.daily

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.Calendar
import java.util.GregorianCalendar

class MyAlarmManager(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private val alarmPendingIntent: PendingIntent by lazy {
        val intent = Intent(context, AlarmReceiver::class.java)
        // The intent and request code are fixed, so each call yields a matching PendingIntent, and
        // scheduling again replaces the earlier alarm instead of adding one.
        PendingIntent.getBroadcast(context, 0, intent, 0)
    }

    companion object {
        const val TAG = "MyAlarmManager"
        private const val HOUR_TO_SHOW_PUSH = 9
    }

    fun schedulePushNotifications() {
        val calendar: Calendar = GregorianCalendar.getInstance()
        // At 08:30 the alarm is set for today at 09:00; at 09:00 or later, including exactly
        // 09:00:00, it moves to tomorrow at 09:00.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= HOUR_TO_SHOW_PUSH) {
            calendar.add(Calendar.DATE, 1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, HOUR_TO_SHOW_PUSH)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        Log.d(TAG, "schedulePushNotifications: ${calendar.timeInMillis}")
        // Repeating alarms are inexact on modern Android, so delivery may drift somewhat from
        // 09:00.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            alarmPendingIntent
        )
    }
}
