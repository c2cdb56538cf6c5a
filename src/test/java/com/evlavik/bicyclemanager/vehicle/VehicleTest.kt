/*
 * Tests the vehicle screens (list, detail with its map and commands, edit, operation log and
 * trajectory). The top-level helpers add records to the store's cars, logs and orders tables.
 * Screens are opened through the router and taken with AppHost.follow, and a step that waits on
 * the backend is followed by AppHost.settle. Results are read back from the store with stored, and
 * from the view models' lists, the map's markers and shapes, and toasts. The top-level helpers are
 * also used by VehicleStorageTest in the same package.
 */
package com.evlavik.bicyclemanager.vehicle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.vehicle.CarHistoryActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleDetailActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleEditActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleListActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleLogActivity
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Adds a vehicle of the operator's service area to the stand-in (newest first). */
fun car(sn: String, vararg fields: Pair<String, Any?>): Rec = AppHost.backend.store.add("cars", mapOf("Sn" to sn, "Status" to 1,
    "CarStatus" to "1", "LockStatus" to 1, "Soc" to 50, "Latitude" to 30.58, "Longitude" to 104.09,
    "ElectronicFenceServiceId" to 1, "ElectronicFenceServiceTitle" to "成都高新服务区") + fields)

/**
 * Reads a vehicle back by code. first throws if none matches, so a missing write fails the test
 * here.
 */
fun stored(sn: String): Rec = AppHost.backend.store.table("cars").first { it.s("Sn") == sn }

/**
 * Opens a screen with one string extra and returns it as the type the caller expects.
 */
fun <T : Activity> route(path: String, key: String, value: String): T {
    RouterManager.navigateWithString(path, key, value)
    return AppHost.follow()
}

/** Taps the (clickable parent of the) text a person sees as [text] under [root]. */
fun clickText(root: View, text: String) {
    // A depth-first search in child order. The first TextView whose whole text equals [text] wins,
    // so a label that appears twice resolves to the earlier one.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View = find(root) ?: error("no \"$text\"")
    // The matched text may sit inside a clickable container, so the loop walks up to the nearest
    // ancestor that has a click listener.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    AppHost.settle()
}

fun RecyclerView.row(position: Int): View {
    // Scrolling first makes the RecyclerView bind a holder for the position. Without one,
    // findViewHolderForAdapterPosition gives null and the !! throws.
    scrollToPosition(position)
    AppHost.settle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class VehicleTest {
    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Finds the confirmation dialog fragment by its tag and presses its confirm button. It throws
     * if the dialog is not showing.
     */
    private fun confirm(activity: FragmentActivity) {
        activity.supportFragmentManager.findFragmentByTag("CommonConfirmDialog")!!.requireView()
            .findViewById<View>(R.id.btn_confirm).performClick()
        AppHost.settle()
    }

    @Test
    fun listShowsTheVehiclesDisablesOneAndOpensItsDetail() {
        car("871001", "Soc" to 33)
        RouterManager.navigate("/app/vehicle_list")
        val list = AppHost.follow<VehicleListActivity>()
        // Row 0 is the vehicle just added, which the list shows first.
        val row = list.binding.recyclerView.row(0)
        assertEquals("SN: 871001", row.findViewById<TextView>(R.id.tv_sn).text.toString())
        // The battery column shows the seeded Soc 33 as a percentage.
        assertEquals("33%", row.findViewById<TextView>(R.id.tv_battery_level).text.toString())
        row.findViewById<View>(R.id.btn_disable).performClick()
        AppHost.settle()
        // Disabling writes Status "0" to the stored record.
        assertEquals("0", stored("871001").s("Status"))
        // The row is fetched again after the update, and it must now show the enable button.
        val again = list.binding.recyclerView.row(0)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btn_enable).visibility)
        again.findViewById<View>(R.id.btn_detail).performClick()
        assertEquals("871001", AppHost.follow<VehicleDetailActivity>().sn)
    }

    @Test
    fun listSearchAndBatteryFilterNarrowTheList() {
        // Soc 7 falls inside the 0–20 battery filter set below, so this vehicle must survive it.
        car("871101", "Soc" to 7, "CarStatus" to "2")
        RouterManager.navigate("/app/vehicle_list")
        val list = AppHost.follow<VehicleListActivity>()
        list.binding.etSn.setText("871101")
        list.binding.tvSearch.performClick()
        AppHost.settle()
        // A code search narrows the view model's list to exactly that vehicle, and clearing it
        // brings back more than one.
        assertEquals(listOf("871101"), list.viewModel.vehicles.value.map { it.sn })
        list.binding.ivClear.performClick()
        AppHost.settle()
        assertTrue(list.viewModel.vehicles.value.size > 1)
        list.binding.ivFilter.performClick()
        val panel = list.binding.filterPanel.binding
        panel.minBatteryInput.setText("0")
        panel.maxBatteryInput.setText("20")
        panel.checkBox2.isChecked = true // 骑行中
        panel.confirmButton.performClick()
        AppHost.settle()
        // The latest OpCarList request shows how the panel maps to flags: the checked riding box
        // gives IsRiding "1" and IsCarOff "0".
        val sent = AppHost.backend.calls.last { it.first.endsWith("OpCarList") }.second
        assertEquals(listOf("1", "0"), listOf(sent.s("IsRiding"), sent.s("IsCarOff")))
        val shown = list.viewModel.vehicles.value
        assertTrue(shown.any { it.sn == "871101" })
        // The battery bounds must hold for every shown vehicle, not just the seeded one.
        assertTrue(shown.all { it.soc <= 20 })
    }

    @Test
    fun detailDrawsTheVehicleAndFencesUnlocksItAndShowsMoreInfo() {
        val c = car("872001", "LockStatus" to 1, "CheJiaHao" to "CJ872001")
        val detail = route<VehicleDetailActivity>("/app/vehicle_detail", "sn", "872001")
        assertEquals("SN:872001", detail.binding.tvVehicleNumber.text.toString())
        val map = detail.binding.mapView.map
        // Exactly one marker, at the position car() seeded: 30.58, 104.09.
        assertEquals(listOf(LatLng(30.58, 104.09)), map.markers.map { it.position })
        // The map must draw one polygon for each fence of type 1, 2 or 3 in the store.
        val fences = AppHost.backend.store.table("fences").count { it.s("FenceType") in setOf("1", "2", "3") }
        assertEquals(fences, map.polygons.size)
        // Unlock asks for confirmation first. Confirming must flip LockStatus from 1 to "0" and
        // add a log entry for this vehicle.
        clickText(detail.binding.funList, "开锁")
        confirm(detail)
        assertEquals("0", stored("872001").s("LockStatus"))
        assertTrue(AppHost.backend.store.table("logs").any { it.s("Sn") == "872001" && it.s("EventTypeTitle") == "开锁" })
        detail.binding.more.performClick()
        AppHost.settle()
        // The more button opens a bottom dialog fragment whose view shows the seeded frame number.
        val info = detail.supportFragmentManager.findFragmentByTag("VehicleDetailBottomDialog")!!.requireView()
        assertEquals("CJ872001", info.findViewById<TextView>(R.id.tv_frame_number).text.toString())
        clickText(detail.binding.funList, "编辑")
        // The edit screen is keyed by the record's Id, not by its code.
        assertEquals(c.s("Id"), AppHost.follow<VehicleEditActivity>().snId)
    }

    @Test
    fun eachRepeatedOperationReportsItsOwnResult() {
        car("872101")
        val detail = route<VehicleDetailActivity>("/app/vehicle_detail", "sn", "872101")
        // Counting toasts before and after shows that each of the four commands, including the
        // repeated ring, produces its own toast.
        val before = ShadowToast.shownToastCount()
        listOf("开电池仓", "关电池仓", "响铃", "响铃").forEach { clickText(detail.binding.funList, it) }
        assertEquals(4, ShadowToast.shownToastCount() - before)
        // Opening and then closing the battery compartment leaves BatteryCompartment at "0".
        assertEquals("0", stored("872101").s("BatteryCompartment"))
    }

    @Test
    fun editLoadsTheVehicleTakesAScannedCodeAndSaves() {
        val c = car("873001", "ChePaiHao" to "川A·73001", "ZhongKongMa" to "ZK873001")
        val edit = route<VehicleEditActivity>("/app/vehicle_edit", "snId", c.s("Id"))
        assertEquals("873001", edit.binding.tvSn.text.toString())
        assertEquals("川A·73001", edit.binding.etChePaiHao.text.toString())
        edit.binding.etChePaiHao.setText("川A·73009")
        edit.binding.scan2.performClick()
        // The result answers the scan2 launch. The IMEI: prefix and the trailing part are stripped
        // before the code fills the controller field.
        shadowOf(edit).receiveResult(AppHost.nextScreen(), Activity.RESULT_OK, Intent().putExtra("scan_result", "IMEI:ZK873009 v2"))
        assertEquals("ZK873009", edit.binding.etZhongKongMa.text.toString())
        // Index 1 saves ElectronicFenceServiceId "2" where car() seeded 1. The disabled radio
        // saves Status "0".
        edit.binding.spinnerServiceArea.setSelection(1)
        edit.binding.rbDisabled.isChecked = true
        AppHost.settle()
        edit.binding.btnSubmit.performClick()
        AppHost.settle()
        val saved = stored("873001")
        assertEquals(listOf("川A·73009", "ZK873009", "2", "0"), listOf("ChePaiHao", "ZhongKongMa", "ElectronicFenceServiceId", "Status").map { saved.s(it) })
        assertEquals("车辆信息修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun operationLogListsYesterdaysEntriesAndFiltersByOperator() {
        // Yesterday as yyyy-MM-dd in the default locale. The first assertion requires the screen
        // to list entries of that day on open.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)
        val store = AppHost.backend.store
        // Two entries from operators 1 and 2 give the operator filter something to remove.
        store.add("logs", mapOf("Sn" to "874001", "OperatorUserId" to 1, "CreateTime" to "$day 10:00:00", "EventTypeTitle" to "开锁"))
        store.add("logs", mapOf("Sn" to "874001", "OperatorUserId" to 2, "CreateTime" to "$day 11:00:00", "EventTypeTitle" to "关锁"))
        val log = route<VehicleLogActivity>("/app/operation_log", "sn", "874001")
        assertEquals(setOf("开锁", "关锁"), log.adapter.currentList.map { it.eventTypeTitle }.toSet())
        log.binding.etSearch.performClick()
        // Clicking the search field opens a search dialog, and its spinner opens a second dialog.
        // That dialog's confirm picks an operator, which the check below takes to be the first.
        // The search dialog's confirm then runs the search.
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<View>(R.id.spinner).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        search.findViewById<View>(R.id.tv_confirm).performClick()
        AppHost.settle()
        val first = log.viewModel.userList.value.first().id
        // The expected titles come from the store filtered to that operator, in table order, so
        // the shown order must match as well.
        val expected = store.table("logs").filter { it.s("Sn") == "874001" && it.s("OperatorUserId") == first }.map { it.s("EventTypeTitle") }
        assertEquals(expected, log.adapter.currentList.map { it.eventTypeTitle })
    }

    @Test
    fun operationLogSearchWithoutAnOperatorAsksForOne() {
        val log = route<VehicleLogActivity>("/app/operation_log", "sn", "874101")
        log.binding.etSearch.performClick()
        // Confirming the search with no operator chosen is refused with a toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请选择操作员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun trajectoryDrawsTheLastRideRoute() {
        car("875001")
        // A three-point route, stored on the ride order under RouteList as latitude/longitude
        // maps.
        val route = listOf(30.55 to 104.06, 30.552 to 104.065, 30.556 to 104.07)
        AppHost.backend.store.add("orders", mapOf("Sn" to "875001", "RideStartDate" to "2025-06-10 10:00:00",
            "RouteList" to route.map { mapOf("latitude" to it.first, "longitude" to it.second) }))
        val history = route<CarHistoryActivity>("/app/vehicle_trajectory", "sn", "875001")
        val map = history.binding.mapView.map
        // The single polyline follows every point in order, and the two markers sit at the first
        // and last points.
        assertEquals(route.map { LatLng(it.first, it.second) }, map.polylines.single().points)
        assertEquals(listOf(route.first(), route.last()).map { LatLng(it.first, it.second) }, map.markers.map { it.position })
    }
}
