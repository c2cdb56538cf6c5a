/*
 * Covers three screens opened directly by intent. The web page loads addresses like the H5 one in
 * its WebView, and hands any other address on as a view intent while finishing. The photo viewer's
 * indicator shows the 1-based page over the total, and the viewer finishes when given no images.
 * The user picker returns the chosen users as a string extra once confirmed.
 */
package com.evlavik.bicyclemanager.help

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.repair.OnSite
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.ui.user.UserListActivity
import com.evlavik.bicyclemanager.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppHost.prepare()

    @Test
    fun theWebPageLoadsH5AddressesAndHandsOthersOn() {
        // An address of the kind the screen loads itself, while the second address below is handed
        // on instead.
        val h5 = "https://h5.bikeshare.example/gongxiang/Operate/heatdata?area=1"
        val page = AppHost.open<WebActivity>(Intent(app, WebActivity::class.java).putExtra("url", h5))
        assertEquals(h5, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        val other = AppHost.open<WebActivity>(Intent(app, WebActivity::class.java).putExtra("url", "https://www.example.com/x"))
        // The other address makes the screen start a view intent and finish.
        val handed = AppHost.nextScreen()!!
        assertEquals(Intent.ACTION_VIEW, handed.action)
        assertEquals("https://www.example.com/x", handed.dataString)
        assertTrue(other.isFinishing)
    }

    @Test
    fun thePhotoViewerPagesThroughTheImages() {
        val urls = listOf("a.jpg", "b.jpg", "c.jpg").map { AppHost.backend.baseUrl + "uploads/" + it }
        // A bare activity that serves only as the context the viewer is launched from.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts at index 1 of three images, so the indicator reads 2/3.
        ImageViewerActivity.launch(host, urls, 1)
        val viewer = AppHost.follow<ImageViewerActivity>()
        val indicator = viewer.findViewById<TextView>(R.id.tv_page_indicator)
        assertEquals("2/3", indicator.text.toString())
        // Paging to index 2 must update the indicator at once, without settle.
        viewer.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        assertEquals("3/3", indicator.text.toString())
        // An empty list gives the viewer nothing to show, so it finishes right away.
        ImageViewerActivity.launch(host, emptyList(), 0)
        assertTrue(AppHost.follow<ImageViewerActivity>().isFinishing)
    }

    @Test
    fun theUserPickerReturnsTheChosenUsers() {
        val picker = AppHost.open<UserListActivity>(Intent(app, UserListActivity::class.java))
        val list = picker.findViewById<RecyclerView>(R.id.user_list)
        // Waits for the user list to load, then runs later(50) before reading names.
        AppHost.settle { list.adapter!!.itemCount > 0 }
        AppHost.later(50)
        assertTrue(AppHost.texts(picker).containsAll(listOf("张运维", "李维修")))
        // Taps the select control of row 1, which makes the count read one and switches that row's
        // button label.
        OnSite.tapRow(list, 1, R.id.tv_select)
        assertEquals("已选1人", picker.findViewById<TextView>(R.id.tv_count).text.toString())
        assertEquals("取消", list.getChildAt(1).findViewById<TextView>(R.id.tv_select).text.toString())
        picker.findViewById<TextView>(R.id.tv_confirm).performClick()
        val answer = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        // Only the user in row 1 may appear in the returned extra.
        val chosen = answer.resultIntent.getStringExtra("selectedUser")!!
        assertTrue(chosen.contains("李维修") && !chosen.contains("张运维"))
    }
}
