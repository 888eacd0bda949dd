/*
 * Builds a paged notification list for one user and exposes three LiveData flags, updated by the
 * list's boundary callback, for the loading, empty and first-page-failure states. Pages are
 * fetched on a private thread pool that onCleared shuts down.
 */
package com.dallelin.touristguide.ui.main.activity.notification

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dallelin.touristguide.api.datasource.NotificationDataSourceFactory
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.response.NotificationData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NotificationViewModel : BaseViewModel() {

    /**
     * Shared by every list built here; after onCleared shuts it down, it accepts no new fetch
     * tasks.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * Replaced on each getNotificationList call; being lateinit, reading it before the first call
     * throws.
     */
    private lateinit var notificationDataSourceFactory: NotificationDataSourceFactory

    val isLoadingLiveData = MutableLiveData(true)
    val isZeroItemsLoaded = MutableLiveData(false)
    val isFirstPageLoadFail = MutableLiveData(false)

    fun getNotificationList(
        userID: String
    ): LiveData<PagedList<NotificationData>> {
        notificationDataSourceFactory = NotificationDataSourceFactory(userID)

        // Reset so a repeated call starts from the loading state instead of the previous list's
        // result.
        isLoadingLiveData.value = true
        isZeroItemsLoaded.value = false
        isFirstPageLoadFail.value = false

        // Pages of 10 with prefetch distance 4: once the user is within 4 items of the loaded end
        // (for example item 6 of the first 10), the next page is requested.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .setPrefetchDistance(4)
            .build()

        val data: LiveData<PagedList<NotificationData>> = LivePagedListBuilder(
            notificationDataSourceFactory,
            config
        ).setBoundaryCallback(object : PagedList.BoundaryCallback<NotificationData>() {
            override fun onZeroItemsLoaded() {
                super.onZeroItemsLoaded()
                isZeroItemsLoaded.value = true
                isLoadingLiveData.value = false
                Log.d("ReportListViewModel", "onZeroItemsLoaded: ")
            }

            override fun onItemAtFrontLoaded(itemAtFront: NotificationData) {
                super.onItemAtFrontLoaded(itemAtFront)
                Log.d("ReportListViewModel", "onItemAtFrontLoaded: ")
                isLoadingLiveData.value = false
                // A failed first page is marked by an error flag on the first item rather than an
                // exception; loading ends either way.
                if (itemAtFront.isError)
                    isFirstPageLoadFail.value = true
            }
        })
            .setFetchExecutor(executor)
            .build()
        // Invalidates the data source the factory currently holds, if any; when its value is null
        // the ?. call does nothing.
        notificationDataSourceFactory.mutableLiveData.value?.invalidate()
        return data
    }

    override fun onCleared() {
        super.onCleared()
        executor.shutdown()
    }
}
