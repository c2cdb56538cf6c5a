/*
 * Checks the battery swap management screen. setUp seeds two swaps by the same operator. 869201
 * keeps the completed defaults and adds a ZhongKongMa and an empty AuditMemo. 869202 is in
 * progress with AuditStatus 10. The test then opens the screen through the router. search types an
 * sn and settles, and shownSns reads the sns the adapter holds. The tests cover the tabs, the
 * filter panel, including the audit status it sends in the list request, and the detail screen of
 * one row.
 */
package com.evlavik.bicyclemanager.battery

import android.widget.TextView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.databinding.WidgetBatterySwapFilterPanelBinding
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.management.BatterySwapAdapter
import com.evlavik.bicyclemanager.ui.battery.management.BatterySwapFilterPanel
import com.evlavik.bicyclemanager.ui.battery.management.BatterySwapManagementActivity
import com.evlavik.bicyclemanager.ui.battery.management.detail.BatterySwapManagementDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatterySwapManagementTest {

    private lateinit var screen: BatterySwapManagementActivity

    @Before
    fun setUp() {
        AppHost.prepare()
        BatterySeed.dropSwaps("869201", "869202")
        // The spread array gives both records the same operator fields, so the operator filter
        // matches both of them.
        val who = arrayOf("UserId" to 902, "UserName" to "审核测试员", "OperatorUserName" to "审核测试员", "OperatorUserTel" to "13900000902", "UserTel" to "13900000902")
        BatterySeed.swap("869201", *who, "ZhongKongMa" to "ZK869201", "AuditMemo" to "")
        BatterySeed.swap("869202", *who, "ChangeBatteryStatus" to "0", "StatusTitle" to "换电中", "AuditStatus" to "10", "AuditStatusTitle" to "审核通过")
        RouterManager.navigate("/app/battery_swap_management")
        screen = AppHost.follow()
    }

    /**
     * currentList holds every submitted item, not only the rows laid out on screen.
     */
    private fun shownSns() = (screen.binding.recyclerView.adapter as BatterySwapAdapter).currentList.map { it.sn }

    private fun search(sn: String) {
        screen.binding.etSearch.setText(sn)
        screen.binding.tvSearch.performClick()
        AppHost.settle()
    }

    @Test
    fun managementSearchesBySnAndFiltersByTab() {
        assertEquals(listOf("全部", "待处理", "已完成"), (0 until screen.binding.tabLayout.tabCount).map { screen.binding.tabLayout.getTabAt(it)!!.text })
        // The partial sn 86920 matches both seeded vehicles.
        search("86920")
        assertEquals(listOf("869202", "869201"), shownSns())
        screen.binding.tabLayout.getTabAt(1)!!.select()
        AppHost.settle()
        // The second tab keeps only 869202, the record seeded as in progress.
        assertEquals(listOf("869202"), shownSns())
        screen.binding.tabLayout.getTabAt(2)!!.select()
        AppHost.settle()
        // The third tab keeps only 869201, the record left with the completed defaults.
        assertEquals(listOf("869201"), shownSns())
    }

    @Test
    fun theFilterPanelFiltersByOperatorAndAuditStatus() {
        screen.binding.ivFilter.performClick()
        val panel = screen.binding.filterPanelContainer.getChildAt(0) as BatterySwapFilterPanel
        val filter: WidgetBatterySwapFilterPanelBinding = panel.binding
        filter.etSn.setText("86920")
        filter.etOperatorTel.setText("13900000902")
        // Spinner position 5 is expected to send AuditStatus 10, which the check on the request
        // confirms.
        filter.spinnerAuditStatus.setSelection(5)
        filter.btnConfirm.performClick()
        AppHost.settle()
        assertEquals(listOf("869202"), shownSns())
        // The last list request is found by path, and its parameter map must carry the chosen
        // status.
        assertEquals("10", AppHost.backend.calls.last { it.first.endsWith("GetBatteryReplaceList") }.second["AuditStatus"])
    }

    @Test
    fun aSwapUnderReviewShowsItsDetail() {
        search("869201")
        // single fails unless the search left exactly one row.
        BatterySeed.rows(screen.binding.recyclerView).single().findViewById<TextView>(R.id.tv_detail).performClick()
        val detail = AppHost.follow<BatterySwapManagementDetailActivity>()
        with(detail.binding) {
            // RunningTime 360 is shown with a seconds suffix, and the empty AuditMemo is shown as
            // a placeholder. SOC difference 85 and score 4 come from the swap defaults.
            assertEquals(listOf("换电成功", "待审批", "869201", "ZK869201", "审核测试员", "13900000902", "360秒", "BT0869201", "BT9869201", "85", "4", "无"),
                listOf(tvMoveCarId, tvAuditStatusTitle, tvSn, tvZhongKongMa, tvOperatorUserName, tvOperatorUserTel, tvRunningTime,
                    tvStartBatteryNo, tvEndBatteryNo, tvSocDiff, tvPersonScore, tvAuditMemo).map { it.text.toString() })
        }
    }
}
