/*
 * Wraps the app's default SharedPreferences in one lazily created instance, with string constants
 * naming the keys stored there. The typed getters read with fixed defaults, and each put or remove
 * writes through its own editor that is applied at once.
 */
package com.telvotia.hlhexpressdriver.utils

import androidx.preference.PreferenceManager
import com.dallelin.touristguide.app.TmorPrapApp

class PreferenceSingleton private constructor() {

    companion object {
        private var preferenceSingleton: PreferenceSingleton? = null

        // Init
        const val LANGUAGE = "LANGUAGE"
        const val IS_NEW_USER = "IS_NEW_USER"

        // Authentication
        const val AUTH_TOKEN = "AUTH_TOKEN"
        const val FULL_NAME = "FULL_NAME"
        const val USER_ID = "USER_ID"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val PHONE_NUMBER_PREFIX = "PHONE_NUMBER_PREFIX"
        const val PHONE_NUMBER_ONLY = "PHONE_NUMBER_ONLY"
        const val IS_FREE = "IS_FREE"
        const val IS_LOGGED_IN = "IS_LOGGED_IN"
        const val AVATAR = "AVATAR"
        const val IS_KH_FREE = "IS_KH_FREE"
        const val IS_EN_FREE = "IS_EN_FREE"

        const val PLACE_LIST = "PLACE_LIST"
        const val PLACE_LISTENED_LIST = "PLACE_LISTENED_LIST"
        const val PLACE_LISTENED_BG_RE = "PLACE_LISTENED_BG_RE"

        const val IS_HISTORY = "IS_HISTORY"
        const val TOTAL_TEMPLE = "TOTAL_TEMPLE"

        /**
         * TmorPrapApp.appContext must be set before the first call, because the property below
         * reads it when the instance is built.
         */
        fun getInstance(): PreferenceSingleton {
            if (preferenceSingleton == null) {
                preferenceSingleton = PreferenceSingleton()
            }
            return preferenceSingleton!!
        }
    }

    private val mPreferences = PreferenceManager.getDefaultSharedPreferences(TmorPrapApp.appContext)

    operator fun contains(key: String?): Boolean {
        return mPreferences.contains(key)
    }

    /**
     * A missing key and a stored empty string both give "", so use contains to tell them apart.
     */
    operator fun get(key: String?): String? {
        return mPreferences.getString(key, "")
    }

    fun get(key: String?, defaultValue: String?): String? {
        return mPreferences.getString(key, defaultValue)
    }

    /**
     * The default is false here and 0 in getInt. Reading a key that was stored as another type
     * throws ClassCastException.
     */
    fun getBoolean(key: String?): Boolean {
        return mPreferences.getBoolean(key, false)
    }

    fun getInt(key: String?): Int {
        return mPreferences.getInt(key, 0)
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * right after this call already sees the new value.
     */
    fun put(key: String?, value: String?) {
        mPreferences.edit().putString(key, value).apply()
    }

    fun put(key: String?, value: Boolean) {
        mPreferences.edit().putBoolean(key, value).apply()
    }

    fun put(key: String?, value: Int) {
        mPreferences.edit().putInt(key, value).apply()
    }

    fun remove(key: String?) {
        mPreferences.edit().remove(key).apply()
    }

    /**
     * Clears every key, including the login and language values.
     */
    fun removeAll() {
        mPreferences.edit().clear().apply()
    }
}
