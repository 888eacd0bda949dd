/*
 * Robolectric tests of the place detail page inside MainActivity. They cover its texts in each
 * language, the see-more toggles, the 15 s check that sends a place that is not free to
 * BuyAllAudioActivity, the nearest places, the photo carousel and viewer, directions and street
 * view, and the audio guide run by RxMusicPlayer. Each test opens MainActivity with notification
 * extras so the page opens on a place and starts its audio, then waits with AppHost.settle. Timer
 * deadlines are reached by advancing the main looper's clock with idle. ShadowMediaPlayer gives
 * every part a fixed length, so parts end at known clock times. RxMusicPlayer outlives each test
 * and is read through getState().blockingFirst().
 */
package com.dallelin.touristguide

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.ui.main.activity.buyallaudio.BuyAllAudioActivity
import com.dallelin.touristguide.ui.main.fragment.HomeFragment
import com.dallelin.touristguide.ui.main.fragment.HomeFragmentDirections
import com.dallelin.touristguide.ui.main.fragment.detail.DetailFragment
import com.dallelin.touristguide.ui.main.fragment.detail.streetview.StreetViewActivity
import com.dallelin.touristguide.utils.viewer.PhotoViewerActivity
import com.dallelin.touristguide.utils.viewer.TouchImageView
import com.dallelin.touristguide.api.ApiClient
import okhttp3.OkHttpClient
import com.dalratra.rx.musicplayer.RxMusicPlayer
import com.dalratra.rx.musicplayer.common.Action
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/**
 * Gets the Robolectric runner and the per-test AppHost.prepare from AppTest.
 */
class DetailTest : AppTest() {

    /** Every part the stand-in serves plays 3 s, after 0.1 s of preparing. */
    @Before
    fun media() {
        // Every part lasts 3000 ms after a 100 ms prepare; the seek bar's maximum of 3000 below
        // comes from this.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 100) }
        // The player lives for the process, as on a device: each test starts from a stopped one.
        RxMusicPlayer.send(Action.stop())
    }

    /**
     * Set only by openMain; every view helper below fails if called before it.
     */
    private lateinit var main: MainActivity

    private fun detail() = shown() as DetailFragment
    /**
     * The top fragment of the navigation host. detail() casts it and throws when something other
     * than a detail page is shown.
     */
    private fun shown(): Fragment? = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun <T : View> view(id: Int): T = detail().requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun title() = ((view<View>(R.id.relative_header).parent as ViewGroup).getChildAt(1) as TextView).text.toString()
    /**
     * A non-empty short description means the place's reply has arrived. It is false while Home is
     * shown or the page has no view yet.
     */
    private fun loaded() = (shown() as? DetailFragment)?.view?.findViewById<TextView>(R.id.text_sort_description)
        ?.text?.isNotEmpty() == true

    private fun openMain(lang: String, intent: Intent = Intent()) {
        // The language is stored before the activity is built, so the page's texts and audio start
        // in it.
        PreferenceSingleton.getInstance().put("LANGUAGE", lang)
        AppHost.signIn()
        // Aims the given intent, with its extras, at MainActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Detail as a nearby-place notification opens it (HomeFragment.handleFromNotification), playing. Returns the
     * main looper's clock when its texts came, within a step of the reply that starts the 15 s check.
     */
    private fun openDetail(placeId: String, regionId: String, lang: String = "en"): Long {
        openMain(lang, Intent().putExtra("PLACE_ID_NOTIFICATION", placeId).putExtra("REGION_ID_NOTIFICATION", regionId))
        assertTrue(AppHost.settle { loaded() })
        // SystemClock here is Robolectric's clock, which idle advances. Tests add 14_000 or 15_000
        // to this value to land just before or on the page's check.
        val loadedAt = SystemClock.uptimeMillis()
        // Waits until the page has started its own audio, whose title is the place's.
        assertTrue(AppHost.settle { playing()?.title == title() })
        return loadedAt
    }

    /**
     * The media of the first state that getState emits, or null unless that state is Playing.
     */
    private fun playing() = (RxMusicPlayer.getState().blockingFirst() as? PlaybackState.Playing)?.media
    /**
     * Advances the main looper's clock by ms and runs every task due within it.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    /**
     * Drains every queued started intent in order. Later calls therefore see only intents started
     * after this one.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(main).nextStartedActivity }.toList()
    /**
     * The resource id the ImageView's current drawable was made from.
     */
    private fun drawable(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId

    @Test
    fun englishTitleAndDescriptions() {
        openDetail("a-angkorwat", "r-siemreap")
        assertEquals("Angkor Wat", title())
        assertEquals("The largest religious monument in the world, built in the 12th century.", text(R.id.text_sort_description))
        assertEquals("Built by King Suryavarman II, its five towers appear on the national flag.", text(R.id.text_more_description))
    }

    @Test
    fun khmerTextsAndSeeMoreLessToggle() {
        openDetail("a-bayon", "r-siemreap", "km")
        assertEquals("ប្រាសាទបាយ័ន", title())
        assertEquals("ប្រាសាទដែលមានមុខថ្មញញឹម នៅកណ្តាលអង្គរធំ។", text(R.id.text_sort_description))
        assertEquals("សាងសង់ដោយព្រះបាទជ័យវរ្ម័នទី៧ នៅចុងសតវត្សទី១២។", text(R.id.text_more_description))

        // Each toggle opens its own description: unlimited lines with the "less" label, then back
        // to 6 lines with the "more" label.
        for ((more, description) in listOf(R.id.text_see_more_short to R.id.text_sort_description,
                R.id.text_see_more_long to R.id.text_more_description)) {
            view<View>(more).performClick()
            assertEquals("មើលតិចវិញ", text(more))
            assertEquals(Int.MAX_VALUE, view<TextView>(description).maxLines)
            view<View>(more).performClick()
            assertEquals("មើលបន្ថែម", text(more))
            assertEquals(6, view<TextView>(description).maxLines)
        }
    }

    /**
     * The check at 15 s after loading opens Buy for a place that is not free. A check that comes
     * due while its page is hidden waits until the page shows again; a check that comes due after
     * its page is gone still pauses the audio.
     */
    @Test
    fun notFreePlaceOpensBuyAllAudioAfter15Seconds() {
        // A 60 s part cannot end before the checks at 15 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }
        val loadedAt = openDetail("a-royalpalace", "r-phnompenh")
        // Idles to 14 s after loading: if 300 ms have passed since loadedAt, this idles 13_700 ms.
        idle(loadedAt + 14_000 - SystemClock.uptimeMillis())
        assertTrue(started().none { it.component!!.className == BuyAllAudioActivity::class.java.name })
        // At 15 s Buy starts once, with the region and IS_ENGLISH true. The page returns to Home
        // and the audio is paused.
        idle(loadedAt + 15_000 - SystemClock.uptimeMillis())
        val buy = started().single { it.component!!.className == BuyAllAudioActivity::class.java.name }
        assertEquals("r-phnompenh", buy.getStringExtra("REGION_ID"))
        assertEquals(true, buy.getBooleanExtra("IS_ENGLISH", false))
        assertTrue(shown() is HomeFragment)
        assertTrue(RxMusicPlayer.getState().blockingFirst() is PlaybackState.Paused)

        // Left after 3 s for a nearest place and shown again 13 s later: its check, due meanwhile, leaves now.
        main.findNavController(R.id.nav_host_fragment)
            .navigate(HomeFragmentDirections.actionHomeFragmentToDetailFragment("a-royalpalace", "r-phnompenh"))
        assertTrue(AppHost.settle { loaded() && playing()?.title == title() })
        val againAt = SystemClock.uptimeMillis()
        // After 3 s on the page, the first nearest place is opened over it.
        idle(3_000)
        val first = detail()
        showNearest()
        view<RecyclerView>(R.id.rv_recommend).getChildAt(0).performClick()
        assertTrue(AppHost.settle { shown() !== first && loaded() && playing()?.title == "National Museum" })
        val museumAt = SystemClock.uptimeMillis()
        // Runs to 16 s after againAt: past the hidden page's check, yet nothing starts. museumAt
        // is at least againAt + 3_000, so the museum's own check is not due before againAt +
        // 18_000.
        idle(againAt + 16_000 - SystemClock.uptimeMillis())
        assertTrue(started().isEmpty())
        // Showing the royal palace page again fires its overdue check at once: Buy starts for its
        // region, and the page leaves for Home.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.settle { shown() is HomeFragment })
        assertEquals("r-phnompenh", started().single { it.component!!.className == BuyAllAudioActivity::class.java.name }
            .getStringExtra("REGION_ID"))
        // The museum's part plays on until its own check, due after its page was left.
        assertEquals("National Museum", playing()?.title)
        // The museum's check, due after its page was left, still pauses the player.
        idle(museumAt + 15_000 - SystemClock.uptimeMillis())
        assertTrue(RxMusicPlayer.getState().blockingFirst() is PlaybackState.Paused)
    }

    /** Scrolls the page to its bottom, where the nearest places show. */
    private fun showNearest() {
        val scroll = view<View>(R.id.scroll_container)
        // Scrolls far past the end; the view clamps the value to its bottom.
        scroll.scrollTo(0, 100_000)
        // What the next frame's draw does after a scroll (Robolectric draws no frames).
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        // Waits for the nearest-places section to show, then gives its rows 100 ms of clock.
        assertTrue(AppHost.settle { view<View>(R.id.linear_recommend).visibility == View.VISIBLE })
        idle(100)
    }

    @Test
    fun unknownPlaceShowsNoAudio() {
        // An id the server has no place for, so the page shows its no-audio state.
        openMain("en", Intent().putExtra("PLACE_ID_NOTIFICATION", "a-gone").putExtra("REGION_ID_NOTIFICATION", "r-siemreap"))
        assertTrue(AppHost.settle { (shown() as? DetailFragment)?.view?.findViewById<View>(R.id.fl_no_audio)?.visibility == View.VISIBLE })

        // With no details, the 360 and audio language icons do nothing, and no nearest places are looked for.
        view<View>(R.id.iv_3d_view).performClick()
        view<View>(R.id.iv_change_audio).performClick()
        assertTrue(started().isEmpty())
        // Waits for the page to store IS_EN_FREE, then overwrites it with true before 15 s of
        // clock run.
        assertTrue(AppHost.settle { "IS_EN_FREE" in PreferenceSingleton.getInstance() })
        PreferenceSingleton.getInstance().put("IS_EN_FREE", true)
        idle(15_000)
        // Waits until OkHttp has no call in flight, so any reply still due has been handled before
        // the section's visibility is read.
        val calls = (ApiClient.getApiClient().callFactory() as OkHttpClient).dispatcher
        assertTrue(AppHost.settle { calls.runningCallsCount() == 0 })
        idle(10)
        assertEquals(View.GONE, view<View>(R.id.linear_recommend).visibility)
    }

    /**
     * The bottom lists the three nearest places in order. Opening one moves to its page and audio,
     * while the first page's handlers and 15 s check wait behind it.
     */
    @Test
    fun bottomShowsThreeNearestPlacesAndOpensOne() {
        // The clock at loading, for the first page's 15 s check.
        val loadedAt = openDetail("a-royalpalace", "r-phnompenh")
        showNearest()
        val rows = view<RecyclerView>(R.id.rv_recommend)
        val names = (0 until rows.childCount).map {
            (((rows.getChildAt(it) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("National Museum", "Wat Phnom", "Angkor Wat"), names)

        val first = detail()
        rows.getChildAt(0).performClick()
        assertTrue(AppHost.settle { shown() !== first && loaded() && playing()?.title == "National Museum" })
        val museumAt = SystemClock.uptimeMillis()
        assertEquals("National Museum", title())
        // The region argument carries over to the nearest place's page.
        assertEquals("r-phnompenh", detail().requireArguments().getString("regionId"))
        // The first page's player handlers left with it, and its 15 s check waits until it is shown again: its
        // one part ends with no next part of the first place, and its timer neither opens Buy nor leaves this page.
        assertTrue(AppHost.settle {
            (RxMusicPlayer.getState().blockingFirst() as? PlaybackState.Completed)?.media?.title == "National Museum" })
        // At 15 s after the first page loaded, its check, hidden behind the museum, starts
        // nothing.
        idle(loadedAt + 15_000 - SystemClock.uptimeMillis())
        assertTrue(started().none { it.component!!.className == BuyAllAudioActivity::class.java.name })
        assertEquals("National Museum", title())

        // The museum's check opens Buy and goes up to the first page, whose due check starts Buy again at once. Buy
        // is on top then, and Android gives a singleTop activity on top the start instead of a second screen.
        idle(museumAt + 15_000 - SystemClock.uptimeMillis())
        assertTrue(AppHost.settle { shown() is HomeFragment })
        // Two starts, both Buy, with no flags. The first comes from the museum's check and the
        // second from the first page's overdue check once that page shows again.
        assertEquals(List(2) { BuyAllAudioActivity::class.java.name to 0 }, started().map { it.component!!.className to it.flags })
        // The manifest's launch mode for Buy is singleTop.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP,
            main.packageManager.getActivityInfo(ComponentName(main, BuyAllAudioActivity::class.java), 0).launchMode)
    }

    @Test
    fun carouselPhotoOpensViewerAtThatPhoto() {
        openDetail("a-banteaysrei", "r-siemreap")
        // The part buttons are hidden for this place.
        assertEquals(View.GONE, view<View>(R.id.radio_group_part).visibility)
        // ImageCarousel's first child is its ViewPager2; moving it to page 1 without animation
        // makes the second photo the shown one.
        val pager = view<ImageCarousel>(R.id.carousel_content).getChildAt(0) as ViewPager2
        pager.setCurrentItem(1, false)
        idle(100)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = started().single { it.component!!.className == PhotoViewerActivity::class.java.name }
        val base = AppHost.server.baseUrl()
        assertEquals(listOf(base + "media/content.png", base + "media/cover.png"), intent.getStringArrayListExtra("LIST_PHOTO"))
        // The viewer gets every photo URL, in carousel order, and the index of the tapped one.
        assertEquals(1, intent.getIntExtra("IMG_POSITION", -1))

        val viewer = Robolectric.buildActivity(PhotoViewerActivity::class.java, intent).setup().get()
        val photos = viewer.findViewById<ViewPager>(R.id.vp_photo_viewer)
        assertEquals(1, photos.currentItem)
        assertEquals(2, photos.adapter!!.count)
        // Both pages of the viewer are zoomable image views.
        assertEquals(2, (0 until photos.childCount).count { photos.getChildAt(it) is TouchImageView })
        // A swipe to the right, finger across the photo, brings the previous one.
        val t = SystemClock.uptimeMillis()
        val y = photos.height / 2f
        // Eleven events over 100 ms: a down, nine moves and an up. x goes from 10% to 80% of the
        // width (at i = 10, 0.1 + 10 × 0.07 = 0.8), a rightward drag that pages back.
        for (i in 0..10) photos.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10,
            if (i == 0) MotionEvent.ACTION_DOWN else if (i < 10) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_UP,
            photos.width * (0.1f + i * 0.07f), y, 0))
        // A second of clock lets the page settle before the current item is read.
        idle(1_000)
        assertEquals(0, photos.currentItem)
    }

    @Test
    fun directionAndStreetViewOfThePlace() {
        openDetail("a-bayon", "r-siemreap")
        view<View>(R.id.iv_direction).performClick()
        val maps = started().single()
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // Directions open a maps URL with the place's coordinates, sent to the maps app's package.
        assertEquals("http://maps.google.com/maps?q=13.4413,103.859", maps.dataString)
        assertEquals("com.google.android.apps.maps", maps.`package`)

        view<View>(R.id.iv_3d_view).performClick()
        val intent = started().single()
        assertEquals(StreetViewActivity::class.java.name, intent.component!!.className)
        val street = Robolectric.buildActivity(StreetViewActivity::class.java, intent).setup().get()
        assertEquals("ប្រាសាទបាយ័ន", street.findViewById<TextView>(R.id.text_title).text.toString())
        var panorama: StreetViewPanorama? = null
        street.findViewById<StreetViewPanoramaView>(R.id.street_view_panorama).getStreetViewPanoramaAsync { panorama = it }
        idle(10)
        // The panorama's position differs from the coordinates in the map query above (13.4413,
        // 103.859).
        assertEquals(LatLng(13.429, 103.8594), panorama!!.position)
    }

    /**
     * The Khmer audio has three parts. Play and pause toggle the state and the icon, the seek bar
     * moves within the 3 s part, and the end of part 1 moves on to part 2.
     */
    @Test
    fun audioGuidePlaysPausesSeeksAndGoesOnToNextPart() {
        openDetail("a-preahvihear", "r-preahvihear", "km")
        assertEquals(View.VISIBLE, view<View>(R.id.radio_group_part).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.rb_part_3).visibility)
        // Playback starts on the first part, index 0.
        assertEquals(0, playing()!!.index)
        assertEquals("ប្រាសាទព្រះវិហារ", playing()!!.title)
        assertEquals(R.drawable.ic_pause, drawable(R.id.iv_play))

        view<View>(R.id.iv_play).performClick()
        assertTrue(AppHost.settle { RxMusicPlayer.getState().blockingFirst() is PlaybackState.Paused })
        assertEquals(R.drawable.ic_play, drawable(R.id.iv_play))
        view<View>(R.id.iv_play).performClick()
        assertTrue(AppHost.settle { RxMusicPlayer.getState().blockingFirst() is PlaybackState.Playing })

        val seekBar = view<SeekBar>(R.id.seek_bar_media)
        assertEquals(3000, seekBar.max)
        // Calls the listener as a user drag to 2000 ms would.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 2000, true)
        idle(100)
        // After 100 ms of clock the bar reads between 2000 and 2500 ms.
        assertTrue(seekBar.progress in 2000..2500)

        // 2000 + 100 + 1000 passes the 3000 ms length, so part 1 has ended and part 2 is checked
        // and playing.
        idle(1_000)
        assertTrue(view<RadioButton>(R.id.rb_part_2).isChecked)
        assertTrue(AppHost.settle { RxMusicPlayer.getState().blockingFirst() is PlaybackState.Playing })
        assertEquals(1, playing()!!.index)
    }

    /**
     * The language icon switches the audio to the other language's parts, starting again from the
     * first part each time.
     */
    @Test
    fun switchingAudioLanguageLoadsTheOtherParts() {
        openDetail("a-preahvihear", "r-preahvihear", "km")
        assertEquals(R.drawable.ic_audio_kh_final, drawable(R.id.iv_change_audio))
        // 3 s of clock ends part 1, so part 2 plays.
        idle(3_000)
        assertTrue(AppHost.settle { playing()?.index == 1 })

        view<View>(R.id.iv_change_audio).performClick()
        // Switching to English restarts from part 1 with the English title, and the icon changes
        // to the English one.
        assertTrue(AppHost.settle { playing()?.title == "Preah Vihear Temple" })
        assertEquals(0, playing()!!.index)
        assertTrue(view<RadioButton>(R.id.rb_part_1).isChecked)
        assertEquals(View.VISIBLE, view<View>(R.id.radio_group_part).visibility)
        // The part buttons stay, but the third is hidden for the English parts.
        assertEquals(View.GONE, view<View>(R.id.rb_part_3).visibility)
        assertEquals(R.drawable.ic_audio_en_final, drawable(R.id.iv_change_audio))

        // Back to the three Khmer parts: all buttons again, and the first part goes on to the next.
        view<View>(R.id.iv_change_audio).performClick()
        assertTrue(AppHost.settle { playing()?.title == "ប្រាសាទព្រះវិហារ" })
        assertEquals(View.VISIBLE, view<View>(R.id.rb_part_3).visibility)
        idle(3_000)
        assertTrue(AppHost.settle { playing()?.index == 1 })
        assertEquals("ប្រាសាទព្រះវិហារ", playing()!!.title)
    }
}
