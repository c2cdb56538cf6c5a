/*
 * Robolectric tests for the move-vehicle flow: the guide page, the paged batch list, the batch
 * screen with its unlock and lock tabs, and the confirm screen that closes an order. They share
 * Move.store, so records added here stay visible to later tests unless they are removed. Tests
 * therefore pick rows and records by their own vehicles or order numbers. Helpers feed input as a
 * user would: scan hands a barcode to the scanner's registered callback, type enters a code and
 * taps add, pickType accepts the type dialog, and tab switches pages and lays them out.
 */
package com.evlavik.bicyclemanager.movecar

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.movecar.MoveCarActivity
import com.evlavik.bicyclemanager.ui.movecar.MoveCarConfirmActivity
import com.evlavik.bicyclemanager.ui.movecar.MoveCarConfirmViewModel
import com.evlavik.bicyclemanager.ui.user.UserListActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleGuideActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleGuideListActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoveCarTest {
    /**
     * This is a getter, so each use reads Move.store afresh.
     */
    private val store get() = Move.store

    @Before
    fun setUp() = Move.prepare()

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Hands a QR text to the callback the screen gave the scanner, then lets its 1 s scan pause pass. */
    private fun scan(move: MoveCarActivity, text: String) {
        // Reads BarcodeView's private callback field by reflection to reach the callback the
        // screen registered.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(move.binding.barcodeScanner.barcodeView) as BarcodeCallback
        // The result carries only the text and the QR format. Its raw bytes and result points are
        // null.
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        AppHost.later(1000)
    }

    private fun type(move: MoveCarActivity, code: String) {
        move.binding.etVehicleCode.setText(code)
        move.binding.btnAdd.performClick()
        AppHost.settle()
    }

    private fun pickType(move: MoveCarActivity) {
        move.binding.tvType.performClick()
        // Confirms the latest dialog without picking, so its initial choice is taken. The batch
        // test expects the type label to read 调度挪车 afterwards.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** The page of tab [index] (0 = to unlock, 1 = to lock). */
    private fun tab(move: MoveCarActivity, index: Int): View {
        // Passing false skips the smooth scroll, so the page changes at once.
        move.binding.viewPager.setCurrentItem(index, false)
        Move.layout(move)
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, and with
        // default ids that id is the position.
        return move.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    /**
     * Gives each row as a pair of vehicle code and status text, in row order.
     */
    private fun shown(page: View) = Move.rows(page.findViewById(R.id.recycler_view)).map {
        it.findViewById<TextView>(R.id.tvSn).text.toString() to it.findViewById<TextView>(R.id.tvStatus).text.toString()
    }

    @Test
    fun startPageOpensTheTaskBatches() {
        val guide = Move.open<MoveVehicleGuideActivity>("/app/move_vehicle_guide")
        guide.binding.start.performClick()
        val list = AppHost.follow<MoveVehicleGuideListActivity>()
        assertEquals("任务编号：" + store.table("moveBatches").first().s("OrderNo"), AppHost.texts(Move.rows(list.binding.recyclerView)[0])[1])
    }

    @Test
    fun theBatchListLoadsEachFurtherPageOnceAsItIsScrolledToTheEnd() {
        // Adds 45 batches so that the list needs several pages.
        val mine = (1..45).map { store.add("moveBatches", mapOf("OrderNo" to "GD-P$it", "CreateTime" to Move.day(0) + " 07:00:00", "UserId" to 1)) }
        try {
            val screen = Move.open<MoveVehicleGuideListActivity>("/app/move_vehicle_guide_list")
            val list = screen.binding.recyclerView
            // Each of the four scrolls to the last row lets the list request one more page. A page
            // fetched twice would push the count past the table size.
            repeat(4) { list.scrollToPosition(list.adapter!!.itemCount - 1); Move.layout(screen) }
            assertEquals(store.table("moveBatches").size, list.adapter!!.itemCount)
        } finally {
            // Removes the added batches even when an assertion fails, so other tests see the usual
            // batch count.
            store.table("moveBatches").removeAll(mine)
        }
    }

    @Test
    fun anUnfinishedBatchReopensWithItsVehiclesAndScanAddStartsANewOne() {
        val car = Move.car()
        // Taking the table's next id keeps this order number apart from other tests' batches.
        val no = "GD-T" + store.nextId("moveBatches")
        Move.move(car, no)
        store.add("moveBatches", mapOf("OrderNo" to no, "CreateTime" to Move.day(0) + " 08:00:00", "OpenCarMsg" to "开锁1辆",
            "CloseCarMsg" to "关锁0辆", "IsAllFinish" to "0", "UserId" to 1))
        val list = Move.open<MoveVehicleGuideListActivity>("/app/move_vehicle_guide_list")
        val rows = Move.rows(list.binding.recyclerView)
        assertEquals(listOf("任务状态：未完成", "任务编号：$no", "任务时间：${Move.day(0)} 08:00:00", "扫码开锁：开锁1辆", "扫码关锁：关锁0辆"), AppHost.texts(rows[0]))
        assertFalse(rows.last().isEnabled) // the seed's finished batch
        rows[0].performClick()
        val move = AppHost.follow<MoveCarActivity>()
        assertEquals(listOf(car.s("Sn") to "挪车中"), shown(tab(move, 0)))
        list.binding.btnScanAdd.performClick()
        // Scan-add starts a fresh batch screen, and only that screen's class is checked.
        assertEquals(MoveCarActivity::class.java.name, AppHost.nextScreen()!!.component!!.className)
    }

    @Test
    fun batchMoveUnlocksAScannedAndATypedVehicleRemovesOneAndGoesOnToConfirm() {
        val (a, b) = Move.car() to Move.car()
        val move = Move.open<MoveCarActivity>("/app/move_batch_car")
        val page = tab(move, 0)
        pickType(move)
        assertEquals("调度挪车", move.binding.tvType.text.toString())
        // The scanned text uses the sn= form, which is accepted here, while the URL form is
        // refused in aWrongCodeOrNoMoveTypeSaysSo.
        scan(move, "sn=" + a.s("Sn"))
        assertEquals(listOf(a.s("Sn") to "挪车中"), shown(page))
        type(move, b.s("Sn"))
        val no = move.viewModel.orderNo
        // Re-reads the store on each call and lists this order's vehicles with MoveStatus 0.
        // Sorting makes the comparison independent of the order of adding.
        val moving = { store.table("moves").filter { it.s("OrderNo") == no && it.s("MoveStatus") == "0" }.map { it.s("Sn") }.sorted() }
        assertEquals(listOf(a.s("Sn"), b.s("Sn")), moving())
        // Row 1 holds b, the typed vehicle, since the rows follow the order in which vehicles were
        // added.
        Move.rows(page.findViewById(R.id.recycler_view))[1].findViewById<View>(R.id.btnDelete).performClick()
        AppHost.settle()
        assertEquals(listOf(a.s("Sn")), moving())
        page.findViewById<CheckBox>(R.id.cb_select_all).isChecked = true
        AppHost.settle()
        val done = page.findViewById<Button>(R.id.btn_complete)
        // The count follows the selection: two vehicles added, one deleted and all selected gives
        // 完成(1).
        assertEquals("完成(1)", done.text.toString())
        done.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        val next = AppHost.nextScreen()!!
        assertEquals(MoveCarConfirmActivity::class.java.name, next.component!!.className)
        // The confirm screen receives the remaining vehicle's code as ids, plus the batch order
        // number.
        assertEquals(listOf(a.s("Sn"), no), listOf(next.getStringExtra("ids"), next.getStringExtra("orderNo")))
    }

    @Test
    fun aVehicleAlreadyMovingIsRefusedAndTheLockTabLocksAVehicleOnce() {
        val (c, d) = Move.car() to Move.car()
        // Vehicle d is already moving under another order, so adding it here must be refused.
        Move.move(d, "GD-OTHER")
        val move = Move.open<MoveCarActivity>("/app/move_batch_car")
        pickType(move)
        type(move, d.s("Sn"))
        assertEquals("该车辆已在挪车中", toast())
        assertTrue(move.viewModel.openLockVehiclesFlow.value.isEmpty())
        val page = tab(move, 1)
        type(move, c.s("Sn"))
        // A second entry of the same code is refused with a toast, and the tab still shows only
        // one row.
        type(move, c.s("Sn"))
        assertEquals("车辆已存在", toast())
        // c is the live store record, so its lock status reflects the close-lock call.
        assertEquals("1", c.s("LockStatus"))
        val sent = AppHost.backend.calls.last { it.first.endsWith("OpCloseCarLock") }.second
        // Compares the latitude and longitude of the last close-lock request as text.
        assertEquals(listOf("30.553", "104.0695"), listOf(sent.s("Latitude"), sent.s("Longitude")))
        assertEquals(listOf(c.s("Sn") to "已关锁"), shown(page))
    }

    @Test
    fun aWrongCodeOrNoMoveTypeSaysSo() {
        val move = Move.open<MoveCarActivity>("/app/move_batch_car")
        // A 4-digit code fails the 11-digit length check. An 11-digit code gets past that check
        // and reaches the move-type check.
        type(move, "8190")
        assertEquals("请输入11位车辆编码", toast())
        type(move, "81900000001")
        assertEquals("请选择挪车类型", toast())
        // Scanning the URL form with an sn query is refused, even though that query holds a
        // valid-looking code.
        scan(move, "https://q.example/?sn=81900000001")
        assertEquals("无效的车辆编码", toast())
    }

    @Test
    fun confirmFinishesTheOrderWithPhotoCollaboratorAndPosition() {
        val cars = listOf(Move.car(), Move.car())
        // nanoTime keeps the order number unique in the shared store.
        val no = "GD-T" + System.nanoTime()
        cars.forEach { Move.move(it, no) }
        RouterManager.navigate("/app/move_car_confirm", "ids", cars.joinToString(",") { it.s("Sn") }, "orderNo", no)
        // Builds the confirm screen by hand from the routed intent, so the test controls its
        // lifecycle and can destroy it at the end.
        val screen = Robolectric.buildActivity(MoveCarConfirmActivity::class.java, AppHost.nextScreen()).setup()
        val confirm = screen.get()
        AppHost.settle()
        assertEquals("2", confirm.binding.tvMoveCarCount.text.toString())
        // Today's count is derived from the store: finished moves by user 1 whose end time starts
        // with today's date.
        val today = store.table("moves").count { it.s("MoveStatus") == "1" && it.s("UserId") == "1" && it.s("EndMoveTime").startsWith(Move.day(0)) }
        assertEquals("今日完成：$today", confirm.binding.tvTodayFinishCount.text.toString())

        confirm.binding.llAddUser.performClick()
        // The collaborator picker is started for a result. The test opens it, selects row 1 and
        // hands its result back by hand.
        val asked = shadowOf(confirm).nextStartedActivityForResult.intent
        val users = AppHost.open<UserListActivity>(asked)
        Move.rows(users.binding.rvList)[1].findViewById<View>(R.id.tv_select).performClick()
        assertEquals("已选1人", users.binding.selectedCount.text.toString())
        users.binding.tvButton.performClick()
        shadowOf(confirm).receiveResult(asked, shadowOf(users).resultCode, shadowOf(users).resultIntent)
        AppHost.settle()
        val helper = store.table("users")[1].s("UserRealNameCn")
        assertEquals(listOf(helper), Move.texts(confirm.binding.rvCollaborators))

        Move.photo(confirm, confirm.binding.rvPhotos)
        // Opens a batch screen before finishing, so the test can check that finishing the order
        // closes it.
        val batch = Move.open<MoveCarActivity>("/app/move_batch_car")
        confirm.binding.btnFinishMoveCar.performClick()
        AppHost.settle { confirm.isFinishing }
        val moved = store.table("moves").filter { it.s("OrderNo") == no }
        assertEquals(2, moved.size)
        moved.forEach {
            assertEquals(listOf("1", helper, "软件园站"), listOf(it.s("MoveStatus"), it.s("XieZuoUserNames"), it.s("EndAddress")))
            // Each move's after-photo JSON must mention one of the uploaded file keys.
            assertTrue(store.uploads.keys.any { k -> it["MoveCarsAfterPicJson"].toString().contains(k) })
        }
        assertEquals("挪车完成", toast())
        assertTrue(batch.isFinishing) // the batch screen closes with the finished order
        screen.pause().stop().destroy()
        // Once the confirm screen is destroyed, the shared finish flow is expected to be back at
        // null.
        assertNull(MoveCarConfirmViewModel.finishFlow.value)
    }
}
