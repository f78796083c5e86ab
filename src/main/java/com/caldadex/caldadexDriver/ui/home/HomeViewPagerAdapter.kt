/*
 * Supplies three home pages to a ViewPager2: position 0 is the profile, 1 is my cargos and 2 is
 * the cargo list. Each page is created on its first request and cached in a lateinit field, so a
 * later request for the same position returns the same instance.
 */
package com.caldadex.caldadexDriver.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.caldadex.caldadexDriver.ui.cargos.CargoListFragment
import com.caldadex.caldadexDriver.ui.mycargo.MyCargosFragment
import com.caldadex.caldadexDriver.ui.profile.ProfileFragment

class HomeViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // The isInitialized check keeps the first read of the lateinit field from throwing
                // UninitializedPropertyAccessException.
                if (!::profileFragment.isInitialized) {
                    profileFragment = ProfileFragment()
                }
                profileFragment
            }
            1 -> {
                if (!::myLoadsFragment.isInitialized) {
                    myLoadsFragment = MyCargosFragment()
                }
                myLoadsFragment
            }
            2 -> {
                if (!::cargoListFragment.isInitialized) {
                    cargoListFragment = CargoListFragment()
                }
                cargoListFragment
            }
            else -> {
                // Never reached while getItemCount returns 3, since ViewPager2 only asks for
                // positions 0 to 2.
                Fragment()
            }
        }
    }

    /**
     * Public, but reading one of these before createFragment has built it throws.
     */
    lateinit var profileFragment: ProfileFragment
    lateinit var myLoadsFragment: MyCargosFragment

    lateinit var cargoListFragment: CargoListFragment
}
