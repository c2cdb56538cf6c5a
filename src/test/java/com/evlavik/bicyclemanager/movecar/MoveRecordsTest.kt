/*
 * Drives the move-record screens under Robolectric. setUp adds two finished moves by the operator
 * with UserId 3 on the previous day: one audited with status 10 and one with status 7. Each test
 * opens a screen by its route path and taps rows, tabs, filters or date pickers. It then compares
 * the shown texts with counts recomputed from the store's moves table. Screens started by a tap
 * are picked up with AppHost.follow, and AppHost.settle is called after taps that reload a list or
 * close a picker, before any view is read.
 */
package com.evlavik.bicyclemanager.movecar

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.ui.vehicle.MoveCarDetailActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleListActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleStatisticsActivity
import com.evlavik.bicyclemanager.ui.vehicle.management.MoveCarFilterPanel
import com.evlavik.bicyclemanager.ui.vehicle.management.MoveCarManagementActivity
import com.evlavik.bicyclemanager.ui.vehicle.management.detail.MoveCarManagementDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoveRecordsTest {
    /**
     * A getter rather than a stored value, so each access reads Move.store as it stands after
     * Move.prepare has run.
     */
    private val store get() = Move.store
    private lateinit var valid: Rec
    private lateinit var invalid: Rec

    /** Two finished moves of 王巡检 yesterday (the statistics' default day): one found valid, one not. */
    @Before
    fun setUp() {
        Move.prepare()
        // Local helper: both moves share the operator, end point, 450 distance, move type,
        // auditor, collaborator and one after-photo. Only the number, the person score and the
        // audit status and title differ between the two calls below.
        fun done(no: String, score: Int, audit: String, title: String) = Move.move(Move.car(), no, "MoveStatus" to "1", "StatusTitle" to "已完成",
            "UserId" to 3, "UserName" to "王巡检", "UserTel" to "13800000003", "OperatorUserName" to "王巡检", "CreateTime" to Move.day(-1) + " 09:00:00",
            "EndLat" to 30.553, "EndLon" to 104.0695, "EndAddress" to "软件园站", "EndElectronicFenceTitle" to "软件园站", "MoveDistance" to 450,
            "GongDanType" to "调度挪车", "PersonScore" to score, "AuditStatus" to audit, "AuditStatusTitle" to title, "AuditUserName" to "张运维",
            "AuditTime" to Move.day(0) + " 09:00:00", "XieZuoUserNames" to "李维修", "MoveCarsAfterPicJson" to listOf(mapOf("ImgUrl" to "{base}uploads/move2.jpg")))
        // System.nanoTime gives each number its own value, so the two moves never share a number
        // with each other or with moves made by earlier tests.
        valid = done("NC-T" + System.nanoTime(), 5, "10", "审核通过")
        invalid = done("NC-T" + System.nanoTime(), 0, "7", "已驳回")
    }

    /**
     * Counts come from the store rather than fixed numbers, so moves already seeded for that day
     * count too. An empty user keeps every operator; otherwise UserId must equal the given text,
     * e.g. "3" for the operator set up above.
     */
    private fun yesterday(user: String = "") = store.table("moves").filter { it.s("CreateTime").startsWith(Move.day(-1)) && (user.isEmpty() || it.s("UserId") == user) }

    private fun statistics(): MoveVehicleStatisticsActivity = Move.open("/app/move_vehicle_stats")

    private fun management(): MoveCarManagementActivity = Move.open("/app/move_car_management")

    /**
     * SN text of each row that Move.rows returns for the management list, in that order.
     */
    private fun sns(screen: MoveCarManagementActivity) = Move.rows(screen.binding.recyclerView).map { it.findViewById<TextView>(R.id.tv_sn_code).text.toString() }

    /**
     * Clicks the field to open its date picker, sets the date and presses the positive button. The
     * month is zero-based as in DatePickerDialog.updateDate, so (2025, 5, 10) picks 10 June 2025.
     */
    private fun pickDay(field: TextView, year: Int, month: Int, day: Int) {
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(year, month, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        AppHost.settle()
    }

    @Test
    fun statisticsCountYesterdaysMovesPerOperator() {
        val stats = statistics()
        val rows = yesterday()
        // Expected texts, in order: total, valid and invalid. These are all of yesterday's moves,
        // those with AuditStatus "10" and those with "7". Each count is turned into a string to
        // match the three count views.
        assertEquals(listOf(rows.size, rows.count { it.s("AuditStatus") == "10" }, rows.count { it.s("AuditStatus") == "7" }).map { it.toString() },
            with(stats.binding) { listOf(tvTotalCount, tvValidCount, tvInvalidCount).map { it.text.toString() } })
        // The operator's row count must equal yesterday's moves with UserId 3, which include both
        // moves added in setUp.
        assertTrue(Move.texts(stats.binding.rvSwapList).containsAll(listOf("姓名：王巡检", "挪车次数：${yesterday("3").size}")))
    }

    @Test
    fun anOperatorsRowOpensTheirMoveRecords() {
        val stats = statistics()
        // The click on the row whose texts hold the operator's name label starts the record list
        // that follow returns.
        Move.rows(stats.binding.rvSwapList).first { "姓名：王巡检" in AppHost.texts(it) }.performClick()
        val list = AppHost.follow<MoveVehicleListActivity>()
        assertEquals(yesterday("3").size.toString(), list.binding.tvTotalCount.text.toString())
        // Both moves of setUp must be listed by SN under this operator, with their shared move
        // type.
        assertTrue(Move.texts(list.binding.rvSwapList).containsAll(listOf("车辆SN：" + valid.s("Sn"), "车辆SN：" + invalid.s("Sn"), "挪车类型：调度挪车")))
    }

    @Test
    fun aMoveRecordShowsItsRouteOnTheMap() {
        // Opened directly by route with the valid move's Id as moveCarId. The start-location text
        // and start coordinates are not among the fields setUp writes. The end fields, the 450
        // distance and the move type are.
        val detail = Move.open<MoveCarDetailActivity>("/app/MOVE_VEHICLE_DETAIL", "moveCarId" to valid.s("Id"))
        assertEquals(listOf("450米", "地铁口禁停区", "软件园站", "软件园站", "无", "调度挪车"), with(detail.binding) {
            listOf(tvDistance, tvStartLocation, tvEndLocation, tvBindStation, tvRemark, tvType).map { it.text.toString() }
        })
        // Markers are compared as title, latitude and longitude in order: start first, then end at
        // the coordinates setUp gave.
        assertEquals(listOf(listOf("起始位置", 30.5568, 104.0652), listOf("结束位置", 30.553, 104.0695)),
            detail.binding.mapView.map.markers.map { listOf(it.title, it.position.latitude, it.position.longitude) })
    }

    @Test
    fun auditManagementListsAllThenOneTabThenTheFilteredStatus() {
        val screen = management()
        // With no tab or filter chosen, the total equals every move in the table, not just
        // yesterday's.
        assertEquals(store.table("moves").size.toString(), screen.binding.tvTotalCount.text.toString())
        assertTrue(sns(screen).containsAll(listOf(valid.s("Sn"), invalid.s("Sn"))))
        screen.binding.tabLayout.getTabAt(3)!!.select() // 无效挪车
        AppHost.settle()
        // On tab 3 only the status-7 move of the two is listed.
        assertTrue(invalid.s("Sn") in sns(screen) && valid.s("Sn") !in sns(screen))
        screen.binding.ivFilter.performClick()
        val panel = screen.binding.filterPanelContainer.getChildAt(0) as MoveCarFilterPanel
        // Selects the spinner index of the option whose first value is the audit-passed title.
        panel.binding.spinnerAuditStatus.setSelection(panel.auditStatusOptions.indexOfFirst { it.first == "审核通过" })
        panel.binding.btnConfirm.performClick()
        AppHost.settle()
        // After confirming, the total matches every status-10 move in the store. The filtered
        // status is therefore what the list shows, even though the status-7 tab was selected
        // before.
        assertEquals(store.table("moves").count { it.s("AuditStatus") == "10" }.toString(), screen.binding.tvTotalCount.text.toString())
        assertTrue(valid.s("Sn") in sns(screen) && invalid.s("Sn") !in sns(screen))
    }

    @Test
    fun filterPanelRefusesAnEndDayBeforeTheStartDay() {
        val screen = management()
        screen.binding.ivFilter.performClick()
        val panel = screen.binding.filterPanelContainer.getChildAt(0) as MoveCarFilterPanel
        // 10 June, then 9 June. The second pick is refused with the toast, the end field is left
        // empty and the start keeps 2025-06-10.
        pickDay(panel.binding.etNoOrderTimeMin, 2025, 5, 10)
        pickDay(panel.binding.etNoOrderTimeMax, 2025, 5, 9)
        assertEquals("结束日期不能小于开始日期!", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals(listOf("2025-06-10", ""), listOf(panel.binding.etNoOrderTimeMin.text.toString(), panel.binding.etNoOrderTimeMax.text.toString()))
    }

    @Test
    fun anAuditRecordOpensFromTheListWithItsAuditPhotosAndCollaborators() {
        val screen = management()
        // The row is matched by its SN text, and its detail view, not the row itself, is clicked.
        Move.rows(screen.binding.recyclerView).first { it.findViewById<TextView>(R.id.tv_sn_code).text == valid.s("Sn") }
            .findViewById<View>(R.id.tv_detail).performClick()
        val detail = AppHost.follow<MoveCarManagementDetailActivity>()
        // The ZhongKong field must read "ZK" followed by the SN. Auditor and collaborator come
        // from setUp's AuditUserName and XieZuoUserNames.
        assertEquals(listOf(valid.s("Sn"), "ZK" + valid.s("Sn"), "王巡检", "450米", "审核通过", "张运维", "李维修"), with(detail.binding) {
            listOf(tvSn, tvZhongKongMa, tvOperatorUserName, tvMoveDistance, tvAuditStatusTitle, tvAuditUserName, tvXieZuoUserNames).map { it.text.toString() }
        })
        // One photo, matching the single entry in setUp's MoveCarsAfterPicJson.
        assertEquals(1, detail.binding.photoList.adapter!!.itemCount)
    }
}
