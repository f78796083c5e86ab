/*
 * Starts a periodic wake-up broadcast to AlarmReceiver and returns the most recent cached device
 * position. startAlarm and getCurrentLocation share only the context, and neither calls the other.
 */
package com.caldadex.caldadexDriver

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.core.content.ContextCompat

/**
 * Schedules the repeating alarm that reaches [AlarmReceiver] and reads the device's last known location.
 */
class LocationAlarmManager(private val context: Context) {

    fun startAlarm() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // calling startAlarm again replaces the scheduled alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The first alarm is due one interval from now on the elapsed clock: called at 1,000,000
        // ms uptime, it is due at 1,900,000 ms and then every 900,000 ms. It wakes a sleeping
        // device, and repeat timing is inexact.
        alarmManager.setRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
            AlarmManager.INTERVAL_FIFTEEN_MINUTES,
            pendingIntent
        )
    }

    fun getCurrentLocation(): Location? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) return null
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // with only the approximate location granted, older Android refuses the GPS provider
        val gps = try { locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) } catch (e: SecurityException) { null }
        // A cached GPS fix wins. The network provider is asked only when GPS gives null or was
        // refused, and its answer may still be null.
        return gps
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }
}
