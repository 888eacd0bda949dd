/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a high-priority notification that
 * opens MainActivity. onMessageReceived takes the title and body from the notification payload, or
 * else from the data map's "title" and "body" keys, and passes them to showNotification. That
 * method builds the notification, creates the "fcm_notification" channel on Oreo and later when it
 * does not yet exist, and then posts it. New tokens are only logged.
 */
package com.dallelin.touristguide.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dallelin.touristguide.R
import com.dallelin.touristguide.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class TmorPrapFCMService : FirebaseMessagingService() {

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Log.d("FCM", "onNewToken: $newToken")
    }

    /**
     * A notification payload takes precedence over data keys. A missing title or body is left out
     * of the notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("FCM", "onMessageReceived: $remoteMessage")

        val title: String?
        val body: String?
        if (remoteMessage.notification != null) {
            // Notification payload
            title = remoteMessage.notification!!.title
            body = remoteMessage.notification!!.body
            showNotification(title, body)
        } else {
            // Data-only payload
            title = remoteMessage.data["title"]
            body = remoteMessage.data["body"]
            showNotification(title, body)
        }
    }

    private fun showNotification(title: String?, body: String?) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel id here must equal the one created below, since from Oreo on a notification
        // posted to a nonexistent channel is not shown.
        val builder = NotificationCompat.Builder(applicationContext, "fcm_notification")
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK clears the existing task, so a tap starts
            // MainActivity fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // This extra tags the launch as a push tap; its key and value are the same string.
            putExtra(
                "PUSH_FROM_SERVER_NOTIFICATION",
                "PUSH_FROM_SERVER_NOTIFICATION"
            )
        }
        // Pushes have their own request code 1, apart from the place notifications (coded by place)
        // and the location service's (0), so their taps keep their own extras.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        builder.setSmallIcon(R.drawable.ic_thmor_prap_logo_transperent)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        builder.color =
            ContextCompat.getColor(applicationContext, R.color.notification_color)
        // BigTextStyle lets a long body expand past the single collapsed line.
        builder.setStyle(getNotificationTextDetail(body))
        // PRIORITY_MAX applies only before Oreo; from Oreo on, the channel's IMPORTANCE_HIGH
        // decides.
        builder.priority = NotificationCompat.PRIORITY_MAX

        // From Oreo on, a notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(
                "fcm_notification"
            ) == null
        ) {
            val fcmChannel = NotificationChannel(
                "fcm_notification",
                "FCM Service",
                NotificationManager.IMPORTANCE_HIGH
            )
            fcmChannel.description = "This channel is used by FCM Notification Service"
            notificationManager.createNotificationChannel(fcmChannel)
        }
        // The id is the clock's low 32 bits modulo 1000, so it runs from -999 to 999; for example,
        // an Int of 123456789 gives 789. A push that lands on an id still on screen replaces that
        // notification.
        notificationManager.notify(System.currentTimeMillis().toInt() % 1000, builder.build())
    }

    private fun getNotificationTextDetail(body: String?): NotificationCompat.BigTextStyle {
        return NotificationCompat.BigTextStyle().bigText(body)
    }
}
