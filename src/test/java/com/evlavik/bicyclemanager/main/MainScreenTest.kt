/*
 * Tests the main screen after logging in through helpers from the start package. It covers the
 * statistics tab and its index summary, the console tab's modules, tab switching, the
 * unread-messages prompt and logout. open() logs in with a phone number, which selects the
 * operator and so which console modules are shown, and tearDown closes the screen after each test.
 * The two tab fragments stay in the fragment manager, and switching hides one and shows the other.
 * The title follows the tab: a fixed text on statistics, and the service area title plus > on the
 * console.
 */
package com.evlavik.bicyclemanager.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.start.closeMain
import com.evlavik.bicyclemanager.start.logIn
import com.evlavik.bicyclemanager.start.nextScreenName
import com.evlavik.bicyclemanager.start.openMain
import com.evlavik.bicyclemanager.start.tapText
import com.evlavik.bicyclemanager.ui.MainActivity
import com.evlavik.bicyclemanager.ui.console.ConsoleFragment
import com.evlavik.bicyclemanager.ui.login.LoginActivity
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity
import com.evlavik.bicyclemanager.ui.message.MessageActivity
import com.evlavik.bicyclemanager.ui.stockin.StockInListActivity
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar
import com.evlavik.bicyclemanager.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val store get() = AppHost.backend.store
    private lateinit var main: MainActivity
    /**
     * A getter, so the title bar is read at the moment of each assertion.
     */
    private val title get() = main.findViewById<CustomTitleBar>(R.id.title_bar).getTitle()
    private fun texts() = AppHost.texts(main)

    /**
     * The default number is an operator whose console lists vehicle management, and one test
     * passes another number for different rights.
     */
    private fun open(tel: String = "13800000001") {
        logIn(tel)
        main = openMain()
    }

    @After
    fun tearDown() = closeMain()

    private fun console(): ConsoleFragment {
        // Switches to the console and waits until its module list has children, then settles again
        // before the fragment is read.
        main.findViewById<View>(R.id.tab_console).performClick()
        AppHost.settle { main.findViewById<RecyclerView>(R.id.rv_console_modules).childCount > 0 }
        AppHost.settle()
        // single() fails if the console fragment was added twice.
        return main.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().single()
    }

    /** Scrolls a list of the screen (the test screen is small) to show its item [position]. */
    private fun scrollTo(list: Int, position: Int) {
        main.findViewById<RecyclerView>(list).scrollToPosition(position)
        AppHost.settle()
    }

    /**
     * Counts the area's cars with Status 1, the figure tvYunyingNum is expected to show for that
     * area.
     */
    private fun running(area: String) = store.table("cars").count { it.s("ElectronicFenceServiceId") == area && it.s("Status") == "1" }

    @Test
    fun statisticsShowTheIndexSummaryAndReloadForAnotherServiceArea() {
        open()
        // The summary view exists only once the statistics content has loaded.
        AppHost.settle { main.findViewById<TextView>(R.id.tvYunyingNum) != null }
        assertEquals("统计", title)
        val shown = texts()
        // Assumes area 1 is the selected service area after login.
        assertTrue(shown.toString(), shown.containsAll(listOf("运营中", running("1").toString(), "今日运维", "挪车")))
        val other = store.table("services").first { it.s("Id") != "1" }
        // Saving another area's id and title must make the screen reload by itself, with no tap.
        PreferenceManager.saveServiceAreaId(other.s("Id"))
        PreferenceManager.saveServiceAreaTitle(other.s("Title"))
        val shownNum = { main.findViewById<TextView>(R.id.tvYunyingNum).text.toString() }
        AppHost.settle { shownNum() == running(other.s("Id")).toString() }
        // The reload must send the new area id with GetIndexSummary.
        assertEquals(other.s("Id"), AppHost.backend.calls.last { it.first.endsWith("GetIndexSummary") }.second.s("ElectronicFenceServiceId"))
        assertEquals(running(other.s("Id")).toString(), shownNum())
        // The test screen is small, so later modules appear only after scrolling.
        scrollTo(R.id.rv_modules, 2)
        assertTrue(texts().containsAll(listOf("今日订单", "退款")))
    }

    @Test
    fun tabsSwitchTheContentColoursAndTitleWhichFollowsTheServiceArea() {
        open()
        val on = main.getColor(R.color.purple_500)
        val off = main.getColor(R.color.text_hint)
        assertEquals(on, main.findViewById<TextView>(R.id.tv_statistics).currentTextColor)
        val console = console()
        // On the console tab, the title is the saved service area title plus >.
        assertEquals("${PreferenceManager.getServiceAreaTitle()}>", title)
        assertEquals(off, main.findViewById<TextView>(R.id.tv_statistics).currentTextColor)
        assertEquals(on, main.findViewById<TextView>(R.id.tv_console).currentTextColor)
        val statistics = main.supportFragmentManager.fragments.single { it !is ConsoleFragment }
        assertTrue(console.isVisible && statistics.isHidden)
        // Changing the saved title while the console is shown must update the title bar.
        PreferenceManager.saveServiceAreaTitle("新服务区")
        AppHost.settle()
        assertEquals("新服务区>", title)
        main.findViewById<View>(R.id.tab_statistics).performClick()
        AppHost.settle()
        assertEquals("统计", title)
        assertTrue(console.isHidden && statistics.isVisible)
    }

    @Test
    fun consoleFunctionOpensItsRouteWithTheFlagTheCodeSets() {
        open()
        console()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("车辆管理", "车辆列表", "13800000001", "退出登录")))
        scrollTo(R.id.rv_console_modules, 1)
        // Taps the entry by its label.
        tapText(main.window.decorView, "挪车地图")
        var next: Intent? = null
        // next is captured inside the wait, because the wait stops as soon as a started screen is
        // seen.
        AppHost.settle { AppHost.nextScreen()?.also { next = it } != null }
        assertEquals(VehicleMapActivity::class.java.name, next!!.component!!.className)
        // The flag arrives as the string true, not as a boolean extra.
        assertEquals("true", next!!.getStringExtra("isVehicleMapMode"))
    }

    @Test
    fun consoleListsNoVehicleBoundEntriesAndOpensTheStockInOrders() {
        open()
        val console = console()
        // Reads the module names from the view model rather than the screen, so entries outside
        // the visible area count too.
        val names = console.consoleViewModel.functions.value.flatMap { it.functions }.map { it.name }
        // Entries bound to a single vehicle must not be offered in the console.
        assertTrue(names.toString(), names.containsAll(listOf("入库管理", "换电记录")) && names.none { it in listOf("换电", "换电历史", "蓝牙控车") })
        tapText(main.window.decorView, "入库记录")
        assertEquals(StockInListActivity::class.java.name, nextScreenName())
    }

    @Test
    fun consoleShowsOnlyTheModulesOfTheOperatorsRights() {
        // Another operator, whose rights cover inspection but not vehicle management.
        open("13800000003")
        console()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("巡检管理", "站点巡检", "巡检地图")))
        assertFalse(shown.any { it in listOf("车辆管理", "车辆列表", "挪车地图") })
    }

    @Test
    fun unreadMessagesPromptLeadsToTheMessageList() {
        // Adds one more unread row, then takes the expected count from the store, so the number in
        // the prompt follows the seeded data.
        store.add("messages", mapOf("Title" to "调度任务", "IsRead" to "0", "IsReadTitle" to "未读"))
        val unread = store.table("messages").count { it.s("IsRead") == "0" }
        open()
        val c = console()
        // The prompt is a dialog fragment tagged CommonConfirmDialog in the console's child
        // fragment manager, and the test waits until its view exists.
        AppHost.settle { c.childFragmentManager.findFragmentByTag("CommonConfirmDialog")?.view != null }
        val dialog = c.childFragmentManager.findFragmentByTag("CommonConfirmDialog") as DialogFragment
        // The message embeds the unread count.
        assertEquals("您有${unread}条警告消息未查看，去查看？", dialog.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(MessageActivity::class.java.name, nextScreenName())
    }

    @Test
    fun logoutClearsTheLoginAndReturnsToLogin() {
        open()
        console()
        main.findViewById<View>(R.id.tv_exit).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreenName())
        // Logout must clear the stored token_code.
        assertEquals("", PreferenceManager.sharedPreferences().getString("token_code", ""))
    }
}
