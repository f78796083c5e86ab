/*
 * Wraps a reply whose body is a JSON list, parsed by Gson.
 */
package com.caldadex.caldadexDriver.api.response

import com.google.gson.annotations.SerializedName

/**
 * JSON success fills status; body is null when absent.
 */
data class BaseListResponse<T>(
    @SerializedName("success") val status: Boolean,
    @SerializedName("msg") val message: String,
    @SerializedName("body") val body: List<T>?
)
