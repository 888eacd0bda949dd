/*
 * Checks the login flow from the launcher entry: an already signed-in user is forwarded to
 * MainActivity, a known number signs in and stores its token, and bad numbers are refused locally
 * or by the server. Each test starts LoginActivity through launch, fills the phone field and
 * presses OK through submit, then reads toasts and started activities from Robolectric shadows.
 */
package com.dallelin.touristguide

import android.content.Intent
import android.view.View
import com.dallelin.touristguide.ui.login.LoginActivity
import com.dallelin.touristguide.ui.main.MainActivity
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import android.widget.TextView

class StartAndLoginTest : AppTest() {

    /** What the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private fun launch(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        // The intent is the manifest's launcher intent, and the assertion fails the test if it no
        // longer names LoginActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun submit(activity: LoginActivity, number: String) {
        activity.findViewById<EditText>(R.id.et_phone).setText(number)
        activity.findViewById<View>(R.id.button_ok).performClick()
    }

    @Test
    fun startShowsLoginAndLoggedInUserGoesToMain() {
        val login = launch()
        assertEquals("+855", login.findViewById<TextView>(R.id.text_phone_prefix).text.toString())
        assertFalse(login.isFinishing)

        // After sign-in the same entry point finishes at once and starts MainActivity.
        AppHost.signIn()
        val again = launch()
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun knownUserIsStoredAndOpensMain() {
        AppHost.signIn("87654321")
        // The user stays known after sign-in, but the logged-in flag and token are cleared so the
        // login screen must sign in again.
        PreferenceSingleton.getInstance().put("IS_LOGGED_IN", false)
        PreferenceSingleton.getInstance().put("AUTH_TOKEN", "")
        val login = launch()
        submit(login, "87654321")
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next as soon as it
        // appears.
        AppHost.settle { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(PreferenceSingleton.getInstance().getBoolean("IS_LOGGED_IN"))
        assertNotEquals("", PreferenceSingleton.getInstance().get("AUTH_TOKEN"))
    }

    @Test
    fun shortNumberIsRefusedAndServerErrorIsShownInLanguage() {
        val login = launch()
        // Seven digits are refused before any request.
        submit(login, "1234567")
        assertEquals("Invalid phone number!", ShadowToast.getTextOfLatestToast())
        // Refused before any request: the loading dialog the request starts with is not up.
        assertFalse(login.loadingDialog.isShowing())
        // Shown and then dismissed from another thread, it ends hidden.
        Thread { login.loadingDialog.showLoadingDialog(); login.loadingDialog.dismissLoadingDialog() }.apply { start(); join() }
        AppHost.settle { true }
        assertFalse(login.loadingDialog.isShowing())

        // The server refuses a number of over 15 digits; its Khmer message shows once km is chosen.
        login.findViewById<View>(R.id.radio_kh).performClick()
        // Sixteen digits pass the local check; the refusal is the server's, shown in Khmer and
        // with no activity started.
        submit(login, "1234567890123456")
        AppHost.settle { ShadowToast.getTextOfLatestToast() != "Invalid phone number!" }
        assertEquals("លេខទូរស័ព្ទមិនត្រឹមត្រូវ", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
