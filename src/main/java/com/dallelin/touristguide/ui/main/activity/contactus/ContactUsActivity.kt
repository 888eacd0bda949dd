/*
 * Shows a contact screen with an embedded map that places one titled pin at fixed coordinates,
 * opens its info window and zooms to it. Because a MapView is used directly rather than a map
 * fragment, each activity lifecycle callback is forwarded to it by hand. mapView.onCreate must run
 * before getMapAsync, and onMapReady arrives later, once the map is loaded. launchActivity starts
 * the screen from any Context.
 */
package com.dallelin.touristguide.ui.main.activity.contactus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityContactUsBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ContactUsActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityContactUsBinding
    private lateinit var mapView: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        // binding.map below refers to the view created here, which is the content actually shown.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        setTitle(getString(R.string.contact_us))

        mapView = binding.map
        // MapView must receive onCreate with the saved state before any other call, and that
        // Bundle is filled by onSaveInstanceState below.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val latLng = LatLng(11.566229, 104.913901)
        val marker = googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title("SAMPLE TOURS")
                .snippet("#100 Example Street, Sampletown, ST 00000.")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))
        )
        // addMarker can return null, hence the safe call; opening the info window shows the title
        // and snippet without a tap.
        marker?.showInfoWindow()
        // moveCamera jumps straight to the pin at zoom 16, with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    /**
     * Forwarding the Bundle lets the map restore its own view state in onCreate after the activity
     * is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    companion object {
        fun launchActivity(context: Context) {
            val intent = Intent(context, ContactUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
