/*
 * Lists feedback entries from a paged source and links to the submit screen. onCreate hands
 * FeedbackViewModel to the layout through binding.viewModel and then calls getFeedbackList; the
 * retry button calls it again. Each call asks the view model for a new LiveData of PagedList with
 * a fixed filter and observes it. Every emitted list clears the loading flag and is shown by
 * building a fresh FeedbackAdapter and layout manager.
 */
package com.dallelin.touristguide.ui.main.activity.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityFeedbackBinding
import com.dallelin.touristguide.model.response.FeedbackData
import com.dallelin.touristguide.ui.main.activity.feedback.adapter.FeedbackAdapter
import com.dallelin.touristguide.ui.main.activity.feedback.submit.SubmitFeedbackActivity

class FeedbackActivity : BaseActivity() {

    private val viewModel: FeedbackViewModel by viewModels()
    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var feedbackList: PagedList<FeedbackData>
    private lateinit var feedbackAdapter: FeedbackAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        // Setting lifecycleOwner lets the layout observe the view model's LiveData fields and
        // update itself.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Retry calls getFeedbackList again, which makes a new data source factory and a new
        // LiveData to observe.
        binding.layoutLoadingFailed.buttonTryAgain.setOnClickListener {
            getFeedbackList()
        }
        setTitle(getString(R.string.read_feedback))
        setUpRightOption(R.drawable.ic_feedback) {
            SubmitFeedbackActivity.launchActivity(this)
        }
        getFeedbackList()
    }

    private fun getFeedbackList() {
        // The string is the filter passed on to the data source factory.
        viewModel.getFeedbackList("showallfeedback").observe(this, Observer {
            feedbackList = it
            // Any delivered list, even an empty one, ends the loading state here; the boundary
            // callback in the view model also clears it.
            viewModel.isLoadingLiveData.value = false
            showOnRecyclerView()
        })
    }

    private fun showOnRecyclerView() {
        // Each emitted PagedList replaces the whole adapter, layout manager and item animator
        // rather than updating the existing adapter.
        feedbackAdapter = FeedbackAdapter()
        feedbackAdapter.submitList(feedbackList)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFeedback.layoutManager = layoutManager
        binding.rvFeedback.itemAnimator = DefaultItemAnimator()
        binding.rvFeedback.adapter = feedbackAdapter
        feedbackAdapter.notifyDataSetChanged()
    }

    companion object {
        fun launchActivity(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
