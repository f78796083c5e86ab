/*
 * Holds one city read from JSON by Gson: the keys id, title and province map to these fields, and
 * province is a nested object.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class City(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("province")
    val province: Province
)
