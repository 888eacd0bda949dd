// Stand-in for Google Maps' BitmapDescriptor and BitmapDescriptorFactory (play-services-maps): the
// resource is decoded with BitmapFactory when the map that shows it (and so a Context) is known.
package com.google.android.gms.maps.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

class BitmapDescriptor internal constructor(private val resourceId: Int) {
    internal fun bitmap(context: Context): Bitmap? = BitmapFactory.decodeResource(context.resources, resourceId)
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}
