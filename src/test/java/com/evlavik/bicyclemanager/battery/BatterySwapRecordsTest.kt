/*
 * Walks from the swap statistics to one operator's records and on to a single record. setUp
 * removes every swap with the default operator phone and seeds three. 869101 keeps the defaults,
 * 869102 is marked audited, and 869103 is dated 2020. The statistics open on a
 * yesterday-to-yesterday range, which leaves the 2020 record out. rowOf finds a row by any visible
 * text that contains the given text, and each step opens the screen the previous click started.
 */
package com.evlavik.bicyclemanager.battery

import android.app.Activity
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.BatterySwapDetailActivity
import com.evlavik.bicyclemanager.ui.battery.BatterySwapListActivity
import com.evlavik.bicyclemanager.ui.battery.BatterySwapStatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Swap statistics per operator -> that operator's swap records -> one record, as the app walks them. */
@RunWith(RobolectricTestRunner::class)
class BatterySwapRecordsTest {

    private lateinit var stats: BatterySwapStatisticsActivity

    @Before
    fun setUp() {
        AppHost.prepare()
        // the other battery tests' swaps are the same operator's: count only this test's
        AppHost.backend.store.table("swaps").removeAll { it.s("UserTel") == "13900000901" }
        // Default swap: dated yesterday, AuditStatus 1.
        BatterySeed.swap("869101")
        BatterySeed.swap("869102", "AuditStatus" to "10", "StatusTitle" to "已审核")
        BatterySeed.swap("869103", "OpenTime" to "2020-01-01 08:00:00", "CreateTime" to "2020-01-01 08:00:00")
        RouterManager.navigate("/app/battery_swap_stat")
        stats = AppHost.follow()
    }

    private fun rowOf(activity: Activity, text: String) =
        BatterySeed.rows(activity.findViewById(com.cdgj.app.R.id.rv_swap_list)).first { row -> AppHost.texts(row).any { text in it } }

    @Test
    fun statisticsCountYesterdaysSwapsPerOperator() {
        assertEquals("${BatterySeed.yesterday} - ${BatterySeed.yesterday}", stats.binding.tvDateRange.text.toString())
        val row = AppHost.texts(rowOf(stats, "换电测试员"))
        // The count of 2 covers 869101 and 869102. 869103 falls outside yesterday.
        assertEquals(listOf("姓名：换电测试员", "手机：13900000901", "换电次数：2"), row)
        // Other operators' seeded swaps may also fall on yesterday, so only a lower bound holds.
        assertTrue(stats.binding.tvTotalCount.text.toString().toInt() >= 2)
    }

    @Test
    fun anOperatorsRecordsListTheSwapsOfTheChosenDates() {
        rowOf(stats, "换电测试员").performClick()
        val list = AppHost.follow<BatterySwapListActivity>()
        assertEquals("共 1 天", list.binding.tvDayCount.text.toString())
        val rows = BatterySeed.rows(list.binding.rvSwapList).map { AppHost.texts(it) }
        // 869102 is listed before 869101.
        assertEquals(listOf("车辆SN：869102", "车辆SN：869101"), rows.map { it[1] })
        // The SOC range comes from the defaults BeginSoc 10 and EndSoc 95, and the status from
        // StatusTitle.
        assertEquals(listOf("换电记录：10%-95%", "状态：已审核"), rows[0].drop(2))
        // The two records differ only in their audit fields, which splits them into one valid and
        // one pending out of two.
        assertEquals(listOf("2", "1", "0", "1"), listOf(list.binding.tvTotalCount, list.binding.tvValidCount,
            list.binding.tvInvalidCount, list.binding.tvPendingCount).map { it.text.toString() })
    }

    @Test
    fun aRecordShowsItsSwapAndNavigatesToItsPlace() {
        rowOf(stats, "换电测试员").performClick()
        val list = AppHost.follow<BatterySwapListActivity>()
        // The last row is 869101.
        BatterySeed.rows(list.binding.rvSwapList).last().performClick()
        val detail = AppHost.follow<BatterySwapDetailActivity>()
        with(detail.binding) {
            assertEquals(listOf("换电测试员", "869101", "BT9869101", "10", "95", "测试站869101", "审核员"),
                listOf(tvOperatorUserName, tvSN, tvBatteryNo, tvBeginSoc, tvEndSoc, tvBeginAddress, tvAuditUserName).map { it.text.toString() })
            // Tapping the location opens a dialog of map choices, which the test reads as the
            // latest dialog.
            tvLocation.performClick()
        }
        val sheet = ShadowDialog.getLatestDialog()
        BatterySeed.viewWithText(sheet.window!!.decorView, "腾讯地图")!!.performClick()
        val intent = AppHost.nextScreen()!!
        assertEquals("com.tencent.map", intent.`package`)
        // The coordinates come from the swap defaults BeginLatitude 30.5 and BeginLongitude
        // 104.05.
        assertTrue(intent.dataString!!.contains("coord:30.5,104.05"))
    }
}
