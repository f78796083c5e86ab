/*
 * Gson model of a province, holding an integer id and a title read from the JSON keys id and
 * title.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Province(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("title")
    val title: String
)
