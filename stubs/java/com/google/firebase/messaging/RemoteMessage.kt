// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging), read from the extras a
// message arrives with: notification fields under "gcm.notification.<key>" (or the short
// "gcm.n.<key>"), data under its own keys; keys starting "google." or "gcm.", and "from",
// "message_type", "collapse_key", belong to the transport.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle) {

    class Notification internal constructor(val title: String?, val body: String?)

    val notification: Notification?
        get() {
            fun field(key: String) = extras.getString("gcm.notification.$key") ?: extras.getString("gcm.n.$key")
            val title = field("title")
            val body = field("body")
            return if (title == null && body == null) null else Notification(title, body)
        }

    val data: Map<String, String>
        get() = extras.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it !in TRANSPORT_KEYS }
            .mapNotNull { key -> extras.getString(key)?.let { key to it } }
            .toMap()

    private companion object {
        val TRANSPORT_KEYS = setOf("from", "message_type", "collapse_key")
    }
}
