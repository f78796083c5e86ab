/*
 * Holds shared string constants: the driver API base URL, the keys for values kept in Hawk
 * storage, and the keys for passing cargo data between screens.
 */
package com.caldadex.caldadexDriver

class Constants {

    companion object {
        const val BASE_API_URL = "https://api.freightapp.example/api/v1/driver/"
    }

    object HawkData {

        const val TOKEN = "TOKEN"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val VEHICLE_INFO = "VEHICLE_INFO"
        const val VEHICLE_LIST = "VEHICLE_LIST"
        const val USER_INFO = "USER_INFO"
        const val TOKEN_FIREBASE = "TOKEN_FIREBASE"
        const val FILTER_DATA = "FILTER_DATA"

    }

    /**
     * Bundle here names this nested object, not android.os.Bundle.
     */
    object Bundle{
        const val CARGO_OBJECT = "cargo_object"
        const val CARGO_ID = "cargo_id"
    }
}
