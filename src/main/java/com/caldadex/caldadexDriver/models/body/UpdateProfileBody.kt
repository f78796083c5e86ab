/*
 * Holds profile fields, all non-null strings, which Gson writes under the snake_case names given;
 * iban keeps its own name.
 */
package com.caldadex.caldadexDriver.models.body

import com.google.gson.annotations.SerializedName

data class UpdateProfileBody(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("national_code")
    val nationalCode:String,
    @SerializedName("card_number")
    val cardNumber:String,
    @SerializedName("iban")
    val iban:String
)
