/*
 * Models an error reply that uses message and data keys instead of msg and body.
 */
package com.caldadex.caldadexDriver.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("success") @Expose val success: Boolean? = null,
    @SerializedName("data") @Expose val data: Any? = null,
    @SerializedName("msgText") @Expose val messageList: List<String>?
)
