/*
 * Base for fragments that show a map of area markers and route to a place. onStart checks GPS
 * first, using a settings prompt whose answer returns in onActivityResult, then checks location
 * permission, and only then reads the last known fix. The fix and onMapReady can come in either
 * order, so both go through currentLat/currentLng, locationPermissionEnabled and an isInitialized
 * check on googleMap. Once the map is ready, subclasses load markers, and an info-window click
 * opens the area's detail screen. Routing hands off to the Google Maps app and asks the subclass
 * to start recommendations, and the foreground LocationService is started or stopped only after
 * checking whether it runs.
 */
package com.dallelin.touristguide.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.app.ActivityManager
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.dallelin.touristguide.R
import com.dallelin.touristguide.model.ForUpdateLocation
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.notification.daily.LocationService
import com.dallelin.touristguide.ui.main.fragment.HomeFragmentDirections
import com.dallelin.touristguide.ui.main.fragment.adapter.CustomInfoWindowAdapter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.DirectionsResult
import java.util.Locale

abstract class BaseMapFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener {


    /**
     * Must be assigned before onStart, since onStart, onResume, onPause, onStop and onLowMemory
     * forward to it without an isInitialized check; only onSaveInstanceState and onDestroy check
     * it.
     */
    lateinit var mapView: MapView

    /**
     * Set only in onMapReady; code that can run earlier, such as requestLastLocation and
     * setInfoWindowAdapter, checks ::googleMap.isInitialized first.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Holds the route drawn by addPolyline so that the next route can remove it before drawing its
     * own.
     */
    lateinit var polyline: Polyline

    /**
     * Camera target read by onMapReady and requestLastLocation; it starts at the default position
     * and is reset to it when the fix fails or lies outside Cambodia.
     */
    var currentLat = 11.576111
    var currentLng = 104.923056

    /**
     * Destination opened by requestLastLocation once a fix succeeds; an empty value means none,
     * and whether it is set is also passed to callback.setTitle in onResume.
     */
    var placeLatLng: String = ""

    /**
     * Assigned only from a successful, non-null fix; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastLocation: Location

    /**
     * Becomes true once requestLastLocation completes, whether or not a fix came back; onMapReady
     * copies it into isMyLocationEnabled.
     */
    var locationPermissionEnabled = false

    /**
     * Position of the last clicked marker, set in onMarkerClick; null until a marker is clicked.
     */
    var clickedLatLng: LatLng? = null


    /**
     * Callers check permission before this runs. A fix may come before the map: then only the
     * position and the flag are kept, and onMapReady applies them.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        // The cached last fix may be null, and a null result goes to the else branch just like a
        // failed task.
        LocationServices.getFusedLocationProviderClient(requireActivity())
            .lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                lastLocation = task.result
                locationPermissionEnabled = true
                if (::googleMap.isInitialized) googleMap.isMyLocationEnabled = true

                currentLat = lastLocation.latitude
                currentLng = lastLocation.longitude

                // Outside Cambodia the map falls back to the default position
                val country = getCountry(currentLat, currentLng)
                if (!country.equals("Cambodia", true)) {
                    currentLat = 11.576111
                    currentLng = 104.923056
                }

                // Moves the camera only if the map already exists; otherwise onMapReady later
                // moves it to these same coordinates.
                if (::googleMap.isInitialized) googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            currentLat,
                            currentLng
                        ),
                        10F
                    )
                )

                // Only the success branch opens a pending destination; when the fix fails it is
                // not opened here.
                if (placeLatLng != "") {
                    Log.e("HomeFragment", "onCreateView: xxxx")
                    findRouteByGoogleApi(placeLatLng)
                }
            } else {
                Log.e(TAG, "getLastLocation: Cannot get location")
                // Permission was granted, so the location layer is still enabled without a fix;
                // only the coordinates are reset, and the camera is not moved here.
                locationPermissionEnabled = true
                if (::googleMap.isInitialized) googleMap.isMyLocationEnabled = true
                currentLat = 11.576111
                currentLng = 104.923056
            }
        }
    }

    /**
     * Reverse-geocodes one address and returns its country name; any exception, including a null
     * or empty address list, yields the fallback string, which never equals "Cambodia", so the
     * caller uses the default position.
     */
    private fun getCountry(lat: Double, lng: Double): String {
        // In English whatever the device language, as the caller compares it with "Cambodia".
        val gcd =
            Geocoder(requireContext(), Locale.ENGLISH)
        try {
            val addresses =
                gcd.getFromLocation(lat, lng, 1)
            return addresses!![0].countryName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Cannot found!"
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // GPS_PERMISSION_CODE is the request code askForGps uses for the GPS settings prompt.
        // Once the user answers, permission is checked next.
        if (requestCode == GPS_PERMISSION_CODE) {
            // resultCode is not read, so this runs whether the user turned GPS on or declined; a
            // missing permission reopens the dialog, and otherwise the fix is read.
            when {
                !checkPermissionAllow() -> {
                    showPermissionDeclarationDialog()
                }
                else -> {
                    requestLastLocation()
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Not cancelable, so the user must choose: Ok starts the system permission request, while
     * Cancel only shows a toast and leaves location off until onStart checks again.
     */
    private fun showPermissionDeclarationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.location_permission))
            .setMessage(getString(R.string.location_permission_description))
            .setCancelable(false)
            .setPositiveButton("Ok") { dialog, which -> requestPermissionLocation() }
            .setNegativeButton("Cancel") { dialog, which -> showToast("Location Permission canceled") }
            .show()
    }


    /**
     * Requests both location permissions under REQUEST_LOCATION_CODE, and the answer goes to this
     * fragment's permission-result callback.
     */
    private fun requestPermissionLocation() {
        if (!checkPermissionAllow()) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                REQUEST_LOCATION_CODE
            )
        } else {
            Log.e("DB", "PERMISSION GRANTED")
        }
    }


    /**
     * True only when both fine and coarse location are granted; either one missing counts as not
     * allowed.
     */
    private fun checkPermissionAllow(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }


    /*---------- GPS Services ---------- */

    private fun gpsIsEnabled(): Boolean {
        // A missing LocationManager counts as GPS off. Only the GPS provider is checked, so
        // location from the network alone still reports false.
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    private fun askForGps() {
        // A high-accuracy request (30 s interval, 5 s fastest) built only to check whether device
        // settings satisfy it; no location updates are requested here.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30 * 1000L
            fastestInterval = 5 * 1000L
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // The settings check also requires Bluetooth LE.
        builder.setNeedBle(true)

        val task =
            LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())
        task.addOnCompleteListener { result ->
            try {
                // Throws ApiException when the settings fall short; when they already satisfy the
                // request, nothing further happens in this method.
                result.getResult(ApiException::class.java)
            } catch (ex: ApiException) {
                // Only RESOLUTION_REQUIRED shows a prompt; other status codes, and failures to
                // send the intent, end here with no prompt.
                when (ex.statusCode) {
                    // The result comes back to this fragment's onActivityResult
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvableApiException = ex as ResolvableApiException
                        startIntentSenderForResult(
                            resolvableApiException.resolution.intentSender,
                            GPS_PERMISSION_CODE,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    } catch (E: IntentSender.SendIntentException) {
                    } catch (E: ClassCastException) {
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        // The order matters: GPS comes first, so the permission dialog waits until the GPS prompt
        // has been answered in onActivityResult.
        when {
            !gpsIsEnabled() -> {
                askForGps()
            }
            !checkPermissionAllow() -> {
                showPermissionDeclarationDialog()
            }

            else -> {
                requestLastLocation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        callback.setTitle(placeLatLng != "")
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mapView.isInitialized)
            mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mapView.isInitialized)
            mapView.onDestroy()
        // Sends the stop action only when isLocationServiceRunning finds the service in the
        // foreground.
        stopLocationService()
    }


    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Takes whatever the fix path has stored so far, because the map may arrive before or
        // after the fix.
        googleMap.isMyLocationEnabled = locationPermissionEnabled

        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnInfoWindowClickListener(this)

        setInfoWindowAdapter()
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    currentLat,
                    currentLng
                ), 10F
            )
        )

        // Called last, once googleMap, both listeners and the info-window adapter are set, so
        // whatever the subclass loads can rely on them.
        getAreaWithAudioList()
    }

    /** The info windows show the names in the language chosen now; a language switch may come before the map. */
    fun setInfoWindowAdapter() {
        if (::googleMap.isInitialized)
            googleMap.setInfoWindowAdapter(CustomInfoWindowAdapter(requireContext(), isKhmer()))
    }

    abstract fun getAreaWithAudioList()

    abstract fun startLocationServiceForHandleRecommend()

    override fun onMarkerClick(marker: Marker): Boolean {
        // Every clicked marker must carry an AreaWithAudioData tag; a marker without one throws
        // here.
        val data = marker.tag as AreaWithAudioData
        // geoLocation holds longitude first, so [104.9, 11.5] becomes LatLng(11.5, 104.9).
        clickedLatLng = LatLng(
            data.location.geoLocation[1],
            data.location.geoLocation[0]
        )
        // Built from the tag only to be logged as JSON; outsideLocation reuses geoLocation.
        val location = ForUpdateLocation(
            id = data.id, location = ForUpdateLocation.Location(
                address = data.location.address,
                geoLocation = data.location.geoLocation,
                outsideLocation = data.location.geoLocation
            ),
            name = ForUpdateLocation.Name(
                en = data.name.en,
                kh = data.name.kh
            )
        )
        Log.d(TAG, "onMarkerClick: ${Gson().toJson(location)}")

        // Returning false keeps the map's default behavior, so the camera centers on the marker
        // and its info window opens.
        return false
    }

    override fun onInfoWindowClick(marker: Marker) {
        val model = marker.tag as AreaWithAudioData
        Log.d("HomeFragment", "onInfoWindowClick: ${model.id}")

        // Uses the home-to-detail action, so navigation works only while the current destination
        // is the home fragment; nonNullRegion supplies the region id.
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToDetailFragment(

                areaId = model.id,
                regionId = model.nonNullRegion._id
            )
        )
    }


    fun findRouteByGoogleApi(destination: String) {
        // The destination goes into the q parameter unencoded; setPackage limits the intent to the
        // Google Maps app, and startActivity throws ActivityNotFoundException if that app is
        // missing.
        val uriString =
            "http://maps.google.com/maps?q=$destination"
        val uri = Uri.parse(uriString)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        requireContext().startActivity(intent)
        // As after a drawn route (addPolyline), places near the way are recommended from here on.
        startLocationServiceForHandleRecommend()
    }

    private fun addPolyline(context: Context, map: GoogleMap, result: DirectionsResult) {
        // Posted to the main looper so the map changes run on the UI thread, whichever thread
        // calls this.
        Handler(Looper.getMainLooper()).post {
            // Only the first route is drawn; an empty routes array throws inside the posted block.
            val route = result.routes[0]

            Log.d(TAG, "route bound: ${route.bounds}")

            // Decodes the encoded overview path, then converts each point from the Directions
            // library's LatLng to the Maps SDK's LatLng.
            val decodedPath: List<com.google.maps.model.LatLng> =
                PolylineEncoding.decode(route.overviewPolyline.encodedPath)
            val newDecodedPath: MutableList<LatLng> = ArrayList()
            for (latLng in decodedPath) {
                newDecodedPath.add(
                    LatLng(
                        latLng.lat,
                        latLng.lng
                    )
                )
            }
            // Removing the previous route first keeps at most one route on the map.
            if (::polyline.isInitialized)
                polyline.remove()
            polyline = map.addPolyline(
                PolylineOptions().addAll(newDecodedPath)
            )
            polyline.apply {
                width = 16f
                color = ActivityCompat.getColor(
                    context,
                    R.color.green_dark
                )
                isClickable = true
            }
        }
        // Runs at once, before the posted drawing block has run.
        startLocationServiceForHandleRecommend()
    }


    /**
     * A LocationService entry counts only while it runs in the foreground; a background instance
     * reports false.
     */
    private fun isLocationServiceRunning(): Boolean {
        val manager =
            requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (manager != null) {
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (LocationService::class.java.name == service.service.className) {
                    if (service.foreground)
                        return true
                }
            }
        }
        return false
    }

    /**
     * Sends the start action only if no foreground instance was found, so repeated calls do not
     * restart a running service.
     */
    fun startLocationService() {
        if (!isLocationServiceRunning()) {
            val intent = Intent(requireContext(), LocationService::class.java)
            intent.action = "start_location_service"
            requireContext().startService(intent)
        }
    }

    /**
     * Stopping also goes through startService, with the stop action, so the service receives it
     * like any other start request.
     */
    fun stopLocationService() {
        if (isLocationServiceRunning()) {
            val intent = Intent(requireContext(), LocationService::class.java)
            intent.action = "stop_location_service"
            requireContext().startService(intent)
        }
    }


    companion object {

        const val TAG: String = "BaseMap"
    }
}
