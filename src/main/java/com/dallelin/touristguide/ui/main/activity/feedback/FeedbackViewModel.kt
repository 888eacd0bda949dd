/*
 * Builds paged feedback lists and exposes three flags for the screen: loading, empty result and
 * first-page failure. Each getFeedbackList call makes a new FeedbackDataSourceFactory for the
 * filter, resets the flags, and wraps the factory in a LivePagedListBuilder. Its boundary callback
 * updates the flags once the first data arrives. Pages are fetched on a five-thread pool that is
 * shut down when the view model is cleared.
 */
package com.dallelin.touristguide.ui.main.activity.feedback

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dallelin.touristguide.api.datasource.FeedbackDataSourceFactory
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.response.FeedbackData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FeedbackViewModel : BaseViewModel() {

    val isLoadingLiveData = MutableLiveData(true)
    val isZeroItemsLoaded = MutableLiveData(false)
    val isFirstPageLoadFail = MutableLiveData(false)
    private val executor: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * Holds only the factory from the most recent call.
     */
    private var feedbackDataSourceFactory: FeedbackDataSourceFactory? = null

    fun getFeedbackList(filter:String): LiveData<PagedList<FeedbackData>> {
        val dataSourceFactory = FeedbackDataSourceFactory(filter)
        feedbackDataSourceFactory = dataSourceFactory

        // The flags are reset on every call, so a retry starts again from the loading state; these
        // setValue calls must run on the main thread.
        isLoadingLiveData.value = true
        isZeroItemsLoaded.value = false
        isFirstPageLoadFail.value = false

        // With placeholders enabled, the list size can count rows not yet loaded if the data
        // source reports a total. Pages hold 20 items, and the next page starts loading when a
        // bound item is within 4 of the end of the loaded data.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setPrefetchDistance(4)
            .build()

        val data =
            LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                .setBoundaryCallback(object : PagedList.BoundaryCallback<FeedbackData>() {
                    override fun onZeroItemsLoaded() {
                        super.onZeroItemsLoaded()
                        isZeroItemsLoaded.value = true
                        isLoadingLiveData.value = false
                        Log.d("ReportListViewModel", "onZeroItemsLoaded: ")
                    }

                    override fun onItemAtFrontLoaded(itemAtFront: FeedbackData) {
                        super.onItemAtFrontLoaded(itemAtFront)
                        Log.d("ReportListViewModel", "onItemAtFrontLoaded: ")
                        isLoadingLiveData.value = false
                        // A failed first load is signalled by an item whose isError is true, so
                        // the failure flag comes from the front item rather than from an
                        // exception.
                        if (itemAtFront.isError) {
                            isFirstPageLoadFail.value = true
                        }
                    }
                })
                .setFetchExecutor(executor)
                .build()

        // If the factory's LiveData already holds a data source, invalidating it makes the paged
        // list load again; when it holds none, the safe call does nothing.
        dataSourceFactory.mutableLiveData.value?.invalidate()

        return data
    }

    override fun onCleared() {
        super.onCleared()
        // shutdown stops the pool from taking new fetch tasks, but tasks already submitted still
        // run.
        executor.shutdown()
    }
}
