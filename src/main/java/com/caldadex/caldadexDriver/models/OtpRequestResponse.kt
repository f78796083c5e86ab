/*
 * Holds the OTP expiry that Gson reads from otp_expires_in, falling back to 120 when the key is
 * absent.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.SerializedName

data class OtpRequestResponse(
    @SerializedName("otp_expires_in")
    val otpExpiresIn: Int = 120,
)
