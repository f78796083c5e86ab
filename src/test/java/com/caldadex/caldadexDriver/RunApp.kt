/*
 * Walks one sign-in through the real screens. Each screen is opened from the intent its
 * predecessor started, so the steps must run in this order. Between steps, waitFor pumps the main
 * looper until a view or intent appears. The OTP typed is the one the server recorded for the
 * mobile.
 */
package com.caldadex.caldadexDriver

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.login.LoginActivity
import com.caldadex.caldadexDriver.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app (not part of the test run; `mvn -q test -Dtest=RunApp`, see README): SplashActivity
 * under Robolectric against the stand-in driver API, then login with the code the stand-in prints,
 * up to the home screen's cargo list. Prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp : StandInTest() {

    /**
     * With from given, the activity is built from the intent that from last started, and reading
     * it through nextStartedActivity removes it. setup takes the activity through create, start
     * and resume.
     */
    private fun <A : Activity> open(activity: Class<A>, from: Activity? = null): A =
        Robolectric.buildActivity(activity, from?.let { shadowOf(it).nextStartedActivity }).setup().get()
            .also { println("app: ${it.javaClass.simpleName}") }

    @Test
    fun run() {
        val mobile = "09120000000"
        val splash = open(SplashActivity::class.java)
        // Advances the paused main looper two seconds, so anything the splash posted with up to
        // that delay runs before the login is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val login = open(LoginActivity::class.java, splash)
        login.findViewById<EditText>(R.id.edt_phone_number).setText(mobile)
        login.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { login.findViewById<View>(R.id.edt_otp_first) != null }
        println("app: OtpFragment, typing ${server.lastCode(mobile)}")
        val boxes = listOf(R.id.edt_otp_first, R.id.edt_second_first, R.id.edt_third_first, R.id.edt_forth_first)
        // Each of the four boxes takes the digit at its index. The server issues codes from 1000
        // to 9999, so four digits always exist.
        boxes.forEachIndexed { i, id -> login.findViewById<EditText>(id).setText(server.lastCode(mobile)!![i].toString()) }
        login.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val home = open(MainActivity::class.java, login)
        val cargos = home.findViewById<RecyclerView>(R.id.recycler_view_cargo_list)
        waitFor { (cargos.adapter?.itemCount ?: 0) > 0 }
        println("app: ${cargos.adapter!!.itemCount} cargos listed, the first on screen:")
        for (i in 0 until cargos.childCount) {
            val row = cargos.getChildAt(i)
            println("cargo: " + listOf(R.id.txt_origin, R.id.txt_destination, R.id.txt_price, R.id.txt_vehicle_type)
                .joinToString(" | ") { row.findViewById<TextView>(it).text })
        }
    }
}
