package com.evlavik.bicyclemanager.stock

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.router.RouterManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The stock-in, blacklist, GPS and car-control tests' operator: the device (camera, Bluetooth, position), fresh
 *  vehicles, the app's routes, dialogs and list rows. */
object Stock {
    val store get() = AppHost.backend.store
    private val app get() = RuntimeEnvironment.getApplication()

    fun prepare() {
        AppHost.prepare()
        // Granted up front, so no screen stops at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The same point as car() gives its vehicles, so the device stands beside them.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.553; longitude = 104.0695; time = System.currentTimeMillis() })
    }

    /** A vehicle of its own with an 11-character code (the only length the scan screens take). */
    fun car(): Rec = ("82" + (900000000 + store.nextId("cars"))).let { sn ->
        store.add("cars", mapOf("Sn" to sn, "ZhongKongMa" to "ZK$sn", "ZhongKongName" to "小安 XA-01", "Soc" to 70, "Status" to 1,
            "CarStatus" to "1", "LockStatus" to 1, "GpsStatus" to 1, "Latitude" to 30.553, "Longitude" to 104.0695))
    }

    fun <T : Activity> open(path: String, vararg extras: Pair<String, String>): T {
        RouterManager.navigateWithParams(path, *extras)
        // T is inferred from the caller's variable or type argument.
        return AppHost.follow()
    }

    /** Clicks the view [id] (or the row itself) in the list's row [row], the rows laid out first. */
    fun tapRow(list: RecyclerView, row: Int, id: Int? = null) {
        // Up to 20000 px high, so every row gets a child view. The child index then equals the
        // adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // A null id clicks the whole row.
        list.getChildAt(row).let { if (id == null) it else it.findViewById<View>(id) }.performClick()
        AppHost.settle()
    }

    /** Presses OK on the dialog the screen shows last (a confirmation, or a date picker set to [date] y/m/d). */
    fun ok(vararg date: Int) {
        // Lets the screen show its dialog before it is looked up.
        AppHost.settle()
        val dialog = ShadowDialog.getLatestDialog()
        // DatePickerDialog months are 0-based, so ok(2026, 3, 31) sets month 2.
        if (dialog is DatePickerDialog) dialog.updateDate(date[0], date[1] - 1, date[2])
        // DatePickerDialog is a platform AlertDialog, so it falls into the first branch.
        when (dialog) {
            is AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            else -> error("no dialog: $dialog")
        }.performClick()
        AppHost.settle()
    }

    /** The screen's texts once it is laid out again (as the next frame would), so lists show their new rows. */
    fun texts(activity: Activity): List<String> = activity.window.decorView.let {
        // A fixed 1080×1920 window, as the device would have.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
        AppHost.texts(it)
    }

    /**
     * null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
