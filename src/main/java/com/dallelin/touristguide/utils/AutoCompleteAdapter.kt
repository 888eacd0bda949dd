/*
 * Supplies a fixed list of strings to a dropdown adapter, with a Filter that lowercases both the
 * typed text and each entry and keeps the entries that contain it. Count and items are always read
 * straight from autoCompleteList, while publishResults only tells observers to refresh or
 * invalidate, depending on the match count.
 */
package com.dallelin.touristguide.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import java.util.Locale

/**
 * context!! throws a NullPointerException as soon as a null context is passed in.
 */
class AutoCompleteAdapter(context: Context?, textViewResourceId: Int, val autoCompleteList: List<String>) :
    ArrayAdapter<String>(context!!, textViewResourceId),
    Filterable {

    override fun getCount(): Int {
        return autoCompleteList.size
    }

    override fun getItem(index: Int): String {
        return autoCompleteList[index]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                // With a null constraint the results stay empty with count 0, so publishResults
                // calls notifyDataSetInvalidated.
                if (constraint != null) {
                    var searchString = constraint.toString()
                    searchString = searchString.lowercase(Locale.ROOT)

                    //your search logic starts here
                    val resultList = ArrayList<String>(autoCompleteList.size)
                    for (item in autoCompleteList) {
                        // Locale.ROOT makes case folding independent of the device locale; for
                        // example, typing "Ang" becomes "ang", which matches "angkor wat", and the
                        // item is added in its original case "Angkor Wat".
                        val objStr = item.lowercase(Locale.ROOT)
                        if (objStr.contains(searchString)) {
                            resultList.add(item)
                        }
                    }
                    //your search logic ends here

                    //set the results
                    filterResults.values = resultList
                    filterResults.count = resultList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

}
