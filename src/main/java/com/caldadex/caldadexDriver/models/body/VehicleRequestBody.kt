/*
 * Holds a vehicle's plate number, smart code and type id under snake_case keys.
 */
package com.caldadex.caldadexDriver.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleRequestBody

    (
    @Expose
    @SerializedName("vehicle_plate_number")
    val vehiclePlateNumber: String,
    @Expose
    @SerializedName("vehicle_smart_code")
    val vehicleSmartCode: String,
    @Expose
    @SerializedName("vehicle_type_id")
    val vehicleTypeID: Int
)
