/*
 * Declares the driver app's HTTP API as a Retrofit interface. Each method maps to one endpoint and
 * returns an unexecuted Call, which the caller must execute or enqueue. Every reply is parsed into
 * BaseResponse with an endpoint-specific body type. The endpoints cover OTP login and logout,
 * profile and vehicle data, cargo listing and load actions, and city search.
 */
package com.caldadex.caldadexDriver.api

import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.common.VehicleResponse
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.models.CargoResponse
import com.caldadex.caldadexDriver.models.City
import com.caldadex.caldadexDriver.models.OtpRequestResponse
import com.caldadex.caldadexDriver.models.OtpSubmitResponse
import com.caldadex.caldadexDriver.models.SearchBody
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.Vehicle
import com.caldadex.caldadexDriver.models.body.CargosFilterBody
import com.caldadex.caldadexDriver.models.body.MobileRequestBody
import com.caldadex.caldadexDriver.models.body.OtpCodeSubmitBody
import com.caldadex.caldadexDriver.models.body.PageBody
import com.caldadex.caldadexDriver.models.body.UpdateProfileBody
import com.caldadex.caldadexDriver.models.body.VehicleRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The paths have no leading slash, so Retrofit resolves them under the base URL's path rather than
 * at the host root.
 */
interface AppService {

    /**
     * Asks the server to send an OTP for the mobile number in the body; logout reuses the same
     * body type.
     */
    @POST("auth/otp/request")
    fun otpCodeRequest(@Body body: MobileRequestBody) : Call<BaseResponse<OtpRequestResponse>>

    /**
     * Submits the code that the user received after otpCodeRequest, so that request must come
     * first.
     */
    @POST("auth/otp/submit")
    fun otpCodeSubmit(@Body body: OtpCodeSubmitBody) : Call<BaseResponse<OtpSubmitResponse>>

    @POST("auth/logout")
    fun logoutUser(@Body body: MobileRequestBody) : Call<BaseResponse<Any>>

    @GET("profile/vehicle/types")
    fun getVehicleTypes(): Call<BaseResponse<VehicleResponse>>

    @GET("profile/vehicle/my")
    fun getMyVehicle(): Call<BaseResponse<Vehicle>>

    @POST("profile/me")
    fun getProfileUser(): Call<BaseResponse<UserResponse>>

    @PATCH("profile/update")
    fun updateProfile(@Body body: UpdateProfileBody): Call<BaseResponse<Any>>

    @PATCH("profile/vehicle/update")
    fun updateVehicle(@Body body: VehicleRequestBody): Call<BaseResponse<Vehicle>>

    /**
     * Filters travel in the JSON body, so this listing uses POST; its reply type is shared with
     * getMyCargos.
     */
    @POST("cargos")
    fun getCargosList(@Body body: CargosFilterBody): Call<BaseResponse<CargoResponse>>

    /**
     * Retrofit URL-encodes the Int id and substitutes it for {id}.
     */
    @GET("cargos/show/{id}")
    fun getCargosDetail(@Path("id") id: Int): Call<BaseResponse<Cargo>>

    /**
     * This differs from cancelCargo below: it posts to cargos/cancel with an Int id.
     */
    @POST("cargos/cancel/{id}")
    fun  cancelCargos(@Path("id") id: Int): Call<BaseResponse<Any>>

    /**
     * PageBody selects which page of the caller's own loads is returned.
     */
    @POST("cargos/loads/my")
    fun  getMyCargos(@Body body: PageBody): Call<BaseResponse<CargoResponse>>

    @POST("cities/search")
    fun  getCityList(@Body body: SearchBody): Call<BaseResponse<CityResponse>>

    /**
     * Although id is declared nullable, it must be non-null when called, because Retrofit throws
     * IllegalArgumentException for a null path value. The same applies to cancelCargo and
     * endCargo.
     */
    @POST("cargos/loads/request/{id}")
    fun  requestLoading(@Path("id") id: String?): Call<BaseResponse<List<City>>>

    @DELETE ("cargos/loads/cancel/{id}")
    /**
     * Uses HTTP DELETE on the loads path, whereas cancelCargos above uses POST.
     */
    fun  cancelCargo(@Path("id") id: String?): Call<BaseResponse<List<City>>>

    /**
     * Posts an arrival claim for the load whose id fills the path.
     */
    @POST("cargos/loads/claim_arrival/{id}")
    fun  endCargo(@Path("id") id: String?): Call<BaseResponse<List<City>>>
}
