/*
 * Exercises the second tab of MainActivity, the list of the driver's loads. It checks how rows are
 * bound, how more pages load on scroll until an empty page, and how each status maps to text,
 * colour and drawables. A row click starts MyCargoDetailActivity with the load as JSON under
 * cargo_object. The tests rebuild that activity from the captured intent and check its cancel, end
 * and call actions, a server refusal, and that the list shows the changes when MainActivity
 * resumes. Most steps use settle to advance the main looper by 200 ms, and waitFor for answers
 * that come later.
 */
package com.caldadex.caldadexDriver

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.mycargo.CancelCargoBottomSheetDialog
import com.caldadex.caldadexDriver.ui.mycargo.MyCargoDetailActivity
import com.caldadex.caldadexDriver.ui.mycargo.MyCargoViewModel
import com.caldadex.caldadexDriver.ui.mycargo.MyCargosFragment
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyLoadsTest : StandInTest() {

    /**
     * Moves the main looper clock 200 ms ahead and runs whatever falls due, so delayed posts such
     * as the pager's page change take effect.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** MainActivity on its second tab, once page 1 of my loads has come back. */
    private fun openMyLoads(): Pair<ActivityController<MainActivity>, MyCargosFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Page index 1 is the loads tab; false skips the smooth scroll, so the switch happens
        // without animation.
        main.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        settle()
        // single() fails if the tab was never created or exists twice.
        val tab = main.get().supportFragmentManager.fragments.filterIsInstance<MyCargosFragment>().single()
        // Page 1 has come back once the list has an adapter, or once isListFinished is set, which
        // is how an empty first page ends.
        waitFor { list(tab).adapter != null || tab.isListFinished }
        settle()
        return main to tab
    }

    private fun list(tab: MyCargosFragment) = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view_my_loads)

    /** Row i as the list's adapter binds it. */
    private fun row(tab: MyCargosFragment, i: Int): View {
        val adapter = list(tab).adapter!!
        // Makes a fresh holder of view type 0 and binds item i into it, so any row can be read or
        // clicked without being laid out on screen.
        return adapter.createViewHolder(list(tab), 0).also { adapter.bindViewHolder(it, i) }.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun rowText(tab: MyCargosFragment, i: Int) = row(tab, i).run {
        // Joins four fields with | so that a whole row compares as one string.
        listOf(R.id.txt_tracking_code, R.id.txt_origin, R.id.txt_destination, R.id.txt_status).joinToString("|") { text(it) }
    }

    private fun openDetail(main: ActivityController<MainActivity>, tab: MyCargosFragment, i: Int) = openDetailScreen(main, tab, i).get()

    private fun openDetailScreen(main: ActivityController<MainActivity>, tab: MyCargosFragment, i: Int): ActivityController<MyCargoDetailActivity> {
        row(tab, i).performClick()
        // Under Robolectric the row click only records the intent; the detail activity is then
        // built from it by hand.
        val intent: Intent = shadowOf(main.get()).nextStartedActivity
        return Robolectric.buildActivity(MyCargoDetailActivity::class.java, intent).setup()
    }

    @Test
    fun myLoadsTabListsEachLoadAndATapOpensItsDetail() {
        signIn()
        val (main, tab) = openMyLoads()
        // The signed-in driver has five loads, shown in the order the server sends them.
        assertEquals(5, list(tab).adapter!!.itemCount)
        assertEquals(
            listOf(
                "کد اعلام بار: 2|مشهد|تهران|در انتظار تایید",
                "کد اعلام بار: 14|تهران|تبریز|در حال انجام",
                "کد اعلام بار: 16|اهواز|تهران|معلق",
                "کد اعلام بار: 3|تبریز|کرج|لغو شده",
                "کد اعلام بار: 15|شیراز|اصفهان|پایان یافته"
            ), (0..4).map { rowText(tab, it) })
        row(tab, 1).performClick()
        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(MyCargoDetailActivity::class.java.name, next.component?.className)
        // Row 1 shows tracking code 14 but carries id 4, so the shown code and the id are separate
        // fields.
        val load = JsonParser.parseString(next.getStringExtra("cargo_object")).asJsonObject
        assertEquals(4, load["id"].asInt)
        assertEquals("in_progress", load["status"].asString)
        assertEquals("سیمان", load["cargo"].asJsonObject["type"].asString)
    }

    @Test
    fun morePagesComeOnScrollUntilAnEmptyPageAndNoLoadsShowsTheEmptyText() {
        signIn()
        val token = Hawk.get<String>("TOKEN")
        (listOf(1) + (3..13)).forEach { post("cargos/loads/request/$it", "{}", token) }
        val (main, tab) = openMyLoads()
        // Page 1 holds 10 rows. Scrolling to row 9 asks for page 2, which adds 7 rows for 17 in
        // all. Scrolling to row 16 then asks for a page that comes back empty: it sets
        // isListFinished and leaves the count at 17.
        fun pageToTheEnd() {
            assertEquals(10, list(tab).adapter!!.itemCount)
            list(tab).scrollToPosition(9)
            settle()
            waitFor { list(tab).adapter!!.itemCount == 17 }
            list(tab).scrollToPosition(16)
            settle()
            waitFor { tab.isListFinished }
            settle()
            assertEquals(17, list(tab).adapter!!.itemCount)
        }
        pageToTheEnd()
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.txt_no_items).visibility)
        val shown = list(tab).adapter
        // Pause and resume make the tab load again from page 1 into a new adapter. The identity
        // check waits for that swap before paging again.
        main.pause().resume() // the tab comes back from page 1 and pages again
        waitFor { list(tab).adapter !== shown }
        pageToTheEnd()

        // the tab's view goes while the activity stays, a page comes back meanwhile, then the view is made again
        val loads = tab.viewModel.getMyCargosResponseLiveData
        val last = loads.value
        // Detaching destroys the tab's view but keeps the fragment and its view model. A page-1
        // answer lands in the LiveData while no view observes it, and after attach the new view
        // must still show those 10 rows.
        main.get().supportFragmentManager.beginTransaction().detach(tab).commitNow()
        tab.viewModel.getMyCargos(1, main.get())
        waitFor { loads.value !== last }
        main.get().supportFragmentManager.beginTransaction().attach(tab).commitNow()
        waitFor { list(tab).adapter?.itemCount == 10 }

        // A different number whose driver has no loads, so the empty text must show.
        signIn("09351234567")
        val (_, empty) = openMyLoads()
        assertEquals(View.VISIBLE, empty.requireView().findViewById<View>(R.id.txt_no_items).visibility)
    }

    @Test
    fun statusRulesGiveTextColourBackgroundAndDot() {
        val context = RuntimeEnvironment.getApplication()
        // pending and requested share one look. Each list holds text, colour, background and dot
        // in that order, matching e[0] to e[3] below.
        val yellow = listOf(R.string.status_pending, R.color.yellow, R.drawable.bg_yellow_light_corner_round, R.drawable.ic_circle_yellow)
        val expected = mapOf(
            "pending" to yellow, "requested" to yellow,
            "in_progress" to listOf(R.string.status_in_progress, R.color.color_primary, R.drawable.bg_green_light_corner_round, R.drawable.ic_circle_green),
            "ended" to listOf(R.string.status_ended, R.color.color_primary, R.drawable.bg_green_light_corner_round, R.drawable.ic_circle_green),
            "canceled" to listOf(R.string.status_canceled, R.color.red, R.drawable.bg_red_light_corner_round, R.drawable.ic_circle_red),
            "suspended" to listOf(R.string.status_suspended, R.color.red, R.drawable.bg_red_light_corner_round, R.drawable.ic_circle_red)
        )
        for ((status, e) in expected) {
            val cargo = Cargo(status = status)
            // The status is passed as the assertion message, so a failure names the case.
            assertEquals(status, context.getString(e[0]), cargo.getStatusText(context))
            assertEquals(status, context.getColor(e[1]), cargo.getStatusTextColor(context))
            // Drawables are compared by the resource id that Robolectric recorded when they were
            // created.
            assertEquals(status, e[2], shadowOf(cargo.getStatusBackground(context)).createdFromResId)
            assertEquals(status, e[3], shadowOf(cargo.getStatusCircle(context)).createdFromResId)
        }
        // An unknown status gives empty text, the title colour and no drawables.
        val unknown = Cargo(status = "archived")
        assertEquals("", unknown.getStatusText(context))
        assertEquals(context.getColor(R.color.color_title), unknown.getStatusTextColor(context))
        assertNull(unknown.getStatusBackground(context))
        assertNull(unknown.getStatusCircle(context))
    }

    @Test
    fun aRequestedLoadIsCanceledAnInProgressOneEndedAndTheListShowsBothOnReturn() {
        signIn()
        val (main, tab) = openMyLoads()

        // Row 0 is requested, so its detail shows cancel and hides end; row 1 is in progress and
        // shows the reverse.
        val requestedScreen = openDetailScreen(main, tab, 0)
        var requested = requestedScreen.get()
        assertEquals(View.VISIBLE, requested.findViewById<View>(R.id.btn_cancel).visibility)
        assertEquals(View.INVISIBLE, requested.findViewById<View>(R.id.btn_ended).visibility)
        requested.findViewById<View>(R.id.btn_cancel).performClick()
        settle()
        // Recreating the screen with the sheet open must not bring the sheet back, so it is opened
        // again on the new instance.
        requested = requestedScreen.recreate().get() // the sheet goes with the screen it was shown on
        settle()
        assertTrue(requested.supportFragmentManager.fragments.none { it is DialogFragment })
        requested.findViewById<View>(R.id.btn_cancel).performClick()
        settle()
        val sheet = requested.supportFragmentManager.fragments.filterIsInstance<CancelCargoBottomSheetDialog>().single()
        // Accepting cancels the load, closes the screen and shows the success toast.
        sheet.requireView().findViewById<View>(R.id.btn_accept).performClick()
        waitFor { requested.isFinishing }
        assertEquals("بار با موفقیت لغو شد", ShadowToast.getTextOfLatestToast())

        val inProgress = openDetail(main, tab, 1)
        assertEquals(View.INVISIBLE, inProgress.findViewById<View>(R.id.btn_cancel).visibility)
        assertEquals(View.VISIBLE, inProgress.findViewById<View>(R.id.btn_ended).visibility)
        inProgress.findViewById<View>(R.id.btn_ended).performClick()
        waitFor { inProgress.isFinishing }
        assertEquals("سفر با موفقیت پایان یافت", ShadowToast.getTextOfLatestToast())

        // On resume the list reloads, and rows 0 and 1 show their new statuses.
        main.pause().resume()
        waitFor { rowText(tab, 0).endsWith("لغو شده") }
        assertEquals("کد اعلام بار: 14|تهران|تبریز|پایان یافته", rowText(tab, 1))
    }

    @Test
    fun aClosedLoadShowsItsFieldsWithoutActionsAndCallsItsOwner() {
        signIn()
        val (main, tab) = openMyLoads()
        // Rows 2 to 4 are suspended, canceled and ended, and each hides the status actions. Only
        // row 2's fields and call are checked in full.
        for (i in 2..4) {
            val detail = openDetail(main, tab, i)
            assertEquals(View.GONE, detail.findViewById<View>(R.id.layout_status).visibility)
            if (i != 2) continue
            val page = detail.window.decorView
            assertEquals(
                listOf("معلق", "16", "2400000", "کل به ازای هر تن", "اهواز", "تهران", "از 2026-10-10 تا 2026-10-14",
                    "آهن‌آلات", "24.0 تن ", "کامیون", "علی رضایی", "صاحب بار"),
                listOf(R.id.txt_status, R.id.txt_cargo_code, R.id.txt_cargo_price, R.id.txt_cargo_price_type, R.id.txt_origin,
                    R.id.txt_destination, R.id.txt_cargo_date, R.id.txt_cargo_type, R.id.txt_cargo_weight, R.id.txt_cargo_vehicle,
                    R.id.txt_user_name, R.id.txt_call_destination).map { page.text(it) })
            // The call icon dials the load owner's number with ACTION_DIAL, which only opens the
            // dialer and needs no call permission.
            detail.findViewById<View>(R.id.img_call).performClick()
            val dial = shadowOf(detail).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:09121111111", dial.dataString)
        }
    }

    @Test
    fun aRefusalFromTheServerShowsItsMessageAndTheDetailStays() {
        signIn()
        val (main, tab) = openMyLoads()
        // Claims arrival for load 4 before the app does. The detail was built from the list loaded
        // earlier, so it still shows the end button, and the server refuses the app's claim with
        // its own message.
        post("cargos/loads/claim_arrival/4", "{}", Hawk.get("TOKEN"))
        val detail = openDetail(main, tab, 1)
        detail.findViewById<View>(R.id.btn_ended).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "اعلام رسیدن فقط برای بار در حال انجام ممکن است" }
        assertFalse(detail.isFinishing)
    }

    @Test
    fun closingTheScreenEndsEachRequestOfItsLoads() {
        signIn()
        lateinit var model: MyCargoViewModel
        closeBeforeTheAnswers {
            Robolectric.buildActivity(MainActivity::class.java).setup().also {
                it.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
                settle()
                model = it.get().supportFragmentManager.fragments.filterIsInstance<MyCargosFragment>().single().viewModel
                // Asks for page 2 directly, so a request is still running when the block ends. The
                // LiveData must then hold no answer.
                model.getMyCargos(2, it.get())
            }
        }
        assertNull(model.getMyCargosResponseLiveData.value)
    }
}
