/*
 * Groups payment entries under one buy date; it has no Gson annotations.
 */
package com.dallelin.touristguide.model.response

data class HistoryData(
    val buyDate: String,
    val historyByDateList: List<GroupByDate>
) {
    data class GroupByDate(
        val paymentLogo: Int,
        val paymentTitle: String,
        val paymentPrice: Double,
    )
}
