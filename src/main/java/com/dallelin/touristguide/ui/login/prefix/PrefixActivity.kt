/*
 * Lets the user pick a country dial code. It parses the bundled CountryCodes.json asset into
 * Country objects with Gson, shows them through CountryAdapter, and narrows the list as the user
 * types in the search box. The full parsed list is never changed. Each search builds a new
 * filtered list and hands it to the adapter, which finishes this activity with the chosen code
 * under PREFIX_CODE_DATA.
 */
package com.dallelin.touristguide.ui.login.prefix

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityPrefixBinding
import com.dallelin.touristguide.model.country.Country
import com.dallelin.touristguide.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PrefixActivity : BaseActivity() {

    private lateinit var binding: ActivityPrefixBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prefix)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prefix)
        Utils.setupUI(binding.root, this)
        binding.ivBack.setOnClickListener(this)

        val countryJson = Utils.getJsonFromAssets(this, "CountryCodes.json")
        val gson = Gson()
        // TypeToken keeps the generic List<Country> type at runtime, so Gson builds Country
        // objects rather than untyped maps.
        val listType = object : TypeToken<List<Country>>() {}.type
        val countryList: List<Country> = gson.fromJson(countryJson, listType)

        val countryAdapter = CountryAdapter(this)
        countryAdapter.countryList = countryList
        binding.rvCountry.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCountry.adapter = countryAdapter

        // Filter countries whose name starts with the search text, ignoring case
        binding.etCountrySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text restores the full list. Otherwise the match is a
                // case-insensitive prefix, so typing "ca" keeps "Canada" and "Cambodia" but drops
                // "Africa".
                if (s != null && s.length > 0) {
                    val filteredList = ArrayList<Country>()
                    countryList.forEach { country ->
                        if (country.name.startsWith(s.toString(), true)) {
                            filteredList.add(country)
                        }
                    }
                    countryAdapter.countryList = filteredList
                    // The whole list is swapped, so a full refresh is used instead of per-item
                    // notifications.
                    countryAdapter.notifyDataSetChanged()
                } else {
                    countryAdapter.countryList = countryList
                    countryAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    companion object {
        const val TAG = "PrefixActivity"
        /**
         * Request code for starting this screen for a result. PREFIX_CODE_DATA is the extra key
         * that carries the returned dial code.
         */
        const val PREFIX_CODE = 1001
        const val PREFIX_CODE_DATA = "PREFIX_CODE_DATA"

        fun launchActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, PrefixActivity::class.java)
        }
    }
}
