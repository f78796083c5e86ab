/*
 * Passes login requests straight through to AppService: asking for an OTP code for a mobile
 * number, submitting the received code, and fetching the user profile. Each method returns a
 * Retrofit Call that has not run yet, so the caller decides whether to enqueue or execute it.
 */
package com.caldadex.caldadexDriver.ui.login

import com.caldadex.caldadexDriver.api.AppService
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.OtpRequestResponse
import com.caldadex.caldadexDriver.models.OtpSubmitResponse
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.body.MobileRequestBody
import com.caldadex.caldadexDriver.models.body.OtpCodeSubmitBody

import javax.inject.Inject

import retrofit2.Call

class LoginRepository @Inject constructor(
    private val appService: AppService
) {

    /**
     * A Retrofit Call runs only once, so retrying needs clone().
     */
    fun otpCodeRequest(body: MobileRequestBody): Call<BaseResponse<OtpRequestResponse>> =
        appService.otpCodeRequest(body)

    fun otpCodeSubmit(body: OtpCodeSubmitBody): Call<BaseResponse<OtpSubmitResponse>> =
        appService.otpCodeSubmit(body)

    fun getProfileUser(): Call<BaseResponse<UserResponse>> =
        appService.getProfileUser()
}
