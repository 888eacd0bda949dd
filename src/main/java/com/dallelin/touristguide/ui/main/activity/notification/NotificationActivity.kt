/*
 * Shows the signed-in user's notifications as a paged list in a RecyclerView. onCreate wires the
 * data binding to NotificationViewModel and then calls getNotificationList. That method reads the
 * stored user id, observes the PagedList LiveData the view model returns, clears the loading flag
 * and passes each emitted list to showOnRecyclerView. The try-again button on the failure layout
 * repeats the same request. The back arrow and the system back button share handleBack, which
 * opens MainActivity when this screen is the only one in its task.
 */
package com.dallelin.touristguide.ui.main.activity.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityNotificationBinding
import com.dallelin.touristguide.model.response.NotificationData
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.ui.main.activity.notification.adapter.NotificationAdapter
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

class NotificationActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, NotificationActivity::class.java))
        }
    }

    private lateinit var binding: ActivityNotificationBinding
    private val viewModel: NotificationViewModel by viewModels()

    private lateinit var notificationAdapter: NotificationAdapter
    private lateinit var notificationList: PagedList<NotificationData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_notification
        )
        binding.let {
            // Setting the lifecycle owner lets layout expressions observe view-model LiveData such
            // as the loading flag.
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.layoutLoadingFailed.buttonTryAgain.setOnClickListener {
                getNotificationList()
            }
        }
        setTitle(getString(R.string.notification))

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        getNotificationList()
    }

    private fun getNotificationList(){
        val userId = PreferenceSingleton.getInstance().get("USER_ID")
        // The stored USER_ID must be set, or the !! throws before any request; every list the
        // LiveData emits replaces notificationList and rebuilds the view.
        viewModel.getNotificationList(userId!!).observe(this, {
            notificationList = it
            viewModel.isLoadingLiveData.value = false

            showOnRecyclerView()
        })
    }

    private fun showOnRecyclerView(){
        // A new adapter is made for each emitted list, so the RecyclerView is rebuilt around it
        // instead of diffing against the earlier list.
        notificationAdapter = NotificationAdapter()
        notificationAdapter.submitList(notificationList)

        binding.rvNotification.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = notificationAdapter
        }

        notificationAdapter.notifyDataSetChanged()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                handleBack()
            }
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    private fun handleBack(){
        // When nothing sits beneath this screen in its task, back starts MainActivity and
        // finishAffinity closes this one, so the user lands in the app instead of leaving it.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))

            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
}
