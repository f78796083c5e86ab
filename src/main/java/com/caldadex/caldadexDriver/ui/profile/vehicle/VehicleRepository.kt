/*
 * Passes three vehicle requests straight to the injected AppService and returns their Retrofit
 * calls unsent, leaving execute or enqueue, threading and error handling to the caller.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle

import com.caldadex.caldadexDriver.api.AppService
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.common.VehicleResponse
import com.caldadex.caldadexDriver.models.Vehicle
import com.caldadex.caldadexDriver.models.body.VehicleRequestBody
import javax.inject.Inject
import retrofit2.Call

class VehicleRepository @Inject constructor(private val appService: AppService) {

    /**
     * Each returned Call can run only once, so a retry needs a new call from this method or a
     * clone.
     */
    fun updateVehicle(body: VehicleRequestBody): Call<BaseResponse<Vehicle>> =  appService.updateVehicle(body)

    fun getMyVehicle(): Call<BaseResponse<Vehicle>> = appService.getMyVehicle()

    fun getVehicleTypes(): Call<BaseResponse<VehicleResponse>> =  appService.getVehicleTypes()
}
