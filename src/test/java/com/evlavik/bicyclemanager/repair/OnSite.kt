package com.evlavik.bicyclemanager.repair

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
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.router.RouterManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the operator does on site, for the repair and patrol tests: the device's position, the camera, routes. */
object OnSite {
    /**
     * The application of the running Robolectric test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Grants the camera and location and puts the device at [lat], [lng]. */
    fun at(lat: Double, lng: Double) {
        // Granted up front so no screen stops to ask for these permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix carries the current time.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** Opens [path] as the app does (RouterManager), with string extras. */
    fun <T : Activity> open(path: String, vararg extras: Pair<String, String>): T {
        RouterManager.navigateWithParams(path, *extras)
        return AppHost.follow()
    }

    /** Taps the camera tile of a photo list, and answers the camera with a picture written where the app asked. */
    fun photo(activity: Activity, photos: RecyclerView) {
        // FileProvider keeps each authority's roots in a static cache: drop the ones of an earlier test's directories
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Laid out at 1080 by 400 so the tiles exist; the camera tile is the last one.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        photos.layout(0, 0, 1080, 400)
        photos.getChildAt(photos.childCount - 1).performClick()
        AppHost.settle()
        // This is the camera intent the app started for a result, holding the URI it wants the
        // picture written to.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val out = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The picture goes under the URI's last segment in the app's external pictures directory.
        // Where that directory is unavailable, it falls back to the files directory.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        File(dir, out.lastPathSegment!!).outputStream().use {
            // A 40 by 30 JPEG at quality 90 is enough to be a real picture file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result carries no data, so the app reads the file it asked for.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null)
        AppHost.settle()
    }

    /** Clicks the view [id] (or the row itself) in the list's row at [row] (rows are laid out first). */
    fun tapRow(list: RecyclerView, row: Int, id: Int?) {
        // Up to 20000 pixels tall, so rows deep in the list are laid out and a row index meets a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(row).let { if (id == null) it else it.findViewById<View>(id) }.performClick()
        AppHost.settle()
    }

    /** The row of the list that shows [text] (rows are laid out first). */
    fun rowWith(list: RecyclerView, text: String): Int {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Throws if no laid-out row shows the text.
        return (0 until list.childCount).first { i -> AppHost.texts(list.getChildAt(i)).any { it.contains(text) } }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Yesterday, the statistics screens' default day. */
    fun yesterday(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)
}
