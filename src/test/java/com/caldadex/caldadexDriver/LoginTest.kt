/*
 * Drives LoginActivity through its navigation graph. The login screen asks the server for a code,
 * the OTP screen signs in with a four-digit code and opens MainActivity, and the terms screen can
 * be opened and left. Helpers find the current screen as the NavHostFragment's primary navigation
 * fragment, and its view model through BaseFragment, so every check reads whichever screen is
 * showing at that moment. The tests also check that the phone number and the sign-in results are
 * kept in Hawk, that the resend countdown gates new codes, and that closing the activity ends
 * requests still running.
 */
package com.caldadex.caldadexDriver

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.caldadex.caldadexDriver.common.BaseFragment
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.login.LoginActivity
import com.caldadex.caldadexDriver.ui.login.LoginViewModel
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest : StandInTest() {

    private val mobile = "09120000000"
    private lateinit var login: LoginActivity
    private val host get() = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The primary navigation fragment is the screen now shown. It is re-read on every use because
     * navigation replaces it.
     */
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!

    @Suppress("UNCHECKED_CAST")
    private val screenViewModel get() = (screen as BaseFragment<LoginViewModel>).viewModel
    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun at() = host.navController.currentDestination?.id
    /**
     * Runs the tasks already queued on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup takes the activity to resumed and visible. The activity is kept for the helpers, then
     * the looper is idled so the graph's start screen is in place.
     */
    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java).setup().also {
        login = it.get()
        idle()
    }

    private fun askForCode(number: String = mobile) {
        view<EditText>(R.id.edt_phone_number).setText(number)
        view<View>(R.id.btn_submit).performClick()
    }

    private fun openOtp() {
        openLogin()
        askForCode()
        // Waits for both the destination change and the new screen's view, since the destination
        // can switch before the fragment's view exists.
        waitFor { at() == R.id.otpFragment && screen.view != null }
    }

    @Test
    fun aValidNumberAsksForACodeStoresItAndOpensTheOtpScreen() {
        // A stored number must be put back into the field when the login screen opens.
        Hawk.put("PHONE_NUMBER", "0912")
        openLogin()
        assertEquals(R.id.loginFragment, at())
        assertEquals("0912", text(R.id.edt_phone_number))
        // A number that is too short and an eleven-digit one starting with 1 must both be refused
        // with the same toast.
        for (wrong in listOf("0912", "19120000000")) {
            askForCode(wrong)
            assertEquals("شماره موبایل خود را به صورت صحیح وارد کنید", ShadowToast.getTextOfLatestToast())
        }
        // A refused number starts no request, so the view model's job stays null.
        assertNull(screenViewModel.job)
        // Kept so that its observers can still be checked after the screen has moved on.
        val loginModel = screenViewModel
        askForCode()
        waitFor { at() == R.id.otpFragment }
        assertFalse(loginModel.loading.hasObservers()) // the login screen's view is gone, and its observers with it
        assertNotNull(server.lastCode(mobile))
        assertEquals(mobile, Hawk.get<String>("PHONE_NUMBER"))

        // Going back must land on the same login screen, and a second request from there must
        // still navigate.
        login.onBackPressedDispatcher.onBackPressed() // back to the login screen, which stays
        idle()
        assertEquals(R.id.loginFragment, at())
        askForCode()
        waitFor { at() == R.id.otpFragment }
    }

    @Test
    fun theCodeFromTheFourBoxesSignsInStoresTheProfileAndOpensMain() {
        openOtp()
        assertEquals(mobile, text(R.id.txt_phone_number))
        fun submit(code: String) {
            // The four boxes each take one character, chosen by index from the code string. The
            // ids are used as they stand.
            listOf(R.id.edt_otp_first, R.id.edt_second_first, R.id.edt_third_first, R.id.edt_forth_first)
                .forEachIndexed { i, id -> view<EditText>(id).setText(code.substring(i, i + 1)) }
            view<View>(R.id.btn_submit).performClick()
        }
        val code = server.lastCode(mobile)!!
        // A wrong code that is sure to differ from the real one: 2222 if the real code is 1111,
        // otherwise 1111.
        submit(if (code == "1111") "2222" else "1111")
        waitFor { ShadowToast.getTextOfLatestToast() == "کد وارد شده صحیح نیست" }
        submit(code)
        // peekNextStartedActivity waits without consuming the intent; the next line then takes it.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
        assertNotNull(Hawk.get<String>("TOKEN"))
        val user = Hawk.get<UserResponse>("USER_INFO")
        assertEquals(mobile, user.mobile)
        // The vehicle stored on its own must equal the one inside the stored profile.
        assertEquals(user.vehicle, Hawk.get("VEHICLE_INFO"))
    }

    @Test
    fun aNewCodeCanBeAskedForOnlyWhenTheCountdownEndsAndTheNumberCanBeChanged() {
        openOtp()
        val again = view<TextView>(R.id.txt_send_otp_again)
        // The countdown starts at 120 seconds, formatted into the resend text.
        val from120 = login.getString(R.string.otp_code_send_again_in_seconds, 120)
        assertEquals(from120, again.text.toString())
        // A click during the countdown must start no request.
        again.performClick()
        assertNull(screenViewModel.job)
        // 130 seconds of looper time pass the 120-second countdown. The text then switches, and a
        // click starts a new request and restarts the countdown at 120.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130))
        assertEquals(login.getString(R.string.otp_code_send_again), again.text.toString())
        again.performClick()
        assertNotNull(screenViewModel.job)
        waitFor { again.text.toString() == from120 }

        // Tapping the shown number goes back to the login screen with the number still filled in.
        view<View>(R.id.txt_phone_number).performClick()
        idle()
        assertEquals(R.id.loginFragment, at())
        assertEquals(mobile, text(R.id.edt_phone_number))
    }

    @Test
    fun theTermsOpenFromTheLoginScreenGoBackAndTheLoginStillWorks() {
        openLogin()
        view<View>(R.id.txt_terms).performClick()
        idle()
        assertEquals(R.id.termsFragment, at())
        // Collects the text of every TextView under a view, depth first, so the terms body is
        // found wherever the layout places it.
        fun texts(v: View): List<String> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString())
        assertTrue(login.getString(R.string.body_terms) in texts(screen.requireView()))
        view<View>(R.id.ic_back).performClick()
        idle()
        assertEquals(R.id.loginFragment, at())
        askForCode()
        waitFor { at() == R.id.otpFragment && screen.view != null }
    }

    @Test
    fun closingTheLoginEndsEachRequestItStarted() {
        lateinit var model: LoginViewModel
        // Two code requests are started inside the block before the activity is closed. Afterwards
        // the response LiveData has no value, so neither answer reached the model.
        closeBeforeTheAnswers {
            openLogin().also {
                model = screenViewModel
                askForCode()
                askForCode()
            }
        }
        assertNull(model.otpRequestResponseLiveData.value)
    }
}
