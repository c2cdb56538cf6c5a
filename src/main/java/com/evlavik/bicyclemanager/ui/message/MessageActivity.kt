/*
 * Shows station messages in two swipeable tabs, unread at position 0 and read at position 1.
 * TabLayoutMediator keeps the tabs and pages in step.
 */
package com.evlavik.bicyclemanager.ui.message

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.databinding.ActivityMessageBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 站点消息：未读 / 已读 两个标签页
 */
@Route(path = "/app/station_msg")
class MessageActivity : AppCompatActivity() {

    private val binding by lazy { ActivityMessageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // getItemCount, createFragment and the tab titles share one position mapping, so changing
        // the tab count means updating all three.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            // Returns a fresh fragment on each call, because FragmentStateAdapter creates and
            // restores pages itself.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) UnreadMessageFragment() else ReadMessageFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "未读" else "已读"
        }.attach()
    }
}
