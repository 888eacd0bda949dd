/*
 * Holds one country record that Gson reads from JSON, mapping snake_case keys such as dial_code
 * and name_ar onto camelCase properties.
 */
package com.dallelin.touristguide.model.country

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code") val code: String,
    @SerializedName("dial_code") val dialCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("name_ar") val nameAr: String,
    @SerializedName("postal_code") val postalCode: String
)
