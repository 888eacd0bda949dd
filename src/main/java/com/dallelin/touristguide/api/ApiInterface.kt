/*
 * Declares the server endpoints as Retrofit methods that each return a Call, which callers run
 * with execute or enqueue. Every reply is parsed by Gson into BaseResponse, and list endpoints
 * nest BasePaginationResponse inside it. Because each path starts with "/", Retrofit resolves it
 * from the host root of the base URL and drops any path part of that URL.
 */
package com.dallelin.touristguide.api

import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.model.request.AudioDetailBody
import com.dallelin.touristguide.model.request.ConfirmCodeBody
import com.dallelin.touristguide.model.request.FeedbackBody
import com.dallelin.touristguide.model.request.LoginBody
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.model.response.AudioDetailData
import com.dallelin.touristguide.model.response.ConfirmCodeData
import com.dallelin.touristguide.model.response.FeedbackData
import com.dallelin.touristguide.model.response.LoginData
import com.dallelin.touristguide.model.response.NotificationData
import com.dallelin.touristguide.model.response.PriceByRegionData
import com.dallelin.touristguide.model.response.RegionData
import com.dallelin.touristguide.model.response.SettingData
import com.dallelin.touristguide.model.response.UserData
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * The body object is serialized to JSON by the Gson converter set up in ApiClient.
     */
    @POST("/api/user/login")
    fun login(@Body loginBody: LoginBody): Call<BaseResponse<LoginData>>

    @POST("/api/user/confirmcode")
    fun confirmCode(@Body confirmCodeBody: ConfirmCodeBody): Call<BaseResponse<ConfirmCodeData>>

    /**
     * Takes no parameters; the setting ID is fixed in the path.
     */
    @GET("/api/setting/612fa6f418656f0d686ac7cd")
    fun getSetting(): Call<BaseResponse<SettingData>>

    @GET("/api/user/viewprofile/{userID}")
    fun viewProfile(@Path("userID") userID: String): Call<BaseResponse<UserData>>

    @Multipart
    @POST("/api/user/avatar/{userID}")
    fun uploadAvatar(@Path("userID") userID: String, @Part photo: MultipartBody.Part): Call<BaseResponse<UserData>>

    /**
     * The limit in the URL asks for up to 9999 records in a single page, so this list is never
     * paged.
     */
    @GET("/api/region?limit=9999")
    fun getRegionList(): Call<BaseResponse<BasePaginationResponse<RegionData>>>

    @GET("/api/price/{regionID}")
    fun getPriceByRegion(@Path("regionID") regionID: String): Call<BaseResponse<PriceByRegionData>>

    /**
     * Fixed limit of 999 in one request; no page number is sent.
     */
    @GET("/api/area?limit=999")
    fun getAreaWithAudioList(): Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>

    /**
     * regionID fills the path segment, and the fixed limit query stays in the URL.
     */
    @GET("/api/area/{regionID}?limit=999")
    fun getAreaListByRegion(@Path("regionID") regionID: String): Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>

    /**
     * Paged search: name, pageNum and limit are all appended as query parameters.
     */
    @GET("/api/area")
    fun searchAreaWithAudioList(@Query("name") name: String, @Query("pageNum") page: Int, @Query("limit") limit: Int): Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>

    @POST("/api/audio/audiodetail")
    fun getAudioDetail(@Body audioDetailBody: AudioDetailBody): Call<BaseResponse<AudioDetailData>>

    /**
     * With Any as the data type, Gson turns JSON objects into maps and arrays into lists.
     */
    @POST("/api/feedback")
    fun submitFeedback(@Body feedbackBody: FeedbackBody): Call<BaseResponse<Any>>

    /**
     * filter fills the path; pageNum counts from 1, as FeedbackDataSource requests page 1 first.
     */
    @GET("/api/feedback/{filter}")
    fun getFeedbackList(@Path("filter") filter: String, @Query("pageNum") pageNum: Int, @Query("limit") limit: Int): Call<BaseResponse<BasePaginationResponse<FeedbackData>>>

    /**
     * Only paging parameters are sent; no user identifier goes in the request.
     */
    @GET("/api/notification")
    fun getNotificationList(@Query("pageNum") pageNum: Int, @Query("limit") limit: Int): Call<BaseResponse<BasePaginationResponse<NotificationData>>>
}
