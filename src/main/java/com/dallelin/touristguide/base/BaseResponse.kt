/*
 * Wraps an API reply's status, message and nullable data, and parses the raw errorResponse string
 * anew on each read of errorHandler.
 */
package com.dallelin.touristguide.base

import com.dallelin.touristguide.model.Message
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

data class BaseResponse<T>(
    val status: Int,
    val message: Message,
    val data: T?,
    private val errorResponse: String?
) {
    val errorHandler: ErrorResponseHandler get() {
        return try {
            val gsonBuilder = GsonBuilder()
            val type = object : TypeToken<ErrorResponseHandler?>() {}.type
            gsonBuilder.create().fromJson(errorResponse, type)
        } catch (e: Exception) {
            // Unparseable error JSON falls back to this response's own message and status.
            ErrorResponseHandler(data = null, message = message, status = status)
        }
    }
}
