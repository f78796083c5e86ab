/*
 * Robolectric tests of the cargo filter screen and of how its result changes the home list.
 * filter() opens FilterActivity with the intent the home screen started for a result and runs the
 * given steps in it. It then hands the filter's result code and intent back to MainActivity
 * through receiveResult, because Robolectric does not deliver results between activities by
 * itself. sheet() opens a picker sheet and waits for its rows, and the row helpers see only
 * children that are laid out. Dates are entered in the Persian calendar and checked after they
 * have been turned into Gregorian text.
 */
package com.caldadex.caldadexDriver

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caldadex.caldadexDriver.databinding.ItemCargoBinding
import com.caldadex.caldadexDriver.models.City
import com.caldadex.caldadexDriver.models.Province
import com.caldadex.caldadexDriver.models.VehicleType
import com.caldadex.caldadexDriver.models.body.CargosFilterBody
import com.caldadex.caldadexDriver.models.body.CargosFilterForStorageModel
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.cargos.CargoListFragment
import com.caldadex.caldadexDriver.ui.cargos.CargoViewModel
import com.caldadex.caldadexDriver.ui.cargos.filter.CityListBottomSheetDialogFragment
import com.caldadex.caldadexDriver.ui.cargos.filter.FilterActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import saman.zamani.persiandate.PersianDate
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FilterTest : StandInTest() {

    private lateinit var main: MainActivity
    /**
     * As a getter, this looks the view up on each use instead of holding a RecyclerView from
     * before main was set.
     */
    private val list get() = main.findViewById<RecyclerView>(R.id.recycler_view_cargo_list)

    /** Opens the filter from btn_filter, lets [use] work in it and hands its result back to the list. */
    private fun filter(use: (FilterActivity) -> Unit) {
        main.findViewById<View>(R.id.btn_filter).performClick()
        // nextStartedActivityForResult takes the intent, and the same intent goes to
        // receiveResult, so the result matches the request MainActivity made.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        use(filter)
        // The steps in use must end with a tap that finishes the filter, or there is no result to
        // hand back.
        assertTrue(filter.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    /** Taps [field] and returns the list of the sheet it opens, once it has rows. */
    private fun sheet(filter: FilterActivity, field: Int, list: Int): RecyclerView {
        filter.findViewById<View>(field).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The last { it is DialogFragment } lookup skips any non-dialog fragments and takes the
        // sheet the tap just opened.
        val sheet = filter.supportFragmentManager.fragments.last { it is DialogFragment }
        return sheet.requireView().findViewById<RecyclerView>(list).also { waitFor { it.adapter!!.itemCount > 0 } }
    }

    /**
     * Only laid-out children are covered, so rows() sees the visible part of a list, not every
     * adapter item.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    private fun RecyclerView.texts(text: Int) = rows().map { it.findViewById<TextView>(text).text.toString() }

    private fun RecyclerView.click(text: Int, value: String) =
        rows().first { it.findViewById<TextView>(text).text.toString() == value }.performClick()

    private fun FilterActivity.text(id: Int) = findViewById<EditText>(id).text.toString()

    /**
     * shYear, shMonth and shDay set the date in the Persian calendar.
     */
    private fun jalali(y: Int, m: Int, d: Int) = PersianDate().apply { shYear = y; shMonth = m; shDay = d }

    @Test
    fun filterFromSheetsAndPickerNarrowsTheListAndRemovingItBringsThePlainListBack() {
        signIn()
        Hawk.put("VEHICLE_LIST", listOf(VehicleType(1, "truck", "کامیون"), VehicleType(2, "trailer", "تریلی")))
        main = openCargoList()
        filter { f ->
            val cities = sheet(f, R.id.edt_origin, R.id.recycler_view_city_list)
            cities.rootView.findViewById<EditText>(R.id.edt_search).setText("تهران")
            // The clock is moved on a second before waiting for the single matching city, since
            // the search runs only after that delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            waitFor { cities.adapter!!.itemCount == 1 }
            cities.click(R.id.txt_city, "تهران - تهران")
            assertEquals("تهران - تهران", f.text(R.id.edt_origin))

            sheet(f, R.id.edt_destination, R.id.recycler_view_city_list).click(R.id.txt_city, "اصفهان - اصفهان")
            assertEquals("اصفهان - اصفهان", f.text(R.id.edt_destination))
            sheet(f, R.id.edt_vehicle_type, R.id.recycler_view_vehicle_type).click(R.id.txt_vehicle_type, "کامیون")
            assertEquals("کامیون", f.text(R.id.edt_vehicle_type))

            f.findViewById<View>(R.id.edt_start_date).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            val pickers = shadowOf(dialog).view as LinearLayout
            // The dialog's view holds three NumberPickers, set here to year, month and day in that
            // order.
            listOf(1404, 1, 1).forEachIndexed { i, v -> (pickers.getChildAt(i) as NumberPicker).value = v }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("1404-01-01", f.text(R.id.edt_start_date))
            f.findViewById<View>(R.id.btn_submit).performClick()
        }
        waitFor { list.adapter!!.itemCount == 1 } // cargo 1, Tehran to Isfahan by truck, from 2026-11-02
        assertEquals("اصفهان", ItemCargoBinding.bind(list.getChildAt(0)).txtDestination.text.toString())

        filter { f ->
            assertEquals("تهران-تهران", f.text(R.id.edt_origin))
            assertEquals("اصفهان-اصفهان", f.text(R.id.edt_destination))
            assertEquals("کامیون", f.text(R.id.edt_vehicle_type))
            assertEquals("1404-1-1", f.text(R.id.edt_start_date))
            f.findViewById<View>(R.id.txt_remove_all_filters).performClick()
        }
        // Removing all filters deletes FILTER_DATA and reloads the list from page 1, and scrolling
        // then takes it back to 13 rows.
        assertFalse(Hawk.contains("FILTER_DATA"))
        waitFor { list.adapter!!.itemCount == 10 }
        list.scrollBy(0, 100_000)
        waitFor { list.adapter!!.itemCount == 13 }
    }

    @Test
    fun storedFilterIsSentWithIdsAndGregorianDatesAndEachNewListPagesAgain() {
        signIn()
        main = openCargoList()
        val fragment = main.supportFragmentManager.fragments.first { it is CargoListFragment } as CargoListFragment
        // FILTER_DATA is written straight to storage, so the filter opens with it and btn_submit
        // sends it without any field being touched.
        Hawk.put("FILTER_DATA", CargosFilterForStorageModel(
            City(1, "تهران", Province(1, "تهران")), City(3, "اصفهان", Province(2, "اصفهان")),
            mutableListOf(VehicleType(2, "trailer", "تریلی")), jalali(1403, 12, 30), jalali(1404, 12, 29)))
        filter { it.findViewById<View>(R.id.btn_submit).performClick() }
        // The first field stays 1; the rest carry the origin and destination city ids, the vehicle
        // type ids, and both dates as Gregorian text with no zero padding.
        assertEquals(CargosFilterBody(1, 1, 3, listOf(2), "2025-3-20", "2026-3-20"), fragment.cargoBody)
        val noItems = main.findViewById<View>(R.id.txt_no_items)
        waitFor { noItems.visibility == View.VISIBLE } // every cargo ends after 2026-03-20
        assertEquals(0, list.adapter!!.itemCount)

        // Null cities, an empty vehicle list and no end date must come through as nulls and an
        // empty list.
        Hawk.put("FILTER_DATA", CargosFilterForStorageModel(null, null, mutableListOf(), jalali(1404, 1, 1), null))
        filter { it.findViewById<View>(R.id.btn_submit).performClick() }
        assertEquals(CargosFilterBody(1, null, null, listOf(), "2025-3-21", null), fragment.cargoBody)
        waitFor { list.adapter!!.itemCount == 10 }
        assertEquals(View.GONE, noItems.visibility)
        // Paging starts over with each new filter, so a scroll fetches the next page again.
        list.scrollBy(0, 100_000)
        waitFor { list.adapter!!.itemCount == 13 }
    }

    @Test
    fun clearingTheCitySearchShowsPageOneAgainAndMorePagesOnScroll() {
        signIn()
        val f = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        val cities = sheet(f, R.id.edt_origin, R.id.recycler_view_city_list)
        val search = cities.rootView.findViewById<EditText>(R.id.edt_search)
        search.setText("ری")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { cities.adapter!!.itemCount == 2 }
        assertEquals(listOf("ری - تهران", "تبریز - آذربایجان شرقی"), cities.texts(R.id.txt_city))
        val sheet = f.supportFragmentManager.fragments.last() as CityListBottomSheetDialogFragment
        waitFor { sheet.isListFinished } // its page 2 came back empty
        // Clearing the search also clears the finished flag: the plain list is paged from 1 again,
        // and a scroll brings in the rest.
        search.setText("")
        waitFor { cities.adapter!!.itemCount == 10 }
        cities.scrollBy(0, 100_000)
        waitFor { cities.adapter!!.itemCount == 13 }
    }

    @Test
    fun theCitySheetClosedBeforeItsSearchRunsOrMadeAgainWithTheScreenDoesNotCrash() {
        signIn()
        val controller = Robolectric.buildActivity(FilterActivity::class.java).setup()
        val cities = sheet(controller.get(), R.id.edt_origin, R.id.recycler_view_city_list)
        cities.rootView.findViewById<EditText>(R.id.edt_search).setText("تهران")
        (controller.get().supportFragmentManager.fragments.last() as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ViewModelProvider(controller.get()).get(CargoViewModel::class.java).cityListResponseLiveData.hasObservers())

        controller.get().findViewById<View>(R.id.edt_origin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() runs while a sheet is open; finding no DialogFragment afterwards shows that
        // the sheet is not brought back with the new activity.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is DialogFragment })
    }
}
