/*
 * Keeps a chosen cargo filter as whole City, VehicleType and PersianDate objects, not ids or
 * strings.
 */
package com.caldadex.caldadexDriver.models.body

import com.caldadex.caldadexDriver.models.City
import com.caldadex.caldadexDriver.models.VehicleType
import saman.zamani.persiandate.PersianDate

/**
 * vehicleTypes starts empty and can be edited in place.
 */
data class CargosFilterForStorageModel(
    val fromCity: City?,
    val toCity: City?,
    val vehicleTypes: MutableList<VehicleType> = mutableListOf(),
    val startDate : PersianDate?,
    val finishDate: PersianDate?

)
