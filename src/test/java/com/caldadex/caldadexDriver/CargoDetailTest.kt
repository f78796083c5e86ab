/*
 * Robolectric tests of the cargo detail screen opened for a given cargo_id: the fields it shows,
 * the dial intent for the owner, the two accept sheets, and what is left after the screen is made
 * again or closed. Each test signs in first. open() builds the activity and waits for the cargo
 * code to be filled. acceptSheet() taps btn_accept and takes the newest fragment as the sheet, and
 * tap() idles the main looper after each click so that dismissals have run before the asserts. A
 * successful accept is also checked by a post to cargos/loads/my with the stored token.
 */
package com.caldadex.caldadexDriver

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.caldadex.caldadexDriver.ui.cargos.CargoDetailActivity
import com.caldadex.caldadexDriver.ui.cargos.CargoViewModel
import com.caldadex.caldadexDriver.ui.cargos.dialog.AcceptCargoBottomSheetDialog
import com.caldadex.caldadexDriver.ui.cargos.dialog.CompleteProfileBottomSheetDialog
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CargoDetailTest : StandInTest() {

    private lateinit var controller: ActivityController<CargoDetailActivity>
    private lateinit var detail: CargoDetailActivity

    /**
     * setup() takes the activity through create, start and resume, so its views exist when the
     * test reads them; the cargo_id extra picks which cargo loads.
     */
    private fun detailOf(cargoId: Int) = Robolectric.buildActivity(CargoDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CargoDetailActivity::class.java).putExtra("cargo_id", cargoId)).setup()

    private fun open(cargoId: Int) {
        controller = detailOf(cargoId)
        detail = controller.get()
        waitFor { text(R.id.txt_cargo_code).isNotEmpty() }
    }

    /** Makes the screen again while a sheet is shown: the sheet goes with it. */
    private fun recreateWithSheet() {
        acceptSheet()
        // recreate() keeps the controller but returns a new activity instance, so detail must be
        // reassigned, or later lookups would read the old, destroyed views.
        detail = controller.recreate().get()
        waitFor { text(R.id.txt_cargo_code).isNotEmpty() }
        assertTrue(detail.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    private fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps btn_accept and returns the sheet it shows. */
    private fun acceptSheet(): DialogFragment {
        detail.findViewById<View>(R.id.btn_accept).performClick()
        idle()
        // The sheet is the last fragment added; the cast assumes btn_accept added a DialogFragment
        // after any fragments already present.
        return detail.supportFragmentManager.fragments.last() as DialogFragment
    }

    private fun DialogFragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun detailShowsTheCargoDialsItsOwnerAndAcceptsIt() {
        signIn()
        // The stored token is kept for the post to cargos/loads/my at the end of the test.
        val token = Hawk.get<String>("TOKEN")
        open(1)
        assertEquals("710001", text(R.id.txt_cargo_code))
        assertEquals("1800000", text(R.id.txt_cargo_price))
        assertEquals("صافی به ازای هر تن", text(R.id.txt_cargo_price_type))
        assertEquals("", UtilsMethod.priceType(null))
        assertEquals("تهران", text(R.id.txt_origin))
        assertEquals("اصفهان", text(R.id.txt_destination))
        assertEquals("از 2026-11-02 تا 2026-11-04", text(R.id.txt_cargo_date))
        assertEquals("سیمان", text(R.id.txt_cargo_type))
        assertEquals("24.0 تن ", text(R.id.txt_cargo_weight))
        assertEquals("کامیون, تریلی", text(R.id.txt_cargo_vehicle))
        assertEquals("علی رضایی", text(R.id.txt_user_name))
        assertEquals("صاحب بار", text(R.id.txt_call_destination))

        detail.findViewById<View>(R.id.img_call).performClick()
        // nextStartedActivity takes the intent that the img_call tap started, so it is read right
        // after the click.
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09121111111", dial.dataString)

        val sheet = acceptSheet()
        assertTrue(sheet is AcceptCargoBottomSheetDialog)
        sheet.tap(R.id.btn_close)
        assertFalse(sheet.isAdded)

        recreateWithSheet()
        acceptSheet().tap(R.id.btn_accept)
        // Accepting closes the screen; after that the test checks the toast text and the cargo's
        // requested status in the driver's own loads.
        waitFor { detail.isFinishing }
        assertEquals("پذیرش سفر با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast())
        val loads = post("cargos/loads/my", """{"page":1}""", token).getAsJsonObject("body").getAsJsonArray("data")
        assertEquals("requested", loads.first { it.asJsonObject["cargo_id"].asInt == 1 }.asJsonObject["status"].asString)
    }

    @Test
    fun incompleteProfileGetsTheCompleteProfileSheetAndARefusedAcceptKeepsTheScreen() {
        val user = signIn()
        // Blanking lastName in the stored USER_INFO is what makes btn_accept show the
        // complete-profile sheet instead of the accept sheet.
        Hawk.put("USER_INFO", user.copy(lastName = ""))
        open(2) // owned by a company whose calls go to support; the driver has already asked for it
        assertEquals("پشتیبانی", text(R.id.txt_call_destination))
        val sheet = acceptSheet()
        assertTrue(sheet is CompleteProfileBottomSheetDialog)
        sheet.tap(R.id.btn_close)
        assertFalse(sheet.isAdded)
        recreateWithSheet()

        // With the full user restored, btn_accept shows the accept sheet again; the refused accept
        // shows some other toast and leaves the activity running.
        Hawk.put("USER_INFO", user)
        acceptSheet().tap(R.id.btn_accept)
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertFalse(detail.isFinishing)
        assertNotEquals("پذیرش سفر با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast())

        detail.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(detail.isFinishing)
        val work = detail.launch { awaitCancellation() } // the screen's own scope ends with it
        controller.destroy()
        assertTrue(work.isCancelled)
    }

    @Test
    fun closingTheDetailEndsEachRequestItStarted() {
        signIn()
        lateinit var model: CargoViewModel
        closeBeforeTheAnswers {
            detailOf(1).also {
                model = ViewModelProvider(it.get()).get(CargoViewModel::class.java)
                model.getCargosDetail(1, it.get())
            }
        }
        // The value staying null shows that no answer to the request started inside
        // closeBeforeTheAnswers reached the view model's LiveData.
        assertNull(model.getCargosDetailResponseLiveData.value)
    }
}
