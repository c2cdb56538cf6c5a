/*
 * Tests of the blacklist screen: searching, deleting, editing and adding an entry, using the Stock
 * helpers and their store. setUp adds one entry under a name made from the clock, opens the screen
 * and searches by that name, so each test starts with a list holding only that entry.
 * Confirmations and date choices go through Stock.ok, and the tests then check both the store's
 * records and the list.
 */
package com.evlavik.bicyclemanager.stock

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.stock.Stock.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlacklistTest {
    /**
     * nanoTime % 1000000 gives up to six digits, so a clock ending in 123456 makes the name
     * "黑123456".
     */
    private val name = "黑" + System.nanoTime() % 1000000
    private lateinit var entry: Rec
    private lateinit var screen: AppCompatActivity

    @Before
    fun setUp() {
        Stock.prepare()
        // The phone is "1390000" plus up to four digits; a remainder of 42 gives "139000042",
        // shorter than eleven digits.
        entry = store.add("blacklist", mapOf("UserTel" to "1390000" + System.nanoTime() % 10000, "RealName" to name,
            "StartTime" to "2025-06-01", "EndTime" to "2025-12-31", "Reason" to "多次违停"))
        screen = Stock.open("/app/blacklist")
        screen.findViewById<EditText>(R.id.et_search).setText(name)
        screen.findViewById<TextView>(R.id.btn_search).performClick()
        AppHost.settle()
    }

    /**
     * A getter, so the list view is found again on each access from the current screen.
     */
    private val list get() = screen.findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun searchFindsTheEntryAndDeleteRemovesIt() {
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(AppHost.texts(screen).contains(name))
        Stock.tapRow(list, 0, R.id.btn_delete)
        // Confirms the delete; the entry must then be gone from both the store and the list.
        Stock.ok()
        assertNull(store.find("blacklist", "Id", entry["Id"]))
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun editLoadsTheEntryAndSavesTheChange() {
        Stock.tapRow(list, 0, R.id.btn_edit)
        val edit = AppHost.follow<AppCompatActivity>()
        assertEquals(entry.s("UserTel"), edit.findViewById<EditText>(R.id.et_phone).text.toString())
        edit.findViewById<EditText>(R.id.et_reason).setText("恶意损坏车辆")
        edit.findViewById<TextView>(R.id.tv_end_time).performClick()
        // The date is given as year, month and day; 2026, 3, 31 is expected to be stored as
        // "2026-03-31".
        Stock.ok(2026, 3, 31)
        edit.findViewById<TextView>(R.id.btn_submit).performClick()
        AppHost.settle()
        assertEquals("恶意损坏车辆", entry.s("Reason"))
        assertEquals("2026-03-31", entry.s("EndTime"))
        assertEquals("保存成功", Stock.toast())
    }

    @Test
    fun addSavesANewEntryOnceItIsComplete() {
        screen.findViewById<TextView>(R.id.btn_add).performClick()
        val add = AppHost.follow<AppCompatActivity>()
        val submit = add.findViewById<TextView>(R.id.btn_submit)
        // Submitting an empty form is refused with the phone prompt first.
        submit.performClick()
        assertEquals("请输入手机号", Stock.toast())
        add.findViewById<EditText>(R.id.et_phone).setText("13900001111")
        add.findViewById<EditText>(R.id.et_name).setText(name + "新")
        add.findViewById<TextView>(R.id.tv_start_time).performClick()
        Stock.ok(2025, 7, 1)
        // With the phone, name and start date filled in but no end date, the prompt is for the end
        // time.
        submit.performClick()
        assertEquals("请选择结束时间", Stock.toast())
        add.findViewById<TextView>(R.id.tv_end_time).performClick()
        Stock.ok(2025, 9, 30)
        add.findViewById<EditText>(R.id.et_reason).setText("多次违停")
        submit.performClick()
        AppHost.settle()
        // Found by the new name, which is unique to this test.
        val saved = store.table("blacklist").first { it.s("RealName") == name + "新" }
        assertEquals(listOf("13900001111", "2025-07-01", "2025-09-30"), listOf(saved.s("UserTel"), saved.s("StartTime"), saved.s("EndTime")))
        assertTrue(add.isFinishing)
    }
}
