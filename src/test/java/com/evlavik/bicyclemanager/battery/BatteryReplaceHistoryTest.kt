/*
 * Checks the history screen for vehicle 869301 in swap mode and in move mode. setUp removes that
 * vehicle's swaps and seeds two of them ten days apart, told apart by operator name. open
 * navigates with the sn and a mode string, and the test then opens the screen that was started.
 * Filters come from a panel shown in filterPanelContainer. pick sets dates through
 * DatePickerDialog, and confirm triggers a reload whose rows are read through their operator text.
 */
package com.evlavik.bicyclemanager.battery

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.replace.BatteryReplaceFilterPanel
import com.evlavik.bicyclemanager.ui.battery.replace.BatteryReplaceHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BatteryReplaceHistoryTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        BatterySeed.dropSwaps("869301")
        // Records dated 06-10 and 06-20 let a date range keep exactly one of them.
        BatterySeed.swap("869301", "OpenTime" to "2025-06-10 08:00:00", "OperatorUserName" to "早班")
        BatterySeed.swap("869301", "OpenTime" to "2025-06-20 08:00:00", "OperatorUserName" to "晚班")
    }

    private fun open(mode: String): BatteryReplaceHistoryActivity {
        // The mode goes in as the string "true" or "false", not as a Boolean.
        RouterManager.navigateWithStrings("/app/battery_swap_history", "sn", "869301", "isBatterySwapMode", mode)
        return AppHost.follow()
    }

    private fun operators(screen: BatteryReplaceHistoryActivity) =
        BatterySeed.rows(screen.binding.recyclerView).map { it.findViewById<TextView>(R.id.tv_operator).text.toString() }

    /** Picks a date in the date dialog on top (the one [view] opens, if given). */
    private fun pick(view: TextView?, year: Int, month: Int, day: Int) {
        // With a null view, the dialog already on top is used, for example the end-date dialog
        // that follows picking a start date.
        view?.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the positive button posted, before the caller reads the fields.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun filterPanel(screen: BatteryReplaceHistoryActivity): BatteryReplaceFilterPanel {
        screen.binding.ivFilter.performClick()
        return screen.binding.filterPanelContainer.getChildAt(0) as BatteryReplaceFilterPanel
    }

    @Test
    fun swapHistoryListsTheVehiclesSwapsAndFiltersThemByDate() {
        val screen = open("true")
        assertTrue("换电记录" in AppHost.texts(screen))
        // The newer 06-20 record is listed first.
        assertEquals(listOf("晚班", "早班"), operators(screen))
        val panel = filterPanel(screen)
        assertEquals("869301", panel.binding.keywordInput.text.toString())
        // DatePickerDialog months count from zero, so 5 is June and the start becomes 2025-06-10.
        // The next pick, made without a view, sets the end to 06-11.
        pick(panel.binding.tvMoveStartDate, 2025, 5, 10)
        pick(null, 2025, 5, 11)
        assertEquals("2025-06-11", panel.binding.tvMoveEndDate.text.toString())
        panel.binding.btnConfirm.performClick()
        AppHost.settle()
        // The 06-10 to 06-11 range keeps only the 06-10 record.
        assertEquals(listOf("早班"), operators(screen))
    }

    @Test
    fun aStartDateAfterTheEndDateIsRefused() {
        val screen = open("true")
        val panel = filterPanel(screen)
        pick(panel.binding.tvMoveStartDate, 2025, 5, 10)
        pick(null, 2025, 5, 11)
        // Re-picking the start as 06-20 puts it after the 06-11 end. The end-date dialog that
        // follows is dismissed unchanged.
        pick(panel.binding.tvMoveStartDate, 2025, 5, 20)
        ShadowDialog.getLatestDialog().dismiss()
        val calls = AppHost.backend.calls.size
        panel.binding.btnConfirm.performClick()
        AppHost.settle()
        assertEquals("挪车开始日期不能晚于结束日期", ShadowToast.getTextOfLatestToast())
        // The refused range sends no request.
        assertEquals(calls, AppHost.backend.calls.size)
    }

    @Test
    fun moveModeListsTheVehiclesMoves() {
        // Move records live in their own table, so they are cleared and seeded separately from
        // swaps.
        AppHost.backend.store.table("moves").removeAll { it["Sn"] == "869301" }
        AppHost.backend.store.add("moves", mapOf("Sn" to "869301", "OpenMoveTime" to "2025-06-12 10:00:00", "OpenTime" to "2025-06-12 10:00:00",
            "StatusTitle" to "已完成", "OperatorUserName" to "挪车员", "MoveStatus" to "1"))
        val screen = open("false")
        assertTrue("挪车记录" in AppHost.texts(screen))
        assertEquals(listOf("挪车员"), operators(screen))
        // The time column shows month/day and hour:minute on two lines.
        assertEquals("06/12\n10:00", BatterySeed.rows(screen.binding.recyclerView)[0].findViewById<TextView>(R.id.tv_time).text.toString())
        filterPanel(screen).binding.btnConfirm.performClick()
        AppHost.settle()
        // Each entry in calls holds the request path first, so the confirm in move mode is
        // expected to query the move list.
        assertTrue(AppHost.backend.calls.last().first.endsWith("GetMoveCarsList"))
        assertEquals(listOf("挪车员"), operators(screen))
    }
}
