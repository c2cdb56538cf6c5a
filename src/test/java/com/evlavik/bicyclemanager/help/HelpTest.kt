/*
 * Exercises the help centre, a help article and the feedback form, with the device placed at fixed
 * coordinates by OnSite.at before each test. The help-centre test writes a single service line
 * into the first config row, then opens the centre by its route. It checks the article list, the
 * bottom sheet of service lines, whose entry leads to a dial intent, and three shortcuts that each
 * start their own screen. The feedback test walks the form's checks in order (type, description,
 * photo) before a full submit adds one feedback row.
 */
package com.evlavik.bicyclemanager.help

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.repair.OnSite
import com.evlavik.bicyclemanager.ui.fault.faultreport.FaultReportActivity
import com.evlavik.bicyclemanager.ui.help.HelpActivity
import com.evlavik.bicyclemanager.ui.help.HelpCenterActivity
import com.evlavik.bicyclemanager.ui.help.feedback.FeedbackActivity
import com.evlavik.bicyclemanager.ui.message.MessageActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    /**
     * A getter, so the store is read from AppHost on each use instead of being captured once.
     */
    private val store get() = AppHost.backend.store

    @Before
    fun setUp() {
        AppHost.prepare()
        OnSite.at(30.549, 104.0612)
    }

    @Test
    fun theHelpCentreListsArticlesServiceLinesAndShortcuts() {
        // Replaces the kefuinfo entry before the centre opens, so the sheet shows exactly this
        // line. Only its tel is filled in, and tapping it leads to a dial intent.
        store.table("config").first()["kefuinfo"] = listOf(
            mapOf("name" to "客服热线", "subname" to "工作日 9:00-18:00", "tel" to "4000000000", "type" to 2, "url" to "", "wx" to ""))
        val centre = OnSite.open<HelpCenterActivity>("/app/help_center")
        // Waits for the article list to load, then runs AppHost.later(50) before the shown texts
        // are read.
        AppHost.settle { centre.adapter.itemCount > 0 }
        AppHost.later(50)
        assertTrue(AppHost.texts(centre).containsAll(listOf("如何挪车", "如何换电", "如何上报故障")))
        centre.binding.flHelpCenter.performClick()
        AppHost.settle { ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing } }
        val sheet = ShadowDialog.getLatestDialog()
        // Taps the first row of the sheet's list, and the title check confirms it is the line
        // written above.
        OnSite.tapRow(sheet.findViewById(R.id.list), 0, null)
        assertEquals("客服热线", sheet.findViewById<RecyclerView>(R.id.list).getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        val dial = AppHost.nextScreen()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.dataString)
        // Each shortcut must start its own screen, and each loop round reads the next started
        // screen.
        for ((shortcut, screen) in listOf(centre.binding.llReport to FaultReportActivity::class.java,
                centre.binding.llMsg to MessageActivity::class.java, centre.binding.llFeedback to FeedbackActivity::class.java)) {
            shortcut.performClick()
            assertEquals(screen.name, AppHost.nextScreen()!!.component!!.className)
        }
    }

    @Test
    fun anArticleOpensFromTheList() {
        val centre = OnSite.open<HelpCenterActivity>("/app/help_center")
        AppHost.settle { centre.adapter.itemCount > 0 }
        // The row at index 1 is the article whose title and body are checked below.
        OnSite.tapRow(centre.binding.rvHelpCenter, 1, null)
        val article = AppHost.follow<HelpActivity>()
        // The title is set only after the article loads, so the test waits for it before
        // asserting.
        AppHost.settle { article.binding.titleBar.getTitle() == "如何换电" }
        assertEquals("如何换电", article.binding.titleBar.getTitle())
        // The article body goes through loadDataWithBaseURL, so its HTML is read from the shadow
        // WebView.
        val page = shadowOf(article.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("打开电池仓，更换电池后输入电池编号并完成换电。"))
    }

    @Test
    fun feedbackNeedsATypeADescriptionAndAPhotoAndIsSaved() {
        val screen = OnSite.open<FeedbackActivity>("/app/feedback")
        // Each submit with a missing part is refused with its own toast, in the order type,
        // description, photo.
        screen.binding.btnSubmit.performClick()
        assertEquals("请选择问题类型", OnSite.toast())
        // The row at index 4 ends up stored as QuestionType 6 (checked below), so the saved type
        // is not the row index.
        OnSite.tapRow(screen.binding.rvQuestionTypes, 4, null)
        screen.binding.btnSubmit.performClick()
        assertEquals("请描述问题", OnSite.toast())
        // The surrounding spaces must be trimmed, since Memo is expected without them.
        screen.findViewById<EditText>(R.id.et_description).setText("  扫码后页面闪退  ")
        screen.binding.btnSubmit.performClick()
        assertEquals("请上传图片", OnSite.toast())
        screen.binding.etName.setText("张运维")
        screen.binding.etPhone.setText("13800000001")
        OnSite.photo(screen, screen.binding.rvPhotos)
        // Counted before submitting so that exactly one new row can be asserted.
        val before = store.table("feedback").size
        screen.binding.btnSubmit.performClick()
        AppHost.settle { screen.isFinishing }
        assertEquals("提交成功,感谢您的反馈", OnSite.toast())
        val saved = store.table("feedback")
        assertEquals(before + 1, saved.size)
        // The check takes the first row of the table as the one just saved.
        val record = saved.first()
        // substringBefore drops any decimal part, so 6.0 becomes 6.
        assertEquals("6", record.s("QuestionType").substringBefore('.'))
        assertEquals("扫码后页面闪退", record.s("Memo"))
        assertEquals("13800000001", record.s("UserTel"))
        // The photo added by OnSite.photo must have been uploaded, and the saved JSON holds its
        // uploads/ path.
        assertTrue(record.s("PicJson").contains("uploads/"))
    }
}
