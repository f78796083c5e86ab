/*
 * Turns an HTTP error code into a UI reaction: clearing the session, showing msg as a toast, or
 * nothing. Callers construct it with code, msg and a Context, then call checkError.
 */
package com.caldadex.caldadexDriver.utils.network

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.utils.TransferMethods
import com.caldadex.caldadexDriver.utils.UtilsMethod
import java.net.HttpURLConnection

class ErrorHandling(private val code: Int, private val msg: String, val context: Context) {

    fun checkError() {
        when (code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
            }

            // A 401 deletes the stored token, user, vehicle and phone entries from Hawk before it
            // opens the login screen.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                Hawk.delete("TOKEN")
                Hawk.delete("USER_INFO")
                Hawk.delete("VEHICLE_INFO")
                Hawk.delete("PHONE_NUMBER")
                TransferMethods.goToLoginActivity(context)
            }

            HttpURLConnection.HTTP_NOT_FOUND -> {
                UtilsMethod.makeToast(context, msg)
            }

            HttpURLConnection.HTTP_BAD_METHOD -> {
                UtilsMethod.makeToast(context, msg)
            }

            HttpURLConnection.HTTP_CONFLICT -> {
                UtilsMethod.makeToast(context, msg)
            }

            // Server errors show a fixed message rather than msg.
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                UtilsMethod.makeToast(context, "خطا سمت سرور")
            }

            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                UtilsMethod.makeToast(context, msg)
            }

            // Like 400, code 530 has an empty branch, so it shows nothing instead of reaching the
            // toast in else.
            530 -> {
            }
            else -> {
                UtilsMethod.makeToast(context, msg)
            }
        }
    }
}
