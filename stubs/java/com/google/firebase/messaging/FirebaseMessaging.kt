// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging), which needs a
// FirebaseApp and Google's servers. The registration token is made once per install and kept, with the
// subscribed topics, in the app's SharedPreferences file "firebase_messaging". getInstance() takes no
// Context, so the stand-in asks the process for its Application (ActivityThread.currentApplication(),
// a platform method that Robolectric also provides). When the token is made, the app's messaging
// service (the one handling com.google.firebase.MESSAGING_EVENT) is started with action NEW_TOKEN,
// which calls its onNewToken.
package com.google.firebase.messaging

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    private val preferences get() = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)

    val token: Task<String>
        get() {
            preferences.getString(KEY_TOKEN, null)?.let { return Tasks.forResult(it) }
            val token = UUID.randomUUID().toString()
            preferences.edit().putString(KEY_TOKEN, token).apply()
            val service = context.packageManager.queryIntentServices(
                Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.packageName), 0
            ).firstOrNull()?.serviceInfo
            if (service != null) context.startService(
                Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setComponent(ComponentName(service.packageName, service.name))
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token)
            )
            return Tasks.forResult(token)
        }

    fun subscribeToTopic(topic: String): Task<Void> {
        val topics = preferences.getStringSet(KEY_TOPICS, emptySet())!! + topic
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply()
        return Tasks.forResult(null)
    }

    companion object {
        private const val KEY_TOKEN = "token"
        private const val KEY_TOPICS = "topics"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
