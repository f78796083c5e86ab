/*
 * Checks that starting MainActivity schedules a repeating fifteen-minute alarm. Firing that
 * alarm's PendingIntent must show the last known location as a toast, but only once the
 * fine-location permission is granted and a location exists.
 */
package com.caldadex.caldadexDriver

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.caldadex.caldadexDriver.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocationTraceTest : StandInTest() {

    @Test
    fun mainActivityAlarmShowsTheLastKnownLocation() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The alarm that MainActivity's setup registered; !! fails the test if none was scheduled.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.interval)

        // no permission and no location: nothing shows
        alarm.operation!!.send()
        // The condition is already true, so this only gives waitFor its single pass before the
        // check that no toast appeared.
        waitFor { true }
        assertNull(ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The toast is latitude and longitude joined by " - ", so 35.7 and 51.4 give "35.7 -
        // 51.4".
        val location = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 35.7; longitude = 51.4 }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the network provider is given a last location, and the assertion below relies on
        // the app reading it from there.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location)
        alarm.operation!!.send()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("35.7 - 51.4", ShadowToast.getTextOfLatestToast())
    }
}
