/*
 * Drives the Bluetooth car-control screen for one fresh vehicle through connect, four commands and
 * disconnect. It checks the connection label, this vehicle's rows in the backend's logs table and
 * the last toast. Stock.prepare grants the Bluetooth and location permissions before each test,
 * and a click that sends a request is followed by AppHost.settle so the request finishes before
 * the next check.
 */
package com.evlavik.bicyclemanager.stock

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.stock.Stock.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarControlTest {

    @Before
    fun setUp() = Stock.prepare()

    @Test
    fun connectsOverBluetoothAndEachCommandIsLogged() {
        val car = Stock.car()
        val screen = Stock.open<AppCompatActivity>("/app/bluetooth_ctrl", "sn" to car.s("Sn"))
        // The "70%" is the battery level Stock.car seeds as Soc 70, shown beside the vehicle code
        // passed in as the sn extra.
        assertTrue(AppHost.texts(screen).containsAll(listOf(car.s("Sn"), "70%")))
        screen.findViewById<TextView>(R.id.btn_bluetooth).performClick()
        AppHost.settle()
        assertEquals("已连接", screen.findViewById<TextView>(R.id.tv_connect_state).text.toString())
        for (id in listOf(R.id.btn_unlock, R.id.btn_lock, R.id.btn_open_seat, R.id.btn_find_car)) {
            screen.findViewById<TextView>(id).performClick()
            AppHost.settle()
        }
        // Only log rows carrying this vehicle's code are kept, so entries for any other vehicle in
        // the store don't count.
        val logged = store.table("logs").filter { it.s("Sn") == car.s("Sn") }.map { it.s("EventTypeTitle") }
        // The expected titles run opposite to the click order (unlock, lock, seat, find), so the
        // table lists the newest log first.
        assertEquals(listOf("打开寻车铃", "打开坐桶", "关闭车锁", "打开车锁"), logged)
        // Stock.toast reads only the latest toast, so this checks the result of find-car, the last
        // command sent.
        assertEquals("寻车成功", Stock.toast())
        screen.findViewById<TextView>(R.id.btn_disconnect).performClick()
        AppHost.settle()
        assertEquals("未连接", screen.findViewById<TextView>(R.id.tv_connect_state).text.toString())
    }
}
