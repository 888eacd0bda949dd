/*
 * Wraps the app's REST calls so each public method starts an asynchronous Retrofit request and
 * returns a new LiveData that receives one BaseResponse when the call ends. Every callback funnels
 * into two shared helpers: onResponseSuccess handles any HTTP reply, and onResponseFailure turns a
 * transport error into a BaseResponse with a readable message. Nothing is cached, so each call
 * issues a new request. The stored language preference decides whether connection failures are
 * reported in Khmer or English.
 */
package com.dallelin.touristguide.api.repository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.model.Message
import com.dallelin.touristguide.model.request.AudioDetailBody
import com.dallelin.touristguide.model.request.ConfirmCodeBody
import com.dallelin.touristguide.model.request.FeedbackBody
import com.dallelin.touristguide.model.request.LoginBody
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.model.response.AudioDetailData
import com.dallelin.touristguide.model.response.ConfirmCodeData
import com.dallelin.touristguide.model.response.LoginData
import com.dallelin.touristguide.model.response.PriceByRegionData
import com.dallelin.touristguide.model.response.RegionData
import com.dallelin.touristguide.model.response.SettingData
import com.dallelin.touristguide.model.response.UserData
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TmorPrapRepository {

    /**
     * One Retrofit service proxy per repository instance, built from the client ApiClient
     * supplies; every method below issues its calls through it.
     */
    private val apiInterface: ApiInterface =
        ApiClient.getApiClient().create(ApiInterface::class.java)

    companion object {
        // Log tag used by onResponseFailure.
        const val TAG = "TmorPrapRepository"
    }

    /**
     * Returns at once; the LiveData holds no value until onResponse or onFailure assigns one, so
     * observers must wait for that single assignment.
     */
    fun login(loginBody: LoginBody): LiveData<BaseResponse<LoginData>> {
        val data: MutableLiveData<BaseResponse<LoginData>> = MutableLiveData()
        apiInterface.login(loginBody).enqueue(object : Callback<BaseResponse<LoginData>> {
            override fun onResponse(
                call: Call<BaseResponse<LoginData>>,
                response: Response<BaseResponse<LoginData>>
            ) {
                onResponseSuccess(response, data)
            }

            override fun onFailure(call: Call<BaseResponse<LoginData>>, t: Throwable) {
                onResponseFailure(t, data)
            }
        })

        return data
    }

    /**
     * Same request-and-emit shape as login; only the body type and result type differ.
     */
    fun confirmCode(confirmCodeBody: ConfirmCodeBody): LiveData<BaseResponse<ConfirmCodeData>> {
        val data: MutableLiveData<BaseResponse<ConfirmCodeData>> = MutableLiveData()
        apiInterface.confirmCode(confirmCodeBody)
            .enqueue(object : Callback<BaseResponse<ConfirmCodeData>> {
                override fun onResponse(
                    call: Call<BaseResponse<ConfirmCodeData>>,
                    response: Response<BaseResponse<ConfirmCodeData>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(call: Call<BaseResponse<ConfirmCodeData>>, t: Throwable) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * Same pattern as login: the paginated wrapper is passed through unchanged, and no page
     * parameters are sent.
     */
    fun getAreaWithAudioList(): LiveData<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> {
        val data: MutableLiveData<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> =
            MutableLiveData()
        apiInterface.getAreaWithAudioList()
            .enqueue(object :
                Callback<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> {
                override fun onResponse(
                    call: Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>,
                    response: Response<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(
                    call: Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>,
                    t: Throwable
                ) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * regionID is passed to the API as is; an empty id is not checked here.
     */
    fun getAreaListByRegion(regionID: String): LiveData<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> {
        val data: MutableLiveData<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> =
            MutableLiveData()
        apiInterface.getAreaListByRegion(regionID)
            .enqueue(object :
                Callback<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> {
                override fun onResponse(
                    call: Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>,
                    response: Response<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(
                    call: Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>,
                    t: Throwable
                ) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * The request body selects which audio detail is returned; success and failure go through the
     * same helpers as every other call.
     */
    fun getAudioDetail(audioDetailBody: AudioDetailBody): LiveData<BaseResponse<AudioDetailData>> {
        val data: MutableLiveData<BaseResponse<AudioDetailData>> = MutableLiveData()
        apiInterface.getAudioDetail(audioDetailBody)
            .enqueue(object : Callback<BaseResponse<AudioDetailData>> {
                override fun onResponse(
                    call: Call<BaseResponse<AudioDetailData>>,
                    response: Response<BaseResponse<AudioDetailData>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(call: Call<BaseResponse<AudioDetailData>>, t: Throwable) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * The payload type is Any, so callers can read the status and message but get no typed data.
     */
    fun submitFeedback(feedbackBody: FeedbackBody): LiveData<BaseResponse<Any>> {
        val data: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
        apiInterface.submitFeedback(feedbackBody)
            .enqueue(object : Callback<BaseResponse<Any>> {
                override fun onResponse(
                    call: Call<BaseResponse<Any>>,
                    response: Response<BaseResponse<Any>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    fun uploadAvatar(userID: String, photo: File): LiveData<BaseResponse<UserData>> {
        val data: MutableLiveData<BaseResponse<UserData>> = MutableLiveData()

        val reqFile: RequestBody = photo.asRequestBody("image/*".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", photo.name, reqFile)
        apiInterface.uploadAvatar(userID, body)
            .enqueue(object : Callback<BaseResponse<UserData>> {
                override fun onResponse(
                    call: Call<BaseResponse<UserData>>,
                    response: Response<BaseResponse<UserData>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(call: Call<BaseResponse<UserData>>, t: Throwable) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * userID picks the profile to fetch; a transport error still emits a non-null BaseResponse
     * through onResponseFailure.
     */
    fun viewProfile(userID: String): LiveData<BaseResponse<UserData>> {
        val data: MutableLiveData<BaseResponse<UserData>> = MutableLiveData()
        apiInterface.viewProfile(userID)
            .enqueue(object : Callback<BaseResponse<UserData>> {
                override fun onResponse(
                    call: Call<BaseResponse<UserData>>,
                    response: Response<BaseResponse<UserData>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(call: Call<BaseResponse<UserData>>, t: Throwable) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * The whole region list comes back in one paginated wrapper; no page number is sent.
     */
    fun getRegionList(): LiveData<BaseResponse<BasePaginationResponse<RegionData>>> {
        val data: MutableLiveData<BaseResponse<BasePaginationResponse<RegionData>>> =
            MutableLiveData()
        apiInterface.getRegionList()
            .enqueue(object :
                Callback<BaseResponse<BasePaginationResponse<RegionData>>> {
                override fun onResponse(
                    call: Call<BaseResponse<BasePaginationResponse<RegionData>>>,
                    response: Response<BaseResponse<BasePaginationResponse<RegionData>>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(
                    call: Call<BaseResponse<BasePaginationResponse<RegionData>>>,
                    t: Throwable
                ) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * regionID picks the region whose price data is returned; repeated calls hit the server again.
     */
    fun getPriceByRegion(regionID: String): LiveData<BaseResponse<PriceByRegionData>> {
        val data: MutableLiveData<BaseResponse<PriceByRegionData>> = MutableLiveData()
        apiInterface.getPriceByRegion(regionID)
            .enqueue(object : Callback<BaseResponse<PriceByRegionData>> {
                override fun onResponse(
                    call: Call<BaseResponse<PriceByRegionData>>,
                    response: Response<BaseResponse<PriceByRegionData>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(call: Call<BaseResponse<PriceByRegionData>>, t: Throwable) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * Takes no parameters; each call fetches the settings anew.
     */
    fun getSetting(): LiveData<BaseResponse<SettingData>> {
        val data: MutableLiveData<BaseResponse<SettingData>> = MutableLiveData()
        apiInterface.getSetting()
            .enqueue(object : Callback<BaseResponse<SettingData>> {
                override fun onResponse(
                    call: Call<BaseResponse<SettingData>>,
                    response: Response<BaseResponse<SettingData>>
                ) {
                    onResponseSuccess(response, data)
                }

                override fun onFailure(call: Call<BaseResponse<SettingData>>, t: Throwable) {
                    onResponseFailure(t, data)
                }
            })

        return data
    }

    /**
     * Handles any HTTP reply. A 2xx status passes the parsed body through, which can be null if
     * the server sent none; any other status is rebuilt into a BaseResponse from the raw error
     * text. setValue is used, so this relies on the callback arriving on the main thread.
     */
    private fun <T> onResponseSuccess(
        response: Response<BaseResponse<T>>,
        data: MutableLiveData<BaseResponse<T>>
    ) {
        val responseBody = response.body()
        if (response.isSuccessful)
            data.value = responseBody
        else {
            // Wrap the raw error body into a failed response
            val errorBody = response.errorBody()?.string()!!
            // Example: a 404 with body Not found becomes BaseResponse(0, Message(500,
            // Description(Not found, Not found)), null, Not found); the 500 is fixed whatever the
            // real status. Because of the !! above, an absent error body throws instead of
            // emitting.
            data.value = BaseResponse(
                0,
                Message(500, Message.Description(errorBody, errorBody)),
                null,
                errorBody
            )
        }
    }

    /**
     * Handles calls where no HTTP reply arrived, such as unreachable hosts or timeouts, and emits
     * a BaseResponse shaped like the error case in onResponseSuccess.
     */
    private fun <T> onResponseFailure(
        t: Throwable,
        data: MutableLiveData<BaseResponse<T>>
    ) {
        // A throwable with no message is named by its class instead.
        val message = t.message ?: t.toString()
        // Connection failures get a localized message, other errors keep their own
        val errorMessage =
            if (message.contains("Failed to connect", true))
                // The match ignores case, so failed to connect to host qualifies; a message such
                // as timeout does not and is shown unchanged.
                if (isKhmer())
                    "\u1796\u17BB\u17C6\u1798\u17B6\u1793\u1780\u17B6\u179A\u1797\u17D2\u1787\u17B6\u1794\u17CB\u17A2\u17CA\u17B8\u1793\u1792\u17BA\u178E\u17C2\u178F\u17D4 \u179F\u17BC\u1798\u1792\u17D2\u179C\u17BE\u1780\u17B6\u179A\u1796\u17B7\u1793\u17B7\u178F\u17D2\u1799 \u17A0\u17BE\u1799\u1796\u17D2\u1799\u17B6\u1799\u17B6\u1798\u1798\u17D2\u178A\u1784\u1791\u17C0\u178F\u17D4"
                else
                    "No internet connection. Please check and try again."
            else
                message

        // The display text goes into the Description, while the last argument keeps the raw
        // t.message, which may be null even when errorMessage is not.
        data.value =
            BaseResponse(
                0, Message(
                    500, Message.Description(
                        errorMessage,
                        errorMessage
                    )
                ), null, t.message
            )
        Log.d(TAG, "onFailure: ${t.message}")
    }

    /**
     * True only when the stored language code is exactly km; any other code, including other
     * casing, counts as not Khmer.
     */
    fun isKhmer() = getLocal() == "km"

    /**
     * The !! makes a stored LANGUAGE value a precondition: if none exists this throws
     * NullPointerException, so a connection failure would throw in onResponseFailure instead of
     * emitting a value.
     */
    private fun getLocal() = PreferenceSingleton.getInstance().get("LANGUAGE")!!
}
