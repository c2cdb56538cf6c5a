package com.evlavik.bicyclemanager.battery

import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.replaceconfig.BatteryReplaceConfigActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BatteryReplaceConfigTest {

    /**
     * The getter reads the table again on every access, so assertions see what the screen saved.
     */
    private val config get() = AppHost.backend.store.table("config").first()
    private lateinit var saved: Map<String, Any?>
    private lateinit var screen: BatteryReplaceConfigActivity

    @Before
    fun setUp() {
        AppHost.prepare()
        // The values are captured before they are overwritten, so restore leaves the record as
        // other tests expect it.
        saved = mapOf("OpenBatteryMaxSoc" to config["OpenBatteryMaxSoc"], "AutoChangeBattery" to config["AutoChangeBattery"])
        AppHost.backend.store.put(config, mapOf("OpenBatteryMaxSoc" to 35, "AutoChangeBattery" to 1))
        RouterManager.navigate("/app/battery_replace_config")
        screen = AppHost.follow()
    }

    @After
    fun restore() = AppHost.backend.store.put(config, saved)

    private fun confirm(value: String) {
        screen.binding.etThresholdValue.setText(value)
        screen.binding.btnConfirm.performClick()
        AppHost.settle()
    }

    @Test
    fun settingsShowTheCurrentThresholdAndSaveTheNewOnes() {
        assertEquals("35", screen.binding.tvCurrentThreshold.text.toString())
        // AutoChangeBattery 1 is shown as a ticked box.
        assertEquals(true, screen.binding.cbAutoComplete.isChecked)
        screen.binding.cbAutoComplete.isChecked = false
        confirm("45")
        // Unticking the box is saved as 0, and s compares both stored values as strings.
        assertEquals(listOf("45", "0"), listOf(config.s("OpenBatteryMaxSoc"), config.s("AutoChangeBattery")))
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals("45", screen.binding.tvCurrentThreshold.text.toString())
    }

    @Test
    fun aMissingOrOutOfRangeThresholdIsRefused() {
        val calls = AppHost.backend.calls.size
        confirm("")
        assertEquals("请输入阈值", ShadowToast.getTextOfLatestToast())
        confirm("abc")
        assertEquals("请输入有效的数值", ShadowToast.getTextOfLatestToast())
        // 10000 is one above the upper limit of the range the toast states.
        confirm("10000")
        assertEquals("阈值范围应在1-9999之间", ShadowToast.getTextOfLatestToast())
        // Refused inputs send no request at all, so the call count stays the same.
        assertEquals(calls, AppHost.backend.calls.size)
    }
}
