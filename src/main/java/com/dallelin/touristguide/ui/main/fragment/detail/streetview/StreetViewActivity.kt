/*
 * Shows a Street View panorama at a coordinate passed in the launching intent, titled with the
 * place name. launchActivity packs the title, latitude and longitude as extras. onCreate reads the
 * title, sets up the panorama view and asks for the panorama asynchronously.
 * onStreetViewPanoramaReady then moves the panorama to the stored position.
 */
package com.dallelin.touristguide.ui.main.fragment.detail.streetview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng

class StreetViewActivity : BaseActivity(), OnStreetViewPanoramaReadyCallback {

    private lateinit var panoramaView: StreetViewPanoramaView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_street_view)
        // The title extra is required: launching without it throws NullPointerException here.
        setTitle(intent.getStringExtra(TITLE)!!)

        panoramaView = findViewById(R.id.street_view_panorama)
        // The panorama view does not follow the activity lifecycle by itself, so each callback
        // below is forwarded to it.
        panoramaView.onCreate(savedInstanceState)
        panoramaView.getStreetViewPanoramaAsync(this)
    }

    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        // A missing coordinate extra falls back to 0.0, so the panorama is asked for that latitude
        // or longitude as zero.
        panorama.setPosition(
            LatLng(intent.getDoubleExtra(LAT, 0.0), intent.getDoubleExtra(LNG, 0.0))
        )
    }

    override fun onResume() {
        super.onResume()
        panoramaView.onResume()
    }

    override fun onPause() {
        super.onPause()
        panoramaView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        panoramaView.onDestroy()
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val LAT = "LAT"
        private const val LNG = "LNG"

        fun launchActivity(context: Context, title: String, lat: Double, lng: Double) {
            val intent = Intent(context, StreetViewActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(LAT, lat)
            intent.putExtra(LNG, lng)
            context.startActivity(intent)
        }
    }
}
