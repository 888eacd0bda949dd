/*
 * Shows search results for a term passed in the navigation arguments, as a RecyclerView list of
 * paged area-with-audio items. The binding is built only on the first onCreateView and reused
 * after that. At that point the keyboard's search action, the search icon and the try-again button
 * are all wired to getSearchList with the current text, and a first search runs with the argument.
 * getSearchList observes the view model's LiveData for that term. Each PagedList it emits is
 * stored, the loading flag is cleared and showOnRecyclerView installs a new adapter holding the
 * list. onResume sets the toolbar title and places the toolbar below the status bar, using the
 * height read in onCreate.
 */
package com.dallelin.touristguide.ui.main.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseFragment
import com.dallelin.touristguide.databinding.SearchFragmentBinding
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.ui.main.fragment.search.adapter.SearchAdapter
import com.dallelin.touristguide.utils.Utils

class SearchFragment : BaseFragment() {
    private val viewModel: SearchViewModel by viewModels()

    private var _binding: SearchFragmentBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView has inflated
     * the binding.
     */
    private val binding get() = _binding!!

    private val args by navArgs<SearchFragmentArgs>()
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var areaWithAudioList: PagedList<AreaWithAudioData>
    var statusBarHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the platform's own status_bar_height dimension by name, since it has no public
        // constant. setTitle uses its pixel size as the toolbar's top margin.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreations and only set up once
        if (_binding == null) {
            _binding = SearchFragmentBinding.inflate(inflater, container, false)
            binding.viewModel = viewModel

            Utils.setupUI(binding.root, requireActivity())

            // Returning true only for IME_ACTION_SEARCH consumes that action, and all other
            // actions fall through to default handling.
            binding.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchList(binding.etSearch.text.toString())
                    true
                } else {
                    false
                }
            }


            binding.layoutLoadingFailed.buttonTryAgain.setOnClickListener {
                getSearchList(binding.etSearch.text.toString())
            }

            binding.ivSearch.setOnClickListener {
                getSearchList(binding.etSearch.text.toString())
            }

            binding.etSearch.setText(args.search)

            getSearchList(args.search)
        }
        // Each new view has its own lifecycle: the kept binding follows the current one.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    private fun getSearchList(name: String) {
        // The observer is tied to viewLifecycleOwner, so updates stop once the current view is
        // destroyed.
        viewModel.getSearchAreaWithAudio(name).observe(viewLifecycleOwner) {
            areaWithAudioList = it
            // This turns off the loading indicator bound through binding.viewModel as soon as any
            // page list arrives.
            viewModel.isLoadingLiveData.value = false
            showOnRecyclerView()
        }
    }


    private fun showOnRecyclerView() {
        searchAdapter = SearchAdapter()
        searchAdapter.submitList(areaWithAudioList)

        binding.rvSearch.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSearch.itemAnimator = DefaultItemAnimator()
        binding.rvSearch.adapter = searchAdapter

        searchAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        callback.setTitle(true)
        setTitle(getString(R.string.search))
    }

    fun setTitle(title: String){
        binding.toolBar.textTitle.text = title
        binding.toolBar.ivBack.visibility = View.GONE
        val param = LinearLayout.LayoutParams(binding.toolBar.toolBar.layoutParams)
        param.setMargins(0, statusBarHeight, 0, 0)
        binding.toolBar.toolBar.layoutParams = param
    }

    companion object {
        fun newInstance() = SearchFragment()
    }
}
