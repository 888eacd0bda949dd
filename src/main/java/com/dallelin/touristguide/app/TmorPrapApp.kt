/*
 * Keeps the application context in a companion field, set in onCreate before any activity starts.
 */
package com.dallelin.touristguide.app

import android.app.Application
import android.content.Context

class TmorPrapApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        lateinit var appContext: Context
    }

}
