/*
 * Covers the profile tab of MainActivity and the screens it opens: editing the profile, choosing a
 * photo from the camera or the gallery, editing the vehicle plate, smart code and type, and
 * logging out. Each test signs in, drives views by id, and checks both the Hawk copy and the
 * server copy, which me() reads with the stored token. Several tests also check lifecycle rules.
 * Work launched on a fragment ends when it goes. Sheets and dialogs do not come back after
 * recreation. Closing a screen leaves the LiveData of its requests empty.
 */
package com.caldadex.caldadexDriver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.Vehicle
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.login.LoginActivity
import com.caldadex.caldadexDriver.ui.profile.EditProfileActivity
import com.caldadex.caldadexDriver.ui.profile.LogoutDialogFragment
import com.caldadex.caldadexDriver.ui.profile.ProfileFragment
import com.caldadex.caldadexDriver.ui.profile.ProfileViewModel
import com.caldadex.caldadexDriver.ui.profile.vehicle.AlphabetListBottomSheetFragment
import com.caldadex.caldadexDriver.ui.profile.vehicle.EditVehicleActivity
import com.caldadex.caldadexDriver.ui.profile.vehicle.VehicleListBottomSheetFragment
import com.caldadex.caldadexDriver.ui.profile.vehicle.VehicleViewModel
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileTest : StandInTest() {

    /**
     * Moves the main looper clock 200 ms ahead, so posted steps such as sheet and dialog
     * transactions run.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun Activity.view(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    /**
     * Reads the error set on the EditText itself; the first-name error is read from its
     * TextInputLayout instead.
     */
    private fun Activity.error(id: Int) = findViewById<TextView>(id).error?.toString()
    /**
     * Fetches the profile straight from the server with the stored token, to check what was
     * actually saved there.
     */
    private fun me() = post("profile/me", "{}", Hawk.get("TOKEN")).getAsJsonObject("body")

    private fun openProfileTab(): Pair<ActivityController<MainActivity>, ProfileFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Page index 0 is the profile tab.
        main.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0, false)
        settle()
        return main to main.get().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    }

    /** Clicks row i of the list in a bottom sheet, as the sheet's adapter binds it. */
    private fun pick(list: RecyclerView, i: Int) {
        val adapter = list.adapter!!
        // Binds row i into a fresh holder of view type 0 and clicks it, then settles so the pick
        // and the sheet's dismissal take effect.
        adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView.performClick()
        settle()
    }

    @Test
    fun profileTabShowsTheDriverAndOpensEachScreen() {
        signIn()
        val (controller, tab) = openProfileTab()
        val main = controller.get()
        assertEquals("رضا محمدی", main.text(R.id.txt_user_name))
        assertEquals("09120000000", main.text(R.id.txt_phone_number))
        // Changes only the stored copy. After pause and resume the tab must show the new name, so
        // it reads USER_INFO again on resume.
        Hawk.put("USER_INFO", Hawk.get<UserResponse>("USER_INFO").apply { firstName = "حسن" })
        // Work in the tab's scope that ends only when cancelled. It must be cancelled when the
        // activity is destroyed, even after the pause and resume in between.
        val work = tab.launch { awaitCancellation() }
        controller.pause().resume()
        assertEquals("حسن محمدی", main.text(R.id.txt_user_name))

        main.view(R.id.layout_edit_profile).performClick()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.view(R.id.layout_edit_vehicle).performClick()
        assertEquals(EditVehicleActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.view(R.id.layout_call_support).performClick()
        // The support row opens the dialer with ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
        controller.destroy()
        assertTrue(work.isCancelled) // what the tab started ends with it, though it resumed since
    }

    @Test
    fun logOutAsksAndOnYesEndsTheSessionAndOpensLogin() {
        signIn()
        val token = Hawk.get<String>("TOKEN")
        val (controller, tab) = openProfileTab()
        val main = controller.get()
        main.view(R.id.log_out_layout).performClick()
        settle()
        // The logout question is the tab's only child fragment at this point.
        val asked = tab.childFragmentManager.fragments.single() as LogoutDialogFragment
        val work = asked.launch { awaitCancellation() }
        // Pause and resume happen between launching the work and answering. The work must still
        // end when No dismisses the dialog, and the token stays.
        controller.pause().resume()
        asked.requireView().findViewById<View>(R.id.btn_no).performClick()
        settle()
        assertTrue(tab.childFragmentManager.fragments.isEmpty())
        assertTrue(work.isCancelled)
        assertTrue(Hawk.contains("TOKEN"))

        main.view(R.id.log_out_layout).performClick()
        settle()
        (tab.childFragmentManager.fragments.single() as DialogFragment).requireView().findViewById<View>(R.id.btn_yes).performClick()
        waitFor { !Hawk.contains("TOKEN") }
        // Yes clears every stored session key and opens login with exactly NEW_TASK and
        // CLEAR_TASK, so nothing from before stays on the back stack.
        listOf("USER_INFO", "VEHICLE_INFO", "PHONE_NUMBER").forEach { assertFalse(it, Hawk.contains(it)) }
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        // The old token no longer works on the server, so logging out ended the session there as
        // well.
        assertFalse(post("profile/me", "{}", token)["success"].asBoolean)
    }

    @Test
    fun editProfileSendsTheFormStoresItAndShowsItAgain() {
        signIn()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // The form opens filled from the stored profile, in the order of the ids below.
        assertEquals(
            listOf("رضا", "محمدی", "0012345679", "09120000000", "6037991234567890", "IR120170000000123456789012"),
            listOf(R.id.edt_first_name, R.id.edt_last_name, R.id.edt_national_number, R.id.edt_phone_number,
                R.id.edt_bank_account, R.id.edt_sheba_number).map { edit.text(it) })
        edit.type(R.id.edt_first_name, "حسن")
        edit.type(R.id.edt_national_number, "0098765432")
        edit.view(R.id.btn_submit).performClick()
        waitFor { edit.isFinishing }
        assertEquals("مشخصات کاربری با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast())
        assertEquals("حسن", Hawk.get<UserResponse>("USER_INFO").firstName)
        // The server holds the new national code under national_code.
        assertEquals("0098765432", me()["national_code"].asString)
        // A newly opened screen shows the saved first name.
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals("حسن", again.text(R.id.edt_first_name))
    }

    @Test
    fun editProfileChecksTheFormAndShowsTheServersRefusal() {
        signIn()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // Each empty field gets its own error: the first name's shows on its TextInputLayout, the
        // other two on their EditTexts.
        listOf(R.id.edt_first_name, R.id.edt_last_name, R.id.edt_national_number).forEach { edit.type(it, "") }
        edit.view(R.id.btn_submit).performClick()
        assertEquals("نام خود را وارد کنید", edit.findViewById<TextInputLayout>(R.id.input_layout_first_name).error)
        assertEquals("نام خانوادگی خود را وارد کنید", edit.error(R.id.edt_last_name))
        assertEquals("کد ملی خود را وارد کنید", edit.error(R.id.edt_national_number))
        edit.type(R.id.edt_first_name, "حسن")
        edit.type(R.id.edt_last_name, "کریمی")
        // Nine digits fail the local check, so nothing is sent and the server keeps the old first
        // name.
        edit.type(R.id.edt_national_number, "123456789")
        edit.view(R.id.btn_submit).performClick()
        assertEquals("کد ملی خود را درست وارد کنید", edit.error(R.id.edt_national_number))
        settle()
        assertEquals("رضا", me()["first_name"].asString)

        // Ten digits written in Persian numerals pass the local check, but the server refuses
        // them. Its message shows as a toast, the screen stays open, and the stored profile is
        // unchanged.
        edit.type(R.id.edt_national_number, "۰۰۱۲۳۴۵۶۷۹")
        edit.view(R.id.btn_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "کد ملی باید ۱۰ رقم باشد" }
        assertFalse(edit.isFinishing)
        assertEquals("رضا", Hawk.get<UserResponse>("USER_INFO").firstName)
    }

    @Test
    fun thePhotoAsksForPermissionAndPreviewsTheTakenOrPickedPicture() {
        signIn()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val photo = edit.findViewById<ImageView>(R.id.img_edit_profile)
        val picture = File(edit.cacheDir, "picture.png")
        // A 40 by 30 PNG written to the cache dir, returned below as the gallery result.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the screen finds a camera to launch.
        shadowOf(edit.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })

        // Opens the photo dialog, taps camera or gallery, and checks that exactly that one
        // permission was asked for. It then feeds back the grant or denial through
        // onRequestPermissionsResult.
        fun choose(button: Int, permission: String, granted: Boolean) {
            photo.performClick()
            settle()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            val asked = shadowOf(edit).lastRequestedPermission
            assertEquals(listOf(permission), asked.requestedPermissions.toList())
            edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
            settle()
        }

        // A denied camera permission shows the denied toast and keeps the current picture.
        choose(R.id.fragment_history_bottom_sheet_camera, Manifest.permission.CAMERA, false)
        assertEquals(edit.getString(R.string.denied_permission), ShadowToast.getTextOfLatestToast())
        val before = photo.drawable

        choose(R.id.fragment_history_bottom_sheet_camera, Manifest.permission.CAMERA, true)
        val capture = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The file the screen handed to the camera. The test writes a 40 by 30 JPEG into it with
        // EXIF orientation normal, and gives Robolectric's bitmap decoding the size hints for the
        // file's URI.
        val shot = edit.originalProfileImageFile!! // as the camera writes it: a JPEG whose EXIF says it is upright
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", shot)
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(shot), 40, 30)
        ExifInterface(shot).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_NORMAL}"); saveAttributes() }
        // RESULT_OK makes the screen load that file, so the preview is a new 40 by 30 drawable.
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null)
        settle()
        val taken = (photo.drawable as BitmapDrawable).bitmap
        assertEquals(40 to 30, taken.width to taken.height)
        assertNotSame(before, photo.drawable)

        // The gallery asks for READ_EXTERNAL_STORAGE and launches a chooser; the picked file's URI
        // comes back as the result data.
        choose(R.id.fragment_history_bottom_sheet_gallery, Manifest.permission.READ_EXTERNAL_STORAGE, true)
        val chooser = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
        val picked = (photo.drawable as BitmapDrawable).bitmap
        assertNotSame(taken, picked)
    }

    @Test
    fun editVehicleShowsTheVehicleChangesItAndShowsItAgain() {
        signIn()
        val edit = Robolectric.buildActivity(EditVehicleActivity::class.java).setup().get()
        val parts = listOf(R.id.edt_first_part_plate, R.id.edt_alphabet_part_plate, R.id.edt_second_part_plate,
            R.id.edt_iranic_arrow_down_red_xml_part_plate, R.id.edt_vehicle_smart_code, R.id.edt_vehicle_type)
        // Waits for the stored vehicle to fill the form and for the vehicle type list to be
        // fetched and cached under VEHICLE_LIST.
        waitFor { edit.text(R.id.edt_vehicle_type).isNotEmpty() && Hawk.contains("VEHICLE_LIST") }
        assertEquals(listOf("12", "ب", "345", "11", "4567890", "کامیون"), parts.map { edit.text(it) })
        assertEquals(View.GONE, edit.view(R.id.progress_bar).visibility)
        // An empty letter makes the plate invalid, so the submit shows a toast instead of sending.
        edit.type(R.id.edt_alphabet_part_plate, "")
        edit.view(R.id.btn_submit).performClick()
        assertEquals("شماره پلاک رو به درستی وارد کنید", ShadowToast.getTextOfLatestToast())

        edit.view(R.id.edt_alphabet_part_plate).performClick()
        settle()
        val letters = edit.supportFragmentManager.fragments.filterIsInstance<AlphabetListBottomSheetFragment>().single()
        // Picks item 17 of the letter list here and item 1 of the type list below. Each pick fills
        // its field and closes its sheet.
        pick(letters.requireView().findViewById(R.id.alphabet_list), 17)
        edit.view(R.id.edt_vehicle_type).performClick()
        settle()
        val types = edit.supportFragmentManager.fragments.filterIsInstance<VehicleListBottomSheetFragment>().single()
        pick(types.requireView().findViewById(R.id.recycler_view_vehicle_type), 1)
        assertEquals(listOf("الف", "تریلی"), listOf(R.id.edt_alphabet_part_plate, R.id.edt_vehicle_type).map { edit.text(it) })
        assertTrue(edit.supportFragmentManager.fragments.none { it is DialogFragment })
        edit.type(R.id.edt_second_part_plate, "678")
        edit.type(R.id.edt_vehicle_smart_code, "7654321")

        edit.view(R.id.btn_submit).performClick()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        // Steps the looper one task at a time to catch progress_bar while it is visible, before
        // the answer hides it again. It sleeps while the looper is idle, because the answer comes
        // from another thread, and fails after 10 seconds.
        while (edit.view(R.id.progress_bar).visibility != View.VISIBLE) { // the first step after the click shows it
            check(System.currentTimeMillis() < end) { "progress_bar never shown" }
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        waitFor { edit.isFinishing }
        assertEquals(View.GONE, edit.view(R.id.progress_bar).visibility)
        assertEquals("اطلاعات ناوگان با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast())
        // The plate is the four parts joined in order: 12, الف, 678 and 11 give 12الف67811.
        assertEquals(Vehicle("12الف67811", "7654321", "تریلی"), Hawk.get<Vehicle>("VEHICLE_INFO"))
        assertEquals(listOf("12الف67811", "7654321", "تریلی"),
            listOf("vehicle_plate_number", "vehicle_smart_code", "vehicle_type").map { me()[it].asString })

        val again = Robolectric.buildActivity(EditVehicleActivity::class.java).setup().get()
        waitFor { again.text(R.id.edt_vehicle_type).isNotEmpty() }
        // A newly opened screen splits the saved plate back into its four parts.
        assertEquals(listOf("12", "الف", "678", "11", "7654321", "تریلی"), parts.map { again.text(it) })
    }

    @Test
    fun editVehicleSheetsGoWithTheScreenWhenItIsMadeAgain() {
        signIn()
        val controller = Robolectric.buildActivity(EditVehicleActivity::class.java).setup()
        waitFor { Hawk.contains("VEHICLE_LIST") }
        // For each field the test opens its sheet and recreates the activity. The new instance
        // must show no dialog fragment.
        for (field in listOf(R.id.edt_alphabet_part_plate, R.id.edt_vehicle_type)) {
            controller.get().view(field).performClick()
            settle()
            controller.recreate()
            settle()
            assertTrue(controller.get().supportFragmentManager.fragments.none { it is DialogFragment })
        }
    }

    @Test
    fun editVehicleChecksThePlateSmartCodeAndType() {
        // A driver whose plate is still null on the server, as the final check shows.
        signIn("09351234567")
        val edit = Robolectric.buildActivity(EditVehicleActivity::class.java).setup().get()
        waitFor { Hawk.contains("VEHICLE_LIST") }
        settle()
        // A one-digit first part, no letter, a six-digit smart code and no type. The plate gives a
        // toast, the smart code and type fields get errors, and nothing reaches the server.
        edit.type(R.id.edt_first_part_plate, "1")
        edit.type(R.id.edt_second_part_plate, "345")
        edit.type(R.id.edt_iranic_arrow_down_red_xml_part_plate, "11")
        edit.type(R.id.edt_vehicle_smart_code, "456789")
        edit.view(R.id.btn_submit).performClick()
        assertEquals("شماره پلاک رو به درستی وارد کنید", ShadowToast.getTextOfLatestToast())
        assertEquals("شماره هوشمند ناوگان خود را وارد کنید", edit.error(R.id.edt_vehicle_smart_code))
        assertEquals("نوع ناوگان خود را وارد کنید", edit.error(R.id.edt_vehicle_type))
        settle()
        assertTrue(me()["vehicle_plate_number"].isJsonNull)
        assertFalse(edit.isFinishing)
    }

    @Test
    fun closingTheProfileOrVehicleScreenEndsEachRequestItStarted() {
        signIn()
        lateinit var profileModel: ProfileViewModel
        closeBeforeTheAnswers {
            Robolectric.buildActivity(EditProfileActivity::class.java).setup().also {
                // The activity-scoped instance of the model, kept so that its LiveData can be read
                // after the screen has closed.
                profileModel = ViewModelProvider(it.get()).get(ProfileViewModel::class.java)
                // Starts a profile fetch and a submit before the close. Afterwards neither has put
                // a value in the LiveData.
                profileModel.getProfileUser(it.get())
                it.get().view(R.id.btn_submit).performClick()
            }
        }
        assertNull(profileModel.getProfileResponseLiveData.value)

        lateinit var vehicleModel: VehicleViewModel
        closeBeforeTheAnswers {
            // Opening the vehicle screen starts its vehicle-type request by itself. Closing the
            // screen before the answer must leave that LiveData empty.
            Robolectric.buildActivity(EditVehicleActivity::class.java).setup()
                .also { vehicleModel = ViewModelProvider(it.get()).get(VehicleViewModel::class.java) }
        }
        assertNull(vehicleModel.getVehicleTypeResponseLiveData.value)
    }
}
