/*
 * Gson-mapped reply to an OTP submission, holding an access token, its type and an action string.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.SerializedName

data class OtpSubmitResponse(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("token_type")
    val tokenType: String,

    @SerializedName("action")
    val action: String,
)
