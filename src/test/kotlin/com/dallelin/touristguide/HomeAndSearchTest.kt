/*
 * Drives MainActivity under Robolectric to check the home map, its search box, the search screen
 * and the place recommendations posted as notifications. Each test signs in through AppHost, fakes
 * a GPS fix and grants location permissions before building the activity, then waits with
 * AppHost.settle until asynchronous loading reaches the expected state. Navigation checks go
 * through current, which idles the main looper first and then reads the navigation host's primary
 * fragment, so pending transactions have already run. Recommendations are read back from the
 * shadowed NotificationManager, filtered by channel and compared to the exact sentence built by
 * recommendation.
 */
package com.dallelin.touristguide

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.notification.daily.LocationService
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.ui.main.fragment.HomeFragment
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.Gson
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.net.ServerSocket

/** Jobs 8 (home map), 9 (home search box), 10 (search) and 24 (nearby recommendation). */
class HomeAndSearchTest : AppTest() {

    /**
     * Getters rather than stored values, so each use asks the running test environment again
     * instead of keeping what existed when the class was constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceSingleton.getInstance()
    private val nm get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Detail, where several paths lead, plays the server's audio. */
    @Before
    fun media() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }

    /** A GPS fix taken [minutes] after the first one. */
    private fun locate(lat: Double, lng: Double, minutes: Long = 0) {
        // The provider is enabled before the fix is simulated, and both timestamps come from
        // minutes: 5 gives time 300000 ms and elapsedRealtimeNanos 300000000000 ns, so each later
        // call carries later times than the first fix at 0.
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = minutes * 60_000; elapsedRealtimeNanos = minutes * 60_000_000_000
        })
    }

    /** MainActivity of a signed-in user with location granted and a fix, against [server] if given. */
    private fun launch(intent: Intent = Intent(app, MainActivity::class.java), server: String? = null): MainActivity {
        // Sign-in, server choice, the Phnom Penh fix and both permissions are all set before
        // setup(), which carries the activity through create, start and resume, so they are in
        // place on its first start.
        AppHost.signIn()
        server?.let { AppHost.useServer(it) }
        locate(11.5762, 104.923)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Home with its markers. */
    private fun openHome(): MainActivity {
        val main = launch()
        // While the home fragment or its map is not ready, reading the markers may throw;
        // runCatching turns that into null so settle keeps waiting until exactly 8 markers exist.
        assertTrue(AppHost.settle { runCatching { home(main).googleMap.markers.size }.getOrNull() == 8 })
        return main
    }

    /**
     * Idling first lets pending fragment transactions and navigation finish; the `!!` fails the
     * test when the host has no primary fragment.
     */
    private fun current(main: MainActivity): Fragment = shadowOf(Looper.getMainLooper()).idle().let {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    private fun destination(main: MainActivity) = current(main).findNavController().currentDestination!!.id

    /**
     * requireArguments throws when the current destination was opened without arguments, failing
     * the test rather than returning null.
     */
    private fun arg(main: MainActivity, key: String) = current(main).requireArguments().getString(key)

    private fun home(main: MainActivity) = current(main) as HomeFragment

    /**
     * Finds the marker by title, then clicks the map view tagged with that marker object; first
     * throws NoSuchElementException when no marker has the title.
     */
    private fun tap(main: MainActivity, title: String) = home(main).run {
        mapView.findViewWithTag<View>(googleMap.markers.first { it.title == title }).performClick()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Only notifications on this channel count as recommendations, each reduced to its EXTRA_TEXT.
     */
    private fun recommendations() = shadowOf(nm).allNotifications
        .filter { it.channelId == "alarm_daily_channel" }
        .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /**
     * The zero-width space between the number and "Km" is part of the expected text, so
     * recommendation("Wat Phnom", "0.01") only equals a notification that carries it too.
     */
    private fun recommendation(name: String, km: String) =
        "We would like to present you on History And Culture of the Kingdom of Wonder: $name about $km\u200bKm from you & other Temple Audio Guides."

    @Test
    fun homeShowsAreasStoresSettingAndInfoWindowOpensDetail() {
        // Both free flags start true; the settle below passes only once home has set both back to
        // false.
        prefs.put("IS_EN_FREE", true)
        prefs.put("IS_KH_FREE", true)
        val main = openHome()
        val map = home(main).googleMap
        assertEquals(setOf("Angkor Wat", "Bayon", "Ta Prohm", "Banteay Srei", "Royal Palace", "Wat Phnom",
            "National Museum", "Preah Vihear Temple"), map.markers.map { it.title }.toSet())
        assertTrue(map.isMyLocationEnabled)
        assertTrue(AppHost.settle { !prefs.getBoolean("IS_EN_FREE") && !prefs.getBoolean("IS_KH_FREE") })

        // Robolectric's Geocoder finds no country, so distances count from the default Phnom Penh point.
        tap(main, "Royal Palace")
        assertEquals("Royal Palace", text(map.infoWindow!!, R.id.text_name))
        assertEquals("1.64 Km from you", text(map.infoWindow!!, R.id.text_distance))
        // The thumbnail arrives asynchronously, so the check waits until the drawable is a bitmap
        // 720 pixels wide.
        assertTrue(AppHost.settle {
            (map.infoWindow?.findViewById<ImageView>(R.id.iv_thumbnail)?.drawable as? BitmapDrawable)?.bitmap?.width == 720
        })
        // Clicking the info window navigates to detail with both the area id and its region id as
        // string arguments.
        map.infoWindow!!.performClick()
        assertEquals(R.id.detailFragment, destination(main))
        assertEquals("a-royalpalace", arg(main, "areaId"))
        assertEquals("r-phnompenh", arg(main, "regionId"))
    }

    @Test
    fun khmerInfoWindowAndDirectionOpensMaps() {
        // With "km" chosen before launch the name is shown in Khmer while the address stays in
        // Latin script.
        prefs.put("LANGUAGE", "km")
        val main = openHome()
        tap(main, "Bayon")
        val window = home(main).googleMap.infoWindow!!
        assertEquals("ប្រាសាទបាយ័ន", text(window, R.id.text_name))
        assertEquals("Angkor Thom, Krong Siem Reap", text(window, R.id.text_address))

        // The direction button opens the maps app with the tapped place's coordinates;
        // 13.4413,103.859 is also the Siem Reap fix used in the last test.
        main.findViewById<View>(R.id.iv_direction).performClick()
        val maps = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("com.google.android.apps.maps", maps.`package`)
        assertEquals("http://maps.google.com/maps?q=13.4413,103.859", maps.dataString)
    }

    @Test
    fun searchBoxSuggestsPlacesAndIconOpensSearchWithText() {
        val main = openHome()
        val box = main.findViewById<MaterialAutoCompleteTextView>(R.id.et_search)
        // Both suggestions contain "Wat" with a capital W, so the typed "wat" matches without
        // regard to case; each item reads "name, address".
        box.setText("wat")
        assertEquals(listOf("Angkor Wat, Krong Siem Reap", "Wat Phnom, Norodom Blvd, Phnom Penh"),
            (0 until box.adapter.count).map { box.adapter.getItem(it) })

        // The search icon carries the box text to the search screen, which then lists the same two
        // places.
        main.findViewById<View>(R.id.iv_search).performClick()
        assertEquals(R.id.searchFragment, destination(main))
        val search = current(main).requireView()
        assertEquals("wat", text(search, R.id.et_search))
        val list = search.findViewById<RecyclerView>(R.id.rv_search)
        assertTrue(AppHost.settle { list.childCount == 2 })
    }

    @Test
    fun khmerSuggestionOpensDetail() {
        prefs.put("LANGUAGE", "km")
        val main = openHome()
        val box = main.findViewById<MaterialAutoCompleteTextView>(R.id.et_search)
        box.setText("វត្ត")
        assertEquals(listOf("ប្រាសាទអង្គរវត្ត, Krong Siem Reap", "វត្តភ្នំ, Norodom Blvd, Phnom Penh"),
            (0 until box.adapter.count).map { box.adapter.getItem(it) })
        // Robolectric's window has no focus, so the list is opened as the focused box would open it.
        box.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup's list is clicked directly; choosing a suggestion goes straight to detail
        // instead of the search screen.
        shadowOf(ShadowListPopupWindow.getLatestListPopupWindow().listView).clickFirstItemContainingText("វត្តភ្នំ")
        assertEquals(R.id.detailFragment, destination(main))
        assertEquals("a-watphnom", arg(main, "areaId"))
    }

    @Test
    fun searchShowsNoResultThenPagedResultsThatOpenDetail() {
        val main = openHome()
        main.findViewById<TextView>(R.id.et_search).text = "zzz"
        main.findViewById<View>(R.id.iv_search).performClick()
        val view = current(main).requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_search)
        // The "No data" label is found by position as the third child of the list's parent, so a
        // change in that layout's child order breaks this cast.
        val noData = (list.parent as ViewGroup).getChildAt(2) as TextView
        assertTrue(AppHost.settle { noData.visibility == View.VISIBLE })
        assertEquals("No data", noData.text.toString())
        assertEquals(View.GONE, list.visibility)

        // IME_ACTION_SEARCH reruns the search inside the same view; "siem" yields four rows.
        view.findViewById<EditText>(R.id.et_search).apply { setText("siem") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppHost.settle { list.visibility == View.VISIBLE && list.childCount == 4 })
        assertEquals(View.GONE, noData.visibility)
        // The third row shows "3", so numbering starts at 1; its third child holds the name and
        // address texts.
        val row = list.getChildAt(2) as ViewGroup
        assertEquals("3", (row.getChildAt(0) as TextView).text.toString())
        val texts = row.getChildAt(2) as ViewGroup
        assertEquals("Ta Prohm", (texts.getChildAt(0) as TextView).text.toString())
        assertEquals("Krong Siem Reap", (texts.getChildAt(1) as TextView).text.toString())
        row.performClick()
        assertEquals(R.id.detailFragment, destination(main))
        assertEquals("a-taprohm", arg(main, "areaId"))

        // Back from the place, the kept search view still follows its searches.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.searchFragment, destination(main))
        // The view and noData references kept from before the detail screen are reused, so this
        // wait only passes if the search screen keeps the same view after Back.
        view.findViewById<EditText>(R.id.et_search).apply { setText("zzz") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppHost.settle { noData.visibility == View.VISIBLE })
    }

    @Test
    fun nearestUnlistenedPlaceIsRecommendedAndOpeningItGoesToDetail() {
        // The listened list is a JSON array of ids; with Wat Phnom excluded, the nearest remaining
        // place to the launch fix is National Museum at 1.32 km.
        prefs.put("PLACE_LISTENED_LIST", "[\"a-watphnom\"]")
        openHome()
        assertEquals(listOf(recommendation("National Museum", "1.32")), recommendations())

        // single() demands exactly one notification; its saved intent relaunches MainActivity,
        // which opens detail and records the place in both the listened list and the Gson-stored
        // PLACE_LIST.
        val opened = shadowOf(shadowOf(nm).allNotifications.single().contentIntent).savedIntent
        val main = launch(opened)
        assertTrue(AppHost.settle { destination(main) == R.id.detailFragment })
        assertEquals("a-nationalmuseum", arg(main, "areaId"))
        assertEquals("[\"a-watphnom\",\"a-nationalmuseum\"]", prefs.get("PLACE_LISTENED_LIST"))
        val stored = Gson().fromJson(prefs.get("PLACE_LIST"), Array<AreaWithAudioData>::class.java)
        assertEquals(listOf("a-nationalmuseum"), stored.filter { it.isListened }.map { it.id })
    }

    @Test
    fun whenAllPlacesAreListenedTheNearestIsRecommendedAndTheListRestarts() {
        // All eight place ids are listed, so no unlistened place remains; the nearest, Wat Phnom
        // at 0.01 km, is recommended and the list then holds only it.
        prefs.put("PLACE_LISTENED_LIST", "[\"a-angkorwat\",\"a-bayon\",\"a-taprohm\",\"a-banteaysrei\"," +
            "\"a-royalpalace\",\"a-watphnom\",\"a-nationalmuseum\",\"a-preahvihear\"]")
        openHome()
        assertEquals(listOf(recommendation("Wat Phnom", "0.01")), recommendations())
        assertEquals("[a-watphnom]", prefs.get("PLACE_LISTENED_LIST"))
    }

    @Test
    fun directionStartsLocationServiceWhoseUpdatesRecommendEachPlaceWithin2KmOnce() {
        val main = openHome()
        // Clears the recommendation posted at launch so the counts below start from zero.
        nm.cancelAll()
        // Home shown again before the first fix.
        main.findViewById<View>(R.id.iv_search).performClick()
        assertEquals(R.id.searchFragment, destination(main))
        main.onBackPressedDispatcher.onBackPressed()
        // Waits until home is back with a view, since tap needs its map.
        assertTrue(AppHost.settle { current(main) is HomeFragment && current(main).view != null })
        tap(main, "Royal Palace")
        main.findViewById<View>(R.id.iv_direction).performClick()
        // nextStartedService returns null when no started service remains, which ends the
        // sequence; first then throws if LocationService was never started.
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == LocationService::class.java.name }
        assertEquals("start_location_service", start.action)
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and given a start command with flags 0 and start id 1.
        Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        assertEquals("You are about travelling to the best place. Enjoy our audio",
            shadowOf(nm).getNotification(1010).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // One fix gives one recommendation, though Royal Palace (0.32 km) is near too.
        locate(11.5661, 104.9295, 1)
        assertTrue(AppHost.settle { recommendations().isNotEmpty() })
        assertEquals(listOf(recommendation("National Museum", "0.00")), recommendations())

        // 4 minutes on: National Museum (0.32 km) was already recommended, Royal Palace is next within 2 km.
        locate(11.5636, 104.9310, 5)
        assertTrue(AppHost.settle { recommendations().size == 2 })
        assertEquals(setOf(recommendation("National Museum", "0.00"), recommendation("Royal Palace", "0.00")),
            recommendations().toSet())
        // Each one's tap opens its own place.
        assertEquals(setOf("a-nationalmuseum", "a-royalpalace"), shadowOf(nm).allNotifications.filter { it.channelId == "alarm_daily_channel" }
            .map { shadowOf(it.contentIntent).savedIntent.getStringExtra("PLACE_ID_NOTIFICATION") }.toSet())
    }

    @Test
    fun fixBeforeThePlacesLoadDoesNothingAndOneAfterTryAgainRecommends() {
        // Nothing listens on this port until the server comes up.
        val port = ServerSocket(0).use { it.localPort }
        // The socket is closed as soon as its port is read, so requests to this server fail and
        // home shows a dialog.
        val main = launch(server = "http://127.0.0.1:$port/")
        // Looks up the dialogs afresh on every call and takes the last AlertDialog still showing.
        val retry = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        assertTrue(AppHost.settle { retry() != null })
        assertEquals(main.getString(R.string.try_again), retry()!!.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // A fix that reaches the service while the places are not loaded posts no recommendation.
        Robolectric.buildService(LocationService::class.java, Intent().setAction("start_location_service")).create().startCommand(0, 1)
        locate(11.5661, 104.9295, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), recommendations())

        StubServer.start(port)
        // With the stub server now on that port, the positive button reloads and home gets its 8
        // markers.
        retry()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.settle { runCatching { home(main).googleMap.markers.size }.getOrNull() == 8 })
        nm.cancelAll()
        // Siem Reap: the places recommended on the way stay recommended for the process.
        locate(13.4413, 103.859, 5)
        assertTrue(AppHost.settle { recommendations().isNotEmpty() })
        assertEquals(listOf(recommendation("Bayon", "0.00")), recommendations())
    }
}
