/*
 * Finds the device's last known position and uses it to recommend one nearby stored place through
 * a notification. doWork starts the lookup in getLastLocation and suspends until the task
 * completes. A non-null location flows through prepareListOfPlace, setUpDistance and
 * recommendOnePlace, in that order. Between runs, the only shared state is two preference entries:
 * "PLACE_LIST", the places to rank, and "PLACE_LISTENED_BG_RE", a JSON list of ids already
 * recommended.
 */
package com.dallelin.touristguide.notification.daily

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.model.LatLng
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetCurrentLocationWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    companion object {
        const val TAG = "LocationWorker"
    }

    /**
     * Waits until the lookup's listeners have run, then reports success whatever the lookup yields.
     */
    override suspend fun doWork(): Result {
        Log.d(TAG, "doWork: start working")
        // Resumption is tied to completion, not success, so a failed or null lookup still ends in
        // Result.success() and the work is never retried.
        suspendCoroutine<Unit> { continuation -> getLastLocation().addOnCompleteListener { continuation.resume(Unit) } }
        return Result.success()
    }

    /**
     * The lint warning is silenced instead of checking permission here, so location permission
     * must already be granted when the worker runs.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(): Task<Location> {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        return fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    Log.d(TAG, "doWork: ${location.accuracy} ${location.latitude},${location.longitude}")
                    // Runs inside the success listener, so the whole ranking and notification
                    // chain happens on the thread that delivers the task callbacks.
                    prepareListOfPlace(LatLng(location.latitude, location.longitude))
                } else {
                    Log.d(TAG, "getLastLocation: Success but null")
                }
            }.addOnFailureListener {
                it.printStackTrace()
            }.addOnCompleteListener {
                Log.d(TAG, "doWork: Completed")
            }
    }

    private fun prepareListOfPlace(currentLatLng: LatLng) {
        // With no stored list, the default "[]" parses to an empty list, which leads straight to
        // the reset branch in recommendOnePlace.
        val placeListJson = PreferenceSingleton.getInstance().get("PLACE_LIST", "[]")
        val type = object : TypeToken<List<AreaWithAudioData>>() {}.type
        val placeList: List<AreaWithAudioData> = Gson().fromJson(placeListJson, type)
        // The array is filled in step with placeList, index for index.
        val arrayOfDestinations: Array<LatLng> = Array(placeList.size) { LatLng() }
        for ((index, areaWithAudioData) in placeList.withIndex()) {
            // geoLocation is stored longitude first, so [104.9, 11.5] becomes LatLng(11.5, 104.9).
            val lat = areaWithAudioData.location.geoLocation[1]
            val lng = areaWithAudioData.location.geoLocation[0]
            arrayOfDestinations[index] = LatLng(lat, lng)
        }
        setUpDistance(placeList, arrayOfDestinations, currentLatLng)
    }

    private fun setUpDistance(
        placeList: List<AreaWithAudioData>,
        arrayOfDestinations: Array<LatLng>,
        currentLatLng: LatLng
    ) {
        placeList.forEach {
            // The origin is passed as a "lat,lng" string, and each place's location keeps the
            // computed distance that the sort below reads.
            it.location.setDistanceCalculate("${currentLatLng.lat},${currentLatLng.lng}")
        }
        // Ascending sort, so the first place that passes the filter in recommendOnePlace is the
        // nearest eligible one.
        recommendOnePlace(placeList.sortedBy { it.location.distanceAsDouble() }.toMutableList())
    }

    private fun recommendOnePlace(sortedList: MutableList<AreaWithAudioData>) {
        val gson = Gson()
        val listRecommendedJson = PreferenceSingleton.getInstance()
            .get("PLACE_LISTENED_BG_RE", "[]")
        val typeList = object : TypeToken<List<String>>() {}.type
        val listRecommended: ArrayList<String> = gson.fromJson(listRecommendedJson, typeList)
        var currentData: AreaWithAudioData? = null
        // Pick the nearest place within 2 km that has not been recommended yet
        for (place in sortedList) {
            // Membership is tested by substring search on the stored JSON text read above, not on
            // the parsed list.
            if (!listRecommendedJson!!.contains(place.id) && place.location.distanceAsDouble() <= 2) {
                currentData = place
                // The id is saved at once, so later runs skip this place until the list is reset.
                listRecommended.add(place.id)
                PreferenceSingleton.getInstance().put(
                    "PLACE_LISTENED_BG_RE",
                    gson.toJson(listRecommended)
                )
                break
            }
        }
        val pushNotification = PushNotification()
        if (currentData != null) {
            pushNotification.showRecommendPlaceNearNotification(context, currentData)
        } else {
            // When no place qualifies, the history is cleared, so every place becomes eligible
            // again on the next run.
            PreferenceSingleton.getInstance().put(
                "PLACE_LISTENED_BG_RE",
                "[]"
            )
        }
    }
}
