/*
 * Holds shared constants: language codes, the location service's start and stop action strings and
 * its id, and notification extra keys.
 */
package com.dallelin.touristguide.utils

object Constants {
    const val LANG_KM = "km"
    const val LANG_EN = "en"

    const val ACTION_START_LOCATION_SERVICE = "start_location_service"
    const val ACTION_STOP_LOCATION_SERVICE = "stop_location_service"

    const val LOCATION_SERVICE_ID = 1010

    const val REGION_ID_NOTIFICATION = "REGION_ID_NOTIFICATION"
    const val PLACE_ID_NOTIFICATION = "PLACE_ID_NOTIFICATION"
    const val PUSH_FROM_SERVER_NOTIFICATION = "PUSH_FROM_SERVER_NOTIFICATION"
    const val SECRET_KEY = "YOUR_SECRET_KEY"

}
