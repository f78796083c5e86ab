/*
 * Checks that the home screen opens on its third tab, the cargo list, with the pager and the tab
 * strip in step, and that selecting a tab changes which icon is drawn filled. Pager fragments are
 * found by the tags f0 to f2, the form ViewPager2's FragmentStateAdapter uses to tag each page by
 * its item id.
 */
package com.caldadex.caldadexDriver

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.cargos.CargoListFragment
import com.caldadex.caldadexDriver.ui.mycargo.MyCargosFragment
import com.caldadex.caldadexDriver.ui.profile.ProfileFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : StandInTest() {

    @Test
    fun homeOpensOnTheCargoListAndTheSelectedTabShowsItsFilledIcon() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        fun tab(i: Int) = tabs.getTabAt(i)!!.customView!!
        // createdFromResId reads the resource each tab's icon drawable was made from, so the list
        // shows which tab has the filled version.
        fun icons() = (0..2).map { shadowOf(tab(it).findViewById<ImageView>(R.id.tabIcon).drawable).createdFromResId }
        waitFor { (main.findViewById<RecyclerView>(R.id.recycler_view_cargo_list).adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, pager.currentItem)
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(listOf(ProfileFragment::class.java, MyCargosFragment::class.java, CargoListFragment::class.java),
            (0..2).map { main.supportFragmentManager.findFragmentByTag("f$it")!!.javaClass })
        assertEquals(listOf("حساب کاربری", "بارهای من", "لیست بارها"),
            (0..2).map { tab(it).findViewById<TextView>(R.id.tabText).text.toString() })
        assertEquals(listOf(R.drawable.ic_user_stroke, R.drawable.ic_clock_stroke, R.drawable.ic_box_fill), icons())

        // select() runs the tab listeners, and idling the main looper lets the pager move to item
        // 0 and the icons update before the asserts.
        tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(R.drawable.ic_user_fill, R.drawable.ic_clock_stroke, R.drawable.ic_box_stroke), icons())
    }
}
