/*
 * Opens the vehicle map in move-car mode or battery-swap mode, and the repair map, then compares
 * markers, popups, filters and backend calls with the store. Move-car mode shows every car whose
 * ElectronicFenceServiceId equals the saved preference. Swap mode shows only those with Soc at
 * most 30, or within the range the filter panel sets. Vehicle markers carry a String tag holding
 * the vehicle code, while repair markers carry a Pair whose first element is the repair Id. tap
 * fires the marker click for a given code and settles, after which the popup reflects that
 * vehicle.
 */
package com.evlavik.bicyclemanager.map

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.tencent.tencentmap.mapsdk.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The vehicle map, opened from the console as the move-car map or the battery-swap map. */
@RunWith(RobolectricTestRunner::class)
class VehicleMapTest {
    /**
     * A getter, so each use reads the backend store as it is after setUp's prepare.
     */
    private val store get() = AppHost.backend.store

    @Before
    fun setUp() {
        AppHost.prepare()
        while (AppHost.nextScreen() != null) Unit
    }

    private fun open(moveMode: Boolean): VehicleMapActivity {
        // The mode goes to the router as text, "true" for the move-car map and "false" for the
        // swap map.
        RouterManager.navigateWithString("/app/vehicle_map", "isVehicleMapMode", moveMode.toString())
        return AppHost.follow()
    }

    private fun map(screen: VehicleMapActivity) = screen.findViewById<MapView>(R.id.map_view).map
    /**
     * Markers without a String tag, such as repair Pair tags or untagged markers, are dropped by
     * mapNotNull.
     */
    private fun carMarkers(screen: VehicleMapActivity) = map(screen).markers.mapNotNull { it.tag as? String }
    private fun popup(screen: VehicleMapActivity) = screen.findViewById<View>(R.id.vehicle_info_popup)
    private fun tap(screen: VehicleMapActivity, sn: String) {
        // first throws when no marker has that code, so a missing vehicle fails the test here.
        map(screen).performMarkerClick(map(screen).markers.first { it.tag == sn })
        AppHost.settle()
    }

    @Test
    fun moveCarMapShowsEveryVehicleAndItsPopupRingsTheVehicle() {
        val screen = open(true)
        // Expected vehicles are those of the preferred service only; cars belonging to other
        // services must not be drawn.
        val cars = store.table("cars").filter { it.s("ElectronicFenceServiceId") == PreferenceManager.electronicFenceServiceId() }
        assertEquals("挪车地图", AppHost.texts(screen.findViewById(R.id.title_bar)).first())
        assertEquals(cars.size.toString(), screen.findViewById<TextView>(R.id.tv_total_count).text.toString())
        // Both sides are sorted, so marker drawing order is not checked.
        assertEquals(cars.map { it.s("Sn") }.sorted(), carMarkers(screen).sorted())
        assertTrue(map(screen).polygons.isNotEmpty())
        val sn = cars.first().s("Sn")
        tap(screen, sn)
        assertEquals(View.VISIBLE, popup(screen).visibility)
        assertEquals(sn, popup(screen).findViewById<TextView>(R.id.tv_sn).text.toString())
        // The swap button is hidden in move-car mode; the ring button is the popup action here.
        assertEquals(View.GONE, popup(screen).findViewById<View>(R.id.btn_swap).visibility)
        popup(screen).findViewById<View>(R.id.btn_ring).performClick()
        AppHost.settle()
        // The last CarFound request must name the tapped vehicle as CarCode.
        assertEquals(sn, AppHost.backend.calls.last { it.first.endsWith("CarFound") }.second.s("CarCode"))
        assertEquals("响铃成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clusterToggleDrawsTheVehiclesAgain() {
        val screen = open(true)
        val shown = carMarkers(screen).sorted()
        assertTrue(shown.isNotEmpty())
        // Toggling clustering redraws the markers, and the same set of codes must come back.
        screen.findViewById<View>(R.id.polymerized).performClick()
        AppHost.settle()
        assertEquals(shown, carMarkers(screen).sorted())
    }

    @Test
    fun swapMapOpensTheBatteryCompartmentOfThePickedVehicle() {
        val screen = open(false)
        assertEquals("换电地图", AppHost.texts(screen.findViewById(R.id.title_bar)).first())
        // The swap map's default set is cars of the preferred service with Soc at most 30.
        val low = store.table("cars").filter { it.s("Soc").toDouble() <= 30 && it.s("ElectronicFenceServiceId") == PreferenceManager.electronicFenceServiceId() }
        assertEquals(low.map { it.s("Sn") }.sorted(), carMarkers(screen).sorted())
        // Edits this store record in place before the tap, so the later check sees the confirm
        // change BatteryCompartment from 0 to 1.
        val car = low.first().apply { this["BatteryCompartment"] = 0 }
        tap(screen, car.s("Sn"))
        popup(screen).findViewById<View>(R.id.btn_swap).performClick()
        AppHost.settle()
        // The swap button only opens a confirmation dialog; the request is sent by its confirm
        // button.
        val dialog = screen.supportFragmentManager.findFragmentByTag("CommonConfirmDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        AppHost.settle()
        assertEquals("1", car.s("BatteryCompartment"))
        assertEquals("1", AppHost.backend.calls.last { it.first.endsWith("ChangeBatteryCompartmentOpen") }.second.s("EventType"))
    }

    @Test
    fun swapMapFilterChecksTheBatteryRangeAndThenShowsOnlyVehiclesWithin() {
        val screen = open(false)
        val panel = screen.findViewById<View>(R.id.map_right_controls)
        // Each call expands the panel, fills both boxes, confirms, and settles so the list request
        // and redraw finish before the next check.
        fun filter(min: String, max: String) {
            panel.findViewById<View>(R.id.collapsed_layout).performClick()
            panel.findViewById<EditText>(R.id.et_min_battery).setText(min)
            panel.findViewById<EditText>(R.id.et_max_battery).setText(max)
            panel.findViewById<View>(R.id.btn_confirm).performClick()
            AppHost.settle()
        }
        // A minimum above the maximum, such as 50 and 20, is refused with a toast.
        filter("50", "20")
        assertEquals("最大值不能小于最小值", ShadowToast.getTextOfLatestToast())
        // Both bounds are inclusive: within(20.0, 70.0) keeps cars at Soc 20 and Soc 70.
        fun within(min: Double, max: Double) = store.table("cars").filter { it.s("Soc").toDouble() in min..max && it.s("ElectronicFenceServiceId") == PreferenceManager.electronicFenceServiceId() }.map { it.s("Sn") }.sorted()
        filter("20", "70")
        assertEquals(within(20.0, 70.0), carMarkers(screen).sorted())
        // A custom range like 20–70 matches no preset, so the radio group reports -1 for nothing
        // checked.
        assertEquals(-1, screen.findViewById<RadioGroup>(R.id.soc_filter).checkedRadioButtonId)
        filter("40", "60")
        // The OpGetCarBatteryReplaceList request carries the typed bounds; ".0" is stripped in
        // case they are recorded as doubles.
        assertEquals(listOf("40", "60"), AppHost.backend.calls.last { it.first.endsWith("OpGetCarBatteryReplaceList") }.second.let { r -> listOf(r.s("MinSoc"), r.s("MaxSoc")).map { it.removeSuffix(".0") } })
        assertEquals(within(40.0, 60.0), carMarkers(screen).sorted())
        filter("0", "10")
        // A range of 0–10 selects the low-battery preset button.
        assertEquals(R.id.rBLowSoc, screen.findViewById<RadioGroup>(R.id.soc_filter).checkedRadioButtonId)
        filter("", "60")                          // a cleared box counts as its bound
        assertEquals(within(0.0, 60.0), carMarkers(screen).sorted())
    }

    @Test
    fun repairMapShowsTheOpenRepairsAndOpensTheTappedOne() {
        RouterManager.navigate("/app/repair_maps")
        val screen = AppHost.follow<android.app.Activity>()
        // Open repairs are those whose RepairStatus is "0" or "1"; other statuses are not drawn.
        val open = store.table("repairs").filter { it.s("RepairStatus") in setOf("0", "1") }
        assertEquals("总数是：${open.size}", screen.findViewById<TextView>(R.id.tv_total_count).text.toString())
        val map = screen.findViewById<MapView>(R.id.map).map
        // Only Pair-tagged markers are repairs; any other marker is left out of the comparison.
        val tagged = map.markers.filter { it.tag is Pair<*, *> }
        assertEquals(open.map { it.s("Id") }.sorted(), tagged.map { (it.tag as Pair<*, *>).first.toString() }.sorted())
        map.performMarkerClick(tagged.first())
        val next = AppHost.nextScreen()!!
        // Tapping a repair marker starts the fault detail screen with that repair's Id as the "id"
        // extra.
        assertEquals((tagged.first().tag as Pair<*, *>).first.toString(), next.getStringExtra("id"))
        assertEquals("com.evlavik.bicyclemanager.ui.fault.FaultDetailActivity", next.component!!.className)
    }
}
