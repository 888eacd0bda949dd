/*
 * Builds a paged search list of areas for a name and exposes three flags that track loading, an
 * empty result and a failed first page. Each call to getSearchAreaWithAudio swaps in a new data
 * source factory, resets the flags and returns a fresh LiveData built on that factory. Paging's
 * boundary callbacks then update the flags as the first results arrive. Page fetches run on a pool
 * of five threads, which is shut down when the ViewModel is cleared.
 */
package com.dallelin.touristguide.ui.main.fragment.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dallelin.touristguide.api.datasource.SearchAreaDataSourceFactory
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.response.AreaWithAudioData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SearchViewModel : BaseViewModel() {

    /**
     * Reassigned on every search, so it always refers to the factory behind the most recently
     * returned list.
     */
    private lateinit var searchAreaDataSourceFactory: SearchAreaDataSourceFactory

    private val executor: ExecutorService = Executors.newFixedThreadPool(5)

    /**
     * Starts true and becomes false once either the first item or an empty result has been
     * reported.
     */
    val isLoadingLiveData = MutableLiveData(true)

    val isZeroItemsLoaded = MutableLiveData(false)

    /**
     * Becomes true when the first loaded item carries isError.
     */
    val isFirstPageLoadFail = MutableLiveData(false)


    fun getSearchAreaWithAudio(name: String): LiveData<PagedList<AreaWithAudioData>> {
        // Lists returned by earlier calls stay bound to their own old factory; observers must
        // switch to the new LiveData.
        searchAreaDataSourceFactory = SearchAreaDataSourceFactory(name)

        // Setting value directly requires the caller to be on the main thread.
        isLoadingLiveData.value = true
        isZeroItemsLoaded.value = false
        isFirstPageLoadFail.value = false

        // Pages of 20 items, with prefetching once the view is within 4 items of the loaded edge;
        // placeholders make unloaded rows arrive as null.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setPrefetchDistance(4)
            .build()

        val searchList = LivePagedListBuilder(searchAreaDataSourceFactory, config)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<AreaWithAudioData>() {
                // Reports that the search returned no rows, which ends loading without any item.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    isZeroItemsLoaded.value = true
                    isLoadingLiveData.value = false
                    Log.d("ReportListViewModel", "onZeroItemsLoaded: ")
                }

                override fun onItemAtFrontLoaded(itemAtFront: AreaWithAudioData) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    Log.d("ReportListViewModel", "onItemAtFrontLoaded: ")
                    isLoadingLiveData.value = false
                    // A failed load is delivered as an item flagged isError, not as an exception.
                    if (itemAtFront.isError) {
                        isFirstPageLoadFail.value = true
                    }
                }
            })
            .setFetchExecutor(executor)
            .build()

        // If the factory already holds a data source, it is invalidated so paging reloads; when
        // the value is null, nothing happens.
        searchAreaDataSourceFactory.mutableLiveData.value?.invalidate()

        return searchList
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the fetch threads so they do not outlive the ViewModel.
        executor.shutdown()
    }
}
