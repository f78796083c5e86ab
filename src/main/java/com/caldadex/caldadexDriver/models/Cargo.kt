/*
 * Models a cargo record that Gson fills from JSON, with each SerializedName giving the JSON key
 * for its field. The methods read only the status string. Each of the four getters compares status
 * with the CargosStatus constants and turns it into a display resource: a label, a rounded
 * background, a circle icon or a text color. All of them group the statuses the same way: pending
 * and requested are yellow, canceled and suspended are red, and in progress and ended are green or
 * the primary color. The nested user and cargo fields let one record carry its owner and another
 * cargo.
 */
package com.caldadex.caldadexDriver.models

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldadex.caldadexDriver.R

/**
 * The Expose marks only change parsing when the Gson instance is built to exclude unmarked fields,
 * and every field here has one.
 */
data class Cargo (
    @SerializedName("id")
    @Expose
    val id: Int = 0,
    @SerializedName("user_id")
    @Expose
    val userId: Int? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("weight")
    @Expose
    val weight: Float? = null,
    @SerializedName("to_be_started_at")
    @Expose
    val toBeStartedAt: String?=null,
    @SerializedName("to_be_finished_at")
    @Expose
    val toBeFinishedAt: String? = null,
    @SerializedName("price_specification_type")
    @Expose
    val priceSpecificationType: String? = null,
    @SerializedName("total_price")
    @Expose
    val totalPrice: String? = null,
    @SerializedName("vehicle_types")
    @Expose
    val cargoVehicleType: List<VehicleType>? = null,
    @SerializedName("from")
    @Expose
    val from: String? = null,
    @SerializedName("from_phone_number")
    @Expose
    val fromPhoneNumber: String? = null,
    @SerializedName("from_address")
    @Expose
    val fromAddress:String? = null,
    @SerializedName("to")
    @Expose
    val to: String? = null,
    @SerializedName("to_phone_number")
    @Expose
    val toPhoneNumber: String? = null,
    @SerializedName("to_address")
    @Expose
    val toAddress:String? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("driver_id")
    @Expose
    val driverId: Int? = null,
    @SerializedName("declaration_code")
    @Expose
    val cargoCode: Int? = null,
    @SerializedName("cargo_id")
    @Expose
    val cargoID: Int? = null,
    @SerializedName("user")
    @Expose
    val user: User? = null,
    @SerializedName("cargo")
    @Expose
    val cargo: Cargo? = null
    ) {
    // These are the raw status strings. The when blocks below compare status with them by plain
    // string equality, so a value that differs in case or spelling falls through to else.
    object CargosStatus {
        val PENDING: String = "pending"
        val REQUESTED: String = "requested"
        val CANCELED: String = "canceled"

        val IN_PROGRESS: String = "in_progress"
        val ENDED: String = "ended"
        val SUSPENDED: String = "suspended"
    }

    fun getStatusText(context: Context): String {
        // A null or unknown status matches no branch and returns the empty string.
        return when (status) {
            CargosStatus.PENDING -> context.resources.getString(R.string.status_pending)
            // Requested has no label of its own and shows the pending text.
            CargosStatus.REQUESTED -> context.resources.getString(R.string.status_pending)
            CargosStatus.CANCELED -> context.resources.getString(R.string.status_canceled)
            CargosStatus.IN_PROGRESS -> context.resources.getString(R.string.status_in_progress)
            CargosStatus.ENDED -> context.resources.getString(R.string.status_ended)
            CargosStatus.SUSPENDED -> context.resources.getString(R.string.status_suspended)
            else -> ""
        }
    }

    // Returns null for a null or unknown status, so callers must handle a missing background.
    fun getStatusBackground(context: Context): Drawable? {
        return when (status) {
            CargosStatus.PENDING -> context.resources.getDrawable(
                R.drawable.bg_yellow_light_corner_round)
            CargosStatus.REQUESTED -> context.resources.getDrawable(
                R.drawable.bg_yellow_light_corner_round)
            CargosStatus.CANCELED -> context.resources.getDrawable(
                R.drawable.bg_red_light_corner_round)
            CargosStatus.IN_PROGRESS -> context.resources.getDrawable(
                R.drawable.bg_green_light_corner_round)
            CargosStatus.ENDED -> context.resources.getDrawable(R.drawable.bg_green_light_corner_round)
            CargosStatus.SUSPENDED -> context.resources.getDrawable(
                R.drawable.bg_red_light_corner_round)
            else -> null
        }
    }

    // Follows the same yellow, red and green grouping as getStatusBackground, so a badge and its
    // circle match for every known status.
    fun getStatusCircle(context: Context): Drawable? {
        return when (status) {
            CargosStatus.PENDING -> context.resources.getDrawable(R.drawable.ic_circle_yellow)
            CargosStatus.REQUESTED -> context.resources.getDrawable(R.drawable.ic_circle_yellow)
            CargosStatus.CANCELED -> context.resources.getDrawable(R.drawable.ic_circle_red)
            CargosStatus.IN_PROGRESS -> context.resources.getDrawable(R.drawable.ic_circle_green)
            CargosStatus.ENDED -> context.resources.getDrawable(R.drawable.ic_circle_green)
            CargosStatus.SUSPENDED -> context.resources.getDrawable(R.drawable.ic_circle_red)
            else -> null
        }
    }

    // Returns a resolved color value rather than a resource id. Unlike the drawable getters, it
    // cannot return null, because unknown statuses fall back to the title color.
    fun getStatusTextColor(context: Context): Int {
        return when (status) {
            CargosStatus.PENDING -> context.resources.getColor(R.color.yellow)
            CargosStatus.REQUESTED -> context.resources.getColor(R.color.yellow)
            CargosStatus.CANCELED -> context.resources.getColor(R.color.red)
            // In progress and ended use the primary color here, while their drawables are green.
            CargosStatus.IN_PROGRESS -> context.resources.getColor(R.color.color_primary)
            CargosStatus.ENDED -> context.resources.getColor(R.color.color_primary)
            CargosStatus.SUSPENDED -> context.resources.getColor(R.color.red)
            else -> context.resources.getColor(R.color.color_title)

        }
    }
}
