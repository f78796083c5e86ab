/*
 * Carries cargo filter criteria plus a page number, which Gson writes under the snake_case keys
 * given.
 */
package com.caldadex.caldadexDriver.models.body

import com.google.gson.annotations.SerializedName

/**
 * Only page is var, defaulting to 1; vehicleTypes defaults to an empty list.
 */
data class CargosFilterBody(
    var page: Int = 1,
    @SerializedName("from_city_id")
    val from_city_id:Int?,
    @SerializedName("to_city_id")
    val to_city_id: Int?,
    @SerializedName("vehicle_type_ids")
    val vehicleTypes: List<Int>? = emptyList(),
    @SerializedName("to_be_started_at")
    val startDate: String?,
    @SerializedName("to_be_finished_at")
    val finishDate: String?
)
