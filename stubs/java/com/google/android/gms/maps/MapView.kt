// Stand-in for Google Maps' MapView (play-services-maps): no tile renderer can be had, so the map is a
// plain background with the GoogleMap's markers and info window as child views, in a column in the
// order they were added.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout

class MapView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val map = GoogleMap(this)
    private val waiting = ArrayList<OnMapReadyCallback>()
    private var created = false

    init {
        orientation = VERTICAL
        setBackgroundColor(0xFFE5E3DF.toInt())
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        waiting.forEach { deliver(it) }
        waiting.clear()
    }

    /** The map is handed over on the main looper once onCreate has run. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (created) deliver(callback) else waiting.add(callback)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { if (created) callback.onMapReady(map) }
    }

    // Nothing is fetched or rendered in the background, so these have nothing to start or stop.
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onLowMemory() {}
    // Markers and camera are set again by the screen's onMapReady, so nothing is saved.
    fun onSaveInstanceState(outState: Bundle) {}

    fun onDestroy() {
        created = false
    }
}
