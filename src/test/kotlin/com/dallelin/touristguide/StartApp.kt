package com.dallelin.touristguide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The README's start command: the app's launcher activity under Robolectric, against the stand-in backend
 * that AppTest starts on this machine. Prints what the screen shows; with -Drobolectric.graphicsMode=NATIVE
 * (where Robolectric's native graphics run: not on Linux Arm) it also writes target/start.png.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        Logger.getLogger("okhttp3.OkHttpClient").level = Level.WARNING
        println("stand-in backend: ${AppHost.server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The launcher's screen asks the server for nothing: one pass of the main looper draws it.
        AppHost.settle { true }
        println("screen: ${type.simpleName}")
        show(activity.window.decorView, "  ")
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return

        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = view.text.toString().ifEmpty { view.hint?.let { "($it)" } ?: "" }
            if (text.isNotEmpty()) println("$indent${view.javaClass.simpleName}: $text")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), indent)
    }
}
