/*
 * On each broadcast, asks LocationAlarmManager for the current location and, when one is returned,
 * shows its latitude and longitude in a toast and logs them under the tag locationtrace.
 */
package com.caldadex.caldadexDriver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.caldadex.caldadexDriver.utils.UtilsMethod

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val locationAlarmManager = LocationAlarmManager(context!!)
        val loc = locationAlarmManager.getCurrentLocation()

        // When no location is available, nothing is shown or logged.
        if (loc != null) {
            val latitude = loc.latitude
            val longitude = loc.longitude

            UtilsMethod.makeToast(context, "$latitude - $longitude")
            Log.i("locationtrace", "$latitude - $longitude")


        }
    }
}
