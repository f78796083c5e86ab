/*
 * Pairs a mobile number with an OTP string in one request body.
 */
package com.caldadex.caldadexDriver.models.body

data class OtpCodeSubmitBody(
    val mobile:String,
    val otp:String
)
