// Stand-in for Google Maps' StreetViewPanoramaView (play-services-maps): a plain background that hands
// its StreetViewPanorama to callbacks on the main looper once onCreate has run.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class StreetViewPanoramaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val panorama = StreetViewPanorama()
    private val waiting = ArrayList<OnStreetViewPanoramaReadyCallback>()
    private var created = false

    init {
        setBackgroundColor(0xFF9E9E9E.toInt())
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        waiting.forEach { deliver(it) }
        waiting.clear()
    }

    fun getStreetViewPanoramaAsync(callback: OnStreetViewPanoramaReadyCallback) {
        if (created) deliver(callback) else waiting.add(callback)
    }

    private fun deliver(callback: OnStreetViewPanoramaReadyCallback) {
        Handler(Looper.getMainLooper()).post { if (created) callback.onStreetViewPanoramaReady(panorama) }
    }

    // Nothing is fetched or rendered, so these have nothing to resume or pause.
    fun onResume() {}
    fun onPause() {}

    fun onDestroy() {
        created = false
    }
}
