/*
 * Holds one page of a cargo list response, along with its page number.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.SerializedName

data class CargoResponse(
    @SerializedName("current_page")
    val page: Int,
    @SerializedName("data")
    val cargoList: MutableList<Cargo>
)
