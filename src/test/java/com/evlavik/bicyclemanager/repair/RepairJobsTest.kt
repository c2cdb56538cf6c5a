/*
 * Robolectric tests for repair work: fault reports, fault detail, the repair map, taking and
 * refusing repair orders, completing them, swapping a controller, and the repair statistics and
 * record lists. Before each test, setUp adds a fresh vehicle with a fault flagged and sets the
 * operator's position through OnSite. The order helper builds a repair order for that vehicle with
 * a chosen status. Tests drive screens by taps, text entry and injected activity results, then
 * check toasts and records in AppHost.backend.store. Those records are read live, and rows are
 * located by id or text.
 */
package com.evlavik.bicyclemanager.repair

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.ui.fault.FaultDetailActivity
import com.evlavik.bicyclemanager.ui.fault.faultreport.FaultReportActivity
import com.evlavik.bicyclemanager.ui.map.RepairMapActivity
import com.evlavik.bicyclemanager.ui.repair.RepairListActivity
import com.evlavik.bicyclemanager.ui.repair.RepairOrderActivity
import com.evlavik.bicyclemanager.ui.repair.changezhongkong.ChangeZhongKongActivity
import com.evlavik.bicyclemanager.ui.repair.detail.RepairDetailActivity
import com.evlavik.bicyclemanager.ui.repair.edit.RepairEditActivity
import com.evlavik.bicyclemanager.ui.statistics.RepairStatisticsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RepairJobsTest {
    /**
     * This is a getter, so each access reaches AppHost.backend.store as it is at that moment.
     */
    private val store get() = AppHost.backend.store
    /**
     * Set anew in setUp for each test. order copies its Sn and ZhongKongMa.
     */
    private lateinit var car: Rec

    /** A vehicle of its own and a repair order waiting for a repairer, per test. */
    private fun order(status: String, type: String = "1"): Rec = store.add("repairs", mapOf("OrderNo" to "WX-T" + store.nextId("repairs"),
        "Sn" to car["Sn"], "ZhongKongMa" to car["ZhongKongMa"], "Type" to type, "RepairStatus" to status, "RepairItem" to "轮胎", "RepairDesc" to "后轮漏气",
        "CreateTime" to OnSite.yesterday() + " 10:00:00", "UserId" to 2, "UserName" to "李维修", "UserTel" to "13800000002",
        "PicUrl" to listOf(mapOf("ImgUrl" to "{base}uploads/t.jpg"))))

    @Before
    fun setUp() {
        AppHost.prepare()
        OnSite.at(30.549, 104.0612)
        // Adds 1000 to the next id, so a next id of 5 gives the code 871005.
        val sn = "87" + (store.nextId("cars") + 1000)
        // The fault flag and reason are set so that the fault detail test can put the vehicle back
        // to normal.
        car = store.add("cars", mapOf("Sn" to sn, "ZhongKongMa" to "ZK$sn", "Status" to 1, "CarStatus" to "3", "LockStatus" to 1,
            "IsBreak" to true, "BreakReason" to "车灯坏", "Latitude" to 30.55, "Longitude" to 104.06))
    }

    @Test
    fun faultReportUploadsThePhotoAndAddsARepairOrderAtTheOperatorsPosition() {
        val screen = OnSite.open<FaultReportActivity>("/app/fault_report", "sn" to car.s("Sn"))
        // Picks the first fault part, which the new order is expected to record as its repair
        // item.
        OnSite.tapRow(screen.findViewById(R.id.rv_fault_parts), 0, null)
        screen.findViewById<EditText>(R.id.et_description).setText("刹车失灵")
        OnSite.photo(screen, screen.findViewById(R.id.rv_photos))
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        AppHost.settle { screen.isFinishing }
        // The test expects the new order to be the table's first record.
        val added = store.table("repairs").first()
        assertEquals(car.s("Sn"), added.s("Sn"))
        assertEquals("刹车", added.s("RepairItem"))
        assertEquals("刹车失灵", added.s("RepairDesc"))
        assertTrue(store.uploads.keys.any { (added["PicUrl"] as List<*>).toString().contains(it) })
        // The latitude comes from the position set in setUp, not from the vehicle's 30.55, so the
        // order is placed where the operator stands.
        assertEquals(30.549, added.s("Latitude").toDouble(), 1e-6)
        assertEquals("上报成功", OnSite.toast())
    }

    @Test
    fun faultReportWithoutAVehicleNumberSaysSo() {
        // No sn extra is passed, so the vehicle number stays blank and submit stops at that check.
        val screen = OnSite.open<FaultReportActivity>("/app/fault_report")
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        assertEquals("请输入车辆编号", OnSite.toast())
    }

    @Test
    fun faultDetailPutsTheVehicleBackToNormal() {
        val screen = OnSite.open<FaultDetailActivity>("/app/fault_detail", "id" to order("0").s("Id"), "type" to "2")
        // order stores one picture in PicUrl, which is why the screen reads 1张图片.
        assertTrue(AppHost.texts(screen).containsAll(listOf(car.s("Sn"), "轮胎", "后轮漏气", "1张图片，查看")))
        // Taps the fourth action row, which opens the bottom sheet used below.
        OnSite.tapRow(screen.findViewById(R.id.button_list), 3, null)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.et_memo)!!.setText("已修好")
        sheet.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        AppHost.settle()
        // car is the live record, so the cleared fault flag shows without a reload.
        assertEquals(false, car["IsBreak"])
        assertEquals("恢复正常成功", OnSite.toast())
    }

    @Test
    fun repairMapDrawsEachFenceAtItsPointsAndItsTagRowShowsTheFaultTypes() {
        val screen = OnSite.open<RepairMapActivity>("/app/repair_maps")
        val fence = store.table("fences").first { it.s("FenceType") == "1" }
        // Turns each stored polyline point into a LatLng, so a polygon's point list can be
        // compared for equality, which also checks the order of the points.
        val points = (fence["Polyline"] as List<*>).map { p -> (p as Map<*, *>).let { LatLng(it["Latitude"].toString().toDouble(), it["Longitude"].toString().toDouble()) } }
        assertTrue(screen.findViewById<MapView>(R.id.map).map.polygons.any { it.points == points })
        val tags = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val faultTypes = store.table("dictionary").filter { it.s("DictionaryKey") == "RepairItem" }.map { it.s("Title") }
        OnSite.rowWith(tags, faultTypes.first())
        // The tag row must list the RepairItem titles from the dictionary, in the same order.
        assertEquals(faultTypes, AppHost.texts(tags))
    }

    @Test
    fun repairOrdersAcceptByTapAndByScannedSnThenRefuse() {
        // All three waiting orders share one vehicle, so accepting by scanned Sn has several
        // candidates.
        val tapped = order("0"); val refused = order("0"); val scanned = order("0")
        val screen = OnSite.open<RepairOrderActivity>("/app/repair_order")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows are found by order id because orders from earlier tests stay in the store.
        val row = screen.adapter.items.indexOfFirst { it.id == tapped.s("Id").toInt() }
        OnSite.tapRow(list, row, R.id.btn_accept)
        assertEquals("1", tapped.s("RepairStatus"))
        assertEquals("接单成功", OnSite.toast())
        screen.findViewById<TextView>(R.id.btn_scan_accept).performClick()
        val scan = shadowOf(screen).nextStartedActivityForResult.intent
        // The scan result arrives as an activity result whose extra holds a URL carrying the
        // vehicle's Sn.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("scan_result", "https://q.example/?sn=" + car.s("Sn")))
        AppHost.settle()
        // The test expects the scan to accept scanned, the last of the three added. refused is
        // refused further down.
        assertEquals("1", scanned.s("RepairStatus"))
        screen.findViewById<TextView>(R.id.btn_scan_accept).performClick()
        // A second scan with a code that matches no waiting order must give the no-waiting-order
        // toast.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("scan_result", "860001"))
        AppHost.settle()
        assertEquals("该车辆没有待接的维修单", OnSite.toast())
        OnSite.tapRow(list, screen.adapter.items.indexOfFirst { it.id == refused.s("Id").toInt() }, R.id.btn_refuse)
        assertEquals("3", refused.s("RepairStatus"))
        assertEquals("拒单成功", OnSite.toast())
    }

    @Test
    fun repairOrderSearchByOrderNoNarrowsTheList() {
        // Adds a second waiting order, so the search has something to filter out.
        val wanted = order("0"); order("0")
        val screen = OnSite.open<RepairOrderActivity>("/app/repair_order")
        screen.findViewById<TextView>(R.id.et_search).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.et_order_no)!!.setText(wanted.s("OrderNo"))
        sheet.findViewById<TextView>(R.id.btn_confirm)!!.performClick()
        AppHost.settle()
        assertEquals(listOf(wanted.s("OrderNo")), screen.adapter.items.map { it.orderNo })
    }

    @Test
    fun repairDetailOpensFromTheOrderList() {
        val o = order("0")
        val orders = OnSite.open<RepairOrderActivity>("/app/repair_order")
        OnSite.tapRow(orders.findViewById(R.id.recycler_view), orders.adapter.items.indexOfFirst { it.id == o.s("Id").toInt() }, R.id.btn_detail)
        val detail = AppHost.follow<RepairDetailActivity>()
        assertTrue(AppHost.texts(detail).containsAll(listOf(car.s("Sn"), car.s("ZhongKongMa"), "轮胎", "后轮漏气")))
    }

    @Test
    fun repairEditCompletesTheOrderWithThePhotoAndTheDescription() {
        val o = order("1")
        val orders = OnSite.open<RepairOrderActivity>("/app/repair_order")
        // An order in status 1 has the repair button that opens the edit screen.
        OnSite.tapRow(orders.findViewById(R.id.recycler_view), orders.adapter.items.indexOfFirst { it.id == o.s("Id").toInt() }, R.id.btn_repair)
        val screen = AppHost.follow<RepairEditActivity>()
        assertEquals("后轮漏气", screen.findViewById<TextView>(R.id.tv_repair_desc).text.toString())
        screen.findViewById<EditText>(R.id.et_repair_memo).setText("已换内胎")
        OnSite.photo(screen, screen.findViewById(R.id.rv_repair_images))
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        AppHost.settle { screen.isFinishing }
        assertEquals("2", o.s("RepairStatus"))
        assertEquals("已换内胎", o.s("RepairAfterDemo"))
        // The single uploaded photo becomes the after-repair picture list.
        assertEquals(1, (o["RepairAfterPic"] as List<*>).size)
        // editing it again sends the photo already uploaded as it is
        val pics = o["RepairAfterPic"]
        // Opens the edit screen directly with repairId and adds no photo, so the stored pictures
        // must come back unchanged.
        val again = OnSite.open<RepairEditActivity>("/app/repair_edit", "repairId" to o.s("Id"))
        again.findViewById<EditText>(R.id.et_repair_memo).setText("已换内胎和外胎")
        again.findViewById<TextView>(R.id.btn_submit).performClick()
        AppHost.settle { again.isFinishing }
        assertEquals(listOf("已换内胎和外胎", pics), listOf(o.s("RepairAfterDemo"), o["RepairAfterPic"]))
    }

    @Test
    fun repairEditWithoutADescriptionSaysSo() {
        // No memo is typed, so submit stops with the missing-description toast.
        val screen = OnSite.open<RepairEditActivity>("/app/repair_edit", "repairId" to order("1").s("Id"))
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        assertEquals("请填写维修说明", OnSite.toast())
    }

    @Test
    fun controllerSwapStoresTheNewControllerOnTheVehicle() {
        val screen = OnSite.open<ChangeZhongKongActivity>("/app/swap_ctrl", "sn" to car.s("Sn"))
        screen.findViewById<EditText>(R.id.et_zhong_kong_ma).setText("ZK-NEW-1")
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        // A controller code alone is refused until a brand is chosen.
        assertEquals("请选择中控品牌", OnSite.toast())
        val brands = screen.findViewById<Spinner>(R.id.spinner_zhong_kong_brand)
        // Calls the spinner's listener directly with position 2 to choose a brand.
        brands.onItemSelectedListener!!.onItemSelected(brands, null, 2, 2)
        OnSite.photo(screen, screen.findViewById(R.id.rv_photos))
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        AppHost.settle { screen.isFinishing }
        assertEquals("ZK-NEW-1", car.s("ZhongKongMa"))
        // The brand name at that position is stored on the vehicle together with the new code.
        assertEquals("泰比特 TBT-200", car.s("ZhongKongName"))
    }

    @Test
    fun repairStatisticsListsEachRepairerAndOpensTheirRecords() {
        // A finished order under order's fixed UserName, which rowWith then looks up in the
        // statistics list.
        val o = order("2")
        val stats = OnSite.open<RepairStatisticsActivity>("/app/repair_statistics")
        val list = stats.findViewById<RecyclerView>(R.id.statistics_list)
        OnSite.tapRow(list, OnSite.rowWith(list, "李维修"), null)
        val records = AppHost.follow<RepairListActivity>()
        assertTrue(AppHost.texts(records).any { it.contains(o.s("OrderNo")) })
    }

    @Test
    fun repairRecordsOfOneOperatorShowTheirOrders() {
        val o = order("2")
        // User 2 and a one-day range on yesterday match order's UserId and CreateTime.
        val screen = OnSite.open<RepairListActivity>("/app/repair_list", "userId" to "2", "startDate" to OnSite.yesterday(), "endDate" to OnSite.yesterday())
        assertTrue(AppHost.texts(screen).any { it.contains(o.s("OrderNo")) })
    }
}
