/*
 * Builds and posts notifications that recommend a place and open MainActivity on it when tapped.
 * showPushNotification reads the stored place list from PreferenceSingleton and picks a random
 * unlistened place. It then waits for getCurrentLocation to hand back a "lat,lng" string before it
 * works out the distance and posts. showRecommendPlaceNearNotification posts at once for a place
 * passed in. Both paths choose Khmer or English text through isKhmer, wrap it with
 * getNotificationTextDetail, create the "alarm_daily_channel" channel on Android O and later when
 * it is missing, and use a PendingIntent keyed by the place id.
 */
package com.dallelin.touristguide.notification.daily

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dallelin.touristguide.R
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.ui.main.MainActivity
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import java.lang.reflect.Type
import java.util.Locale

/**
 * Holds no state; each call builds its own notification manager, builder and intent.
 */
class PushNotification {
    /**
     * Nothing is posted when the stored list is empty or every place is listened. Otherwise
     * posting happens later, inside the location callback, so the method returns before the
     * notification appears.
     */
    fun showPushNotification(context: Context) {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mBuilder = NotificationCompat.Builder(context, "alarm_daily_channel")
        // A missing preference falls back to "[]", which parses to an empty list and ends at the
        // early return below.
        val placeListJson = PreferenceSingleton.getInstance().get("PLACE_LIST", "[]")
        val gson = Gson()
        val listType: Type = object : TypeToken<List<AreaWithAudioData>>() {}.type
        var listAllPlaces: List<AreaWithAudioData> = gson.fromJson(placeListJson, listType)
        Log.e("PushNotification", "showPushNotification: all list "+listAllPlaces.size )
        listAllPlaces = listAllPlaces.filter { !it.isListened}
        if (listAllPlaces.isNullOrEmpty()) return
        // random() cannot fail here because the return above rules out an empty list; each
        // unlistened place is equally likely.
        val placeToRecommend = listAllPlaces.random()
        Log.e("PushNotification", "showPushNotification: filter list "+listAllPlaces.size )

        val intent = Intent(context, MainActivity::class.java)
        // These two extras name the chosen place and its region for MainActivity.
        intent.putExtra("PLACE_ID_NOTIFICATION", placeToRecommend.id)
        intent.putExtra("REGION_ID_NOTIFICATION", placeToRecommend.nonNullRegion._id)
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops any
        // existing task so MainActivity starts fresh with these extras.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The request code comes from the place, so each place's notification keeps its own extras;
        // FLAG_UPDATE_CURRENT only refreshes those of the same place.
        val pendingIntent = PendingIntent.getActivity(context, placeToRecommend.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        getCurrentLocation(context, object : CurrentLocationListener {
            override fun onCurrentLocation(currentLocation: String) {
                // The distance must be set from the "lat,lng" string before contentText reads
                // location.distance.
                placeToRecommend.location.setDistanceCalculate(currentLocation)
                val contentText = if (isKhmer()) {
                    "\u1790\u17d2\u1798\u1794\u17d2\u179a\u17b6\u1794\u17cb \u179f\u17bc\u1798\u1794\u179a\u17b7\u1799\u17b6\u1799\u1787\u17bc\u1793\u1785\u17c6\u178e\u17c1\u17c7\u178a\u17b9\u1784\u1794\u17d2\u179a\u179c\u178f\u17d2\u178f\u17b7\u179f\u17b6\u179f\u17d2\u179a\u17d2\u178a\u178a\u17cf\u1798\u17a0\u179f\u17d2\u1785\u17b6\u179a\u17d2\u1799\u179a\u1794\u179f\u17cb\u1798\u1793\u17bb\u179f\u17d2\u179f\u1787\u17b6\u178f\u17b7\u178a\u17c2\u179b\u1798\u17b6\u1793\u178f\u17c2\u1798\u17bd\u1799\u1782\u178f\u17cb\u179b\u17be\u1795\u17c2\u1793\u178a\u17b8\u1799\u17be\u1784\u1793\u17c1\u17c7\u1782\u17ba ${placeToRecommend.name.kh} \u178a\u17c2\u179b\u179f\u17d2\u1790\u17b7\u178f\u1793\u17c5\u1785\u1798\u17d2\u1784\u17b6\u1799 ${placeToRecommend.location.distance} \u1782\u1798 \u1796\u17b8\u179b\u17c4\u1780\u17a2\u17d2\u1793\u1780 \u1793\u17b7\u1784\u1794\u17d2\u179a\u17b6\u179f\u17b6\u1791\u1795\u17d2\u179f\u17c1\u1784\u17d7\u1791\u17c0\u178f"
                } else {
                    "We would like to present you on History And Culture of the Kingdom of Wonder: ${placeToRecommend.name.en} about ${placeToRecommend.location.distance}\u200bKm from you & other Temple Audio Guides."
                }
                mBuilder.setSmallIcon(R.drawable.ic_thmor_prap_logo_transperent)
                mBuilder.setContentText(contentText)
                mBuilder.setDefaults(Notification.DEFAULT_ALL)
                mBuilder.setContentIntent(pendingIntent)
                mBuilder.setAutoCancel(true)
                mBuilder.color = ContextCompat.getColor(context, R.color.notification_color)
                mBuilder.setStyle(getNotificationTextDetail(contentText))
                mBuilder.priority = NotificationCompat.PRIORITY_MAX
                // Channels exist only from Android O. The builder already names
                // "alarm_daily_channel", and the channel is created here only when missing, before
                // notify, so an existing channel keeps its first settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    var notificationChannel: NotificationChannel? = mNotificationManager.getNotificationChannel("alarm_daily_channel")
                    if (notificationChannel == null) {
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        notificationChannel = NotificationChannel("alarm_daily_channel", "Alarm Notification Service", importance)
                        notificationChannel.description = "This channel is used by Alarm Notification Service"
                        mNotificationManager.createNotificationChannel(notificationChannel)
                    }
                }
                // toInt keeps the low 32 bits of the time and % keeps their sign, so ids run from
                // -999 to 999. A later notification that lands on the same id replaces the one
                // still shown.
                val notificationId = System.currentTimeMillis().toInt() % 1000
                mNotificationManager.notify(notificationId, mBuilder.build())
            }
        })


    }
    /**
     * Unlike showPushNotification, this posts at once with no location lookup and reads
     * location.distance as it is already stored on the place.
     */
    fun showRecommendPlaceNearNotification(context: Context, placeToRecommend: AreaWithAudioData){
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mBuilder = NotificationCompat.Builder(context, "alarm_daily_channel")
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("PLACE_ID_NOTIFICATION", placeToRecommend.id)
        intent.putExtra("REGION_ID_NOTIFICATION", placeToRecommend.nonNullRegion._id)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The place's own request code, as in showPushNotification, keeps other notifications' taps
        // on their own places.
        val pendingIntent = PendingIntent.getActivity(context, placeToRecommend.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val contentText = if (isKhmer()) {
            "\u1790\u17d2\u1798\u1794\u17d2\u179a\u17b6\u1794\u17cb \u179f\u17bc\u1798\u1794\u179a\u17b7\u1799\u17b6\u1799\u1787\u17bc\u1793\u1785\u17c6\u178e\u17c1\u17c7\u178a\u17b9\u1784\u1794\u17d2\u179a\u179c\u178f\u17d2\u178f\u17b7\u179f\u17b6\u179f\u17d2\u179a\u17d2\u178a\u178a\u17cf\u1798\u17a0\u179f\u17d2\u1785\u17b6\u179a\u17d2\u1799\u179a\u1794\u179f\u17cb\u1798\u1793\u17bb\u179f\u17d2\u179f\u1787\u17b6\u178f\u17b7\u178a\u17c2\u179b\u1798\u17b6\u1793\u178f\u17c2\u1798\u17bd\u1799\u1782\u178f\u17cb\u179b\u17be\u1795\u17c2\u1793\u178a\u17b8\u1799\u17be\u1784\u1793\u17c1\u17c7\u1782\u17ba ${placeToRecommend.name.kh} \u178a\u17c2\u179b\u179f\u17d2\u1790\u17b7\u178f\u1793\u17c5\u1785\u1798\u17d2\u1784\u17b6\u1799 ${placeToRecommend.location.distance} \u1782\u1798 \u1796\u17b8\u179b\u17c4\u1780\u17a2\u17d2\u1793\u1780 \u1793\u17b7\u1784\u1794\u17d2\u179a\u17b6\u179f\u17b6\u1791\u1795\u17d2\u179f\u17c1\u1784\u17d7\u1791\u17c0\u178f"
        } else {
            "We would like to present you on History And Culture of the Kingdom of Wonder: ${placeToRecommend.name.en} about ${placeToRecommend.location.distance}\u200bKm from you & other Temple Audio Guides."
        }
        mBuilder.setSmallIcon(R.drawable.ic_thmor_prap_logo_transperent)
        mBuilder.setContentText(contentText)
        mBuilder.setDefaults(Notification.DEFAULT_ALL)
        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setAutoCancel(true)
        mBuilder.color = ContextCompat.getColor(context, R.color.notification_color)
        mBuilder.setStyle(getNotificationTextDetail(contentText))
        mBuilder.priority = NotificationCompat.PRIORITY_MAX
        // Same channel handling as in showPushNotification: created once, before the first notify
        // that needs it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel: NotificationChannel? = mNotificationManager.getNotificationChannel("alarm_daily_channel")
            if (notificationChannel == null) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                notificationChannel = NotificationChannel("alarm_daily_channel", "Alarm Notification Service", importance)
                notificationChannel.description = "This channel is used by Alarm Notification Service"
                mNotificationManager.createNotificationChannel(notificationChannel)
            }
        }
        // Ids follow the same -999 to 999 rule as in showPushNotification.
        val notificationId = System.currentTimeMillis().toInt() % 1000
        mNotificationManager.notify(notificationId, mBuilder.build())
    }

    /**
     * The big-text style lets the expanded notification show the whole body instead of one cut-off
     * line.
     */
    fun getNotificationTextDetail(body: String): NotificationCompat.BigTextStyle {
        return NotificationCompat.BigTextStyle().bigText(body)
    }

     /**
      * Only a stored "LANGUAGE" of "km" selects Khmer; every other value gets the English text.
      */
     fun isKhmer(): Boolean {
         return getLocal() == "km"
     }

    private fun getLocal():String {
        return  PreferenceSingleton.getInstance().get("LANGUAGE")!!
    }

    /**
     * Always answers exactly once through the listener, never through a return value, with
     * "latitude,longitude". For example, it sends "11.576111,104.923056" when there is no fix or
     * the fix does not geocode to Cambodia.
     */
    fun getCurrentLocation(context: Context, currentLocationListener: CurrentLocationListener)  {
        var currentLatitude: Double = 0.0
        var currentLongitude: Double = 0.0
        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // The listener runs when the task completes, whether it succeeded or not, so both branches
        // below reach the single callback at the end.
        mFusedLocationClient.lastLocation.addOnCompleteListener {
            // lastLocation gives the cached fix and may complete with a null result; that case
            // takes the fallback branch.
            if (it.isSuccessful && it.result != null) {
                val mLastLocation = it.result
                currentLatitude = mLastLocation.latitude
                currentLongitude = mLastLocation.longitude
                Log.d("Alarm", "got current location $currentLatitude,$currentLongitude")
                //only locations inside Cambodia are used
                if (!"Cambodia".equals(getCountry(currentLatitude, currentLongitude,context),true)) {
                    //set default to Cambodia
                    currentLatitude = 11.576111
                    currentLongitude = 104.923056
                }
            } else {
                Log.e("Alarm", "getLastLocation: Cannot get location")
                currentLatitude = 11.576111
                currentLongitude = 104.923056
            }
            currentLocationListener.onCurrentLocation("$currentLatitude,$currentLongitude")
        }
    }

    /**
     * The name is asked in English, whatever the device language, to compare with "Cambodia".
     * This returns the placeholder text on any failure: a null result, an empty list, or a
     * geocoder error. The placeholder never matches "Cambodia", so the caller uses the fallback.
     */
    private fun getCountry(lat: Double, lng: Double,context: Context): String {
        val geocoder = Geocoder(context, Locale.ENGLISH)
        var country = "Cannot found!"
        try {
            val addresses = geocoder.getFromLocation(lat, lng, 1)!!
            country = addresses[0].countryName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return country
    }

    /**
     * Gets the position as one "lat,lng" string, which showPushNotification passes straight to
     * setDistanceCalculate.
     */
    interface CurrentLocationListener {
        fun onCurrentLocation(currentLocation: String)
    }
}
