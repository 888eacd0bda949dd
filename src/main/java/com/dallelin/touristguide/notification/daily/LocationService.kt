/*
 * Runs a foreground service that tracks the device position and forwards each fix to a listener
 * held in its companion. An intent with action "start_location_service" builds the ongoing
 * notification and its channel, then requests high-accuracy updates and promotes the service to
 * the foreground. An intent with action "stop_location_service" removes the updates and stops the
 * service. Each update reposts the notification and hands a LocationData to
 * onLocationChangedListener. That listener must be set through setOnLocationChangeListener before
 * the first fix, or the lateinit access throws.
 */
package com.dallelin.touristguide.notification.daily

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dallelin.touristguide.R
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.utils.Constants
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

class LocationService : Service() {

    private lateinit var builder: NotificationCompat.Builder
    private var notificationManager: NotificationManager? = null

    private val TAG: String = "LocationService"

    private var fromLatLong: LatLng? = null
    /**
     * Assigned in every callback before it is read, so it is never accessed uninitialised.
     */
    private lateinit var toLatLng: LatLng

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            Log.d(
                TAG, "onLocationResult: latitude: " + locationResult.lastLocation.latitude
                        + ", longitude: " + locationResult.lastLocation.longitude
                        + ", time: " + locationResult.lastLocation.time
            )
            val latitude: Double = locationResult.lastLocation.latitude
            val longitude: Double = locationResult.lastLocation.longitude
            if (fromLatLong == null) {
                fromLatLong = LatLng(latitude, longitude)
            }
            toLatLng = LatLng(latitude, longitude)
            // Reposting LOCATION_SERVICE_ID, the id given to startForeground, updates the ongoing
            // notification in place. notificationManager and builder are set in startLocationService
            // before updates are requested.
            notificationManager!!.notify(Constants.LOCATION_SERVICE_ID, builder.build())
            // Only latLng carries data, formatted as "lat,lng", for example "11.5,104.9";
            // distance, time and speed are sent as zero.
            onLocationChangedListener.onLocationChange(LocationData(0.0, 0, 0.0, "${toLatLng.latitude},${toLatLng.longitude}"))
            fromLatLong = toLatLng
        }
    }

    private fun getNotificationTextDetail(): NotificationCompat.BigTextStyle {
        return NotificationCompat.BigTextStyle()
            .bigText("You are about travelling to the best place. Enjoy our audio")
    }

    companion object {
        /**
         * The listener lives in the companion, so it is shared by every instance and outlives any
         * single service start.
         */
        lateinit var onLocationChangedListener: LocationServiceChangeListener

        fun setOnLocationChangeListener(onLocationChangedListener: LocationServiceChangeListener) {
            this.onLocationChangedListener = onLocationChangedListener
        }
    }

    interface LocationServiceChangeListener {
        fun onLocationChange(locationData: LocationData?)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is rejected, so the service can only be driven through start intents.
        throw UnsupportedOperationException("Not yet implement")
    }

    private fun startLocationService() {
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        val intent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder =
            NotificationCompat.Builder(applicationContext, "location_notification_channel")
        builder.setSmallIcon(R.drawable.ic_thmor_prap_logo_transperent)
        builder.setStyle(getNotificationTextDetail())
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        // Notification channels exist only from Android O. The channel is created only when
        // missing, so repeated starts reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null && notificationManager!!.getNotificationChannel(
                    "location_notification_channel"
                ) == null
            ) {
                val notificationChannel = NotificationChannel(
                    "location_notification_channel",
                    "Location Service",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationChannel.description = "This channel is used by location service"
                notificationManager!!.createNotificationChannel(notificationChannel)
            }
        }
        val locationRequest = LocationRequest()
        // Updates are requested about every 210 s (3.5 min), but may arrive as often as every 180
        // s.
        locationRequest.interval = 210000
        locationRequest.fastestInterval = 180000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val client = LocationServices.getFusedLocationProviderClient(this)
        // onStartCommand runs on the main thread, so myLooper() is the main looper and callbacks
        // arrive there.
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper()!!)
        // The same id is reused by the callback's notify, which is what lets updates replace this
        // notification.
        startForeground(Constants.LOCATION_SERVICE_ID, builder.build())
    }

    private fun stopLocationService() {
        LocationServices.getFusedLocationProviderClient(this)
            .removeLocationUpdates(locationCallback)
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            Log.d(TAG, "onStartCommand: intent not null")
            val action = intent.action
            if (action == "start_location_service") {
                Log.d(TAG, "onStartCommand: Starting service")
                startLocationService()
            } else if (action == "stop_location_service") {
                stopLocationService()
            }
        }
        // The default return lets the system restart the service with a null intent, which the
        // null check above turns into a no-op.
        return super.onStartCommand(intent, flags, startId)
    }


}
