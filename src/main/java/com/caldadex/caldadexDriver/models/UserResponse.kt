/*
 * Models a user record parsed from JSON by Gson. Each @SerializedName maps a snake_case JSON key
 * to a camelCase property, and @Expose keeps the field when Gson only serializes exposed fields.
 * The vehicle key holds a nested VehicleType object, while vehicleType is a plain string.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable. Only vehiclePlateNumber and vehicleSmartCode lack defaults, so
 * Kotlin callers must pass them. Flags such as isActive and isVerified are Int, not Boolean. otp
 * is Any?, so its runtime type depends on the JSON value.
 */
data class UserResponse(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null,

    @SerializedName("national_code")
    @Expose
    var nationalCode: String? = null,

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null,

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null,

    @SerializedName("otp")
    @Expose
    var otp: Any? = null,

    @SerializedName("otp_expires_at")
    @Expose
    var otpExpiresAt: String? = null,

    @SerializedName("card_number")
    @Expose
    var cardNumber: String? = null,

    @SerializedName("iban")
    @Expose
    var iban: String? = null,

    @SerializedName("vehicle_type")
    @Expose
    var vehicleType: String? = null,

    @SerializedName("vehicle")
    @Expose
    var vehicle: VehicleType?=null,

    @SerializedName("vehicle_plate_number")
    @Expose
    val vehiclePlateNumber: String?,

    @SerializedName("vehicle_smart_code")
    @Expose
    val vehicleSmartCode: String?,

    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null,

    @SerializedName("status")
    @Expose
    var status: String? = null,

    @SerializedName("profile_initiated_log")
    @Expose
    var profileInitiatedLog: Int? = null,

    @SerializedName("profile_completed_log")
    @Expose
    var profileCompletedLog: Int? = null,

    @SerializedName("is_verified")
    @Expose
    var isVerified: Int? = null
)
