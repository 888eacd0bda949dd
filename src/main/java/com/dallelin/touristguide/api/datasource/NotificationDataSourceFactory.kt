/*
 * Builds a fresh NotificationDataSource whenever Paging requests one and posts it to
 * mutableLiveData, so observers can reach the current source.
 */
package com.dallelin.touristguide.api.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.dallelin.touristguide.model.response.NotificationData

class NotificationDataSourceFactory(private val userID: String) :
    DataSource.Factory<Int, NotificationData>() {


    val mutableLiveData = MutableLiveData<NotificationDataSource>()

    override fun create(): DataSource<Int, NotificationData> {
        val dataSource = NotificationDataSource(userID)
        // postValue hands the value to the main thread, which is needed since create can be called
        // from a background thread.
        mutableLiveData.postValue(dataSource)
        return dataSource
    }

}
