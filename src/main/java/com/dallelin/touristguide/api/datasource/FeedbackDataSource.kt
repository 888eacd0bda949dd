/*
 * Feeds the Paging library with feedback records for one filter, keyed by page number. The first
 * page is fetched with a blocking call, and later pages are fetched with enqueue. Keys run 1 for
 * the initial load, then 2, 3, and so on, because each result passes the current key plus one.
 * When the first load gets no data, or throws, the list still gets a result: a one-item list built
 * with FeedbackData(true).
 */
package com.dallelin.touristguide.api.datasource

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.model.response.FeedbackData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackDataSource(private val filter: String) :
    PageKeyedDataSource<Int, FeedbackData>() {


    /**
     * One service proxy per data source, created from ApiClient's shared Retrofit.
     */
    private val apiInterface = ApiClient.getApiClient().create(ApiInterface::class.java)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FeedbackData>,
    ) {
        // A blocking execute fits here because Paging calls loadInitial off the main thread.
        try {
            val response =
                apiInterface.getFeedbackList(filter, 1, params.requestedLoadSize)
                    .execute()
            // A missing body (for example, an error status) and a body with null data both take
            // the else branch.
            if (response.body()?.data != null) {
                // A null previous key means no earlier page is ever loaded; the next key 2 follows
                // page 1.
                callback.onResult(
                    response.body()?.data!!.records,
                    null,
                    2
                )
            } else {
                callback.onResult(listOf(FeedbackData(true)), null, 2)
            }
        } catch (e: Exception) {
            // Network and parsing exceptions end the same way, so the initial load always delivers
            // a result.
            callback.onResult(listOf(FeedbackData(true)), null, 2)

            e.printStackTrace()
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FeedbackData>,
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FeedbackData>,
    ) {
        // params.key is the key returned by the previous load, for example 2 after the initial
        // page.
        apiInterface.getFeedbackList(filter, params.key, params.requestedLoadSize)
            .enqueue(object : Callback<BaseResponse<BasePaginationResponse<FeedbackData>>> {
                override fun onResponse(
                    call: Call<BaseResponse<BasePaginationResponse<FeedbackData>>>,
                    response: Response<BaseResponse<BasePaginationResponse<FeedbackData>>>,
                ) {
                    if (response.body()?.data != null) {
                        // For key 2 this loads page 2 and sets 3 as the next key.
                        callback.onResult(response.body()?.data!!.records,
                            params.key + 1)
                    } else {
                        // Only the server message is logged here; onResult is not called.
                        Log.e("TaskDataSource", "onResponse: ${response.body()?.message}")
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse<BasePaginationResponse<FeedbackData>>>,
                    t: Throwable,
                ) {
                    // A network failure is only logged.
                    Log.e("TaskDataSource", t.message.toString())
                }
            })

    }
}
