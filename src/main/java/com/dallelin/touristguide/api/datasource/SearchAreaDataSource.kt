/*
 * Feeds a paged list of areas with audio matching one search name, fetched as numbered pages from
 * the search endpoint. Page 1 is loaded synchronously and every path delivers a list, either the
 * records or one item flagged as an error. Later pages load asynchronously, each passing the next
 * page number on, and paging only moves forward.
 */
package com.dallelin.touristguide.api.datasource

import android.util.Log

import androidx.paging.PageKeyedDataSource

import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.model.response.AreaWithAudioData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance is bound to a single search name, so searching for another name needs a new
 * instance.
 */
class SearchAreaDataSource(private val name: String) :  PageKeyedDataSource<Int, AreaWithAudioData>() {

    private val apiInterface: ApiInterface =
        ApiClient.getApiClient().create(ApiInterface::class.java)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, AreaWithAudioData>
    ) {
        try {
            // execute() blocks and the result is reported within this call; page 1 is requested
            // with the pager's requested size, and 2 becomes the next key.
            val response =
                apiInterface.searchAreaWithAudioList(name, 1, params.requestedLoadSize).execute()
            if (response.body()?.data != null) {
                // A null previous key tells the paging library there is nothing before page 1, so
                // loadBefore is never asked for data.
                callback.onResult(
                    response.body()!!.data!!.records,
                    null,
                    2
                )
            } else {
                // No data: publish a single item flagged as an error
                callback.onResult(
                    listOf(AreaWithAudioData(isError = true)),
                    null,
                    2
                )
            }

        } catch (e: Exception) {
            // A thrown error publishes the same single isError item as an empty reply, so the list
            // sees failure and no results alike.
            callback.onResult(
                listOf(AreaWithAudioData(isError = true)),
                null,
                2
            )
            e.printStackTrace()
        }
    }

    /**
     * Example: after the initial load the key is 2, so this requests page 2 and hands over 3 as
     * the next key; each success advances the key by one.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, AreaWithAudioData>) {
        Log.d("DataSource", "loadAfter: ${params.key}")
        apiInterface.searchAreaWithAudioList(name, params.key, params.requestedLoadSize)
            .enqueue(object : Callback<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> {
                override fun onResponse(
                    call: Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>,
                    response: Response<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>
                ) {
                    // Only a body with non-null data delivers records; otherwise the message is
                    // logged and the callback is not invoked.
                    if (response.body()?.data != null) {
                        callback.onResult(response.body()!!.data!!.records, params.key + 1)
                    } else {
                        Log.e("TaskDataSource", "onResponse: ${response.body()?.message}")
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>,
                    t: Throwable
                ) {
                    Log.e("TaskDataSource", "${t.message}")
                }
            })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, AreaWithAudioData>
    ) {
    }

}
