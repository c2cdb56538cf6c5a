/*
 * Covers the fence screens, all reached through the router. The site map counts fences by type and
 * deletes a picked one, and the typed fence list offers search. Fence detail can disable and
 * delete, and creating or editing a fence starts the draw screen for a result after its checks.
 * The tests read and change the store's fences table directly, so a test removes what it adds when
 * later tests count the seeded set. Screens started for a result are found with started(), opened
 * by hand and answered with receiveResult, because Robolectric runs no second activity by itself.
 * Drawing is driven by moving the map camera before adding points or saving.
 */
package com.evlavik.bicyclemanager.map

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.fence.FenceDrawActivity
import com.evlavik.bicyclemanager.ui.fence.ReturnMethodActivity
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Fences: the site/fence manager map, the fence list, fence detail, create a fence and draw it. */
@RunWith(RobolectricTestRunner::class)
class FenceTest {
    /**
     * Getters, so the current store and its fences list are read on each use.
     */
    private val store get() = AppHost.backend.store
    private val fences get() = store.table("fences")

    @Before
    fun setUp() {
        AppHost.prepare()
        // Drains screens started before the test, so later nextScreen calls see only this test's
        // starts.
        while (AppHost.nextScreen() != null) Unit
    }

    /** A square fence of [type] around (lat, lng), added to the stand-in. */
    private fun fence(type: Int, title: String, lat: Double, lng: Double, status: Int = 1): Rec =
        store.add("fences", mapOf("Title" to title, "FenceType" to type, "Status" to status, "Latitude" to lat, "Longitude" to lng,
            "ParkingLimitNum" to 20, "BufferDistance" to 5, "Description" to "", "ElectronicFenceServiceId" to 1,
            "Polyline" to listOf(-1 to -1, -1 to 1, 1 to 1, 1 to -1).map { (a, b) -> mapOf("Latitude" to lat + a * 0.001, "Longitude" to lng + b * 0.001) }))

    /**
     * Navigates with the extras and returns the activity the router started, typed as the caller
     * asks.
     */
    private fun <T : Activity> go(path: String, vararg extras: Pair<String, Any?>): T {
        RouterManager.navigateWithParams(path, *extras)
        return AppHost.follow()
    }

    /** The screen of [cls] that [from] asked to start for a result, if any. */
    private fun started(from: Activity, cls: Class<*>): Intent? =
        generateSequence { shadowOf(from).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == cls.name }

    /**
     * The screen's Tencent map, whose markers and polygons are what the tests count.
     */
    private fun map(activity: Activity): TencentMap = activity.findViewById<MapView>(R.id.map_view).map
    /**
     * Text of a TextView on the given screen.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Fence count of a type as text, so two fences of type 5 give 2, the form the count labels
     * show.
     */
    private fun count(type: String) = fences.count { it.s("FenceType") == type }.toString()
    /** Draws the fence [create] asked for as the slice rectangle around (30.62, 104.12) and saves it. */
    private fun drawAndSave(create: Activity) {
        // The create or edit screen must have asked for the draw screen, and !! fails the test
        // otherwise.
        val draw = AppHost.open<FenceDrawActivity>(started(create, FenceDrawActivity::class.java)!!)
        map(draw).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.62, 104.12), 18f))
        draw.findViewById<View>(R.id.btn_save).performClick()
        // Saving finishes the draw screen, so the test waits for that before reading the store.
        AppHost.settle { draw.isFinishing }
    }
    /**
     * Presses OK on the latest framework AlertDialog. The detail screen uses the AppCompat
     * AlertDialog, so its tests cast to that instead.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun siteFenceMapShowsTheCountsAndEveryFenceAndDeletesThePickedSite() {
        // A no-parking fence (type 1) at its own spot, so its marker can be picked by position.
        val gone = fence(1, "待删禁停区", 30.571, 104.071)
        val screen = go<Activity>("/app/site_fence")
        // The four labels must match the store's counts for types 2, 1, 5 and 6, in that order.
        assertEquals(listOf(count("2"), count("1"), count("5"), count("6")),
            listOf(text(screen, R.id.parking_num), text(screen, R.id.no_parking_num), text(screen, R.id.warehouse_num), text(screen, R.id.detain_num)))
        val map = map(screen)
        // One polygon per fence row.
        assertEquals(fences.size, map.polygons.size)
        val marker = map.markers.single { it.position.latitude == 30.571 && it.position.longitude == 104.071 }
        // Clicking the marker selects its fence, and the type label then names the no-parking
        // type.
        map.performMarkerClick(marker)
        assertEquals("禁停区", text(screen, R.id.tv_type))
        // Delete asks for confirmation before the store row is removed.
        screen.findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        AppHost.settle()
        assertNull(store.find("fences", "Id", gone["Id"]))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // After the delete the marker is gone and the polygons again match the table size, one
        // fewer than before.
        assertTrue(marker !in map.markers)
        assertEquals(fences.size, map.polygons.size)
    }

    @Test
    fun fenceListOpensOnTheTabOfItsTypeAndSearchShowsOnlyTheMatches() {
        fence(5, "城南仓库", 30.50, 104.00)
        // Opening with fenceType 5 selects that type's tab, whose label carries the type's count
        // in parentheses.
        val list = go<Activity>("/app/fence_list", "fenceType" to "5")
        val rows = { AppHost.texts(list.findViewById<RecyclerView>(R.id.recycler_view)) }
        assertTrue(AppHost.texts(list).contains("仓库区(${count("5")})"))
        assertTrue(rows().containsAll(listOf("高新仓库", "城南仓库")))
        // The search applies when the search button is tapped, after which only matching rows
        // remain.
        list.findViewById<EditText>(R.id.et_search).setText("城南")
        list.findViewById<View>(R.id.tv_search).performClick()
        AppHost.settle()
        // Only titles ending like the warehouse names are compared, so other texts in the rows are
        // ignored.
        assertEquals(listOf("城南仓库"), rows().filter { it.endsWith("仓库") })
    }

    @Test
    fun fenceDetailDisablesTheFenceAndDeletesIt() {
        val f = fence(2, "详情停车区", 30.52, 104.02)
        // fenceId is passed as a string and fenceType as an Int.
        val detail = go<Activity>("/app/fence_detail", "fenceId" to f.s("Id"), "fenceType" to 2)
        assertEquals("详情停车区", text(detail, R.id.tv_fence_name))
        assertEquals("启用", text(detail, R.id.tv_status))
        detail.findViewById<View>(R.id.btn_disable).performClick()
        AppHost.settle()
        // Disable writes Status 0 into the same row, and the status label changes with it.
        assertEquals("0", f.s("Status"))
        assertEquals("停用", text(detail, R.id.tv_status))
        fences.remove(f)                          // gone meanwhile: the delete is refused and the screen stays
        detail.findViewById<View>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        assertFalse(detail.isFinishing)
        // Putting the row back lets the second delete succeed, and this time the screen finishes.
        fences.add(f)
        detail.findViewById<View>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertNull(store.find("fences", "Id", f["Id"]))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun createAParkingFenceWithItsReturnMethodThenDrawItPointByPointAndSave() {
        val create = go<Activity>("/app/create_fence", "fenceType" to 2)
        // Saving without a name is refused with a toast.
        create.findViewById<View>(R.id.btn_save_and_draw).performClick()
        assertEquals("请输入围栏名称", ShadowToast.getTextOfLatestToast())

        create.findViewById<View>(R.id.ll_return_method).performClick()
        // The return-method screen must have been started for a result from create.
        val asked = started(create, ReturnMethodActivity::class.java)!!
        val method = AppHost.open<ReturnMethodActivity>(asked)
        method.findViewById<CheckBox>(R.id.cb_targeted_return).isChecked = true
        method.findViewById<View>(R.id.btn_confirm).performClick()
        // Hands the method screen's result back to create with the same request.
        shadowOf(create).receiveResult(asked, shadowOf(method).resultCode, shadowOf(method).resultIntent)
        // The label may begin with a comma, so it is trimmed before comparing.
        assertEquals("定向还车", text(create, R.id.tv_return_method).trimStart(','))

        create.findViewById<EditText>(R.id.et_fence_name).setText("新建停车区")
        create.findViewById<EditText>(R.id.et_parking_limit).setText("15")
        create.findViewById<EditText>(R.id.et_buffer_distance).setText("8")
        create.findViewById<View>(R.id.btn_save_and_draw).performClick()
        val draw = AppHost.open<FenceDrawActivity>(started(create, FenceDrawActivity::class.java)!!)
        val map = map(draw)
        // Selects point mode, where each add-point tap follows a camera move to the next corner.
        draw.findViewById<RadioGroup>(R.id.tab_layout).check(R.id.tabPoint)
        listOf(30.60 to 104.10, 30.60 to 104.11, 30.61 to 104.11).forEach { (lat, lng) ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18f))
            draw.findViewById<View>(R.id.ll_add_point).performClick()
        }
        // Three points form one polygon.
        assertEquals(1, map.polygons.size)
        draw.findViewById<View>(R.id.btn_direction).performClick()
        val angle = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.seek_bar_angle)
        // Calls the angle listener directly with 90, as if the seek bar had moved, and the value
        // is saved as HeadingAngle.
        shadowOf(angle).onSeekBarChangeListener.onProgressChanged(angle, 90, true)
        draw.findViewById<View>(R.id.btn_save).performClick()
        AppHost.settle { draw.isFinishing }
        val saved = fences.first { it.s("Title") == "新建停车区" }
        // Numbers may be stored as doubles, so removeSuffix(".0") turns 15.0 into 15 before
        // comparing. IsTargetedReturn 1 comes from the checked box.
        assertEquals(listOf("2", "15", "8", "1", "90"), listOf("FenceType", "ParkingLimitNum", "BufferDistance", "IsTargetedReturn", "HeadingAngle").map { saved.s(it).removeSuffix(".0") })
        // The saved outline holds exactly the three added points.
        assertEquals(3, (saved["Polyline"] as List<*>).size)
        assertEquals(Activity.RESULT_OK, shadowOf(draw).resultCode)
    }

    @Test
    fun createFenceChecksTheParkingLimitAndTheBufferRange() {
        val create = go<Activity>("/app/create_fence", "fenceType" to 2)
        create.findViewById<EditText>(R.id.et_fence_name).setText("校验停车区")
        // A parking limit of 0 is refused.
        create.findViewById<EditText>(R.id.et_parking_limit).setText("0")
        create.findViewById<View>(R.id.btn_save_and_draw).performClick()
        assertEquals("请输入有效的停车上限", ShadowToast.getTextOfLatestToast())
        create.findViewById<EditText>(R.id.et_parking_limit).setText("10")
        // 101 lies outside the 0 to 100 buffer range and is refused.
        create.findViewById<EditText>(R.id.et_buffer_distance).setText("101")
        create.findViewById<View>(R.id.btn_save_and_draw).performClick()
        assertEquals("缓存区距离应在0-100米之间", ShadowToast.getTextOfLatestToast())
        // Neither refusal may start the draw screen.
        assertNull(started(create, FenceDrawActivity::class.java))
    }

    @Test
    fun editingAFenceChangesThatFenceAndAddsNoneAndKeepsItsReturnMethods() {
        // Opens the detail and then its edit screen, changes one field and redraws. The fence
        // count must not grow, so the edit has to update the row in place.
        fun edit(f: Rec, field: Int, value: String) {
            // fenceType is read from the row and passed as an Int.
            val detail = go<Activity>("/app/fence_detail", "fenceId" to f.s("Id"), "fenceType" to f.s("FenceType").toInt())
            detail.findViewById<View>(R.id.btn_edit).performClick()
            val edit = AppHost.follow<Activity>()
            assertEquals(f.s("Title"), text(edit, R.id.et_fence_name))
            val before = fences.size
            edit.findViewById<EditText>(field).setText(value)
            edit.findViewById<View>(R.id.btn_save_and_draw).performClick()
            drawAndSave(edit)
            assertEquals(before, fences.size)
        }
        // Extra flags set on the row before editing, which the edit must keep.
        val parking = fence(2, "旧停车区", 30.53, 104.03).apply { putAll(mapOf("IsRFID" to 1, "RFIDNum" to "30", "IsFourColorLine" to 1)) }
        edit(parking, R.id.et_parking_limit, "12")
        // Only the edited limit changes, while the RFID, targeted-return and four-colour values
        // stay as set.
        assertEquals(listOf("12", "1", "30", "0", "1"),
            listOf("ParkingLimitNum", "IsRFID", "RFIDNum", "IsTargetedReturn", "IsFourColorLine").map { parking.s(it).removeSuffix(".0") })
        fences.remove(parking) // the station statistics of later tests list the parking fences as seeded
        val noParking = fence(1, "巴三禁停A", 30.54, 104.04)
        // Renaming a no-parking fence must change the Title of the same row.
        edit(noParking, R.id.et_fence_name, "巴三禁停B")
        assertEquals("巴三禁停B", noParking.s("Title"))
    }

    @Test
    fun aNoParkingFenceIsCreatedWithoutParkingLimitOrBuffer() {
        val create = go<Activity>("/app/create_fence", "fenceType" to 1)
        create.findViewById<EditText>(R.id.et_fence_name).setText("新建禁停区")
        // Type 1 has no limit or buffer to fill, so a name alone passes the checks.
        create.findViewById<View>(R.id.btn_save_and_draw).performClick()
        drawAndSave(create)
        val saved = fences.first { it.s("Title") == "新建禁停区" }
        // The created fence keeps the type it was opened with.
        assertEquals("1", saved.s("FenceType"))
    }
}
