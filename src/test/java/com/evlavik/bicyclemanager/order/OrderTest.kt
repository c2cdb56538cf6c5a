/*
 * Exercises the order and refund screens under Robolectric. setUp copies the seeded order with Id
 * 1 into a fresh finished order of 8 under a name unique to this test instance. Each test reaches
 * a screen through RouterManager and acts on its views. It then checks the store record that
 * changed, the last request body kept in AppHost.backend.calls, or the latest toast. Actions that
 * end in a CommonConfirmDialog go through confirm, and lists are laid out by firstRow before a row
 * is read or tapped. Helpers add further orders or refunds copied from the same seed entries, so
 * only their own fields differ.
 */
package com.evlavik.bicyclemanager.order

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.stock.Stock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * A getter, so each access reads the store as AppHost.prepare left it.
     */
    private val store get() = AppHost.backend.store
    private lateinit var order: Rec
    /**
     * The modulo keeps at most six digits of nanoTime. Each test instance gets its own name, so
     * searches and filters by it only match records that instance made.
     */
    private val name = "测试" + System.nanoTime() % 1000000

    @Before
    fun setUp() {
        AppHost.prepare()
        // a finished ride of 8 yuan of its own, so refunds and price changes of other tests don't touch it
        val base = store.table("orders").first { it.s("Id") == "1" }
        // The seed order minus its Id plus the overrides: the copy keeps every other seeded field.
        // Sn 860003 and the money of 8 are what later assertions rely on.
        order = store.add("orders", base - "Id" + mapOf("OrderNo" to "RO-T" + System.nanoTime(), "Sn" to "860003",
            "TotalOrderMoney" to 8, "TotalMoney" to 8, "RideUserName" to name, "UserRealName" to name))
    }

    /**
     * Navigates through the app router with the given extras, then returns the activity that
     * navigation started, typed by the caller.
     */
    private inline fun <reified T : Activity> route(path: String, vararg extras: Pair<String, Any?>): T {
        RouterManager.navigateWithParams(path, *extras)
        return AppHost.follow()
    }

    /**
     * Settles first so the dialog fragment exists, finds it by its tag and presses its confirm
     * button. It settles again so the confirmed action's result is in place. The cast fails if no
     * fragment with that tag was shown.
     */
    private fun confirm(activity: AppCompatActivity) {
        AppHost.settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("CommonConfirmDialog") as DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.btn_confirm).performClick()
        AppHost.settle()
    }

    private fun id() = order.s("Id")

    /** A refund like the seed's first one, with [fields] of its own. */
    private fun addRefund(vararg fields: Pair<String, Any?>) = store.add("refunds", store.table("refunds").first { it.s("Id") == "1" } - "Id" + fields.toMap())

    /** The list's first row, the rows laid out as the next frame would. */
    private fun firstRow(list: RecyclerView): View {
        // A RecyclerView creates its child views only during layout, so without this pass
        // getChildAt(0) would return null. Width is exactly 1080, and height is at most 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.getChildAt(0)
    }

    @Test
    fun orderListShowsTheOrdersAndItsButtonsOpenTheirScreens() {
        val a = route<AppCompatActivity>("/app/order_manager")
        // The setUp order is listed before any search is made.
        assertTrue(AppHost.texts(a).contains(order.s("OrderNo")))
        a.findViewById<EditText>(R.id.et_search).setText(name)
        a.findViewById<TextView>(R.id.tv_search).performClick()
        AppHost.settle()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // Searching by this test's name leaves exactly the order added in setUp.
        assertEquals(1, list.adapter!!.itemCount)
        // The second action button starts the refund application. The next intent must name that
        // screen and carry this order's Id as orderId.
        firstRow(list).findViewById<TextView>(R.id.btn_action2).performClick()
        val next = AppHost.nextScreen()!!
        assertTrue(next.component!!.className.endsWith("ApplyRefundActivity"))
        assertEquals(id(), next.getStringExtra("orderId"))
    }

    @Test
    fun filterPanelSendsOrderNoSnAndRideStartRangeAndShowsTheMatchingOrders() {
        // same number and vehicle, but ridden the day before the range
        store.add("orders", order - "Id" + mapOf("OrderNo" to order.s("OrderNo") + "B", "RideStartDate" to "2025-06-09 08:10:00"))
        // Opened after the earlier-ridden copy is added, so the list request can see both orders.
        val a = route<AppCompatActivity>("/app/order_manager")
        a.findViewById<View>(R.id.iv_filter).performClick()
        val panel = a.findViewById<View>(R.id.filter_panel_container)
        panel.findViewById<EditText>(R.id.order_no_input).setText(order.s("OrderNo"))
        panel.findViewById<EditText>(R.id.sn_input).setText("860003")
        panel.findViewById<EditText>(R.id.user_tel_input).setText(order.s("UserTel"))
        panel.findViewById<TextView>(R.id.et_ride_start_date_begin).performClick()
        // Two picker confirmations follow a single click on the begin field. The request then
        // carries 2025/06/10 as both the begin and the end.
        Stock.ok(2025, 6, 10)
        Stock.ok(2025, 6, 10)
        panel.findViewById<TextView>(R.id.btn_confirm).performClick()
        AppHost.settle()
        // calls holds pairs whose first part is matched by its ending; the last OpRideOrderList
        // entry is the request sent by the confirm.
        val sent = AppHost.backend.calls.last { it.first.endsWith("OpRideOrderList") }.second
        assertEquals(listOf(order.s("OrderNo"), "860003", order.s("UserTel"), "2025/06/10", "2025/06/10"),
            listOf("OrderNo", "Sn", "UserTel", "RideStartDateBegin", "RideStartDateEnd").map { sent.s(it) })
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // Only one row is listed, and it shows the setUp order's number, not the copy whose number
        // ends in B.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(AppHost.texts(firstRow(list)).contains(order.s("OrderNo")))
    }

    /** Types [text] in the list's search box and searches, then opens the filter panel; returns the box and the panel. */
    private fun searchThenFilter(a: AppCompatActivity, text: String): Pair<EditText, View> {
        // The search must run before the panel opens, so the panel can pick up the searched text.
        val search = a.findViewById<EditText>(R.id.et_search)
        search.setText(text)
        a.findViewById<View>(R.id.tv_search).performClick()
        AppHost.settle()
        a.findViewById<View>(R.id.iv_filter).performClick()
        return search to a.findViewById(R.id.filter_panel_container)
    }

    @Test
    fun aSearchIsCarriedThroughTheOrderFilterPanelAndKeptInTheSearchBox() {
        // Two more orders on vehicle 875102; only the one whose user name begins with this test's
        // name can match both the name and the SN.
        listOf(name + "乙", "别人丙").forEach { who ->
            store.add("orders", order - "Id" + mapOf("OrderNo" to "RO-T" + System.nanoTime(), "Sn" to "875102", "UserRealName" to who))
        }
        val a = route<AppCompatActivity>("/app/order_manager")
        val (search, panel) = searchThenFilter(a, name)
        // The searched text is already in the panel's user-name field before anything is typed
        // there.
        assertEquals(name, panel.findViewById<EditText>(R.id.user_name_input).text.toString())
        panel.findViewById<EditText>(R.id.sn_input).setText("875102")
        panel.findViewById<View>(R.id.btn_confirm).performClick()
        AppHost.settle()
        val sent = AppHost.backend.calls.last { it.first.endsWith("OpRideOrderList") }.second
        assertEquals(listOf(name, "875102"), listOf(sent.s("UserRealName"), sent.s("Sn")))
        // After the panel is confirmed, the search box still holds the name.
        assertEquals(name, search.text.toString())
        assertEquals(1, a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun orderDetailShowsTheOrder() {
        val a = route<AppCompatActivity>("/app/order_detail", "orderId" to id())
        assertTrue(AppHost.texts(a).containsAll(listOf(order.s("OrderNo"), "860003", name)))
    }

    @Test
    fun editPriceTakesTheDiscountOffTheTotal() {
        val a = route<AppCompatActivity>("/app/order_edit_price", "orderId" to id())
        // 8 total minus a 2.5 discount is recomputed as the discount is typed, giving 5.50 with
        // two decimals.
        a.findViewById<EditText>(R.id.et_price5).setText("2.5")
        assertEquals("5.50", a.findViewById<EditText>(R.id.et_price6).text.toString())
        a.findViewById<EditText>(R.id.et_memo).setText("用户投诉")
        a.findViewById<TextView>(R.id.tv_confirm).performClick()
        confirm(a)
        // The stored record itself now holds 5.5 as a Double.
        assertEquals(5.5, order["TotalOrderMoney"])
        assertEquals("修改成功", toast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun finishOrderEndsTheRide() {
        // Put back into riding status first, since the setUp order is finished and finishing it
        // again is refused, as the next test shows.
        store.put(order, mapOf("Status" to 0, "StatusTitle" to "骑行中"))
        val a = route<AppCompatActivity>("/app/order_finish", "orderId" to id())
        a.findViewById<EditText>(R.id.et_memo).setText("用户忘记还车")
        a.findViewById<TextView>(R.id.tv_confirm).performClick()
        confirm(a)
        assertEquals("骑行结束待付款", order.s("StatusTitle"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun aFinishedRideCannotBeFinishedAgain() {
        val a = route<AppCompatActivity>("/app/order_finish", "orderId" to id())
        a.findViewById<EditText>(R.id.et_memo).setText("重复结束")
        a.findViewById<TextView>(R.id.tv_confirm).performClick()
        confirm(a)
        // Without that reset, the finish is refused with a toast after the dialog, and the screen
        // stays open.
        assertEquals("订单不在骑行中", toast())
        assertTrue(!a.isFinishing)
    }

    @Test
    fun applyRefundOfTheWholeRefundableAmount() {
        val a = route<AppCompatActivity>("/app/order_apply_refund", "orderId" to id())
        // The paid amount shows the full 8 from setUp, printed as 8.0.
        assertEquals("8.0", a.findViewById<TextView>(R.id.tv_pay_money).text.toString())
        a.findViewById<EditText>(R.id.tv_reason).setText("车辆故障")
        a.findViewById<TextView>(R.id.tv_confirm).performClick()
        confirm(a)
        // The new refund is found by this order's number and covers the whole 8.0, with the typed
        // reason as AuditMemo.
        val refund = store.table("refunds").first { it.s("OrderNo") == order.s("OrderNo") }
        assertEquals(8.0, refund["RefundMoney"])
        assertEquals("车辆故障", refund.s("AuditMemo"))
    }

    @Test
    fun refundListShowsTheRefundsAndOpensTheDetail() {
        // A contract number unique to this run; the name search must narrow the list to this one
        // refund.
        val refund = addRefund("UserRealName" to "退款测试", "RefundContractNo" to "TK-T" + System.nanoTime())
        val a = route<AppCompatActivity>("/app/refund_list")
        a.findViewById<EditText>(R.id.et_search).setText("退款测试")
        a.findViewById<TextView>(R.id.tv_search).performClick()
        AppHost.settle()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        // Tapping the laid-out row itself, not a button, opens the refund detail.
        firstRow(list).performClick()
        val detail = AppHost.follow<AppCompatActivity>()
        assertTrue(AppHost.texts(detail).containsAll(listOf(refund.s("RefundContractNo"), "退款测试")))
    }

    /** The refund list's filter panel, opened from its icon, with refunds applied on the given days to a user of this test. */
    private fun refundFilter(vararg applied: String): Pair<AppCompatActivity, View> {
        // Each day gives one refund under this test's name, with ApplyTime at 10:00 that day and
        // an OrderNo of TK- plus the day, which the list shows in tv_order_no.
        applied.forEach { day -> addRefund("UserRealName" to name, "ApplyTime" to "$day 10:00:00", "OrderNo" to "TK-$day") }
        val a = route<AppCompatActivity>("/app/refund_list")
        a.findViewById<View>(R.id.iv_filter).performClick()
        return a to a.findViewById<View>(R.id.filter_panel_container)
    }

    @Test
    fun refundFilterSendsTheApplyDateRangeAndListsOnlyTheRefundsInIt() {
        // Of 10 May, 10 June and 10 July, only 10 June lies within 1 to 30 June. The name filter
        // added below leaves out seeded refunds, so one row is expected.
        val (a, panel) = refundFilter("2025-05-10", "2025-06-10", "2025-07-10")
        panel.findViewById<View>(R.id.et_apply_date_begin).performClick()
        Stock.ok(2025, 6, 1)
        panel.findViewById<View>(R.id.et_apply_date_end).performClick()
        Stock.ok(2025, 6, 30)
        panel.findViewById<EditText>(R.id.user_real_name).setText(name)
        panel.findViewById<View>(R.id.btn_confirm).performClick()
        AppHost.settle()
        val sent = AppHost.backend.calls.last { it.first.endsWith("OpOrderRefundList") }.second
        assertEquals(listOf("2025/06/01", "2025/06/30"), listOf(sent.s("ApplyTimeBegin"), sent.s("ApplyTimeEnd")))
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("TK-2025-06-10", firstRow(list).findViewById<TextView>(R.id.tv_order_no).text.toString())
    }

    @Test
    fun aRefundFilterBeginAfterTheChosenEndIsRefusedOneBeforeItShownAndResetClearsBoth() {
        val panel = refundFilter().second
        // End is chosen first as 30 June. A begin of 1 July is then refused, leaving the begin
        // empty with a toast, while 1 June is accepted and shown as 2025/06/01.
        panel.findViewById<View>(R.id.et_refund_date_end).performClick()
        Stock.ok(2025, 6, 30)
        val begin = panel.findViewById<TextView>(R.id.et_refund_date_begin)
        begin.performClick()
        Stock.ok(2025, 7, 1)
        assertEquals("", begin.text.toString())
        assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast())
        begin.performClick()
        Stock.ok(2025, 6, 1)
        assertEquals("2025/06/01", begin.text.toString())
        // Reset empties both the begin and the end field.
        panel.findViewById<View>(R.id.btn_reset).performClick()
        assertEquals(listOf("", ""), listOf(begin, panel.findViewById<TextView>(R.id.et_refund_date_end)).map { it.text.toString() })
    }

    @Test
    fun aSearchIsCarriedThroughTheRefundFilterPanelAndKeptInTheSearchBox() {
        val no = "RO-R" + System.nanoTime()
        // Three refunds share one order-number prefix. Two carry this test's name with a suffix,
        // so the name and the prefix together should list two rows.
        listOf(name + "甲", name + "乙", "他人丁").forEach { who -> addRefund("UserRealName" to who, "OrderNo" to no + who) }
        val a = route<AppCompatActivity>("/app/refund_list")
        val (search, panel) = searchThenFilter(a, name)
        assertEquals(name, panel.findViewById<EditText>(R.id.user_real_name).text.toString())
        panel.findViewById<EditText>(R.id.order_no).setText(no)
        panel.findViewById<View>(R.id.btn_confirm).performClick()
        AppHost.settle()
        val sent = AppHost.backend.calls.last { it.first.endsWith("OpOrderRefundList") }.second
        assertEquals(listOf(name, no), listOf(sent.s("UserRealName"), sent.s("OrderNo")))
        assertEquals(name, search.text.toString())
        assertEquals(2, a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun orderHistoryOfOneVehicle() {
        // History opened for vehicle 860003, which the setUp order uses.
        val a = route<AppCompatActivity>("/app/order_history", "sn" to "860003")
        val texts = AppHost.texts(a)
        assertTrue(texts.contains(order.s("OrderNo")))
        // The seeded order number RO202506100001 must not appear among this vehicle's texts.
        assertTrue(texts.none { it == "RO202506100001" })
    }

    @Test
    fun missingReasonsAreAskedFor() {
        // The price screen refuses a missing reason with a toast before any dialog. The refund
        // screen shows its confirm dialog first and only complains after it is confirmed.
        val edit = route<AppCompatActivity>("/app/order_edit_price", "orderId" to id())
        edit.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals("请填写优惠原因", toast())
        val refund = route<AppCompatActivity>("/app/order_apply_refund", "orderId" to id())
        refund.findViewById<TextView>(R.id.tv_confirm).performClick()
        confirm(refund)
        assertEquals("请输入退款原因", toast())
    }

    @Test
    fun refundAndDiscountAreKeptWithinTheOrdersMoney() {
        val edit = route<AppCompatActivity>("/app/order_edit_price", "orderId" to id())
        // A discount of 20 exceeds the total of 8, so the result field shows 0.00 and a toast is
        // raised.
        edit.findViewById<EditText>(R.id.et_price5).setText("20")
        assertEquals("0.00", edit.findViewById<EditText>(R.id.et_price6).text.toString())
        assertEquals("优惠金额不能超过总金额", toast())
        val refund = route<AppCompatActivity>("/app/order_apply_refund", "orderId" to id())
        // With rb_2 chosen, typing 9 into the amount is cut back to the maximum 8.00, and the
        // toast names that maximum.
        refund.findViewById<android.widget.RadioButton>(R.id.rb_2).performClick()
        val money = refund.findViewById<EditText>(R.id.tv_apply_money)
        money.setText("9")
        assertEquals("8.00", money.text.toString())
        assertEquals("申请退款金额不能超过最大退款金额8.00元", toast())
    }

    /**
     * Text of the newest toast that Robolectric recorded, or null if none was shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
