// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging). A delivered
// message is an Intent with action com.google.firebase.MESSAGING_EVENT whose extras are the message
// (see RemoteMessage).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(newToken: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_MESSAGING_EVENT) onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}
