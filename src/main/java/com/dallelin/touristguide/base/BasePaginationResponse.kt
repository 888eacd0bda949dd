/*
 * Gson-mapped page of a paginated response: one page's records plus limit, page number, page size,
 * skip, and total item and page counts.
 */
package com.dallelin.touristguide.base

import com.google.gson.annotations.SerializedName

data class BasePaginationResponse<T>(
    @SerializedName("records")
    val records: List<T>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("skip")
    val skip: Int,
    @SerializedName("totalItem")
    val totalItem: Int,
    @SerializedName("totalPage")
    val totalPage: Int,
)
