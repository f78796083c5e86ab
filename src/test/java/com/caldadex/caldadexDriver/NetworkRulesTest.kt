/*
 * Tests the network layer without any screen. A service is built from NetworkModule's providers
 * and pointed at a MockWebServer. The tests check how awaitResult sorts answers into Ok, Error and
 * Exception, how ErrorHandling reacts to each HTTP code, and how GsonUtils reads empty strings.
 * The class sets the Hawk values it needs itself.
 */
package com.caldadex.caldadexDriver

import android.content.Intent
import com.caldadex.caldadexDriver.hilt.NetworkModule
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.ui.login.LoginActivity
import com.caldadex.caldadexDriver.utils.network.DefaultResult
import com.caldadex.caldadexDriver.utils.network.ErrorHandling
import com.caldadex.caldadexDriver.utils.network.GsonUtils
import com.caldadex.caldadexDriver.utils.network.awaitResult
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the service the way the module wires it. The caldadex.api.url system property is set
     * only while the providers run, and finally clears it so later tests do not inherit it.
     */
    private fun appService(url: String) = with(NetworkModule) {
        System.setProperty("caldadex.api.url", url)
        try {
            provideFreeAppService(getRetrofit(okHttpClient(httpLoggingInterceptor(), app), gsonConverterFactory(gson())))
        } finally {
            System.clearProperty("caldadex.api.url")
        }
    }

    @Test
    fun callsCarryTheTokenAndAwaitResultSortsTheAnswers() {
        val server = MockWebServer()
        val logged = mutableListOf<String>()
        // Records every message logged under OkHttpClient's logger name. The last check uses them
        // to show that the token never appears.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        })
        val service = appService(server.url("/api/v1/driver/").toString())
        Hawk.put("TOKEN", "t0k3n")
        // Three answers are queued in order: a success, a 422 with a message list, and a 204 with
        // no body, which awaitResult turns into an Exception.
        server.enqueue(MockResponse().setBody("""{"success":true,"status":200,"body":{"mobile":"09120000000"}}"""))
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"success":false,"msgText":["کد ملی نادرست است"]}"""))
        server.enqueue(MockResponse().setResponseCode(204))
        runBlocking {
            val ok = service.getProfileUser().awaitResult() as DefaultResult.Ok
            assertEquals("09120000000", ok.body.body?.mobile)
            assertEquals("Bearer t0k3n", server.takeRequest().getHeader("Authorization"))
            val error = service.getProfileUser().awaitResult() as DefaultResult.Error
            assertEquals(422, error.response.code())
            assertEquals(listOf("کد ملی نادرست است"), error.bodyError.messageList)
            assertTrue(service.getProfileUser().awaitResult() is DefaultResult.Exception)
            // An answer that never comes. Cancelling the coroutine that awaits it must cancel the
            // Retrofit call too.
            server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
            val unanswered = service.getProfileUser()
            val caller = launch { unanswered.awaitResult() }
            // runBlocking runs on one thread, so yield lets the launched coroutine start and
            // enqueue the call before it is cancelled.
            yield()
            caller.cancelAndJoin()
            assertTrue(unanswered.isCanceled) // the request ends with its caller
            // With the server shut down the call cannot connect, which also comes back as an
            // Exception.
            server.shutdown()
            assertTrue(service.getProfileUser().awaitResult() is DefaultResult.Exception)
        }
        assertTrue(logged.none { "t0k3n" in it }) // a release build writes no token to the log
    }

    @Test
    fun errorHandlingActsOnTheHttpCode() {
        Hawk.put("TOKEN", "t0k3n")
        Hawk.put("PHONE_NUMBER", "09120000000")
        // A 404 shows the given message, a 500 shows a fixed text instead, and a 401 clears TOKEN
        // and PHONE_NUMBER and starts LoginActivity. Starting an activity from the application
        // context needs FLAG_ACTIVITY_NEW_TASK.
        ErrorHandling(404, "Not Found", app).checkError()
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast())
        ErrorHandling(500, "Internal Server Error", app).checkError()
        assertEquals("خطا سمت سرور", ShadowToast.getTextOfLatestToast())
        ErrorHandling(401, "Unauthorized", app).checkError()
        assertFalse(Hawk.contains("TOKEN") || Hawk.contains("PHONE_NUMBER"))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun gsonUtilsReadsAnEmptyStringAsNull() {
        // An empty string for vehicle is read as null instead of failing to parse as an object.
        val user = GsonUtils.fromJson("""{"mobile":"09120000000","vehicle":""}""", UserResponse::class.java)
        assertNull(user.vehicle)
        assertEquals("09120000000", user.mobile)
    }
}
