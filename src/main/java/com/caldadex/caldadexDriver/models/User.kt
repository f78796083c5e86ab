/*
 * Gson-mapped user record read from snake_case keys, with every field marked @Expose; the two
 * getters at the end give empty-string fallbacks for the nullable names.
 */
package com.caldadex.caldadexDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class User(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("mobile")
    val mobile: String,

    @Expose
    @SerializedName("individual_first_name")
    val firstName: String?,

    @Expose
    @SerializedName("individual_last_name")
    val lastName: String?,

    @Expose
    @SerializedName("legal_name")
    val legalName: String,

    @Expose
    @SerializedName("user_type")
    val userType: String,

    @Expose
    @SerializedName("call_destination")
    val callDestination: String
) {
    /**
     * Getter runs on every access, so a null firstName reads as "" here.
     */
    val notNullFirstName
        get() = firstName ?: ""

    /**
     * Same fallback for lastName.
     */
    val notNullLastName
        get() = lastName ?: ""
}
