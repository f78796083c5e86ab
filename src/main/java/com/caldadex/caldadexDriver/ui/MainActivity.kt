package com.caldadex.caldadexDriver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldadex.caldadexDriver.LocationAlarmManager
import com.caldadex.caldadexDriver.R
import com.caldadex.caldadexDriver.databinding.CustomTabItemBinding
import com.caldadex.caldadexDriver.databinding.FragmentHomeBinding
import com.caldadex.caldadexDriver.ui.home.HomeViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var locationAlarmManager: LocationAlarmManager

    // Lists for tab titles and icons
    val tabTitles = listOf("حساب کاربری", "بارهای من", "لیست بارها")
    val tabIcons = listOf(
        R.drawable.ic_user_stroke,
        R.drawable.ic_clock_stroke,
        R.drawable.ic_box_stroke
    )
    val tabSelectedIcons = listOf(
        R.drawable.ic_user_fill,
        R.drawable.ic_clock_fill,
        R.drawable.ic_box_fill
    )

    lateinit var binding: FragmentHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up the ViewPagerAdapter and TabLayout
        setViewPagerAdapter()

        // Initialize and start the location alarm manager
        locationAlarmManager = LocationAlarmManager(this)
        locationAlarmManager.startAlarm()
    }

    // Method to set up the ViewPagerAdapter and attach it to the TabLayout
    private fun setViewPagerAdapter() {
        // Create an adapter for the ViewPager
        val adapter = HomeViewPagerAdapter(this)

        // Set tab indicator color and left-to-right layout direction
        binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.color_primary))
        binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Set adapter to ViewPager2
        binding.viewPager.adapter = adapter
        // Start on the last tab (index 2)
        binding.viewPager.setCurrentItem(2)

        // Attach the TabLayout to ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView = CustomTabItemBinding.inflate(LayoutInflater.from(this), binding.tabLayout, false)
            tab.customView = tabView.root

            // The initially selected tab shows its filled icon
            if (position == 2) {
                tabView.tabIcon.setImageResource(tabSelectedIcons[position])
            } else {
                tabView.tabIcon.setImageResource(tabIcons[position])
            }
            tabView.tabText.text = tabTitles[position]
        }.attach()

        // Add listener to change tab icons when selected or unselected
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Update the selected tab icon when selected
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.setImageResource(tabSelectedIcons[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Update the unselected tab icon when unselected
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.setImageResource(tabIcons[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
