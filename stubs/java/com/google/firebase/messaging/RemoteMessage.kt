// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging), read from the extras a
// message arrives with: notification fields under "gcm.notification.<key>", data under its own keys;
// keys starting "google." or "gcm." belong to the transport.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle) {

    class Notification internal constructor(val title: String?, val body: String?)

    val notification: Notification?
        get() {
            val title = extras.getString("gcm.notification.title")
            val body = extras.getString("gcm.notification.body")
            return if (title == null && body == null) null else Notification(title, body)
        }

    val data: Map<String, String>
        get() = extras.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") }
            .mapNotNull { key -> extras.getString(key)?.let { key to it } }
            .toMap()
}
