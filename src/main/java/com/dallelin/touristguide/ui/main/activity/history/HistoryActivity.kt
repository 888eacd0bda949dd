/*
 * Shows a fixed, in-memory list of visit history entries grouped under date headers in an
 * ExpandableListView. The list is built when the activity is created and handed to
 * HistoryExpandableListAdapter in onCreate. The adapter turns each HistoryData into a header row
 * and each GroupByDate inside it into a child row. Other screens open this one through
 * launchActivity, which needs only a Context.
 */
package com.dallelin.touristguide.ui.main.activity.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityHistoryBinding
import com.dallelin.touristguide.model.response.HistoryData
import com.dallelin.touristguide.ui.main.activity.history.adapter.HistoryExpandableListAdapter

class HistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryBinding
    private lateinit var historyExpandableListAdapter: HistoryExpandableListAdapter

    /**
     * Three date groups holding 3, 3 and 4 entries, so the screen shows three headers and ten
     * child rows; each entry pairs a drawable id, a place name and a number.
     */
    private val listHistoryData = listOf(
        HistoryData(
            "May 12, 2021", listOf(
                HistoryData.GroupByDate(R.drawable.ic_acleda_logo,"Angkor Wat Temple",3.6),
                HistoryData.GroupByDate(R.drawable.ic_aba_payway_logo,"Angkor Wat Temple",3.6),
                HistoryData.GroupByDate(R.drawable.ic_aba_visa_logo,"Angkor Wat Temple",3.6)
            )
        ),
        HistoryData(
            "April 23, 2021", listOf(
                HistoryData.GroupByDate(R.drawable.ic_acleda_logo,"Angkor Wat Temple",3.6),
                HistoryData.GroupByDate(R.drawable.ic_aba_payway_logo,"Angkor Wat Temple",3.6),
                HistoryData.GroupByDate(R.drawable.ic_aba_visa_logo,"Angkor Wat Temple",3.6)
            )
        ),
        HistoryData(
            "Feb 14, 2021",
            listOf(
                HistoryData.GroupByDate(R.drawable.ic_acleda_logo,"Angkor Wat Temple",3.6),
                HistoryData.GroupByDate(R.drawable.ic_aba_payway_logo,"Angkor Wat Temple",3.6),
                HistoryData.GroupByDate(R.drawable.ic_aba_visa_logo,"Angkor Wat Temple",3.6),
                HistoryData.GroupByDate(R.drawable.ic_acleda_logo,"Angkor Wat Temple",3.6))
        )
    )

    companion object {
        // Uses an explicit Intent with no new-task flag, so callers should pass an Activity
        // context.
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, HistoryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_history)
        // The layout inflated by the binding replaces the content set on the line above, so all
        // later view access goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        setTitle(getString(R.string.histories))

        // The adapter keeps this list and reads group and child counts from it whenever the list
        // view asks.
        historyExpandableListAdapter = HistoryExpandableListAdapter(listHistoryData)
        binding.expandableListHistory.setAdapter(historyExpandableListAdapter)
    }
}
