/*
 * Toasts a throwable's message and skips null messages; checkException always returns an empty
 * string.
 */
package com.caldadex.caldadexDriver.utils.network

import android.content.Context
import com.caldadex.caldadexDriver.utils.UtilsMethod

class ExceptionHandling(val exception: Throwable, val context: Context) {

    fun checkException(): String {
        exception.message?.let {
            UtilsMethod.makeToast(context, it)
        }
        return ""
    }
}
