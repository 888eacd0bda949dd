/*
 * Exercises feedback, notifications, push messages and background place recommendations under
 * Robolectric. Screens are reached as a user would reach them: Main is built, a drawer item or the
 * bell is tapped, and next builds the started activity after checking its class. Posted
 * notifications are read back through the shadow NotificationManager, with texts returning each
 * body. cancelAll is called between steps so later reads never see earlier notifications. The
 * location tests set battery, GPS and network through shadows in atRoyalPalace and online, let
 * WorkManager or AlarmManager run the app's worker or receiver, and compare the result with the
 * sentence built by recommends.
 */
package com.dallelin.touristguide

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.fcm.TmorPrapFCMService
import com.dallelin.touristguide.model.request.FeedbackBody
import com.dallelin.touristguide.notification.daily.GetCurrentLocationWorker
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.ui.main.activity.feedback.FeedbackActivity
import com.dallelin.touristguide.ui.main.activity.feedback.adapter.FeedbackAdapter
import com.dallelin.touristguide.ui.main.activity.feedback.submit.SubmitFeedbackActivity
import com.dallelin.touristguide.ui.main.activity.notification.NotificationActivity
import com.dallelin.touristguide.ui.main.activity.notification.NotificationViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

class FeedbackAndNotificationTest : AppTest() {

    /**
     * These are getters, not stored values, so each access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    /**
     * Returns the bodies of all posted notifications in the shadow's order. A notification without
     * EXTRA_TEXT yields the string "null", because toString on a null CharSequence gives that in
     * Kotlin.
     */
    private fun texts() = shadowOf(manager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /**
     * A null intent builds Main with its default launch intent.
     */
    private fun main(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Checks the class name before building, so a wrong screen fails as a name mismatch. If
     * nothing was started, intent is null and reading component throws.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Measures with unspecified specs and lays the list out at 480 by 8000 pixels, so the
        // RecyclerView binds rows before children are read. Without a layout pass, childCount can
        // be 0.
        list.measure(0, 0); list.layout(0, 0, 480, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun drawable(view: View) = shadowOf((view as ImageView).drawable).createdFromResId
    /**
     * The emotion icon is the first child of the row's first child group, so this depends on the
     * row layout's nesting.
     */
    private fun emotion(row: View) = drawable(((row as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))

    /**
     * Builds a fresh Main on every call and assigns the feedback field, which callers use after
     * this returns. The list is returned without waiting for data.
     */
    private fun openFeedback(): RecyclerView {
        val main = main()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_feedback, 0)
        feedback = next(main, FeedbackActivity::class.java)
        return feedback.findViewById(R.id.rv_feedback)
    }
    /**
     * Set only by openFeedback; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var feedback: FeedbackActivity

    /**
     * One synchronous call per text, with the emotion cycling 1, 2, 3: three texts get 1, 2 and 3,
     * and a fourth would get 1 again. Responses are not checked.
     */
    private fun post(userId: String, vararg texts: String) {
        val api = ApiClient.getApiClient().create(ApiInterface::class.java)
        texts.forEachIndexed { i, text -> api.submitFeedback(FeedbackBody(text, i % 3 + 1, userId)).execute() }
    }

    @Test
    fun drawerFeedbackShowsEmotionsAndRightIconOpensSubmit() {
        // signIn's result is the user id the posts are made under.
        post(AppHost.signIn("30000018"), "So good", "Nice audio", "Too short")
        val list = openFeedback()
        assertTrue(AppHost.settle { (list.adapter?.itemCount ?: 0) >= 3 })
        val shown = rows(list).take(3)
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.layout_loading).visibility)
        // Newest first: "Too short" was posted last with emotion 3 and shows the feeling-bad icon,
        // "Nice audio" had 2 (smile) and "So good" had 1 (love).
        assertEquals(listOf("Too short", "Nice audio", "So good"), shown.map { it.findViewById<TextView>(R.id.text_content).text.toString() })
        assertEquals(listOf(R.drawable.ic_emotion_feelingbad, R.drawable.ic_emotion_smile, R.drawable.ic_emotion_love), shown.map(::emotion))

        feedback.findViewById<View>(R.id.iv_right).performClick()
        assertEquals(SubmitFeedbackActivity::class.java.name, shadowOf(feedback).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackNextPageArrivesAndLongTextExpandsAndCollapses() {
        // 24 posts: 23 one-line notes, then a six-line text. The long text is posted last, so it
        // is newest and becomes row 0.
        post(AppHost.signIn("30000118"), *Array(23) { "note $it" }, (1..6).joinToString("\n") { "line $it" })
        val list = openFeedback()
        // First waits for at least 20 items. After rows lays the list out, it waits for more than
        // 20, which only a further load can supply.
        assertTrue(AppHost.settle { (list.adapter?.itemCount ?: 0) >= 20 })
        val first = rows(list)[0]
        assertTrue(AppHost.settle { list.adapter!!.itemCount > 20 })
        // Newest first, so the oldest post, note 0, sits at the last index: 24 posts give index
        // 23.
        assertEquals("note 0", (list.adapter as FeedbackAdapter).currentList!![23]!!.content)

        val text = first.findViewById<TextView>(R.id.text_content)
        val more = first.findViewById<View>(R.id.iv_see_more)
        // Collapsed, the six-line text is cut to 3 lines.
        assertEquals(3, text.lineCount)
        // A tap on the row expands it: maxLines is lifted and the icon switches to ic_expand. A
        // second tap reverses both.
        first.performClick()
        assertEquals(Int.MAX_VALUE, text.maxLines)
        assertEquals(R.drawable.ic_expand, drawable(more))
        // Lays the list out again between the taps, as a scroll would.
        rows(list)
        first.performClick()
        assertEquals(3, text.maxLines)
        assertEquals(R.drawable.ic_more, drawable(more))
        // Bound again, as a scrolled-back row is, it stays collapsed.
        (list.adapter as FeedbackAdapter).onBindViewHolder(list.getChildViewHolder(first) as FeedbackAdapter.ViewHolder, 0)
        assertEquals(3, text.maxLines)
        assertEquals(R.drawable.ic_more, drawable(more))
    }

    @Test
    fun submittedFeedbackIsThankedClosedAndListed() {
        AppHost.signIn("30000019")
        openFeedback()
        feedback.findViewById<View>(R.id.iv_right).performClick()
        val submit = next(feedback, SubmitFeedbackActivity::class.java)
        submit.findViewById<EditText>(R.id.et_feedback).setText("Lovely guide at Bayon")
        // An emotion must be chosen before send, as the next test shows.
        submit.findViewById<RadioButton>(R.id.radio_smile).performClick()
        submit.findViewById<View>(R.id.button_send_feedback).performClick()
        // The screen finishes once the send succeeds, and then the thank-you toast is checked.
        assertTrue(AppHost.settle { submit.isFinishing })
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())

        val list = openFeedback()
        assertTrue(AppHost.settle { (list.adapter?.itemCount ?: 0) >= 1 })
        // The entry just sent comes back first, carrying the smile icon chosen for it.
        val row = rows(list)[0]
        assertEquals("Lovely guide at Bayon", row.findViewById<TextView>(R.id.text_content).text.toString())
        assertEquals(R.drawable.ic_emotion_smile, emotion(row))
    }

    @Test
    fun submitChecksTextThenEmotionAndShowsServerError() {
        AppHost.signIn("30000119")
        val submit = Robolectric.buildActivity(SubmitFeedbackActivity::class.java).setup().get()
        val text = submit.findViewById<EditText>(R.id.et_feedback)
        val send = submit.findViewById<View>(R.id.button_send_feedback)
        // With empty text the error goes on the field and no toast appears, so the text check runs
        // before the emotion check.
        send.performClick()
        assertEquals("Please input your feedback!", text.error)
        assertNull(ShadowToast.getLatestToast())

        text.setText("Great")
        send.performClick()
        // With text but no emotion, the complaint comes as a toast instead of a field error.
        assertEquals("Please select what you think!", ShadowToast.getTextOfLatestToast())

        // Storing an expired token makes the send fail.
        PreferenceSingleton.getInstance().put("AUTH_TOKEN", "expired")
        submit.findViewById<RadioButton>(R.id.radio_love).performClick()
        send.performClick()
        // The lambda re-reads the newest dialog on every call, so settle can see a dialog that
        // appears later. Its android.R.id.message view holds the error text.
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) }
        assertTrue(AppHost.settle { message() != null })
        assertEquals("Invalid token, please log in again", message()!!.text.toString())
        // After the error the screen stays open, so the user can retry.
        assertFalse(submit.isFinishing)
    }

    @Test
    fun bellShowsNotificationsThatExpandAndCollapse() {
        AppHost.signIn("30000021")
        val main = main()
        main.findViewById<View>(R.id.iv_notification).performClick()
        val list = next(main, NotificationActivity::class.java).findViewById<RecyclerView>(R.id.rv_notification)
        // Waits for at least 4 notifications to arrive.
        assertTrue(AppHost.settle { (list.adapter?.itemCount ?: 0) >= 4 })
        val shown = rows(list)
        // layout_loading lies outside the list, so it is looked up from the root view.
        assertEquals(View.GONE, list.rootView.findViewById<View>(R.id.layout_loading).visibility)
        assertEquals(listOf("Phnom Penh", "Discount", "New place", "Welcome"),
            shown.map { it.findViewById<TextView>(R.id.text_title).text.toString() })

        val title = shown[0].findViewById<TextView>(R.id.text_title)
        val content = shown[0].findViewById<ViewGroup>(R.id.linear_content)
        // The content starts hidden and each tap on the title toggles it. Its second child holds
        // the message body.
        assertEquals(View.GONE, content.visibility)
        title.performClick()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals("Listen to the story of Wat Phnom and the Royal Palace.", (content.getChildAt(1) as TextView).text.toString())
        title.performClick()
        assertEquals(View.GONE, content.visibility)
    }

    @Test
    fun backFromNotificationsOpensMainOnlyWhenTaskRoot() {
        AppHost.signIn("30000121")
        // Built alone, the screen is its task's root, so back must open Main before it finishes.
        val root = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        root.findViewById<View>(R.id.iv_back).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(root).nextStartedActivity.component!!.className)
        assertTrue(root.isFinishing)

        // With isTaskRoot false, back only finishes the screen and starts nothing.
        val above = Robolectric.buildActivity(NotificationActivity::class.java).create().get()
        shadowOf(above).setIsTaskRoot(false)
        above.onBackPressed()
        assertNull(shadowOf(above).nextStartedActivity)
        assertTrue(above.isFinishing)

        // Closed, the screen's page-fetching threads end with it.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup()
        // Reads the private executor field by reflection. ViewModelProvider on the same activity
        // returns the instance that activity already holds, so this is the pool the screen uses.
        val pool = NotificationViewModel::class.java.getDeclaredField("executor").apply { isAccessible = true }
            .get(ViewModelProvider(screen.get()).get(NotificationViewModel::class.java)) as ExecutorService
        // Driving the lifecycle to destroy, not a configuration change, clears the activity's
        // ViewModels. The pool must be shut down after that.
        screen.pause().stop().destroy()
        assertTrue(pool.isShutdown)
    }

    private fun push(vararg pairs: Pair<String, String>) {
        // Uses the broadcast action Firebase delivers to its messaging service. Keys starting with
        // gcm.notification. form the notification part, and other keys are data.
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
        pairs.forEach { message.putExtra(it.first, it.second) }
        // The message reaches the service through onStartCommand, with flags 0 and start id 1.
        Robolectric.buildService(TmorPrapFCMService::class.java, message).create().startCommand(0, 1)
    }

    @Test
    fun pushNotificationTapOpensMainThenNotifications() {
        AppHost.signIn("30000023")
        push("gcm.notification.title" to "New audio", "gcm.notification.body" to "Bayon audio is ready")
        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New audio", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Bayon audio is ready"), texts())

        // Main is built from the intent the notification's PendingIntent wraps, as a tap would
        // deliver it.
        val main = main(shadowOf(posted.contentIntent).savedIntent)
        // peek leaves the start queued, so the next line can still consume it and check that Main
        // opened the notification list.
        assertTrue(AppHost.settle { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun dataPushIsShownAsNotificationToo() {
        push("title" to "Discount", "body" to "20% off this month")
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Discount", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("20% off this month"), texts())
        // The notification is posted on the fcm_notification channel.
        assertEquals("fcm_notification", posted.channelId)

        // A payload without a title or without a body still shows what it has.
        manager.cancelAll()
        push("body" to "Bayon reopens")
        assertEquals(listOf("Bayon reopens"), texts())
        manager.cancelAll()
        push("gcm.notification.title" to "New audio")
        // single() also checks that the title-only payload posted exactly one notification.
        assertEquals("New audio", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    /** At the Royal Palace, battery full; the network is not validated until [online]. */
    private fun atRoyalPalace() {
        // Makes the process name equal the package name, the default name of an app's main
        // process.
        app.applicationInfo.processName = app.packageName
        // Sticky, so later queries for ACTION_BATTERY_CHANGED return it: level 100 of scale 100,
        // status full.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The provider is enabled first, so the simulated fix is accepted as the GPS location.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 11.5636; longitude = 104.931; time = 1 })
    }

    /** Validated network (WorkManager's CONNECTED from API 26), told to the callbacks as the platform does. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Setting capabilities on the shadow does not call registered callbacks by itself, so each
        // one is invoked here. This is how a listener learns that the network is now validated.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
    }

    private fun recommends(place: String, km: String) =
        "We would like to present you on History And Culture of the Kingdom of Wonder: $place about $km\u200bKm from you & other Temple Audio Guides."

    /** Home stores PLACE_LIST; its own recommendation (job 24) is cleared. */
    private fun openHome() {
        main()
        // Waits until PLACE_LIST holds something other than the empty default.
        assertTrue(AppHost.settle { PreferenceSingleton.getInstance().get("PLACE_LIST", "") != "" })
        manager.cancelAll()
    }

    @Test
    fun backgroundWorkRecommendsNearestPlaceWithin2Km() {
        AppHost.signIn("30000025")
        atRoyalPalace()
        openHome()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("keepNotifyCheckLocation").get()
        // The unique work is enqueued but has not run yet, since the network is not validated
        // until online is called.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })

        // On a device in Khmer, whose decimal mark is a comma, the distances are read back all the same.
        val device = Locale.getDefault()
        Locale.setDefault(Locale("km"))
        // The default locale is restored in finally even if the wait fails, so later tests do not
        // run in Khmer.
        try {
            online()
            assertTrue(AppHost.settle { texts().isNotEmpty() })
        } finally {
            Locale.setDefault(device)
        }
        // Royal Palace is reported at 0.00 as the place nearest the simulated fix, whatever the
        // locale's decimal mark.
        assertEquals(listOf(recommends("Royal Palace", "0.00")), texts())
        // The recommended place's id is kept as a JSON array, which the next run consults to skip
        // it.
        assertEquals("[\"a-royalpalace\"]", PreferenceSingleton.getInstance().get("PLACE_LISTENED_BG_RE"))
    }

    @Test
    fun backgroundWorkSkipsRecommendedPlacesThenStartsOver() {
        AppHost.signIn("30000125")
        atRoyalPalace()
        openHome()
        // Runs the worker once and returns what it posted. It waits for PLACE_LISTENED_BG_RE to
        // change, not for a notification, so a run that posts nothing still ends. Resetting the
        // list to [] also counts as a change.
        fun runOnce(): List<String> {
            manager.cancelAll()
            val before = PreferenceSingleton.getInstance().get("PLACE_LISTENED_BG_RE", "[]")
            WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(GetCurrentLocationWorker::class.java))
            AppHost.settle { PreferenceSingleton.getInstance().get("PLACE_LISTENED_BG_RE", "[]") != before }
            return texts()
        }
        // Each run posts the nearest place not yet recommended: 0.00, then 0.32, then 1.65 km. The
        // fourth run finds none left within 2 km, posts nothing and empties the list, so the cycle
        // starts over.
        assertEquals(listOf(recommends("Royal Palace", "0.00")), runOnce())
        assertEquals(listOf(recommends("National Museum", "0.32")), runOnce())
        assertEquals(listOf(recommends("Wat Phnom", "1.65")), runOnce())
        assertEquals(emptyList<String>(), runOnce())
        assertEquals("[]", PreferenceSingleton.getInstance().get("PLACE_LISTENED_BG_RE"))
    }

    @Test
    fun dailyAlarmAtNinePostsAnUnlistenedPlaceWithItsDistance() {
        AppHost.signIn("30000026")
        openHome()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // !! fails if Home scheduled no alarm.
        val alarm = alarms.peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The alarm fires at 09:00:00 local time.
        assertEquals(listOf(9, 0, 0), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)))
        // The first trigger lies within the next day and then repeats daily.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..AlarmManager.INTERVAL_DAY)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        // Only Angkor Wat unlistened; no fix in Cambodia: distance from Phnom Penh.
        val places = JsonParser.parseString(PreferenceSingleton.getInstance().get("PLACE_LIST")).asJsonArray
        // Rewrites isListened in the stored JSON, marking every place listened except a-angkorwat.
        places.forEach { it.asJsonObject.addProperty("isListened", it.asJsonObject["_id"].asString != "a-angkorwat") }
        PreferenceSingleton.getInstance().put("PLACE_LIST", places.toString())
        // Firing the alarm runs the app's daily receiver with the stored list.
        alarms.fireAlarm(alarm)
        assertTrue(AppHost.settle { texts().isNotEmpty() })
        assertEquals(listOf(recommends("Angkor Wat", "234.18")), texts())

        // Now every place is marked listened, so the next firing has nothing to recommend.
        places.forEach { it.asJsonObject.addProperty("isListened", true) }
        PreferenceSingleton.getInstance().put("PLACE_LIST", places.toString())
        manager.cancelAll()
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        // The receiver runs on the main looper and, with no place left, returns before it asks for a location:
        // once the looper is idle the app has done its part.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), texts())
    }
}
