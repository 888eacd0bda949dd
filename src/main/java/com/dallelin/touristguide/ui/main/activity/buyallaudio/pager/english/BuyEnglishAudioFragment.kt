/*
 * Lets the user pick a region and a plan duration for audio and then opens a purchase dialog with
 * that choice. onCreateView reads the region id and language flag from the arguments and requests
 * the region list. The list fills the region picker and, if the preset id matches, loads that
 * region's prices at once. Each price result is stored in priceByRegionData and rebuilds the
 * duration radio grid. Checking a duration fills the label, discount and fee texts that the buy
 * card later passes to BuyAudioDialog.
 */
package com.dallelin.touristguide.ui.main.activity.buyallaudio.pager.english

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.BuyEnglishAudioFragmentBinding
import com.dallelin.touristguide.model.BuyAudioDialogModel
import com.dallelin.touristguide.model.response.PriceByRegionData
import com.dallelin.touristguide.utils.BuyAudioDialog
import com.dallelin.touristguide.utils.view.RadioGridGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import com.telvotia.hlhexpressdriver.utils.LoadingDialog
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

class BuyEnglishAudioFragment : Fragment() {


    /**
     * Throws if read before onCreateView has inflated _binding.
     */
    private val binding get() = _binding!!
    /**
     * Created in onCreateView, but it gets a title and items only after the region list arrives.
     */
    private lateinit var builder: AlertDialog.Builder
    private var _binding: BuyEnglishAudioFragmentBinding? = null
    private val viewModel: BuyEnglishAudioViewModel by viewModels()
    /**
     * Empty means no region is preselected; otherwise it is compared with each region's id.
     */
    private var regionId = ""
    /**
     * Chooses both the English or Khmer region names and the English or Khmer price set.
     */
    private var isEnglishAudio = false
    /**
     * Replaced on every successful price response; the radio listener checks isInitialized before
     * reading it.
     */
    private lateinit var priceByRegionData: PriceByRegionData

    /**
     * Lazy, so the activity is only needed the first time the loading dialog is used.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    companion object {
        private const val REGION_ID = "REGION_ID"
        private const val IS_ENGLISH_AUDIO = "IS_ENGLISH_AUDIO"
        /**
         * Values go into the arguments bundle rather than fields, so they are still there when the
         * system recreates the fragment.
         */
        fun newInstance(regionID: String, isEnglishAudio: Boolean): BuyEnglishAudioFragment {
            val fragment = BuyEnglishAudioFragment()
            val args = Bundle()
            args.putString(REGION_ID, regionID)
            args.putBoolean(IS_ENGLISH_AUDIO, isEnglishAudio)
            fragment.arguments = args
            return fragment

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        if (_binding == null) {
            // Setup runs only while no binding is held, so a later onCreateView returns the same
            // root without reloading regions.
            _binding = BuyEnglishAudioFragmentBinding.inflate(inflater, container, false)
            builder = AlertDialog.Builder(requireContext())
            // A missing argument falls back to "", which turns off preselection.
            regionId = requireArguments().getString(REGION_ID, "")
            isEnglishAudio = requireArguments().getBoolean(IS_ENGLISH_AUDIO, false)

            // Falls back to "0" when no TOTAL_TEMPLE value has been stored.
            binding.textTotalTemple.text = getString(
                R.string.there_are_99_temples_in_cambodia,
                PreferenceSingleton.getInstance().get("TOTAL_TEMPLE", "0")
            )

            getRegionList()
            // Until the region list is delivered, the builder has no items to show.
            binding.textBuyOption.setOnClickListener {
                builder.show()
            }
            // A blank or non-numeric fee, for example before any duration is checked, is sent as
            // 0.0.
            binding.cardBuyNow.setOnClickListener {
                // The dialog shows the chosen region and the chosen duration's price.
                BuyAudioDialog(
                    requireContext(),
                    BuyAudioDialogModel(
                        binding.textBuyOption.text.toString(),
                        binding.textFee.text.toString().toDoubleOrNull() ?: 0.0
                    )
                ).show()
            }
        }
        return binding.root
    }

    /**
     * Shows the loader, then observes the view model's result for the view's lifetime and hides
     * the loader whether the result succeeds or fails.
     */
    private fun getRegionList() {
        loadingDialog.showLoadingDialog()
        viewModel.getRegionList().observe(viewLifecycleOwner) {
            if (it.data != null) {
                val items: ArrayList<String> = arrayListOf()
                // Always sorted by English name, even when Khmer names are shown, so both
                // languages list regions in the same order.
                val list =
                    it.data.records.sortedWith { o1, o2 ->
                        compareValues(
                            o1.name.en, o2.name.en
                        )
                    }
                // items and list share indexes, so items[which] and list[which] refer to the same
                // region.
                for (region in list) {
                    items.add(if (isEnglishAudio) region.name.en else region.name.kh)
                    if (regionId != "") {
                        if (regionId == region.id) {
                            // items.last() is the name just added for this region, in the tab's
                            // language.
                            binding.textBuyOption.text = items.last()
                            getPriceByRegion(regionId)
                        }
                    }
                }
                // Runs on every emission, so the picker always lists the latest region list.
                builder.setTitle(getString(R.string.select_region))
                builder.setItems(items.toTypedArray()) { dialog, which ->
                    binding.textBuyOption.text = items[which]
                    getPriceByRegion(list[which].id)
                }
            } else {
                // The error text is always the English description, whatever the tab's language.
                Toast.makeText(
                    requireContext(),
                    it.message.description.en,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            loadingDialog.dismissLoadingDialog()
        }
    }

    /**
     * Shows the loader and observes the price result; a null payload leaves the previous region's
     * grid and texts in place.
     */
    private fun getPriceByRegion(regionID: String) {
        loadingDialog.showLoadingDialog()
        viewModel.getPriceByRegion(regionID).observe(viewLifecycleOwner) {
            if (it.data != null) {
                priceByRegionData = it.data
                // Rebuilds the grid from scratch, so the old region's durations and selection are
                // dropped.
                setUpRadioButton()
            }
            loadingDialog.dismissLoadingDialog()
        }
    }

    private fun setUpPrice(priceDurationPrice: PriceByRegionData.PriceAudio.DurationPrice): String {
        return priceDurationPrice.price.toString()
    }

    /**
     * The raw discount value with no percent sign or formatting.
     */
    private fun setUpDiscount(priceDurationPrice: PriceByRegionData.PriceAudio.DurationPrice): String {
        return "${priceDurationPrice.discount}"
    }

    /**
     * Creates seven new buttons on each call, clears the grid and texts, adds only the durations
     * the price set marks as selected, and installs a listener bound to these new buttons.
     */
    private fun setUpRadioButton() {
        // Each button gets its own copy, since GridLayout keeps a child's cell in its params.
        // Margins are raw pixels, not dp.
        val rgParam = GridLayout.LayoutParams().apply {
            marginStart = 12
            marginEnd = 12
        }

        // Unchecked maps to grey and checked maps to red, by position in the two arrays.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.grey),
            ContextCompat.getColor(requireContext(), R.color.red)
        )

        val radioButton1Week = MaterialRadioButton(requireContext())
        val radioButton2Weeks = MaterialRadioButton(requireContext())
        val radioButton3Weeks = MaterialRadioButton(requireContext())
        val radioButton1Month = MaterialRadioButton(requireContext())
        val radioButton3Months = MaterialRadioButton(requireContext())
        val radioButton6Months = MaterialRadioButton(requireContext())
        val radioButton1Year = MaterialRadioButton(requireContext())

        radioButton1Week.setText(R.string._1_week)
        radioButton1Week.layoutParams = rgParam
        radioButton1Week.buttonTintList = ColorStateList(states, colors)

        radioButton2Weeks.setText(R.string._2_weeks)
        radioButton2Weeks.layoutParams = rgParam
        radioButton2Weeks.buttonTintList = ColorStateList(states, colors)

        radioButton3Weeks.setText(R.string._3_weeks)
        radioButton3Weeks.layoutParams = rgParam
        radioButton3Weeks.buttonTintList = ColorStateList(states, colors)

        radioButton1Month.setText(R.string._1_month)
        radioButton1Month.layoutParams = rgParam
        radioButton1Month.buttonTintList = ColorStateList(states, colors)

        radioButton3Months.setText(R.string._3_months)
        radioButton3Months.layoutParams = rgParam
        radioButton3Months.buttonTintList = ColorStateList(states, colors)

        radioButton6Months.setText(R.string._6_months)
        radioButton6Months.layoutParams = rgParam
        radioButton6Months.buttonTintList = ColorStateList(states, colors)

        radioButton1Year.setText(R.string._1_year)
        radioButton1Year.layoutParams = rgParam
        radioButton1Year.buttonTintList = ColorStateList(states, colors)

        // Clears the previous region's buttons before this region's buttons are added.
        binding.rgDuration.removeAllViews()

        // Clears the old fee so a new region starts with no price; the buy dialog then gets 0.0
        // until a duration is checked.
        binding.textSaleLabel.text = ""
        binding.textDiscountPercent.text = ""
        binding.textFee.text = ""

        // Which durations appear, and the price shown on check, come from this tab's language.
        val tabAudioPrice =
            if (isEnglishAudio) priceByRegionData.enAudioPrice else priceByRegionData.khAudioPrice
        // Buttons are added in a fixed order from one week to one year, skipping unflagged ones;
        // for example, only month1 and year1 flagged gives two buttons.
        if (tabAudioPrice.week1.selected) {
            binding.rgDuration.addView(radioButton1Week, GridLayout.LayoutParams(rgParam))
        }
        if (tabAudioPrice.week2.selected) {
            binding.rgDuration.addView(radioButton2Weeks, GridLayout.LayoutParams(rgParam))
        }
        if (tabAudioPrice.week3.selected) {
            binding.rgDuration.addView(radioButton3Weeks, GridLayout.LayoutParams(rgParam))
        }
        if (tabAudioPrice.month1.selected) {
            binding.rgDuration.addView(radioButton1Month, GridLayout.LayoutParams(rgParam))
        }
        if (tabAudioPrice.month3.selected) {
            binding.rgDuration.addView(radioButton3Months, GridLayout.LayoutParams(rgParam))
        }
        if (tabAudioPrice.month6.selected) {
            binding.rgDuration.addView(radioButton6Months, GridLayout.LayoutParams(rgParam))
        }
        if (tabAudioPrice.year1.selected) {
            binding.rgDuration.addView(radioButton1Year, GridLayout.LayoutParams(rgParam))
        }

        // No flagged durations leaves the grid empty and shows the no-plan message.
        if (binding.rgDuration.childCount == 0) {
            binding.textNoPlan.visibility = View.VISIBLE
        } else {
            binding.textNoPlan.visibility = View.GONE
        }

        // Each call replaces the listener, which compares ids only against the buttons made in
        // this call.
        binding.rgDuration.setOnCheckedChangeListener(object : RadioGridGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(rg: RadioGridGroup?, id: Int) {
                if (!::priceByRegionData.isInitialized) {
                    return
                }
                // Read when the button is checked, so it uses whichever price data is current at
                // that moment.
                val priceAudio =
                    if (isEnglishAudio) priceByRegionData.enAudioPrice else priceByRegionData.khAudioPrice
                when (id) {
                    radioButton1Week.id -> {
                        binding.textSaleLabel.text = radioButton1Week.text
                        binding.textDiscountPercent.text =
                            setUpDiscount(priceAudio.week1)
                        binding.textFee.text = setUpPrice(priceAudio.week1)
                    }

                    radioButton2Weeks.id -> {
                        binding.textSaleLabel.text = radioButton2Weeks.text
                        binding.textDiscountPercent.text = setUpDiscount(priceAudio.week2)
                        binding.textFee.text = setUpPrice(priceAudio.week2)
                    }

                    radioButton3Weeks.id -> {
                        binding.textSaleLabel.text = radioButton3Weeks.text
                        binding.textDiscountPercent.text = setUpDiscount(priceAudio.week3)
                        binding.textFee.text = setUpPrice(priceAudio.week3)
                    }

                    radioButton1Month.id -> {
                        binding.textSaleLabel.text = radioButton1Month.text
                        binding.textDiscountPercent.text = setUpDiscount(priceAudio.month1)
                        binding.textFee.text = setUpPrice(priceAudio.month1)
                    }

                    radioButton3Months.id -> {
                        binding.textSaleLabel.text = radioButton3Months.text
                        binding.textDiscountPercent.text = setUpDiscount(priceAudio.month3)
                        binding.textFee.text = setUpPrice(priceAudio.month3)
                    }

                    radioButton6Months.id -> {
                        binding.textSaleLabel.text = radioButton6Months.text
                        binding.textDiscountPercent.text = setUpDiscount(priceAudio.month6)
                        binding.textFee.text = setUpPrice(priceAudio.month6)
                    }

                    radioButton1Year.id -> {
                        binding.textSaleLabel.text = radioButton1Year.text
                        binding.textDiscountPercent.text = setUpDiscount(priceAudio.year1)
                        binding.textFee.text = setUpPrice(priceAudio.year1)
                    }

                    else -> Unit
                }
            }

        })

        // Runs after each rebuild, so the summary follows the region just loaded.
        setUpTotalTemple()
    }

    /**
     * Uses textBuyOption, which both callers of getPriceByRegion set before requesting, so the
     * name matches the loaded region's temple count.
     */
    private fun setUpTotalTemple() {
        // Show total temple for selected region
        binding.textMessageBuyTemple.text = getString(
            R.string.message_temple_buy_summery,
            binding.textBuyOption.text.toString(),
            priceByRegionData.totalTempleRegion
        )
    }
}
