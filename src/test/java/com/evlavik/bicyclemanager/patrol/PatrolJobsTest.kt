/*
 * Covers the patrol screens under Robolectric. setUp places the device through OnSite, and tests
 * open screens by route path with OnSite.open. Patrol records are added with the local patrol
 * helper, which gives vehicle patrols SN 860003 and site patrols an empty one. Checks cover saved
 * store records, adapter items, map markers, the last request in AppHost.backend.calls and toasts.
 * Audits reach AuditActivity through the site list's audit button and end in a dialog whose
 * confirm button confirm presses.
 */
package com.evlavik.bicyclemanager.patrol

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.repair.OnSite
import com.evlavik.bicyclemanager.ui.patrol.AddSitePatrolActivity
import com.evlavik.bicyclemanager.ui.patrol.AddVehiclePatrolActivity
import com.evlavik.bicyclemanager.ui.patrol.AuditActivity
import com.evlavik.bicyclemanager.ui.patrol.PatrolGuideActivity
import com.evlavik.bicyclemanager.ui.patrol.PatrolMapActivity
import com.evlavik.bicyclemanager.ui.patrol.SitePatrolDetailActivity
import com.evlavik.bicyclemanager.ui.patrol.SitePatrolListActivity
import com.evlavik.bicyclemanager.ui.patrol.VehiclePatrolDetailActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.PersonVehiclePatrolRecordActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehiclePatrolRecordActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.tencent.tencentmap.mapsdk.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PatrolJobsTest {
    /**
     * A getter, so each access reads the store as AppHost.prepare left it.
     */
    private val store get() = AppHost.backend.store

    /** A patrol of the operator 王巡检 (Id 3) on [table], made yesterday, in [status]. */
    private fun patrol(table: String, status: String = "待审核"): Rec = store.add(table, mapOf("OrderNo" to "XJ-T" + store.nextId(table),
        "Sn" to (if (table == "carInspections") "860003" else ""), "UserId" to 3, "UserName" to "王巡检", "OperatorUserName" to "王巡检",
        "OperatorUserTel" to "13800000003", "Address" to "软件园站", "CreateTime" to OnSite.yesterday() + " 08:00:00",
        "InspectionTime" to OnSite.yesterday() + " 08:00:00", "AuditStatus" to status, "StatusTitle" to status, "IsShowAuditButton" to 1,
        "ElectronicFenceId" to 3, "ElectronicFenceTitle" to "软件园站", "Pic" to listOf(mapOf("ImgUrl" to "{base}uploads/p.jpg"))))

    @Before
    fun setUp() {
        AppHost.prepare()
        // This latitude, 30.549, is what the saved site patrol must carry, to within 1e-6.
        OnSite.at(30.549, 104.0612)
    }

    @Test
    fun theGuideOpensTheSiteOrTheVehiclePatrol() {
        val guide = OnSite.open<PatrolGuideActivity>("/app/patrol_guide")
        guide.findViewById<TextView>(R.id.vehicle_patrol).performClick()
        // Each entry only starts the next screen, so the started intent's class name is compared
        // rather than a running activity.
        assertEquals(AddVehiclePatrolActivity::class.java.name, AppHost.nextScreen()!!.component!!.className)
        guide.findViewById<TextView>(R.id.station_patrol).performClick()
        assertEquals(AddSitePatrolActivity::class.java.name, AppHost.nextScreen()!!.component!!.className)
    }

    @Test
    fun aSitePatrolNeedsTwoPhotosAndIsSavedAtTheOperatorsPosition() {
        val screen = OnSite.open<AddSitePatrolActivity>("/app/add_site_patrol")
        // One photo only; submitting now is refused with the two-photo toast, and a second photo
        // lets it through.
        OnSite.photo(screen, screen.findViewById(R.id.rv_photo))
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        assertEquals("请至少拍摄两张照片", OnSite.toast())
        OnSite.photo(screen, screen.findViewById(R.id.rv_photo))
        val before = store.table("siteInspections").size
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        // Settles until the table holds more entries than before the submit, so the checks do not
        // run ahead of the save.
        AppHost.settle { store.table("siteInspections").size > before }
        // The table's first entry is taken as the patrol just saved, which must carry both photos.
        val saved = store.table("siteInspections").first()
        assertEquals(2, (saved["Pic"] as List<*>).size)
        assertEquals(30.549, saved.s("Latitude").toDouble(), 1e-6)
    }

    @Test
    fun aVehiclePatrolIsSavedWithTheTypedSn() {
        val screen = OnSite.open<AddVehiclePatrolActivity>("/app/add_vehicle_patrol")
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        assertEquals("请输入车辆编号", OnSite.toast())
        screen.findViewById<EditText>(R.id.et_sn).setText("860002")
        OnSite.photo(screen, screen.findViewById(R.id.rv_photo))
        val before = store.table("carInspections").size
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        AppHost.settle { store.table("carInspections").size > before }
        // The first entry is the new vehicle patrol: the typed SN and the one photo taken.
        val saved = store.table("carInspections").first()
        assertEquals("860002", saved.s("Sn"))
        assertEquals(1, (saved["Pic"] as List<*>).size)
    }

    @Test
    fun thePatrolListFiltersByTabAndBySearch() {
        // A vehicle patrol already in the valid status, so tab 2 has at least this one and the
        // search can find it by number.
        val valid = patrol("carInspections", "有效巡检")
        val screen = OnSite.open<SitePatrolListActivity>("/app/site_patrol_list", "isSitePatrol" to "false")
        assertTrue(AppHost.texts(screen).contains("车辆巡检列表"))
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(2)!!.select()
        AppHost.settle()
        // Tab 2 must list at least one item, and every item must be in that status.
        assertTrue(screen.adapter.items.isNotEmpty() && screen.adapter.items.all { it.auditStatus == "有效巡检" })
        // The search field opens a bottom sheet rather than taking text itself. Its order-number
        // filter narrows the list to exactly that one record.
        screen.findViewById<TextView>(R.id.et_search).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.et_order_no)!!.setText(valid.s("OrderNo"))
        sheet.findViewById<TextView>(R.id.btn_confirm)!!.performClick()
        AppHost.settle()
        assertEquals(listOf(valid.s("OrderNo")), screen.adapter.items.map { it.orderNo })
    }

    @Test
    fun aSitePatrolsDetailOpensFromTheList() {
        val p = patrol("siteInspections")
        val list = OnSite.open<SitePatrolListActivity>("/app/site_patrol_list", "isSitePatrol" to "true")
        // The row index is found in the adapter by the new patrol's numeric Id, then that row's
        // detail button is tapped.
        OnSite.tapRow(list.findViewById(R.id.recycler_view), list.adapter.items.indexOfFirst { it.id == p.s("Id").toInt() }, R.id.btn_detail)
        val detail = AppHost.follow<SitePatrolDetailActivity>()
        assertTrue(AppHost.texts(detail).containsAll(listOf("软件园站", "王巡检", "待审核")))
    }

    @Test
    fun aVehiclePatrolsDetailOpensFromTheList() {
        val p = patrol("carInspections")
        val list = OnSite.open<SitePatrolListActivity>("/app/site_patrol_list", "isSitePatrol" to "false")
        OnSite.tapRow(list.findViewById(R.id.recycler_view), list.adapter.items.indexOfFirst { it.id == p.s("Id").toInt() }, R.id.btn_detail)
        val detail = AppHost.follow<VehiclePatrolDetailActivity>()
        assertTrue(AppHost.texts(detail).containsAll(listOf("860003", "王巡检", "软件园站", "待审核")))
    }

    @Test
    fun thePatrolMapShowsOnlyThePatrolsOfTheChosenStatusAndInvalidReason() {
        // A new reason entry under StationPatrolAudit with an empty logo. Its Id is what the map
        // request must send as Feedback.
        val blurred = store.add("dictionary", mapOf("DictionaryKey" to "StationPatrolAudit", "Title" to "照片模糊", "LogoPic" to ""))
        // An invalid patrol whose feedback names the new reason. The valid one added next must not
        // show on the map.
        val shown = patrol("siteInspections", "无效巡检").apply { this["AuditFeedback"] = "照片模糊" }
        patrol("siteInspections", "有效巡检")
        val screen = OnSite.open<PatrolMapActivity>("/app/patrol_map")
        screen.findViewById<View>(R.id.ll_filter).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<CheckBox>(R.id.cb_failed)!!.isChecked = true
        val reasons = sheet.findViewById<RecyclerView>(R.id.rv_invalid_reasons)!!
        val entries = store.table("dictionary").filter { it.s("DictionaryKey") == "StationPatrolAudit" }
        // Selects the reason row by its text. The listed rows must be exactly the dictionary's
        // StationPatrolAudit titles, in order.
        OnSite.tapRow(reasons, OnSite.rowWith(reasons, "照片模糊"), null)
        assertEquals(entries.map { it.s("Title") }, AppHost.texts(reasons))
        sheet.findViewById<TextView>(R.id.btn_confirm)!!.performClick()
        AppHost.settle()
        // Markers carry the patrol Id as their tag, so only the invalid patrol with that reason is
        // on the map.
        assertEquals(listOf(shown.s("Id")), screen.findViewById<MapView>(R.id.map_view).map.markers.map { it.tag.toString() })
        val sent = AppHost.backend.calls.last { it.first.endsWith("GetElectronicFenceInspectionMapData") }.second
        // Status is sent as 2, and Feedback as the new reason's Id.
        assertEquals(listOf("2", blurred.s("Id")), listOf(sent.s("Status"), sent.s("Feedback")))
        store.table("dictionary").remove(blurred) // the audit tests pick from the seeded reasons
    }

    /**
     * Opens the site patrol list and taps the audit button in patrol p's row, returning the audit
     * screen that starts.
     */
    private fun audit(p: Rec): AuditActivity {
        val list = OnSite.open<SitePatrolListActivity>("/app/site_patrol_list", "isSitePatrol" to "true")
        OnSite.tapRow(list.findViewById(R.id.recycler_view), list.adapter.items.indexOfFirst { it.id == p.s("Id").toInt() }, R.id.btn_audit)
        return AppHost.follow()
    }

    /**
     * Settles so the confirmation dialog is up, presses its btn_confirm, then settles so the audit
     * result reaches the store.
     */
    private fun confirm() {
        AppHost.settle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        AppHost.settle()
    }

    @Test
    fun anAuditPassesAPatrol() {
        val p = patrol("siteInspections")
        val screen = audit(p)
        assertTrue(AppHost.texts(screen).containsAll(listOf("站点巡检审核", "软件园站", "王巡检")))
        // Passing needs only tv_yes and the confirmation; the record's AuditStatus then turns
        // valid.
        screen.findViewById<TextView>(R.id.tv_yes).performClick()
        confirm()
        assertEquals("有效巡检", p.s("AuditStatus"))
    }

    @Test
    fun anAuditRejectsOnlyWithAReasonFromTheDictionary() {
        val p = patrol("siteInspections")
        val screen = audit(p)
        screen.findViewById<TextView>(R.id.tv_no).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Pressing yes before any feedback is chosen only raises the toast, and the sheet stays
        // open.
        sheet.findViewById<TextView>(R.id.tv_yes)!!.performClick()
        assertEquals("请选择反馈内容", OnSite.toast())
        // tv_feedback opens a further dialog, whose tv_confirm is pressed without tapping any row
        // first.
        sheet.findViewById<TextView>(R.id.tv_feedback)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        sheet.findViewById<TextView>(R.id.tv_yes)!!.performClick()
        confirm()
        assertEquals("无效巡检", p.s("AuditStatus"))
        assertEquals("有效巡检", p.s("AuditFeedback"))
    }

    @Test
    fun patrolStatisticsListEachOperatorAndOpenTheirRecords() {
        val p = patrol("carInspections", "有效巡检")
        val stats = OnSite.open<VehiclePatrolRecordActivity>("/app/vehicle_patrol_record", "isVehicle" to "true")
        val list = stats.findViewById<RecyclerView>(R.id.rvSwapList)
        // Taps the row holding the operator's name; the records screen it opens must mention the
        // patrol's SN.
        OnSite.tapRow(list, OnSite.rowWith(list, "王巡检"), null)
        val records = AppHost.follow<PersonVehiclePatrolRecordActivity>()
        assertTrue(AppHost.texts(records).any { it.contains(p.s("Sn")) })
    }
}
