/*
 * Thin layer over AppService for the profile endpoints: logout, fetch and update. Each method
 * returns the Retrofit Call unstarted, so callers choose to enqueue or execute it, and each Call
 * can run only once.
 */
package com.caldadex.caldadexDriver.ui.profile

import com.caldadex.caldadexDriver.api.AppService
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.body.MobileRequestBody
import com.caldadex.caldadexDriver.models.body.UpdateProfileBody

import javax.inject.Inject

import retrofit2.Call

class ProfileRepository @Inject constructor(
    private val appService: AppService
) {

    fun logoutUser(body: MobileRequestBody): Call<BaseResponse<Any>> =
        appService.logoutUser(body)

    fun getProfileUser(): Call<BaseResponse<UserResponse>> =
        appService.getProfileUser()

    fun updateProfile(body: UpdateProfileBody): Call<BaseResponse<Any>> =
        appService.updateProfile(body)
}
