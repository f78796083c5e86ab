/*
 * Checks the splash's start-up paths against DriverApiServer: no token, a token it issued, a token
 * it never issued, and a splash closed before its answers. Each test seeds Hawk first, then reads
 * the intent the splash started, the keys it left and its toasts.
 */
package com.caldadex.caldadexDriver

import android.content.Intent
import android.os.Looper
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.VehicleType
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.login.LoginActivity
import com.caldadex.caldadexDriver.ui.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : StandInTest() {

    /** Starts the splash, lets its 2 s pass and waits for the activity it opens. */
    private fun splashOpens(): Pair<SplashActivity, Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Peeking leaves the intent in place, so nextStartedActivity below can still take it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return splash to shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutTokenTheSplashStoresTheTypesAndOpensLoginAfterTwoSeconds() {
        val (_, next) = splashOpens()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The stored types can land after the login intent, so this waits on the key itself.
        waitFor { Hawk.contains("VEHICLE_LIST") }
        assertEquals(5, Hawk.get<List<VehicleType>>("VEHICLE_LIST").size)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun withTokenTheSplashStoresProfileVehicleAndTypesAndOpensMain() {
        signIn()
        // Clearing the profile keys makes their values below come from the splash, and the old
        // FILTER_DATA must be removed by it.
        Hawk.delete("USER_INFO"); Hawk.delete("VEHICLE_INFO"); Hawk.put("FILTER_DATA", "old")
        val (splash, next) = splashOpens()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        assertFalse(Hawk.contains("FILTER_DATA"))
        val user = Hawk.get<UserResponse>("USER_INFO")
        assertEquals("09120000000", user.mobile)
        assertEquals(user.vehicle, Hawk.get<VehicleType>("VEHICLE_INFO"))
        assertEquals(5, Hawk.get<List<VehicleType>>("VEHICLE_LIST").size)
    }

    @Test
    fun aTokenTheServerRefusesClearsTheSessionShowsItsMessageAndOpensLogin() {
        // The server never issued the token "stale", so it refuses it with the 401 reason asserted
        // below.
        for (key in listOf("TOKEN", "PHONE_NUMBER", "USER_INFO", "VEHICLE_INFO")) Hawk.put(key, "stale")
        val (_, next) = splashOpens()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        for (key in listOf("TOKEN", "PHONE_NUMBER", "USER_INFO", "VEHICLE_INFO")) assertFalse(key, Hawk.contains(key))
        assertEquals("نشست شما منقضی شده است؛ دوباره وارد شوید", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closingTheSplashEndsBothItsRequests() {
        signIn()
        // The server's lock is held while the splash is set up, its two seconds pass and it is
        // destroyed, so no answer arrives before the destroy. No VEHICLE_LIST afterwards shows the
        // late answers were not stored.
        closeBeforeTheAnswers {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
                .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        }
        assertFalse(Hawk.contains("VEHICLE_LIST"))
    }
}
