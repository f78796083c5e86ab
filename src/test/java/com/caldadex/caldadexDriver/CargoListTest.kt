/*
 * Robolectric tests of the home screen's cargo list: paging, opening a cargo, and the checks on
 * the stored user and vehicle that decide whether a cargo can be opened. openCargoList() is also
 * used by other test classes in the package to start MainActivity and wait until the list adapter
 * has rows. The paging test scrolls far past the end to bring in each next page. It then detaches
 * and reattaches the list fragment to check that a page answered while the view was gone is shown
 * once the view is back.
 */
package com.caldadex.caldadexDriver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldadex.caldadexDriver.databinding.ItemCargoBinding
import com.caldadex.caldadexDriver.models.body.CargosFilterBody
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.cargos.CargoDetailActivity
import com.caldadex.caldadexDriver.ui.cargos.CargoListFragment
import com.caldadex.caldadexDriver.ui.profile.EditProfileActivity
import com.caldadex.caldadexDriver.ui.profile.vehicle.EditVehicleActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens the home screen, whose opening tab is the cargo list, and waits for page 1. */
internal fun StandInTest.openCargoList(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The view is looked up as nullable because the list fragment may not have made its view yet;
    // the ?: 0 keeps the wait going until it has rows.
    waitFor { (activity.findViewById<RecyclerView?>(R.id.recycler_view_cargo_list)?.adapter?.itemCount ?: 0) > 0 }
    return activity
}

@RunWith(RobolectricTestRunner::class)
class CargoListTest : StandInTest() {

    private lateinit var activity: MainActivity

    private fun openList(): RecyclerView {
        activity = openCargoList()
        return activity.findViewById(R.id.recycler_view_cargo_list)
    }

    private fun clickFirstRow(list: RecyclerView) = list.getChildAt(0).performClick()

    @Test
    fun listShowsPagesUntilAnEmptyOneAndOpensACargo() {
        signIn()
        val list = openList()
        // Page 1 holds 10 rows; the later count of 13 means the next page added 3.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.complete_profile_layout).visibility)
        val row = ItemCargoBinding.bind(list.getChildAt(0)) // newest pending cargo, 13
        assertEquals("تبریز", row.txtOrigin.text.toString())
        assertEquals("مشهد", row.txtDestination.text.toString())
        assertEquals("1700000 تومان ", row.txtPrice.text.toString())
        assertEquals("تریلی", row.txtVehicleType.text.toString())

        clickFirstRow(list)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CargoDetailActivity::class.java.name, next.component?.className)
        assertEquals(13, next.getIntExtra("cargo_id", 0))

        // Scrolling far past the end brings the last rows into view, which makes the list ask for
        // page 2.
        list.scrollBy(0, 100_000)
        waitFor { list.adapter!!.itemCount == 13 }
        val fragment = activity.supportFragmentManager.fragments.first { it is CargoListFragment } as CargoListFragment
        // A second scroll asks for page 3; isListFinished turning true while the count stays 13
        // means that page added nothing.
        list.scrollBy(0, 100_000)
        waitFor { fragment.isListFinished }
        assertEquals(13, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txt_no_items).visibility)

        // the list's view goes while the activity stays, a page comes back meanwhile, then the view is made again
        val cargos = fragment.viewModel.getCargosListResponseLiveData
        val last = cargos.value
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Requesting page 1 while the fragment is detached changes the LiveData value with no view
        // observing it; the reattached view must still show those 10 rows.
        fragment.viewModel.getPendingCargosList(CargosFilterBody(1, null, null, null, null, null), activity)
        waitFor { cargos.value !== last }
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val again = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_cargo_list)
        waitFor { again.adapter?.itemCount == 10 }
    }

    @Test
    fun aCargoOpensOnlyAfterProfileVehicleActiveAndVerifiedInThatOrder() {
        val user = signIn()
        // The stored user has no national code and is neither active nor verified, and the vehicle
        // is removed, so every condition fails at first. Each later step satisfies one more,
        // showing the order of the checks: profile, then vehicle, then active, then verified.
        Hawk.put("USER_INFO", user.copy(nationalCode = null, isActive = 0, isVerified = 0))
        Hawk.delete("VEHICLE_INFO")
        val list = openList()
        val banner = activity.findViewById<View>(R.id.complete_profile_layout)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        clickFirstRow(list)
        assertEquals("برای دریافت بار ابتدا باید مشخصات خود را وارد کنید.", ShadowToast.getTextOfLatestToast())
        assertEquals(EditProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        Hawk.put("USER_INFO", user.copy(isActive = 0, isVerified = 0))
        clickFirstRow(list)
        assertEquals("برای دریافت بار ابتدا باید مشخصات خود را وارد کنید.", ShadowToast.getTextOfLatestToast())
        assertEquals(EditVehicleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        Hawk.put("VEHICLE_INFO", user.vehicle)
        clickFirstRow(list)
        assertEquals("حساب کاربری شما غیر فعال است", ShadowToast.getTextOfLatestToast())
        // The inactive-account case only shows a toast and starts nothing, so nextStartedActivity
        // is null.
        assertNull(shadowOf(activity).nextStartedActivity)

        Hawk.put("USER_INFO", user.copy(isVerified = 0))
        clickFirstRow(list)
        assertEquals("حساب کاربری شما در دست بررسی است.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
