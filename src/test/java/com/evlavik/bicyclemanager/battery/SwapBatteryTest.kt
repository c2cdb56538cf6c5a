/*
 * Drives the battery-swap screen against the AppHost backend and checks three things: what the
 * screen shows, which requests it sends, and which store rows it changes. setUp seeds one vehicle
 * with a known battery, charge and compartment state, drops that vehicle's swaps and opens the
 * screen through the router, so every test starts from the same row. The main test follows the
 * order the screen requires: open the compartment, get the new battery number from the scanner,
 * then finish. The second test checks that finishing is refused when that order is broken.
 */
package com.evlavik.bicyclemanager.battery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.SwapBatteryActivity
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SwapBatteryTest {

    private lateinit var screen: SwapBatteryActivity

    @Before
    fun setUp() {
        AppHost.prepare()
        // BatteryCompartment starts at 0 so the open request can be seen to turn it into 1. Soc 12
        // is shown as 12% and is later kept as BeginSoc.
        BatterySeed.car("869001", "Soc" to 12, "BatterySn" to "BT8000", "LastCarAddress" to "换电测试站", "BatteryCompartment" to 0)
        // Dropping earlier swaps lets the later lookup of the first swap row for this serial find
        // the one this test makes.
        BatterySeed.dropSwaps("869001")
        RouterManager.navigate("/app/battery_swap", "sn", "869001")
        // follow returns the activity that the navigate call started, and every test works on that
        // instance.
        screen = AppHost.follow()
    }

    @Test
    fun swapOpensTheCompartmentAndFinishesWithTheNewBattery() {
        assertEquals(listOf("869001", "12%", "换电测试站"), listOf(screen.binding.tvSn, screen.binding.tvSoc, screen.binding.tvAddress).map { it.text.toString() })
        // The order number exists as soon as the screen opens, and the compartment-open request
        // below must carry the same number.
        assertTrue(screen.orderNo.startsWith("GD"))
        screen.binding.btnOpenCabinet.performClick()
        // Each click is followed by settle before asserting, because the assertions read results
        // that arrive after the click.
        AppHost.settle()
        // The row is looked up once and read again after finishing, so the test relies on the
        // store updating this same row.
        val car = AppHost.backend.store.table("cars").first { it.s("Sn") == "869001" }
        assertEquals("1", car.s("BatteryCompartment"))
        assertEquals(screen.orderNo, AppHost.backend.calls.last { it.first.endsWith("ChangeBatteryCompartmentOpen") }.second.s("OrderNo"))
        // the new battery's number comes from the scanner, after the camera consent
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        screen.binding.ivScan.performClick()
        AppHost.settle()
        (screen.supportFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.btn_confirm).performClick()
        AppHost.settle()
        val scan = AppHost.nextScreen()!!
        assertEquals(CommonScanActivity::class.java.name, scan.component!!.className)
        // Delivers the scanner's answer under the scan_result extra, as a successful scan would.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("scan_result", "BT7777"))
        AppHost.settle()
        assertEquals("BT7777", screen.binding.etBatteryNo.text.toString())
        screen.binding.btnFinish.performClick()
        AppHost.settle()
        assertEquals("BT7777", car.s("BatterySn"))
        val swap = AppHost.backend.store.table("swaps").first { it.s("Sn") == "869001" }
        // The swap record keeps the battery and charge from before the swap, not the new battery.
        assertEquals(listOf("BT8000", "12"), listOf(swap.s("BeginBatteryNo"), swap.s("BeginSoc")))
        assertEquals("换电成功", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun finishAsksForAnOpenCompartmentThenForTheBatteryNumber() {
        // Size before this test's clicks, so drop(calls) looks only at requests sent here.
        val calls = AppHost.backend.calls.size
        screen.binding.etBatteryNo.setText("BT7777")
        screen.binding.btnFinish.performClick()
        // Finishing before the compartment is opened is refused with a toast, even with a number
        // typed.
        assertEquals("请先打开电池仓", ShadowToast.getTextOfLatestToast())
        screen.binding.btnOpenCabinet.performClick()
        AppHost.settle()
        // A number made only of spaces must count as missing, so the screen has to trim it before
        // checking.
        screen.binding.etBatteryNo.setText("  ")
        screen.binding.btnFinish.performClick()
        AppHost.settle()
        assertEquals("请输入新电池编号", ShadowToast.getTextOfLatestToast())
        // Neither refused attempt may have sent the finish request.
        assertFalse(AppHost.backend.calls.drop(calls).any { it.first.endsWith("BatteryReplaceFinish") })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun ringingAndAnUnknownVehicleReportTheServersAnswer() {
        // Ringing uses the vehicle from setUp, and the toast carries the reply.
        screen.binding.btnCarFound.performClick()
        AppHost.settle()
        assertEquals("响铃成功", ShadowToast.getTextOfLatestToast())
        // No car row has this serial, so opening the screen must show the not-found text in a
        // toast.
        RouterManager.navigate("/app/battery_swap", "sn", "869999")
        AppHost.follow<SwapBatteryActivity>()
        assertEquals("车辆不存在：869999", ShadowToast.getTextOfLatestToast())
    }
}
