// Stand-in for Google Maps' MapView (play-services-maps): no tile renderer can be had, so the map is a
// plain background with the GoogleMap's markers and info window as child views and its polylines drawn
// on it, placed by a Web Mercator projection around the camera target.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val map = GoogleMap(this)
    private val waiting = ArrayList<OnMapReadyCallback>()
    private var created = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        setBackgroundColor(0xFFE5E3DF.toInt())
        setWillNotDraw(false)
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

    fun onDestroy() {
        created = false
        map.clear()
    }

    /** Screen position of [latLng] for the current camera. */
    internal fun pointOf(latLng: LatLng): PointF {
        val size = 256.0 * resources.displayMetrics.density * 2.0.pow(map.cameraZoom.toDouble())
        fun x(p: LatLng) = (p.longitude + 180) / 360 * size
        fun y(p: LatLng): Double {
            val s = sin(Math.toRadians(p.latitude))
            return (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * size
        }
        val target = map.cameraTarget
        return PointF((width / 2 + x(latLng) - x(target)).toFloat(), (height / 2 + y(latLng) - y(target)).toFloat())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (marker in map.markers) {
            val p = pointOf(marker.position)
            val v = marker.view
            // The icon's bottom centre sits on the position; the info window sits above the icon.
            val l = p.x.toInt() - v.measuredWidth / 2
            val t = p.y.toInt() - v.measuredHeight
            v.layout(l, t, l + v.measuredWidth, t + v.measuredHeight)
            val w = map.infoWindow
            if (w != null && marker.isInfoWindowShown) {
                val wl = p.x.toInt() - w.measuredWidth / 2
                w.layout(wl, t - w.measuredHeight, wl + w.measuredWidth, t)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (line in map.polylines) {
            paint.color = line.color
            paint.strokeWidth = line.width
            line.points.zipWithNext { a, b ->
                val p = pointOf(a)
                val q = pointOf(b)
                canvas.drawLine(p.x, p.y, q.x, q.y, paint)
            }
        }
    }
}
