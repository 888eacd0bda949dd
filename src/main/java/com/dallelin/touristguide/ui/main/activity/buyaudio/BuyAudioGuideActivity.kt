/*
 * Lists purchasable audio guides from a fixed in-code list in a vertical RecyclerView, and opens a
 * payment method dialog when the buy-now card is tapped. The list and its BuyAudioGuideAdapter are
 * built when the activity object is constructed, before any view exists. onCreate inflates the
 * layout through data binding and then wires the click listener and the RecyclerView. Both of
 * those steps read binding, so they must run after it is assigned. The view model is declared, but
 * nothing here reads its state.
 */
package com.dallelin.touristguide.ui.main.activity.buyaudio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityBuyAudioGuideBinding
import com.dallelin.touristguide.model.response.BuyAudioData
import com.dallelin.touristguide.ui.main.activity.buyaudio.adapter.BuyAudioGuideAdapter
import com.dallelin.touristguide.utils.PaymentMethodDialog

class BuyAudioGuideActivity : BaseActivity() {

    companion object {
        /**
         * Takes no extras, because the screen builds its own list.
         */
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, BuyAudioGuideActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate by DataBindingUtil, and any access before that throws.
     */
    private lateinit var binding: ActivityBuyAudioGuideBinding
    /**
     * The viewModels() delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: BuyAudioGuideViewModel by viewModels()

    /**
     * Every entry passes false, a site name and 3.28 to BuyAudioData. The list is a read-only
     * List, so entries cannot be added or removed after construction.
     */
    private val buyAudioList: List<BuyAudioData> = listOf(
        BuyAudioData(
            false,
            "Angkor Wat Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Banteay Srei Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Bayon Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Phnom Bakheng",
            3.28
        ),
        BuyAudioData(
            false,
            "Preah Ko",
            3.28
        ),
        BuyAudioData(
            false,
            "Bakong Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Lolei Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Baksei Chamkrong Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Banteay Samre",
            3.28
        ),
        BuyAudioData(
            false,
            "West Baray & West Mebon Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Angkor Thom",
            3.28
        ),
        BuyAudioData(
            false,
            "Baphoun Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Terrace of the Elephants",
            3.28
        ),
        BuyAudioData(
            false,
            "Sambor Prei Kuk Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Banteay Chhmar Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Koh Ker Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Preah Vihear Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Kravan Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Ta Phrom Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Preah Khan Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Ta Som Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Prasat Beng Mealea",
            3.28
        ),
        BuyAudioData(
            false,
            "Chao Sreyvibol Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Ek Phnom Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Banan Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Neak Poan",
            3.28
        ),
        BuyAudioData(
            false,
            "Banteay Kdei Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Bat Chum",
            3.28
        ),
        BuyAudioData(
            false,
            "Pre Rup Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Ta Muen Thom Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Phnom Cheung Prei Temple",
            3.28
        ),
        BuyAudioData(
            false,
            "Nokor Bachey Pagoda",
            3.28
        )
    )

    /**
     * Must stay below buyAudioList, since Kotlin property initializers run top to bottom and a
     * forward reference would not compile.
     */
    private val buyAudioAdapter = BuyAudioGuideAdapter(buyAudioList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_audio_guide)
        // Replaces the view set on the previous line with a view inflated through data binding.
        // Only this second view is on screen, so binding refers to the visible views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_audio_guide)
        // The text comes from a string resource, so it follows the device locale.
        setTitle(getString(R.string.buy_audio_guide))
        // Must follow the binding assignment, because the listener is attached to
        // binding.cardBuyNow.
        buyNowButtonClick()
        // LinearLayoutManager defaults to vertical orientation, and the adapter is set after the
        // layout manager and animator.
        binding.rvBuyAudio.apply {
            layoutManager = LinearLayoutManager(this@BuyAudioGuideActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = buyAudioAdapter
        }
    }

    private fun buyNowButtonClick() {
        binding.cardBuyNow.setOnClickListener {
            // Each tap creates and shows a new PaymentMethodDialog with this activity as its
            // context, and no dialog is kept between taps.
            PaymentMethodDialog(this@BuyAudioGuideActivity).show()
        }
    }

}
