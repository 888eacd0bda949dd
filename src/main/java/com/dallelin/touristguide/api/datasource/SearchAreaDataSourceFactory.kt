/*
 * Builds a SearchAreaDataSource for one fixed search name each time the pager asks, and posts
 * every new instance to mutableLiveData so observers can reach the current source.
 */
package com.dallelin.touristguide.api.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.dallelin.touristguide.model.response.AreaWithAudioData

class SearchAreaDataSourceFactory(private val name:String) : DataSource.Factory<Int, AreaWithAudioData>() {
    val mutableLiveData: MutableLiveData<SearchAreaDataSource> = MutableLiveData()
    override fun create(): DataSource<Int, AreaWithAudioData> {
        val dataSource = SearchAreaDataSource(name)
        mutableLiveData.postValue(dataSource)
        return dataSource
    }
}
