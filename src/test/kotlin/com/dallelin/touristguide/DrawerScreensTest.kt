/*
 * Drives the drawer screens and the buy flows under Robolectric, starting from a signed-in
 * MainActivity and checking what the user would see. openFromDrawer signs in, waits for Main to
 * store TOTAL_TEMPLE, taps a drawer item and builds whatever activity that tap started from the
 * captured intent. The buy tests reach pager pages through page, choose a region with pickRegion,
 * then read the plans with durations and the price line with summary. Most assertions read
 * dialogs, rows and info windows as flat string lists produced by texts, so they compare only the
 * words on screen and their order.
 */
package com.dallelin.touristguide

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.ui.main.fragment.HomeFragmentDirections
import com.dallelin.touristguide.ui.main.activity.buyallaudio.BuyAllAudioActivity
import com.dallelin.touristguide.ui.main.activity.buyallaudio.pager.khmer.BuyKhmerAudioFragment
import com.dallelin.touristguide.ui.main.activity.buyaudio.BuyAudioGuideActivity
import com.dallelin.touristguide.ui.main.fragment.detail.recommend.BottomSheetRecommend
import com.dallelin.touristguide.ui.main.fragment.detail.recommend.RecommendAdapter
import com.dallelin.touristguide.utils.BuyAudioDialog
import com.dallelin.touristguide.utils.BuyComplexAudioDialog
import com.dallelin.touristguide.utils.PaymentMethodDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class DrawerScreensTest : AppTest() {

    /** Signs in, opens Main, taps the drawer item and builds the activity it starts. */
    private fun openFromDrawer(item: Int, number: String): Activity {
        AppHost.signIn(number)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for Main to store TOTAL_TEMPLE, which the English page later shows as "There are 8
        // temples". The result is asserted, so a stalled load fails here and not on a later
        // screen.
        assertTrue(AppHost.settle { "TOTAL_TEMPLE" in PreferenceSingleton.getInstance() })
        // Drops any activity Main started while it was set up, so nextStartedActivity below is the
        // one the drawer tap started.
        shadowOf(main).clearNextStartedActivities()
        // performIdentifierAction runs the item's selection handler as a tap would, without the
        // drawer being opened.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Building with the same intent keeps its extras, so the screen starts as the tap would
        // have launched it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Walks the tree depth-first in child order, keeping each TextView's non-empty text.
     * RadioButtons, CheckBoxes and Buttons are TextViews, so their labels are included. Visibility
     * is not checked, so text in GONE views counts as well. Images and other non-text views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun page(activity: FragmentActivity, index: Int): View {
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
        // default is the position. The result is not asserted: if the page never appears, the !!
        // on the next line fails instead.
        AppHost.settle { activity.supportFragmentManager.findFragmentByTag("f$index")?.view != null }
        val view = activity.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
        // Each page shows its LoadingDialog (built on the activity, with no owner activity set) from onCreateView
        // until /api/region answers and the picker has its regions.
        val ofActivity = { d: Dialog -> generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        // Only this activity's dialogs are considered, so dialogs shown earlier in the test on
        // other activities cannot hold the page back.
        assertTrue(AppHost.settle { ShadowDialog.getShownDialogs().none { ofActivity(it) && it.isShowing } })
        return view
    }

    /**
     * Returns every region label in the order the picker offers them, then chooses the one at
     * index. For example, index 2 of [Phnom Penh, Preah Vihear, Siem Reap] chooses Siem Reap.
     */
    private fun pickRegion(page: View, index: Int): List<String> {
        page.findViewById<View>(R.id.text_buy_option).performClick()
        // The picker is taken to be the latest AlertDialog, so nothing else may show an
        // AlertDialog between the click and this line.
        val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        val items = picker.items.map { it.toString() }
        picker.clickOnItem(index)
        // Choosing a region fills rg_duration with that region's plans. A region with no plans
        // would make this wait run out, and durations would then return an empty list.
        AppHost.settle { page.findViewById<ViewGroup>(R.id.rg_duration).childCount > 0 }
        return items
    }

    /**
     * Every child of rg_duration is cast to RadioButton, so any other child type would throw
     * ClassCastException.
     */
    private fun durations(page: View): List<RadioButton> =
        page.findViewById<ViewGroup>(R.id.rg_duration).let { g -> (0 until g.childCount).map { g.getChildAt(it) as RadioButton } }

    /**
     * Reads the sale label, discount percent and fee in that order. For example, the 2 weeks plan
     * gives [2 weeks, 10.0, 7.99].
     */
    private fun summary(page: View) = listOf(R.id.text_sale_label, R.id.text_discount_percent, R.id.text_fee)
        .map { page.findViewById<TextView>(it).text.toString() }

    @Test
    fun buyAllAudioShowsRegionPricesAndLeadsToPaymentWithoutPaying() {
        // The activity is cast to FragmentActivity because page reaches the pager fragments
        // through supportFragmentManager.
        val buy = openFromDrawer(R.id.nav_buy_audio, "15000001") as FragmentActivity
        val tabs = buy.findViewById<TabLayout>(R.id.tl_buy_audio)
        assertEquals(listOf("English audio", "Khmer audio"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Page 0 is the English tab. page returns only after its loading dialog has closed.
        val english = page(buy, 0)
        assertEquals("There are 8 temples in Cambodia", english.findViewById<TextView>(R.id.text_total_temple).text.toString())

        assertEquals(listOf("Phnom Penh", "Preah Vihear", "Siem Reap"), pickRegion(english, 2))
        assertEquals("Siem Reap", english.findViewById<TextView>(R.id.text_buy_option).text.toString())
        assertEquals(listOf("1 week", "2 weeks", "1 month", "1 year"), durations(english).map { it.text.toString() })
        assertEquals(View.GONE, english.findViewById<View>(R.id.text_no_plan).visibility)
        assertEquals("Siem Reap: 4 temples with audio guide",
            english.findViewById<TextView>(R.id.text_message_buy_temple).text.toString())
        // Idling runs pending layout passes, so each button's left and top hold real positions
        // before they are compared.
        shadowOf(Looper.getMainLooper()).idle()
        // Four distinct (left, top) pairs among four buttons mean no two buttons share a position.
        assertEquals("one grid cell each", 4, durations(english).map { it.left to it.top }.toSet().size)

        // Index 1 is "2 weeks". Clicking index 3 afterwards replaces the selection, so the summary
        // follows the last click and only that button stays checked.
        durations(english)[1].performClick()
        assertEquals(listOf("2 weeks", "10.0", "7.99"), summary(english))
        durations(english)[3].performClick()
        assertEquals(listOf("1 year", "20.0", "59.99"), summary(english))
        assertEquals(listOf(false, false, false, true), durations(english).map { it.isChecked })

        // Buy now shows BuyAudioDialog as the newest dialog. Idling lets its views bind before
        // texts reads them.
        english.findViewById<View>(R.id.card_buy_now).performClick()
        val offer = ShadowDialog.getLatestDialog() as BuyAudioDialog
        shadowOf(Looper.getMainLooper()).idle()
        // The price is the fee of the 1 year plan chosen above, 59.99, with a dollar sign. The
        // region name is the one picked earlier.
        assertEquals(listOf("Happy with our audio guide? Buy the full audio guide of Siem Reap.", "$59.99", "Buy now"),
            texts(offer.window!!.decorView))
        // Tapping the offer's buy card must swap the offer for the payment-method dialog: the
        // offer is dismissed and the newest dialog is a PaymentMethodDialog.
        offer.findViewById<View>(R.id.card_buy_audio).performClick()
        val payment = ShadowDialog.getLatestDialog()
        assertTrue(payment is PaymentMethodDialog && payment.isShowing)
        assertFalse(offer.isShowing)
        // Choosing a method only toasts its name and closes the dialog.
        payment.findViewById<View>(R.id.layout_aba_pay).performClick()
        assertEquals("ABA Pay", ShadowToast.getTextOfLatestToast())
        assertFalse(payment.isShowing)
        // Nothing is paid or unlocked: no payment screen, the free flags stay off.
        assertNull(shadowOf(buy).nextStartedActivity)
        assertFalse(PreferenceSingleton.getInstance().getBoolean("IS_EN_FREE"))
        assertFalse(PreferenceSingleton.getInstance().getBoolean("IS_KH_FREE"))
    }

    @Test
    fun khmerTabNamesRegionsInKhmerAndPricesKhmerAudio() {
        val buy = openFromDrawer(R.id.nav_buy_audio, "15000003") as FragmentActivity
        // Selecting tab 1 makes the pager create page 1, which page then waits for.
        buy.findViewById<TabLayout>(R.id.tl_buy_audio).getTabAt(1)!!.select()
        val khmer = page(buy, 1)
        // Region labels come back in Khmer on this tab, while the duration labels on the next line
        // stay in English.
        assertEquals(listOf("ភ្នំពេញ", "ព្រះវិហារ", "សៀមរាប"), pickRegion(khmer, 0))
        assertEquals(listOf("1 week", "2 weeks", "1 month", "3 months"), durations(khmer).map { it.text.toString() })
        durations(khmer)[3].performClick()
        // On the Khmer page the 3 months plan costs 11.99; the English page offers no 3 months
        // plan.
        assertEquals(listOf("3 months", "10.0", "11.99"), summary(khmer))
    }

    /** The free check stays in force: a place that is not free opens Buy on its region, in the app's language. */
    @Test
    fun notFreePlaceOpensBuyOnItsRegionAndLanguage() {
        AppHost.signIn("15000004")
        // The language is stored before Main is built, so the app starts in Khmer.
        PreferenceSingleton.getInstance().put("LANGUAGE", "km")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppHost.settle { "TOTAL_TEMPLE" in PreferenceSingleton.getInstance() })
        // The route to Buy depends on the Khmer audio not being free, so the flag is checked to be
        // off first.
        assertFalse(PreferenceSingleton.getInstance().getBoolean("IS_KH_FREE"))
        main.findNavController(R.id.nav_host_fragment)
            .navigate(HomeFragmentDirections.actionHomeFragmentToDetailFragment("a-preahvihear", "r-preahvihear"))
        // Waits until the detail screen has shown its description, a sign that the place has
        // loaded. The result is not asserted.
        AppHost.settle { !main.findViewById<TextView>(R.id.text_sort_description)?.text.isNullOrEmpty() }
        shadowOf(main).clearNextStartedActivities()
        // Moves the main looper clock forward 15 seconds, so runnables posted with delays up to
        // that time run. The Buy screen is started from within that window.
        shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.SECONDS)
        val buy = Robolectric.buildActivity(BuyAllAudioActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The pager opens on item 1, the Khmer tab, matching the app language set above.
        assertEquals(1, buy.findViewById<ViewPager2>(R.id.vp_buy_audio).currentItem)
        val khmer = page(buy, 1)
        // The region is preselected, so no picker is used here; this waits for its plans to fill.
        AppHost.settle { durations(khmer).isNotEmpty() }
        assertEquals("ព្រះវិហារ", khmer.findViewById<TextView>(R.id.text_buy_option).text.toString())
        assertEquals("ព្រះវិហារ: ប្រាសាទ 1 មានការណែនាំជាសំឡេង", khmer.findViewById<TextView>(R.id.text_message_buy_temple).text.toString())
        // This region offers three plans with Khmer labels, unlike the four English plans shown
        // for Siem Reap.
        assertEquals(listOf("1 សប្តាហ៍", "1 ខែ", "1 ឆ្នាំ"), durations(khmer).map { it.text.toString() })
    }

    @Test
    fun buyAudioGuideListsTemplesWithCheckboxesAndOpensPayment() {
        AppHost.signIn("16000001")
        // A plain FragmentActivity, built through setup, is the caller whose started intents the
        // shadow records.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuyAudioGuideActivity.launchActivity(caller)
        // The screen is built from the intent launchActivity started.
        val buy = Robolectric.buildActivity(BuyAudioGuideActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = buy.findViewById<RecyclerView>(R.id.rv_buy_audio)
        // Each row numbers its temple from 1 and shows its price.
        assertEquals(32, list.adapter!!.itemCount)
        assertEquals(listOf("1. Angkor Wat Temple", "$3.28"), texts(list.getChildAt(0)))
        assertEquals(listOf("2. Banteay Srei Temple", "$3.28"), texts(list.getChildAt(1)))

        // performClick toggles the box. notifyItemChanged(0) then rebinds row 0, so the check
        // below reads the state the adapter keeps and not only the view's own toggle.
        list.getChildAt(0).findViewById<CheckBox>(R.id.checkbox_select).performClick()
        list.adapter!!.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.getChildAt(0).findViewById<CheckBox>(R.id.checkbox_select).isChecked)
        // Row 1 staying unchecked shows that the selection belongs to a single row.
        assertFalse(list.getChildAt(1).findViewById<CheckBox>(R.id.checkbox_select).isChecked)

        // With a temple selected, Buy now opens PaymentMethodDialog directly, without the offer
        // dialog used on the all-audio screen.
        buy.findViewById<View>(R.id.card_buy_now).performClick()
        val payment = ShadowDialog.getLatestDialog()
        assertTrue(payment is PaymentMethodDialog && payment.isShowing)
        assertTrue(texts(payment.window!!.decorView).containsAll(listOf("Credit/Debit card", "ABA Pay", "ACLEDA")))
    }

    @Test
    fun contactUsShowsTheOfficeMarkerWithItsInfoWindow() {
        val contact = openFromDrawer(R.id.nav_contact_us, "17000001")
        assertEquals("Contact us", contact.findViewById<TextView>(R.id.text_title).text.toString())
        var map: GoogleMap? = null
        // The map is delivered through a callback, so it is captured into map and the next line
        // waits for it.
        contact.findViewById<MapView>(R.id.map).getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) { map = googleMap }
        })
        AppHost.settle { map != null }
        // single() fails if there are zero markers or more than one.
        val marker = map!!.markers.single()
        assertEquals("SAMPLE TOURS", marker.title)
        // LatLng compares by value, so the camera must be centred on exactly these coordinates, at
        // zoom 16.
        assertEquals(LatLng(11.566229, 104.913901), map!!.cameraTarget)
        assertEquals(16f, map!!.cameraZoom)
        assertTrue(marker.isInfoWindowShown)
        // The info window shows the marker title, then an address line.
        assertEquals(listOf("SAMPLE TOURS", "#100 Example Street, Sampletown, ST 00000."), texts(map!!.infoWindow!!))
    }

    @Test
    fun historyListsEveryPurchaseGroupExpanded() {
        val history = openFromDrawer(R.id.nav_histories, "20000001")
        assertEquals("Histories", history.findViewById<TextView>(R.id.text_title).text.toString())
        val list = history.findViewById<ExpandableListView>(R.id.expandable_list_history)
        // Idling lets the list lay out its rows before they are read by position.
        shadowOf(Looper.getMainLooper()).idle()
        // Flat positions mix headers and entries: 0 is the first header and 1 its first entry. The
        // second header sits at 4, so the first group holds entries 1 to 3.
        assertEquals(listOf("May 12, 2021"), texts(list.getChildAt(0)))
        assertEquals(listOf("Angkor Wat Temple", "$3.6"), texts(list.getChildAt(1)))
        assertEquals(listOf("April 23, 2021"), texts(list.getChildAt(4)))
        // Each group opens as it comes into view: scrolled to the end, all three are open.
        list.setSelection(list.count - 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, list.expandableListAdapter.groupCount)
        assertTrue((0 until 3).all { list.isGroupExpanded(it) })
        // count is headers plus entries: 3 headers + 3 + 3 + 4 entries = 13. The last row is the
        // last group's last entry.
        assertEquals(3 + 3 + 3 + 4, list.count)
        assertEquals(listOf("Angkor Wat Temple", "$3.6"), texts(list.getChildAt(list.childCount - 1)))
        // A recycled row shows the group or entry it is given: the first rows reused for the last group.
        list.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = list.expandableListAdapter
        // Row 0's view is passed as convertView, so the adapter must rewrite that recycled header
        // with group 2's date in place of "May 12, 2021".
        val header = adapter.getGroupView(2, true, list.getChildAt(0), list)
        // Entry 2 of group 2 is bound into row 1's view. Its first child is the payment logo
        // image, whose resource must match that entry.
        val entry = adapter.getChildView(2, 2, false, list.getChildAt(1), list) as ViewGroup
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Feb 14, 2021"), texts(header))
        assertEquals(R.drawable.ic_aba_visa_logo, shadowOf((entry.getChildAt(0) as ImageView).drawable).createdFromResId)
    }

    @Test
    fun privacyPolicyOpensItsScreen() {
        val policy = openFromDrawer(R.id.nav_privacy_policy, "22000001")
        assertEquals("Privacy policy", policy.findViewById<TextView>(R.id.text_title).text.toString())
        // Not finishing after setup shows the screen did not close itself on start.
        assertFalse(policy.isFinishing)
    }

    @Test
    fun viewsWithoutCallerShowTheirLayouts() {
        // The host has no intent and no signed-in user yet, so each view below is built without a
        // calling screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view can be searched at once.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, BuyKhmerAudioFragment.newInstance()).commitNow()
        assertTrue(texts(host.findViewById(android.R.id.content)).contains("Khmer audio"))

        // Shown straight on the host. Its duration group holds three labels.
        val complex = BuyComplexAudioDialog(host).apply { show() }
        assertEquals(listOf("2 weeks", "1 month", "3 months"), texts(complex.findViewById<RadioGroup>(R.id.radio_group_duration)))

        AppHost.signIn("27000001")
        // execute() runs the call synchronously on the test thread.
        val places = ApiClient.getApiClient().create(ApiInterface::class.java).getAreaWithAudioList().execute().body()!!.data!!.records
        var opened: String? = null
        // Only the first two places are passed. The listener records the area id of whichever item
        // is tapped.
        val sheet = BottomSheetRecommend(host, true, places.take(2), object : RecommendAdapter.RecommendItemClickListener {
            override fun onItemClicked(areaId: String, regionId: String) { opened = areaId }
        })
        sheet.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isShowing)
        val shown = texts(sheet.window!!.decorView)
        assertTrue(shown.containsAll(listOf("Recommended places near you", places[0].name.en, places[1].name.en)))
        // Tapping row 1 must report the second place's id, showing that rows map to places in
        // order.
        sheet.findViewById<RecyclerView>(R.id.rv_recommend)!!.getChildAt(1).performClick()
        assertEquals(places[1].id, opened)
    }
}
