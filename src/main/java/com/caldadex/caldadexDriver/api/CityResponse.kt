/*
 * Gson maps the JSON keys current_page and data onto these properties, giving one page of cities.
 */
package com.caldadex.caldadexDriver.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldadex.caldadexDriver.models.City

data class CityResponse(
    @SerializedName("current_page") @Expose val currentPage: Int,
    @SerializedName("data") @Expose val cityList: List<City>
)
