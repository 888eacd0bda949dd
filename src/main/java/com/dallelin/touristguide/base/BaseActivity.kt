/*
 * Gives activities shared screen helpers: applying and saving the app language, placing the
 * toolbar below the status bar, a lazy loading dialog and long toasts. onCreate must run before
 * setTitle, because it reads the status bar height that setTitle uses for the toolbar margin.
 * isEnglish and isKhmer read the same LANGUAGE preference that setLocale writes.
 */
package com.dallelin.touristguide.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

import com.dallelin.touristguide.R
import com.google.android.material.appbar.MaterialToolbar
import com.telvotia.hlhexpressdriver.utils.LoadingDialog
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

import java.util.Locale

open class BaseActivity : AppCompatActivity(), View.OnClickListener {

    private var locale: Locale? = null

    /**
     * Stays 0 until onCreate reads the platform status bar dimension.
     */
    var statusBarHeight = 0

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the saved language before subclasses inflate their layouts, and setLocale saves
        // it back, so LANGUAGE is set after the first onCreate. Unset, it is the English the
        // screens show.
        setLocale(PreferenceSingleton.getInstance().get("LANGUAGE", "en")!!)
        // getIdentifier returns 0 when no such platform dimen exists, and getDimensionPixelSize
        // then throws instead of returning 0.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.text_title)?.text = title
        // The title and back views are looked up with safe calls, so a layout may leave them out.
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener { finish() }

        val mToolbar = findViewById<MaterialToolbar>(R.id.tool_bar)
        // Copies the toolbar's current width and height into LinearLayout params, then adds a top
        // margin equal to the status bar height, e.g. a 63px status bar gives a 63px gap above the
        // toolbar.
        val lp = LinearLayout.LayoutParams(mToolbar.layoutParams)
        lp.setMargins(0, statusBarHeight, 0, 0)
        mToolbar.layoutParams = lp
    }

    fun setUpRightOption(@DrawableRes imageRes: Int, clickListener: View.OnClickListener) {
        val ivRight = findViewById<ImageView>(R.id.iv_right)
        ivRight?.setImageResource(imageRes)
        ivRight?.setOnClickListener(clickListener)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun isEnglish(): Boolean {
        return getLocal() == "en"
    }

    fun isKhmer(): Boolean {
        return getLocal() == "km"
    }

    private fun getLocal(): String {
        // There is no default here, so this relies on LANGUAGE already being saved by the
        // setLocale call in onCreate.
        return PreferenceSingleton.getInstance().get("LANGUAGE")!!
    }

    fun setLocale(lang: String) {
        locale = Locale(lang)
        val res: Resources = resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.locale = locale
        // This changes this activity's resources in place, so views already inflated keep their
        // old strings until they are inflated again.
        res.updateConfiguration(conf, dm)
        PreferenceSingleton.getInstance().put("LANGUAGE", lang)
    }

    override fun onClick(v: View?) {

        // Only the back arrow is handled, and any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
        }

    }
}
