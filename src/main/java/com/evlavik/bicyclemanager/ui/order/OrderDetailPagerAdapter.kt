/*
 * Supplies the pages of the order detail pager: order info at position 0 and vehicle ride info at
 * position 1.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evlavik.bicyclemanager.base.BaseActivity

class OrderDetailPagerAdapter(activity: BaseActivity<*, *>) : FragmentStateAdapter(activity) {

    /**
     * The count is fixed at 2, so ViewPager2 only requests positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OrderInfoFragment()
            1 -> VehicleRideInfoFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
