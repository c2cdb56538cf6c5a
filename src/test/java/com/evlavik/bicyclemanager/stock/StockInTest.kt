/*
 * Robolectric tests for stock-in: adding vehicles to an open order and submitting it, refusing
 * codes that are not vehicles, listing orders by date range, and an order's vehicle detail.
 * Screens are opened through Stock, typed as AppCompatActivity. Stock.ok answers the latest
 * confirmation or date dialog. Assertions read the visible texts as well as the stockIns and
 * stockInItems tables.
 */
package com.evlavik.bicyclemanager.stock

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.now
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.stock.Stock.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StockInTest {

    @Before
    fun setUp() = Stock.prepare()

    /**
     * Returns the line items of one order, found in stockInItems by order number.
     */
    private fun items(orderNo: String) = store.table("stockInItems").filter { it.s("OrderNo") == orderNo }

    @Test
    fun vehiclesTypedInGoIntoTheOrderAndAreSubmitted() {
        val (a, b) = Stock.car() to Stock.car()
        val screen = Stock.open<AppCompatActivity>("/app/stock_in_management")
        for (car in listOf(a, b)) {
            screen.findViewById<EditText>(R.id.et_vehicle_code).setText(car.s("Sn"))
            screen.findViewById<TextView>(R.id.btn_add).performClick()
            AppHost.settle()
        }
        // Finds the open order, in status 0, that now holds vehicle a.
        val orderNo = store.table("stockIns").first { it.s("Status") == "0" && items(it.s("OrderNo")).any { i -> i.s("Sn") == a.s("Sn") } }.s("OrderNo")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The last row is b, the later addition, and Stock.ok confirms its deletion.
        Stock.tapRow(list, list.adapter!!.itemCount - 1, R.id.btn_delete)
        Stock.ok()
        // Other vehicles may already sit in this order, so only a and b are compared.
        assertEquals(listOf(a.s("Sn")), items(orderNo).map { it.s("Sn") }.filter { it == a.s("Sn") || it == b.s("Sn") })
        screen.findViewById<CheckBox>(R.id.cb_select_all).performClick()
        // Only the prefix is checked, since the count depends on what else the order holds.
        assertTrue(screen.findViewById<TextView>(R.id.btn_submit).text.startsWith("提交("))
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        Stock.ok()
        // Submitting sets the order status to 1, shows a toast and closes the screen.
        assertEquals("1", store.find("stockIns", "OrderNo", orderNo)!!.s("Status"))
        assertEquals("提交成功", Stock.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun codesThatAreNoVehicleAreRefused() {
        val screen = Stock.open<AppCompatActivity>("/app/stock_in_management")
        val code = screen.findViewById<EditText>(R.id.et_vehicle_code)
        code.setText("860001")
        screen.findViewById<TextView>(R.id.btn_add).performClick()
        // The 6-digit code fails the 11-digit length check, and the toast is read without a
        // settle.
        assertEquals("请输入11位车辆编码", Stock.toast())
        code.setText("89999999999")
        screen.findViewById<TextView>(R.id.btn_add).performClick()
        AppHost.settle()
        // The 11-digit code is looked up, and since no such vehicle exists, no row is added for
        // it.
        assertEquals("车辆不存在：89999999999", Stock.toast())
        assertTrue(Stock.texts(screen).none { it.contains("89999999999") })
    }

    @Test
    fun ordersOfTheDateRangeAreListedAndOpenTheirVehicles() {
        // An order created now falls in the default range, while the seeded order does not.
        val mine = store.add("stockIns", mapOf("OrderNo" to "RK-T" + System.nanoTime(), "Status" to "1", "Count" to 1, "CreateTime" to now(),
            "OperatorUserName" to "张运维"))
        val screen = Stock.open<AppCompatActivity>("/app/vehicle_to_patrol_list")
        assertTrue(Stock.texts(screen).contains(mine.s("OrderNo")))
        assertFalse(Stock.texts(screen).contains("RK202506080001"))
        screen.findViewById<TextView>(R.id.tv_days).performClick()
        // Two date dialogs set the start and the end of the new range, which swaps which order is
        // listed.
        Stock.ok(2025, 6, 1)
        Stock.ok(2025, 6, 9)
        assertTrue(Stock.texts(screen).contains("RK202506080001"))
        assertFalse(Stock.texts(screen).contains(mine.s("OrderNo")))
        Stock.tapRow(screen.findViewById(R.id.rv_stock_in_list), 0)
        // The first row opens the detail screen, with its order number as the orderNo extra.
        assertEquals("RK202506080001", AppHost.nextScreen()!!.getStringExtra("orderNo"))
    }

    @Test
    fun anOrdersDetailListsItsVehicles() {
        val screen = Stock.open<AppCompatActivity>("/app/stock_in_detail", "orderNo" to "RK202506080001")
        // The detail lists each vehicle code followed by its controller name.
        assertTrue(Stock.texts(screen).containsAll(listOf("860004", "小安 XA-01", "860006", "泰比特 TBT-200")))
    }
}
