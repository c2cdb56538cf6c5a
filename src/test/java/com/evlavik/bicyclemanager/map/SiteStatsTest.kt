/*
 * Robolectric tests that open the site statistics, station detail, heat map and satellite
 * positioning screens through the router. They check what those screens show against data in
 * AppHost.backend. Each test starts from AppHost.prepare with the queue of started screens
 * drained, then navigates with go, which returns the screen that follow picks up. Screens are
 * driven by clicks and EditText input, and AppHost.settle runs after each action whose result is
 * read next.
 */
package com.evlavik.bicyclemanager.map

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.heatmap.HeatMapActivity
import com.evlavik.bicyclemanager.ui.statistics.StationDetailActivity
import com.tencent.tencentmap.mapsdk.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Site statistics, station detail, the heat map and the satellite positioning entry. */
@RunWith(RobolectricTestRunner::class)
class SiteStatsTest {
    @Before
    fun setUp() {
        AppHost.prepare()
        // Pulls nextScreen until it returns null, so a screen queued earlier cannot be mistaken
        // for one this test starts.
        while (AppHost.nextScreen() != null) Unit
    }

    /**
     * Navigates by route path with key/value extras, for example "stationId" to "2", then returns
     * the next started screen as T.
     */
    private fun <T : Activity> go(path: String, vararg extras: Pair<String, Any?>): T {
        RouterManager.navigateWithParams(path, *extras)
        return AppHost.follow()
    }

    private fun rows(screen: Activity, id: Int) = AppHost.texts(screen.findViewById<RecyclerView>(id))
    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun siteStatisticsCountsBorrowsAndReturnsPerStationSearchesAndOpensTheStation() {
        val screen = go<Activity>("/app/site_statistics")
        // the stations other tests add to the shared stand-in come first: each station row with its borrow row, then its return row
        val stations = rows(screen, R.id.recycler_view).count { it.startsWith("站点名称：") }
        assertTrue(stations > 0)
        assertEquals(stations, rows(screen, R.id.recycler_view).count { it.startsWith("借出数量：") })
        screen.findViewById<View>(R.id.btn_return).performClick()
        AppHost.settle()
        assertEquals(stations, rows(screen, R.id.recycler_view).count { it.startsWith("归还数量：") })
        screen.findViewById<View>(R.id.btn_borrow).performClick() // the search below is sent while this still loads
        screen.findViewById<EditText>(R.id.et_search).setText("软件园")
        screen.findViewById<View>(R.id.btn_search).performClick()
        AppHost.settle()
        // Only the searched station remains, so the search result is what the list ends up showing
        // even though the borrow load was still pending.
        assertEquals(listOf("站点名称：软件园站"), rows(screen, R.id.recycler_view).filter { it.startsWith("站点名称") })
        // Taps the first row directly through its view holder, which opens that station's detail
        // screen.
        screen.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val station = AppHost.follow<StationDetailActivity>()
        assertEquals("软件园站", text(station, R.id.tv_station_name))
    }

    @Test
    fun stationDetailShowsCapacityVehiclesInsideAndThePeakHour() {
        val fence = AppHost.backend.store.find("fences", "Id", "2")!!
        val station = go<StationDetailActivity>("/app/station_detail", "stationId" to "2")
        assertEquals(fence.s("Title"), text(station, R.id.tv_station_name))
        // The stored limit may print as a decimal such as 30.0, so the suffix is dropped before
        // the unit is appended.
        assertEquals("${fence.s("ParkingLimitNum").removeSuffix(".0")}辆", text(station, R.id.tv_capacity))
        assertTrue(text(station, R.id.tv_real_time).matches(Regex("\\d+辆")))
        // The peak hour is checked only for its two-digit hour form, not for a particular value.
        assertTrue(text(station, R.id.tv_peak_time).matches(Regex("\\d\\d:00")))
        assertTrue(text(station, R.id.tv_peak_rent_out).matches(Regex("借出数\\d+辆归还数\\d+辆")))
    }

    @Test
    fun heatMapDrawsPickupsThenReturnsAndListsTheStores() {
        RuntimeEnvironment.setQualifiers("+h1200dp")
        val screen = go<HeatMapActivity>("/app/heat_map_stat")
        val map = screen.findViewById<MapView>(R.id.map_view).map
        // Exactly one tile overlay is expected before the tab switch, and again after it.
        assertEquals(1, map.tileOverlays.size)
        screen.findViewById<View>(R.id.tv_return_tab).performClick()
        AppHost.settle()
        // After the switch to the return tab, the last heat-data request must carry Type 2.
        // removeSuffix strips a decimal rendering of the number.
        assertEquals("2", AppHost.backend.calls.last { it.first.endsWith("GetHeatDataList") }.second.s("Type").removeSuffix(".0"))
        assertEquals(1, map.tileOverlays.size)
        screen.findViewById<View>(R.id.btn_show_store_list).performClick()
        AppHost.settle()
        // The store list only has to contain both names, so other stores may also be listed.
        assertTrue(rows(screen, R.id.rv_store_list).containsAll(listOf("天府三街站", "软件园站")))
    }

    @Test
    fun satellitePositioningOpensGpsManagementToStartOrStop() {
        val screen = go<Activity>("/app/satellite_positioning")
        screen.findViewById<View>(R.id.start).performClick()
        val start = AppHost.nextScreen()!!
        screen.findViewById<View>(R.id.stop).performClick()
        val stop = AppHost.nextScreen()!!
        // Both buttons start a screen, and the mode extra tells them apart. The class name is
        // checked only on the stop screen.
        assertEquals(listOf("OPEN", "STOP"), listOf(start, stop).map { it.getStringExtra("mode") })
        assertEquals("com.evlavik.bicyclemanager.ui.gps.GpsManagementActivity", stop.component!!.className)
    }
}
