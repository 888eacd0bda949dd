/*
 * Makes a new FeedbackDataSource for its filter each time Paging asks for one, and publishes the
 * newest source through mutableLiveData.
 */
package com.dallelin.touristguide.api.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.dallelin.touristguide.model.response.FeedbackData

class FeedbackDataSourceFactory(private val filter: String) :
    DataSource.Factory<Int, FeedbackData>() {


    val mutableLiveData = MutableLiveData<FeedbackDataSource>()

    override fun create(): DataSource<Int, FeedbackData> {
        val dataSource = FeedbackDataSource(filter)
        // postValue is used because create may run off the main thread; observers get the value
        // later on the main thread.
        mutableLiveData.postValue(dataSource)
        return dataSource
    }

}
