package com.caldadex.caldadexDriver

import android.os.Looper
import com.caldadex.caldadexDriver.models.UserResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import driverapi.DriverApiServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the app, as CaldadexApplication and Hilt join it, against the stand-in driver API. */
abstract class StandInTest {

    lateinit var server: DriverApiServer

    @Before
    fun startStandIn() {
        server = DriverApiServer.start()
        // Each server listens on a fresh port, so the property is set per test and cleared in
        // stopStandIn.
        System.setProperty("caldadex.api.url", server.url())
    }

    @After
    fun stopStandIn() {
        server.stop()
        System.clearProperty("caldadex.api.url")
    }

    /** Runs the main looper until [done] holds, while the app's calls to the stand-in come back. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle() runs only tasks already due; the sleep gives OkHttp threads time to bring
            // answers back. It fails after 10 s.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Runs whatever the last answer posted after done() became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [open] while the stand-in holds its answers, closes the screen it gives, then lets the answers come back for a second. */
    fun closeBeforeTheAnswers(open: () -> ActivityController<*>) {
        // DriverApiServer answers each request inside synchronized(this), so holding its monitor
        // blocks every answer until the screen is destroyed.
        synchronized(server) { open().destroy() }
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Signs the seed driver in at the stand-in and stores TOKEN, USER_INFO and VEHICLE_INFO as the login does. */
    fun signIn(mobile: String = "09120000000"): UserResponse {
        // Goes to the server directly and stores the same Hawk keys the login does, so screens
        // start signed in.
        post("auth/otp/request", """{"mobile":"$mobile"}""")
        val token = post("auth/otp/submit", """{"mobile":"$mobile","otp":"${server.lastCode(mobile)}"}""")
            .getAsJsonObject("body").get("access_token").asString
        Hawk.put("TOKEN", token)
        Hawk.put("PHONE_NUMBER", mobile)
        val user = Gson().fromJson(post("profile/me", "{}", token).get("body"), UserResponse::class.java)
        Hawk.put("USER_INFO", user)
        Hawk.put("VEHICLE_INFO", user.vehicle)
        return user
    }

    /**
     * Runs on the calling thread; an error status does not throw, so refusals come back as their
     * JSON body.
     */
    fun post(path: String, json: String, token: String? = null): JsonObject {
        val request = Request.Builder().url(server.url() + path)
            .post(RequestBody.create(MediaType.get("application/json"), json))
        token?.let { request.header("Authorization", "Bearer $it") }
        OkHttpClient().newCall(request.build()).execute().use {
            return Gson().fromJson(it.body()!!.string(), JsonObject::class.java)
        }
    }
}
