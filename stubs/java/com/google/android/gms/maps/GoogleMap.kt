// Stand-in for Google Maps' GoogleMap (play-services-maps): keeps the markers, camera and listeners,
// and shows markers and the info window as views inside its MapView. A marker is an
// ImageView tagged with its Marker: clicking it (a user's tap, or performClick in a test) runs the
// marker-click path; the shown info window is [infoWindow], and clicking it runs the info-window path.
package com.google.android.gms.maps

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor(private val mapView: MapView) {

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    private val markerList = ArrayList<Marker>()
    val markers: List<Marker> get() = markerList

    var cameraTarget = LatLng(0.0, 0.0)
        private set
    var cameraZoom = 0f
        private set
    var isMyLocationEnabled = false

    /** The info window on screen, or null. */
    var infoWindow: View? = null
        private set
    private var infoWindowMarker: Marker? = null

    private var markerClickListener: OnMarkerClickListener? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null
    private var infoWindowAdapter: InfoWindowAdapter? = null

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        infoWindowClickListener = listener
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        cameraZoom = update.zoom
    }

    fun addMarker(options: MarkerOptions): Marker {
        val view = ImageView(mapView.context)
        val icon = options.icon?.bitmap(mapView.context)
        if (icon != null) view.setImageBitmap(icon) else view.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
            val size = (24 * mapView.resources.displayMetrics.density).toInt()
            setSize(size, size)
        })
        val marker = Marker(this, options.latLng, options.titleText, options.snippetText)
        view.tag = marker
        view.contentDescription = options.titleText
        view.setOnClickListener { click(marker) }
        markerList.add(marker)
        mapView.addView(view)
        return marker
    }

    fun addPolyline(options: PolylineOptions) = Polyline(options.points.toList())

    /** A marker tap: the listener may consume it, else the camera centres on the marker and its info window opens. */
    private fun click(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) == true) return
        moveCamera(CameraUpdate(marker.position, cameraZoom))
        marker.showInfoWindow()
    }

    internal fun showInfoWindow(marker: Marker) {
        hideInfoWindow()
        val context = mapView.context
        val window = infoWindowAdapter?.getInfoWindow(marker) ?: FrameLayout(context).apply {
            setBackgroundColor(Color.WHITE)
            setPadding(24, 16, 24, 16)
            addView(infoWindowAdapter?.getInfoContents(marker) ?: LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply {
                    text = marker.title
                    setTextColor(Color.BLACK)
                    setTypeface(typeface, Typeface.BOLD)
                })
                if (marker.snippet != null) addView(TextView(context).apply {
                    text = marker.snippet
                    setTextColor(Color.DKGRAY)
                })
            })
        }
        // Like a drawn picture of the view, the window takes every tap as a whole.
        val holder = object : FrameLayout(context) {
            override fun onInterceptTouchEvent(ev: MotionEvent) = true
        }
        holder.addView(window)
        holder.setOnClickListener { infoWindowClickListener?.onInfoWindowClick(marker) }
        mapView.addView(holder)
        infoWindow = holder
        infoWindowMarker = marker
    }

    internal fun hideInfoWindow() {
        infoWindow?.let { mapView.removeView(it) }
        infoWindow = null
        infoWindowMarker = null
    }

    internal fun isInfoWindowShown(marker: Marker) = infoWindowMarker === marker
}
