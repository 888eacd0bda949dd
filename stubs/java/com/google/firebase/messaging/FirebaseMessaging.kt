// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging), which needs a
// FirebaseApp and Google's servers. The registration token is made once per install and kept in the
// app's SharedPreferences file "firebase_messaging". getInstance() takes no Context, so the stand-in
// asks the process for its Application (ActivityThread.currentApplication(), a platform method that
// Robolectric also provides). A topic subscription succeeds and keeps nothing, as nothing here reads topics.
package com.google.firebase.messaging

import android.content.Context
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
            return Tasks.forResult(token)
        }

    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)

    companion object {
        private const val KEY_TOKEN = "token"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
