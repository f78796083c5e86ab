/*
 * Common reply envelope into which every AppService call is parsed.
 */
package com.caldadex.caldadexDriver.api.response

import com.google.gson.annotations.SerializedName

/**
 * JSON msg fills message, msgText fills messageList, and body is null when absent.
 */
data class BaseResponse<T>(
    @SerializedName("success") val success: Boolean=true,
    @SerializedName("msg") val message: String?,
    @SerializedName("msgText") val messageList: List<String>?,
    @SerializedName("status") val status: Int,
    @SerializedName("body") val body: T?
)
