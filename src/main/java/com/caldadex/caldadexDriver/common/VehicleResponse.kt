/*
 * Gson-mapped page of vehicle types that takes its page number from current_page and its items
 * from the data array.
 */
package com.caldadex.caldadexDriver.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldadex.caldadexDriver.models.VehicleType

data class VehicleResponse(
        @SerializedName("current_page")
        @Expose
        val currentPage: Int,
        @SerializedName("data")
        @Expose
        val vehicleList: List<VehicleType>
)
