/*
 * Returns unexecuted Retrofit calls from AppService for the user profile and vehicle types, and
 * makes no request itself. The caller decides whether to enqueue or execute each call and handles
 * the wrapped response.
 */
package com.caldadex.caldadexDriver.ui.splash

import com.caldadex.caldadexDriver.api.AppService
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.common.VehicleResponse
import com.caldadex.caldadexDriver.models.UserResponse

import javax.inject.Inject

import retrofit2.Call

class SplashRepository @Inject constructor(private val appService: AppService) {

    fun getProfileUser(): Call<BaseResponse<UserResponse>> {
        return appService.getProfileUser()
    }

    fun getVehicleTypes(): Call<BaseResponse<VehicleResponse>> {
        return appService.getVehicleTypes()
    }
}
