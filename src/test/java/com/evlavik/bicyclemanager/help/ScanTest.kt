/*
 * Tests the scan screen's functions, the generic scanner and manual serial entry. setUp places the
 * device and adds a fresh car whose serial is built from the store's next car id. scan() skips the
 * camera by handing a decoded QR result straight to the callback that the screen gave its
 * BarcodeView, then settles. The chosen row of the function list decides what a scan does: unlock,
 * lock, open or close the helmet lock, or, with no row chosen, open the vehicle detail. An unknown
 * serial is reported by toast and opens nothing.
 */
package com.evlavik.bicyclemanager.help

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.repair.OnSite
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.fault.faultreport.FaultReportActivity
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.ui.scan.InputSnActivity
import com.evlavik.bicyclemanager.ui.scan.ScanActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleDetailActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val store get() = AppHost.backend.store
    /**
     * Looks the car row up again by serial on each call, so assertions see its current fields.
     */
    private fun car(sn: String) = store.table("cars").first { it.s("Sn") == sn }
    /**
     * Set in setUp, and every test scans this serial.
     */
    private lateinit var sn: String

    /** Hands a decoded QR code to the callback the screen gave its barcode view. */
    private fun scan(view: BarcodeView, text: String) {
        // callback is a private field of BarcodeView, so it is reached by reflection, and
        // isAccessible must be set before get.
        val field = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        (field.get(view) as BarcodeCallback).barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        AppHost.settle()
    }

    @Before
    fun setUp() {
        AppHost.prepare()
        OnSite.at(30.549, 104.0612)
        // The serial is the prefix plus the next car id, so id 42 gives 87542.
        sn = "875" + store.nextId("cars")
        store.add("cars", mapOf("Sn" to sn, "ZhongKongMa" to "ZK$sn", "Status" to 1, "CarStatus" to "1", "LockStatus" to 1, "HelmetStatus" to 0,
            "Latitude" to 30.549, "Longitude" to 104.0612, "ElectronicFenceServiceId" to 1))
    }

    @Test
    fun scanningWithUnlockChosenUnlocksTheVehicle() {
        val screen = OnSite.open<ScanActivity>("/app/scan")
        // Row 1 of the function list selects unlocking, and the state label confirms the choice.
        OnSite.tapRow(screen.binding.functionList, 1, null)
        assertEquals("扫描二维码,车辆开锁", screen.binding.tvState.text.toString())
        // The QR text may be a full link or, as in the next test, just the sn parameter, and the
        // serial is taken from its sn= part.
        scan(screen.binding.barcodeScanner, "https://bike.example/q?sn=$sn")
        AppHost.settle { OnSite.toast() == "开锁成功" }
        assertEquals("开锁成功", OnSite.toast())
        // Unlocking leaves LockStatus 0 in the store.
        assertEquals("0", car(sn).s("LockStatus"))
        screen.binding.btnFlashlight.performClick()
        AppHost.settle()
        // After toggling the flashlight, the label colour becomes text_primary.
        assertEquals(screen.getColor(R.color.text_primary), screen.binding.ivFlashlight.currentTextColor)
    }

    @Test
    fun eachFunctionSendsItsOwnCommandScanAfterScan() {
        val screen = OnSite.open<ScanActivity>("/app/scan")
        // Each row sends one lock command. Row 2 comes again at the end to show a function can be
        // chosen again after another.
        for ((row, done) in listOf(2 to "关锁成功", 3 to "开头盔锁成功", 4 to "关头盔锁成功", 2 to "关锁成功")) {
            OnSite.tapRow(screen.binding.functionList, row, null)
            // The toast count is taken before the scan, so the wait ends on this scan's toast
            // rather than an earlier one.
            val shown = ShadowToast.shownToastCount()
            scan(screen.binding.barcodeScanner, "sn=$sn")
            AppHost.settle { ShadowToast.shownToastCount() > shown }
            assertEquals(done, OnSite.toast())
        }
        // Keeps the last path segment of each call and then the last four lock commands, which
        // must match the four rows in order.
        val sent = AppHost.backend.calls.map { it.first.substringAfterLast('/') }.filter { it.startsWith("Op") && "Lock" in it }.takeLast(4)
        assertEquals(listOf("OpCloseCarLock", "OpOpenHelmetLock", "OpCloseHelmetLock", "OpCloseCarLock"), sent)
        // The last helmet command was a close, which leaves HelmetStatus 1 where setUp put 0.
        assertEquals("1", car(sn).s("HelmetStatus"))
    }

    @Test
    fun detailIsTheDefaultAndAnUnknownVehicleIsReported() {
        val screen = OnSite.open<ScanActivity>("/app/scan")
        scan(screen.binding.barcodeScanner, "sn=$sn")
        // With no function chosen, a scan opens the vehicle detail for the scanned serial.
        AppHost.settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val detail = AppHost.nextScreen()!!
        assertEquals(VehicleDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(sn, detail.getStringExtra("sn"))
        // Row 4 with an unknown serial must show the not-found toast and start no screen.
        OnSite.tapRow(screen.binding.functionList, 4, null)
        scan(screen.binding.barcodeScanner, "sn=999999")
        AppHost.settle { OnSite.toast() == "车辆不存在：999999" }
        assertEquals("车辆不存在：999999", OnSite.toast())
        assertEquals(null, AppHost.nextScreen())
    }

    @Test
    fun theGenericScannerReturnsTheCodeToTheScreenThatAsked() {
        val report = OnSite.open<FaultReportActivity>("/app/fault_report")
        report.findViewById<android.view.View>(R.id.iv_scan).performClick()
        // The scanner is started for a result. Its intent is used to open it and, below, to
        // deliver the answer back.
        val asked = shadowOf(report).nextStartedActivityForResult.intent
        val scanner = AppHost.open<CommonScanActivity>(asked)
        assertEquals("扫描车辆二维码", scanner.findViewById<TextView>(R.id.tv_title).text.toString())
        // A full link must come back as the bare serial in the report's vehicle field.
        scan(scanner.findViewById(R.id.barcode_scanner), "https://bike.example/q?sn=860003")
        val answer = shadowOf(scanner)
        assertEquals(true, scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        // Robolectric does not pass the result back by itself, so it is handed to the report with
        // the same intent.
        shadowOf(report).receiveResult(asked, answer.resultCode, answer.resultIntent)
        AppHost.settle()
        assertEquals("860003", report.findViewById<EditText>(R.id.et_vehicle_number).text.toString())
    }

    @Test
    fun aTypedSnIsCheckedBeforeTheDetailOpens() {
        val scan = OnSite.open<ScanActivity>("/app/scan")
        scan.binding.btnInputCode.performClick()
        val input = AppHost.follow<InputSnActivity>()
        val field = input.findViewById<EditText>(R.id.sn_input)
        val hint = input.findViewById<TextView>(R.id.hint_text)
        // Done on an empty field shows the prompt in the hint line rather than a toast.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("请输入车辆编号", hint.text.toString())
        field.setText("123456")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // An unknown serial keeps the screen open and puts the not-found text in the hint.
        AppHost.settle { hint.text.startsWith("车辆不存在") }
        assertEquals("车辆不存在：123456", hint.text.toString())
        // Spaces around the serial are trimmed, so the detail receives 860004.
        field.setText(" 860004 ")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.settle { input.isFinishing }
        val detail = AppHost.nextScreen()!!
        assertEquals(VehicleDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("860004", detail.getStringExtra("sn"))
        assertEquals(true, input.isFinishing)
    }
}
