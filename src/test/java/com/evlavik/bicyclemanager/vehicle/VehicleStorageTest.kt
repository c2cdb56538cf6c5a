/*
 * Tests the vehicle binding flow. It covers the storage entry screen, binding typed and scanned
 * codes to a new vehicle, and routing each scanned code to the right field. It also covers the
 * local and server-side checks on submit and the bind record list. Each test starts on the bind
 * screen opened through the router. A scan is simulated by clicking a scan button and answering
 * the launched screen with a result intent that carries the code as scan_result. Results are
 * checked in the store's cars table.
 */
package com.evlavik.bicyclemanager.vehicle

import android.app.Activity
import android.content.Intent
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.stockin.StockInManagementActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.BindRecordActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehicleBindActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehicleStorageActivity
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
class VehicleStorageTest {
    /**
     * The bind screen each test starts on, set in setUp.
     */
    private lateinit var bind: VehicleBindActivity

    @Before
    fun setUp() {
        AppHost.prepare()
        RouterManager.navigate("/app/bind_car")
        bind = AppHost.follow()
    }

    /**
     * The scan button must be clicked first so AppHost.nextScreen holds the launched intent that
     * the result answers.
     */
    private fun scan(code: String) {
        bind.binding.scan.performClick()
        shadowOf(bind).receiveResult(AppHost.nextScreen(), Activity.RESULT_OK, Intent().putExtra("scan_result", code))
    }

    @Test
    fun storageEntryLeadsToStockIn() {
        RouterManager.navigate("/app/vehicle_storage")
        AppHost.follow<VehicleStorageActivity>().binding.start.performClick()
        // The start button launches the stock-in screen, and only its intent's component is
        // checked, without following it.
        assertEquals(StockInManagementActivity::class.java.name, AppHost.nextScreen()!!.component!!.className)
    }

    @Test
    fun bindsScannedCodesToANewVehicle() {
        bind.binding.etSn.setText("876001")
        // The controller code arrives wrapped. The saved ZhongKongMa shows that both the IMEI:
        // prefix and the trailing part are stripped.
        scan("IMEI:ZK876001 4G")
        scan("CJ876001")
        bind.binding.commit.performClick()
        AppHost.settle()
        // stored throws if no vehicle with that code was written.
        val car = stored("876001")
        assertEquals(listOf("CJ876001", "ZK876001"), listOf(car.s("CheJiaHao"), car.s("ZhongKongMa")))
        assertTrue(bind.isFinishing)
    }

    @Test
    fun scannedCodesGoToTheFieldTheirFormNames() {
        // Each scan format fills its own field. A link's sn parameter goes to the SN field, the
        // IMEI form to the controller code, and CJ876101 to the frame number.
        scan("https://q.example/c?sn=876101")
        scan("IMEI:ZK876101 4G")
        scan("CJ876101")
        assertEquals(listOf("876101", "ZK876101", "CJ876101"),
            listOf(bind.binding.etSn, bind.binding.etZhongkongma, bind.binding.etChejiahao).map { it.text.toString() })
    }

    @Test
    fun bindAsksForTheSnAndControllerAndShowsTheServersRefusal() {
        // The checks run in order, SN first and then controller code, each answered with its own
        // toast before any request.
        bind.binding.commit.performClick()
        assertEquals("请输入车辆编号", ShadowToast.getTextOfLatestToast())
        bind.binding.etSn.setText("876201")
        bind.binding.commit.performClick()
        assertEquals("请输入中控码", ShadowToast.getTextOfLatestToast())
        // Another vehicle already holds ZK876202, so the local checks pass and the backend refuses
        // the bind, and the screen must stay open.
        car("876202", "ZhongKongMa" to "ZK876202")
        bind.binding.etZhongkongma.setText("ZK876202")
        bind.binding.commit.performClick()
        AppHost.settle()
        assertEquals("该中控已绑定车辆876202", ShadowToast.getTextOfLatestToast())
        assertFalse(bind.isFinishing)
    }

    @Test
    fun bindRecordsOpenFromBindAndSearchByFrameNumber() {
        car("877001", "CheJiaHao" to "CJ877001")
        bind.binding.record.performClick()
        val records = AppHost.follow<BindRecordActivity>()
        // The record list loads when the screen opens, before any search.
        assertTrue(records.viewModel.records.value.isNotEmpty())
        records.binding.etSearch.setText("CJ877001")
        records.binding.btnSearch.performClick()
        AppHost.settle()
        // Searching by frame number narrows the list to the one vehicle seeded with it.
        assertEquals(listOf("877001"), records.viewModel.records.value.map { it.sn })
    }
}
