/*
 * Holds the vehicle object nested under a user's vehicle key, with its id, code and title mapped
 * from JSON by Gson.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleType(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("title")
    val title: String
)
