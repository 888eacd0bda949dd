/*
 * Shows the countries in a RecyclerView and, when a row is tapped, returns that country's dial
 * code as the hosting activity's result and finishes the activity. Each row binds one Country into
 * an ItemCountryBinding. The click handler reads from the same countryList the rows were bound
 * from, so whoever replaces the list must notify the adapter to keep the positions aligned.
 */
package com.dallelin.touristguide.ui.login.prefix

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.databinding.ItemCountryBinding
import com.dallelin.touristguide.model.country.Country

class CountryAdapter(val activity: AppCompatActivity) :
    RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by the owner, for example with a filtered list. It starts empty, so the
     * item count is zero until it is set.
     */
    var countryList: List<Country> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemCountryBinding = ItemCountryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemCountryBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemCountryBinding.country = countryList[position]
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    inner class ViewHolder(val itemCountryBinding: ItemCountryBinding) :
        RecyclerView.ViewHolder(itemCountryBinding.root) {
        init {
            // Return the selected dial code to the calling activity
            itemCountryBinding.root.setOnClickListener {
                val intent = Intent()
                // adapterPosition is read when the tap happens, so after a filter the tap maps to
                // the country the row currently shows.
                intent.putExtra(PrefixActivity.PREFIX_CODE_DATA, countryList[adapterPosition].dialCode)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
