/*
 * Exercises the GPS screens with fresh vehicles. The batch screen runs in STOP or OPEN mode: codes
 * are typed, queried into a list and then submitted. The single-vehicle pause screen takes the
 * vehicle from its sn extra and a warehouse from a picker. Each test checks the submit label's
 * count, the vehicle's GpsStatus in the backend, or the toast text.
 */
package com.evlavik.bicyclemanager.stock

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GpsTest {

    @Before
    fun setUp() = Stock.prepare()

    @Test
    fun batchStopPausesTheGpsOfTheVehiclesEntered() {
        val car = Stock.car()
        val screen = Stock.open<AppCompatActivity>("/app/gps_management", "mode" to "STOP")
        assertTrue(AppHost.texts(screen).contains("批量暂停GPS"))
        val submit = screen.findViewById<TextView>(R.id.btn_submit)
        // No vehicle has been queried yet, so the list is empty and submit starts disabled.
        assertFalse(submit.isEnabled)
        screen.findViewById<EditText>(R.id.et_sn).setText(car.s("Sn"))
        screen.findViewById<TextView>(R.id.btn_query).performClick()
        // The label carries the list size, so one queried code gives (1).
        assertEquals("提交(1)", submit.text.toString())
        submit.performClick()
        AppHost.settle()
        // Stock.car seeds GpsStatus 1, and the submit must have set it to "0".
        assertEquals("0", car.s("GpsStatus"))
        assertEquals("提交成功", Stock.toast())
    }

    @Test
    fun aCodeIsTakenOnceAndOnlyAtItsFullLength() {
        val car = Stock.car()
        val screen = Stock.open<AppCompatActivity>("/app/gps_management", "mode" to "OPEN")
        val sn = screen.findViewById<EditText>(R.id.et_sn)
        // Seven characters, so the screen refuses it by length without a request, which is why no
        // settle follows this click.
        sn.setText("8200001")
        screen.findViewById<TextView>(R.id.btn_query).performClick()
        assertEquals("请输入11位车辆编码", Stock.toast())
        // Stock.car codes are eleven characters, so both queries pass the length check. The second
        // query of the same code must be refused as a duplicate and leave the count at 1.
        repeat(2) {
            sn.setText(car.s("Sn"))
            screen.findViewById<TextView>(R.id.btn_query).performClick()
            AppHost.settle()
        }
        assertEquals("车辆已存在列表中", Stock.toast())
        assertEquals("提交(1)", screen.findViewById<TextView>(R.id.btn_submit).text.toString())
    }

    @Test
    fun stopGpsPausesOneVehicleIntoTheChosenWarehouse() {
        val car = Stock.car()
        val screen = Stock.open<AppCompatActivity>("/app/stop_gps", "sn" to car.s("Sn"))
        val spinner = screen.findViewById<Spinner>(R.id.spinner_warehouse)
        // The warehouse list must have loaded at least one entry before the first can be selected.
        assertTrue(spinner.adapter.count > 0)
        spinner.setSelection(0)
        AppHost.settle()
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        AppHost.settle()
        assertEquals("0", car.s("GpsStatus"))
        assertEquals("已暂停GPS", Stock.toast())
        // A successful pause also closes the screen.
        assertTrue(screen.isFinishing)
    }
}
