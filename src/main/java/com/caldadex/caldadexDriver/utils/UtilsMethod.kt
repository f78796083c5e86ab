/*
 * Stateless helpers used across the app: they turn price codes and vehicle-type lists into display
 * text, format dates, set up an activity window, show toasts, load GIFs with Glide, and pass
 * errors and exceptions on to ErrorHandling and ExceptionHandling. No method keeps state between
 * calls, so each result depends only on its arguments and the clock. Call hideStatusBar early in
 * onCreate, because Android requires requestWindowFeature before the content view is set.
 */
package com.caldadex.caldadexDriver.utils

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.caldadex.caldadexDriver.models.VehicleType
import com.caldadex.caldadexDriver.utils.network.ErrorHandling
import com.caldadex.caldadexDriver.utils.network.ExceptionHandling
import java.io.FileNotFoundException
import java.util.Calendar
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

object UtilsMethod {


    /**
     * Maps the four known price specification codes to fixed Persian labels; any other code is
     * returned unchanged and null becomes "" through orEmpty, e.g. "net_per_tone" gets its label
     * while "flat" stays "flat".
     */
    fun priceType(priceSpecificationType: String?): String {
        var finalStr = priceSpecificationType
        when (finalStr) {
            "net_per_tone" -> {
                finalStr = "صافی به ازای هر تن"
            }
            "total_per_tone" -> {
                finalStr = "کل به ازای هر تن"
            }
            "net_per_service" -> {
                finalStr = "صافی به ازای هر سرویس"
            }
            "total_per_service" -> {
                finalStr = "کل به ازای هر سرویس"
            }
        }
        return finalStr.orEmpty()

    }


    /**
     * Reads the device clock at call time and formats today's date in the Persian calendar with
     * the library's "Y-m-j" pattern.
     */
    fun getCurrentDate(): String {
        val date = PersianDate()
        val dateFormat = PersianDateFormat("Y-m-j")
        return dateFormat.format(date)
    }

    /**
     * Treats timestamp as milliseconds since the epoch in the device's default time zone, with a
     * 24-hour clock; e.g. 0 gives "1970-01-01 00:00:00" on a UTC device.
     */
    fun getDate(timestamp: Long): String {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = timestamp
        return DateFormat.format("yyyy-MM-dd HH:mm:ss", cal).toString()
    }

    fun getDateWithoutTime(timestamp: Long): String {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = timestamp
        return DateFormat.format("yyyy-MM-dd", cal).toString()
    }

    /**
     * requestWindowFeature throws if the content view is already set, so this must run before
     * setContentView; it also keeps the screen on while the window is shown.
     */
    fun hideStatusBar(activity: Activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Null, empty or whitespace-only messages are dropped without showing anything, so callers can
     * pass server messages unchecked.
     */
    fun makeToast(context: Context, msg: String?) {
        if (!msg.isNullOrBlank())
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds a new ErrorHandling for each call; nothing is reused between errors.
     */
    fun checkError(code: Int, msg: String, context: Context) {
        ErrorHandling(code, msg, context).checkError()
    }

    fun checkException(exception: Throwable, context: Context) {
        ExceptionHandling(exception, context).checkException()
    }




    @JvmStatic
    fun setGlideGif(url: String, view: ImageView) {
        // Glide loads the URL asynchronously, decodes it as an animated GIF and binds the request
        // to the view's context.
        try {
            Glide.with(view.context)
                .asGif()
                .load(url)
                .into(view)
        } catch (e: FileNotFoundException) {
        }

    }



    /**
     * Joins titles in list order with ", " before every title except the first; null or empty
     * gives "", e.g. titles A, B, C give "A, B, C".
     */
    fun getVehicleType(cargoVehicleType: List<VehicleType>?): String {
        var vehicleType = ""
        if (!cargoVehicleType.isNullOrEmpty()) {
            for (i in cargoVehicleType.indices) {
                vehicleType +=
                    if (i == 0) cargoVehicleType[i].title
                    else ", " + cargoVehicleType[i].title
            }
        }
        return vehicleType
    }


}
