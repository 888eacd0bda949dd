/*
 * Robolectric tests for the account flows. They cover choosing a dial prefix at login and
 * confirming the texted code, switching language on the login screen and in the drawer, the
 * drawer's profile, menu and logout, and changing the avatar from the gallery or the camera,
 * including a denied permission. Each test builds real activities against AppHost's server, which
 * AppTest prepares before every test. Each test drives views by clicks and text, and calls
 * AppHost.settle to run the main looper until server replies have changed the screen or the
 * preferences. Started intents are popped from the shadow's queue and their results handed back
 * with receiveResult. So each intent must be read before its result is delivered, and each is seen
 * only once.
 */
package com.dallelin.touristguide

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.ui.login.LoginActivity
import com.dallelin.touristguide.ui.login.prefix.PrefixActivity
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.ui.main.fragment.HomeFragment
import com.dallelin.touristguide.ui.main.fragment.HomeFragmentDirections
import com.dallelin.touristguide.ui.main.fragment.detail.DetailFragmentDirections
import com.dallelin.touristguide.ui.main.activity.buyallaudio.BuyAllAudioActivity
import com.dallelin.touristguide.ui.main.activity.contactus.ContactUsActivity
import com.dallelin.touristguide.ui.main.activity.feedback.FeedbackActivity
import com.dallelin.touristguide.ui.main.activity.history.HistoryActivity
import com.dallelin.touristguide.ui.main.activity.privacypolicy.PrivacyPolicyActivity
import com.dallelin.touristguide.ui.verification.VerificationCodeActivity
import com.dallelin.touristguide.utils.viewer.PhotoViewerActivity
import com.google.android.material.navigation.NavigationView
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/**
 * Gets the Robolectric runner and the per-test AppHost.prepare from AppTest.
 */
class AccountTest : AppTest() {
    private val prefs get() = PreferenceSingleton.getInstance()

    /**
     * setup() takes the activity through create, start and resume to a visible window, so clicks
     * and layouts work on it at once.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** A signed-in user's MainActivity, once its profile reply has come (signIn leaves IS_HISTORY to that reply). */
    private fun main(number: String): MainActivity {
        // The user is written to the preferences before the activity is built, so its creation
        // already finds a signed-in user.
        AppHost.signIn(number)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { assertTrue(AppHost.settle { "IS_HISTORY" in prefs }) }
    }

    /**
     * After this, permission checks against the application report the permission as granted, so
     * the app skips its request.
     */
    private fun grant(permission: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)

    /**
     * Index 0 is the navigation view's first header, where the profile, the language radios and
     * the camera icon live.
     */
    private fun header(main: MainActivity) = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)

    /**
     * Depth-first search in child order for a view whose text equals the given one exactly; an
     * EditText matches too, being a TextView. Returns null when nothing matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the login prefix text; returns the started intent and the PrefixActivity built from it. */
    private fun openPrefix(login: LoginActivity): Pair<Intent, PrefixActivity> {
        // The click starts PrefixActivity. Popping that intent and building the activity from it
        // ties the later result to the same request.
        login.findViewById<View>(R.id.text_phone_prefix).performClick()
        val intent = shadowOf(login).nextStartedActivity
        return intent to Robolectric.buildActivity(PrefixActivity::class.java, intent).setup().get()
    }

    /**
     * Typing triggers the country filter. settle { true } returns after its first 50 ms idle step,
     * which gives posted filter work one turn of the looper.
     */
    private fun search(prefix: PrefixActivity, text: String): RecyclerView {
        prefix.findViewById<EditText>(R.id.et_country_search).setText(text)
        AppHost.settle { true }
        return prefix.findViewById(R.id.rv_country)
    }

    /**
     * Reads the first TextView of each row that is laid out; childCount counts attached rows, not
     * adapter items. That is why the empty search below checks adapter.itemCount instead.
     */
    private fun shownNames(list: RecyclerView) =
        (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }

    /**
     * Sends the number with whatever prefix the screen shows. It then waits until the login reply
     * has started the next screen; if none starts within settle's limit, next!! throws.
     */
    private fun submitNew(login: LoginActivity, number: String): Intent {
        login.findViewById<EditText>(R.id.et_phone).setText(number)
        login.findViewById<View>(R.id.button_ok).performClick()
        var next: Intent? = null
        AppHost.settle { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Picks a prefix by search and checks that the login request uses it.
     */
    @Test
    fun pickDialPrefix() {
        val login = login()
        val (intent, prefix) = openPrefix(login)
        val list = search(prefix, "thai")
        // The lower-case query "thai" matches exactly one country, so the filter ignores case.
        assertEquals(listOf("Thailand"), shownNames(list))
        // Tapping a row finishes PrefixActivity with a result. Robolectric does not deliver that
        // result by itself, so the next line passes the result code and data back to login under
        // the original intent.
        list.getChildAt(0).performClick()
        assertTrue(prefix.isFinishing)
        shadowOf(login).receiveResult(intent, shadowOf(prefix).resultCode, shadowOf(prefix).resultIntent)
        assertEquals("+66", login.findViewById<TextView>(R.id.text_phone_prefix).text.toString())

        // The login request goes out with the chosen prefix.
        submitNew(login, "81234567")
        // A non-null code for "+6681234567" shows the server got a login for the prefix and the
        // digits joined with no separator.
        assertTrue(AppHost.server.lastCodeFor("+6681234567") != null)
    }

    /**
     * Checks prefix matching, the full list on an empty query, and that cancelling leaves the
     * prefix as it was.
     */
    @Test
    fun filterMatchesNamePrefixAndCancelKeepsPrefix() {
        val login = login()
        val prefix = openPrefix(login).second
        // "Ca" keeps only the names that start with it, in list order.
        assertEquals(listOf("Cambodia", "Cameroon", "Canada", "Cape Verde", "Cayman Islands"), shownNames(search(prefix, "Ca")))
        // An empty query brings back the whole list of 240 countries.
        assertEquals(240, search(prefix, "").adapter!!.itemCount)

        val (again, other) = openPrefix(login)
        other.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(other.isFinishing)
        // The back icon ends with RESULT_CANCELED and no data. That is delivered the same way a
        // pick would be.
        shadowOf(login).receiveResult(again, Activity.RESULT_CANCELED, null)
        // "+855" is the prefix the login screen starts with; nothing was picked in this test, and
        // the cancel left it unchanged.
        assertEquals("+855", login.findViewById<TextView>(R.id.text_phone_prefix).text.toString())
    }

    /**
     * Each call uses a fresh LoginActivity with the default +855 prefix. The verification screen
     * is built from the started intent, so it receives whatever that intent carries.
     */
    private fun verification(number: String): VerificationCodeActivity {
        val next = submitNew(login(), number)
        assertEquals(VerificationCodeActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(VerificationCodeActivity::class.java, next).setup().get()
    }

    private fun confirm(activity: VerificationCodeActivity, code: String) {
        activity.findViewById<EditText>(R.id.et_code).setText(code)
        activity.findViewById<View>(R.id.button_confirm).performClick()
    }

    /**
     * A correct code starts MainActivity and stores the signed-in user.
     */
    @Test
    fun verifyCode() {
        val activity = verification("22334455")
        // The prompt shows the whole number, default prefix included.
        assertTrue(activity.window.decorView.withText("Enter the code sent to +85522334455") != null)
        // The real code is read from the server's record for that number, so the confirm request
        // carries what the server issued.
        confirm(activity, AppHost.server.lastCodeFor("+85522334455")!!)
        var next: Intent? = null
        AppHost.settle { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(prefs.getBoolean("IS_LOGGED_IN"))
        assertEquals("+85522334455", prefs.get("PHONE_NUMBER"))
        // The number is stored in three forms: whole, prefix only, and digits only.
        assertEquals("+855 22334455", prefs.get("PHONE_NUMBER_PREFIX") + " " + prefs.get("PHONE_NUMBER_ONLY"))
        assertNotEquals("", prefs.get("AUTH_TOKEN"))
    }

    /**
     * Both kinds of bad input must leave the stored account untouched.
     */
    @Test
    fun emptyOrWrongCodeStoresNothing() {
        val activity = verification("33445566")
        val code = AppHost.server.lastCodeFor("+85533445566")!!
        confirm(activity, "")
        // The empty code is refused on the field itself.
        assertEquals("Please input the verification code!", activity.findViewById<EditText>(R.id.et_code).error)
        // Refused before any request: the loading dialog the request starts with is not up.
        assertFalse(activity.loadingDialog.isShowing())

        // The code sent is sure to differ from the issued one: for an issued "000000" it sends
        // "111111"; for any other code it sends "000000".
        confirm(activity, if (code == "000000") "111111" else "000000")
        // Waits for the server's refusal to surface as a toast.
        AppHost.settle { ShadowToast.shownToastCount() > 0 }
        assertEquals("Invalid verification code", ShadowToast.getTextOfLatestToast())
        // A wrong code starts nothing and leaves IS_LOGGED_IN false and AUTH_TOKEN an empty
        // string.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(prefs.getBoolean("IS_LOGGED_IN"))
        assertEquals("", prefs.get("AUTH_TOKEN"))
    }

    /**
     * The language chosen on login carries into MainActivity. From there, each drawer switch
     * relabels the menu, the open place page, a place page shown again, Home and the map's info
     * windows.
     */
    @Test
    fun languageOnLoginAndInDrawer() {
        val login = login()
        // Never chosen: the English the screen shows.
        assertEquals("en", prefs.get("LANGUAGE"))
        // The Khmer radio stores "km" and changes the activity's own configuration locale, so
        // resource strings such as the phone hint come back in Khmer.
        login.findViewById<View>(R.id.radio_kh).performClick()
        assertEquals("km", prefs.get("LANGUAGE"))
        assertEquals("km", login.resources.configuration.locales[0].language)
        assertEquals("បញ្ចូលលេខទូរស័ព្ទ", login.findViewById<EditText>(R.id.et_phone).hint.toString())

        // signIn writes no LANGUAGE key, so the "km" chosen above survives into MainActivity.
        val main = main("44556677")
        assertTrue(header(main).findViewById<RadioButton>(R.id.radio_kh).isChecked)
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals("ទិញសំឡេង", menu.getItem(0).title.toString())
        // Home's places are on its map before the user leaves it.
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = nav.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Reading the map or its markers may throw before the map is ready. runCatching turns any
        // such failure into "not yet", until all 8 places are on the map.
        assertTrue(AppHost.settle { runCatching { home.googleMap.markers.size }.getOrNull() == 8 })
        main.findNavController(R.id.nav_host_fragment)
            .navigate(HomeFragmentDirections.actionHomeFragmentToDetailFragment("a-bayon", "r-siemreap"))
        assertTrue(AppHost.settle { main.findViewById<View>(R.id.relative_header)?.let { placeTitle(it) } == "ប្រាសាទបាយ័ន" })

        // The English radio in the drawer switches the live activity without rebuilding the test's
        // references. The menu, the logout label and the open page are then read from the same
        // main.
        header(main).findViewById<View>(R.id.radio_en).performClick()
        assertEquals("en", prefs.get("LANGUAGE"))
        assertEquals("en", main.resources.configuration.locales[0].language)
        assertEquals(listOf("Buy audio", "Histories", "Feedback", "Invite friend", "Privacy policy", "Contact us"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals("Log out", main.findViewById<TextView>(R.id.text_logout).text.toString())
        // The open place page follows the switch, its fixed labels too.
        assertTrue(AppHost.settle { placeTitle(main.findViewById(R.id.relative_header)) == "Bayon" })
        assertEquals("Part 1", main.findViewById<TextView>(R.id.rb_part_1).text.toString())
        assertEquals("See more", main.findViewById<TextView>(R.id.text_see_more_long).text.toString())
        // A place page below the shown one follows a switch when it is shown again.
        main.findNavController(R.id.nav_host_fragment)
            .navigate(DetailFragmentDirections.actionDetailFragmentSelf("a-angkorwat", "r-siemreap"))
        assertTrue(AppHost.settle { placeTitle(main.findViewById(R.id.relative_header)) == "Angkor Wat" })
        header(main).findViewById<View>(R.id.radio_kh).performClick()
        main.onBackPressedDispatcher.onBackPressed()
        // Going back shows Bayon's page, whose title and fixed labels now follow the Khmer chosen
        // while it was hidden.
        assertTrue(AppHost.settle { placeTitle(main.findViewById(R.id.relative_header)) == "ប្រាសាទបាយ័ន" })
        assertEquals("ផ្នែកទី 1", main.findViewById<TextView>(R.id.rb_part_1).text.toString())
        assertEquals("មើលបន្ថែម", main.findViewById<TextView>(R.id.text_see_more_long).text.toString())
        header(main).findViewById<View>(R.id.radio_en).performClick()

        // Home, shown again, and its map's info windows follow the switches.
        main.onBackPressedDispatcher.onBackPressed()
        // An identity check: the very HomeFragment found earlier is on top again and has a view,
        // so its map and fields can be read.
        assertTrue(AppHost.settle { nav.childFragmentManager.primaryNavigationFragment === home && home.view != null })
        assertEquals("Temple or province's name", main.findViewById<EditText>(R.id.et_search).hint.toString())
        // Taps the map view's child tagged with the Angkor Wat marker and reads the name from the
        // info window it opens. Calling it again after a switch reads the window anew.
        val windowName = {
            home.mapView.findViewWithTag<View>(home.googleMap.markers.first { it.title == "Angkor Wat" }).performClick()
            home.googleMap.infoWindow!!.findViewById<TextView>(R.id.text_name).text.toString()
        }
        assertEquals("Angkor Wat", windowName())
        header(main).findViewById<View>(R.id.radio_kh).performClick()
        assertEquals("ប្រាសាទអង្គរវត្ត", windowName())
    }

    /**
     * The place title is the second child of the header's parent, so this depends on that layout
     * order.
     */
    private fun placeTitle(header: View) = ((header.parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    /**
     * The drawer shows the profile number and avatar. Its menu items start their screens and share
     * an invite. Logout asks first: a refusal keeps the session, and acceptance signs out and
     * returns to login.
     */
    @Test
    fun drawerShowsProfileOpensScreensAndLogsOut() {
        val id = AppHost.signIn("55667788")
        // Uploads an avatar straight through the API. The server therefore holds one that the app
        // has not stored yet.
        val photo = MultipartBody.Part.createFormData("file", "me.png", "png".toByteArray().toRequestBody())
        val avatar = ApiClient.getApiClient().create(ApiInterface::class.java).uploadAvatar(id, photo).execute().body()!!.data!!.avatar
        // Clearing the stored avatar means the wait below can pass only after the activity loads
        // it from the server.
        prefs.put("AVATAR", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("+85555667788", header(main).findViewById<TextView>(R.id.text_phone_number).text.toString())
        AppHost.settle { prefs.get("AVATAR") == avatar }
        // Tapping the avatar opens the viewer with a list holding just that avatar's URL.
        header(main).findViewById<View>(R.id.iv_user_avatar).performClick()
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(PhotoViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(listOf(avatar), viewer.getStringArrayListExtra("LIST_PHOTO"))

        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        mapOf(
            R.id.nav_buy_audio to BuyAllAudioActivity::class.java, R.id.nav_histories to HistoryActivity::class.java,
            R.id.nav_feedback to FeedbackActivity::class.java, R.id.nav_privacy_policy to PrivacyPolicyActivity::class.java,
            R.id.nav_contact_us to ContactUsActivity::class.java
        ).forEach { (item, screen) ->
            menu.performIdentifierAction(item, 0)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        menu.performIdentifierAction(R.id.nav_invite_friend, 0)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent, which carries the invite text from resources.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(main.getString(R.string.invite_friend_message), share.getStringExtra(Intent.EXTRA_TEXT))

        main.findViewById<View>(R.id.text_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHost.settle { true }
        assertTrue(prefs.getBoolean("IS_LOGGED_IN"))
        main.findViewById<View>(R.id.text_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle { true }
        assertFalse(prefs.getBoolean("IS_LOGGED_IN"))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    /** Taps the header camera icon and then the given row of the bottom sheet. */
    private fun chooseOption(main: MainActivity, option: Int) {
        header(main).findViewById<View>(R.id.iv_change_photo).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        AppHost.settle { true }
        assertTrue(sheet.isShowing)
        sheet.window!!.decorView.withText(main.getString(option))!!.performClick()
        AppHost.settle { !sheet.isShowing }
        assertFalse(sheet.isShowing)
    }

    /** The device's gallery: the picked image's row in MediaStore, with its file path. */
    private fun gallery(file: File): Uri {
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file.path)) }
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // The authority "media" matches the registration above, so the content resolver sends this
        // URI's queries to that provider.
        return Uri.parse("content://media/external/images/media/1")
    }

    /**
     * Fetches the uploaded avatar's URL and returns its body. Comparing it with the file's text
     * shows that the file's bytes were uploaded.
     */
    private fun uploaded(avatar: String) = URL(avatar).readText()

    /**
     * A picked gallery image is uploaded, stored as the avatar and shown in the viewer.
     */
    @Test
    fun changeAvatarFromGallery() {
        val main = main("66778899")
        // Granted before choosing, so picking starts at once, with no permission request.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        chooseOption(main, R.string.pick_image)
        val pick = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        val file = File(main.cacheDir, "beach.png").apply { writeText("gallery photo") }
        // The pick result's data is the URI the app resolves through the provider to the file
        // written above.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(gallery(file)))
        assertTrue(AppHost.settle { prefs.get("AVATAR")!!.isNotEmpty() })
        val avatar = prefs.get("AVATAR")!!
        assertEquals("gallery photo", uploaded(avatar))
        header(main).findViewById<View>(R.id.iv_user_avatar).performClick()
        assertEquals(arrayListOf(avatar), shadowOf(main).nextStartedActivity.getStringArrayListExtra("LIST_PHOTO"))
    }

    /**
     * A camera photo is written to the provider's pictures path, uploaded and stored as the
     * avatar.
     */
    @Test
    fun changeAvatarWithCamera() {
        val main = main("77889900")
        grant(Manifest.permission.CAMERA)
        chooseOption(main, R.string.open_camera)
        val shot = shadowOf(main).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // The app hands the camera a content URI, whose last segment names the file it expects in
        // the app's external Pictures folder.
        val output = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera app writes where the provider's "pictures" path points.
        assertEquals("com.dallelin.touristguide.provider/pictures", output.authority + "/" + output.pathSegments[0])
        // Writes that file in place of a camera. The result's data is null, as the app reads the
        // photo from the output it chose.
        File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeText("camera photo")
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, null)
        assertTrue(AppHost.settle { prefs.get("AVATAR")!!.isNotEmpty() })
        assertEquals("camera photo", uploaded(prefs.get("AVATAR")!!))
    }

    /**
     * Without the storage permission the app asks for it, explains a refusal and offers its
     * settings page. Once granted, an empty image comes back refused in the chosen language.
     */
    @Test
    fun deniedPermissionExplainsAndUploadErrorIsShownInLanguage() {
        val main = main("88990011")
        chooseOption(main, R.string.pick_image)
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivity.action)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0])
        // Delivers a refusal directly, under the request code the app used.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val explain = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(explain.window!!.decorView.withText(main.getString(R.string.permission_message_explain)) != null)
        explain.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle { true }
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page opened is the app's own details page, by package.
        assertEquals("package:com.dallelin.touristguide", settings.data.toString())

        // Granted now, in Khmer: an empty image is refused by the server, in the chosen language.
        header(main).findViewById<View>(R.id.radio_kh).performClick()
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Delivering a grant under the same request code starts the gallery pick that the refusal
        // had stopped.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(main).nextStartedActivity
        // An empty file is what the server refuses.
        val empty = File(main.cacheDir, "empty.png").apply { writeText("") }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(gallery(empty)))
        AppHost.settle { ShadowToast.shownToastCount() > 0 }
        assertEquals("សូមជ្រើសរើសរូបភាព", ShadowToast.getTextOfLatestToast())
        // The refused upload leaves the avatar empty.
        assertEquals("", prefs.get("AVATAR"))
    }
}
