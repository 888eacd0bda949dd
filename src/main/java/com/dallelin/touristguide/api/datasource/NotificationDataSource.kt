/*
 * Feeds the Paging library with notification records in numbered pages. A blocking request loads
 * page 1, and each later page is enqueued using the key handed back by the previous result. Any
 * null data or exception during the first load yields a single NotificationData(true) item, so the
 * initial load always returns something.
 */
package com.dallelin.touristguide.api.datasource

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.model.response.NotificationData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationDataSource(private val userID: String) :
    PageKeyedDataSource<Int, NotificationData>() {


    /**
     * Each data source builds its own service proxy on the Retrofit instance cached in ApiClient.
     */
    private val apiInterface = ApiClient.getApiClient().create(ApiInterface::class.java)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NotificationData>,
    ) {
        // Paging runs loadInitial on a background thread, so the synchronous execute does not
        // block the UI.
        try {
            val response =
                apiInterface.getNotificationList(1, params.requestedLoadSize).execute()
            // An error status gives a null body, and a parsed body may still carry null data; both
            // fall to the else branch.
            if (response.body()?.data != null) {
                // Page 1 is loaded here, so the next key is 2; passing null as the previous key
                // stops loadBefore from being used.
                callback.onResult(
                    response.body()?.data!!.records,
                    null,
                    2
                )
            } else {
                callback.onResult(listOf(NotificationData(true)), null, 2)
            }
        } catch (e: Exception) {
            // The fallback item is also returned after any thrown exception, after which the stack
            // trace is printed.
            callback.onResult(listOf(NotificationData(true)), null, 2)

            e.printStackTrace()
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationData>,
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationData>,
    ) {
        // The key comes from the last result; for example, after the initial load it is 2, so page
        // 2 is requested.
        apiInterface.getNotificationList(params.key, params.requestedLoadSize)
            .enqueue(object : Callback<BaseResponse<BasePaginationResponse<NotificationData>>> {
                override fun onResponse(
                    call: Call<BaseResponse<BasePaginationResponse<NotificationData>>>,
                    response: Response<BaseResponse<BasePaginationResponse<NotificationData>>>,
                ) {
                    if (response.body()?.data != null) {
                        // key + 1 becomes the next page, so key 3 requests page 3 and then hands
                        // on 4.
                        callback.onResult(response.body()?.data!!.records,
                            params.key + 1)
                    } else {
                        // When data is null, only the message is logged and no page is delivered.
                        Log.e("TaskDataSource", "onResponse: ${response.body()?.message}")
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse<BasePaginationResponse<NotificationData>>>,
                    t: Throwable,
                ) {
                    // Transport errors are logged with no callback result.
                    Log.e("TaskDataSource", t.message.toString())
                }
            })

    }
}
