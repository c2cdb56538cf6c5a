package com.evlavik.bicyclemanager.movecar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.Rec
import com.evlavik.bicyclemanager.router.RouterManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The move-car tests' operator: device (camera, position at 软件园站), fresh vehicles and moves, laid-out lists. */
object Move {
    val store get() = AppHost.backend.store
    private val app get() = RuntimeEnvironment.getApplication()

    fun prepare() {
        AppHost.prepare()
        // Granted up front, so the camera and location screens don't stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let {
            // Fixes the position at 软件园站, which finished moves record as their EndAddress. The
            // time is now, so the fix is current.
            shadowOf(it).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.553; longitude = 104.0695; time = System.currentTimeMillis() })
        }
    }

    /** A vehicle of its own with an 11-character code (the only length the move-car screen takes). */
    fun car(): Rec = ("81" + (900000000 + store.nextId("cars"))).let { sn ->
        store.add("cars", mapOf("Sn" to sn, "ZhongKongMa" to "ZK$sn", "Soc" to 66, "Status" to 1, "CarStatus" to "1", "LockStatus" to 0,
            "Latitude" to 30.5568, "Longitude" to 104.0652, "LastCarAddress" to "地铁口禁停区"))
    }

    /** A move record of [car] (in progress unless [fields] say otherwise). */
    fun move(car: Rec, orderNo: String, vararg fields: Pair<String, Any?>): Rec = store.add("moves", mapOf("Sn" to car["Sn"],
        "OrderNo" to orderNo, "MoveStatus" to "0", "StatusTitle" to "挪车中", "BeginLat" to 30.5568, "BeginLon" to 104.0652,
        "BeginAddress" to "地铁口禁停区", "UserId" to 1, "UserName" to "张运维", "CreateTime" to day(0) + " 08:00:00") + fields)

    /**
     * Returns yyyy-MM-dd, offset in days from today. day(-1) is yesterday, which matches the
     * CreateTime prefixes used in the records.
     */
    fun day(offset: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    fun <T : Activity> open(path: String, vararg extras: Pair<String, String>): T {
        RouterManager.navigateWithParams(path, *extras)
        return AppHost.follow()
    }

    /** Lays the screen out as a frame would, so pagers and lists make their pages and rows. */
    fun layout(activity: Activity) = activity.window.decorView.let {
        // A fixed 1080×1920 pass. Without a layout pass, pagers create no pages and lists bind no
        // rows.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
        AppHost.settle()
    }

    fun rows(list: RecyclerView): List<View> {
        // AT_MOST 20000 lets the list grow tall enough to bind every row, so childCount covers all
        // items, not only one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(list: RecyclerView): List<String> = rows(list).flatMap { AppHost.texts(it) }

    /** Taps the camera tile of a photo list and answers the camera with a picture where the app asked for it. */
    fun photo(activity: Activity, photos: RecyclerView) {
        // The camera tile is the last row of a photo list.
        rows(photos).last().performClick()
        AppHost.settle()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val out = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Falls back to filesDir when external storage is unavailable.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        File(dir, out.lastPathSegment!!).outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The file is written before the result arrives, so it exists when the app handles
        // RESULT_OK.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null)
        AppHost.settle()
    }
}
