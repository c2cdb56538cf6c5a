/*
 * Checks the message screen's unread and read tabs. setUp adds one read and two unread messages
 * whose titles share a marker prefix. titles() lays out a list and returns only rows with that
 * prefix, so other messages in the store do not disturb the order checks. Tapping an unread row
 * marks it read in the store and moves it from the unread tab to the read tab. Both lists are
 * expected with the later send time first.
 */
package com.evlavik.bicyclemanager.help

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cdgj.app.R
import com.evlavik.bicyclemanager.AppHost
import com.evlavik.bicyclemanager.backend.s
import com.evlavik.bicyclemanager.repair.OnSite
import com.evlavik.bicyclemanager.ui.message.MessageActivity
import com.evlavik.bicyclemanager.ui.message.ReadMessageFragment
import com.evlavik.bicyclemanager.ui.message.UnreadMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    private val store get() = AppHost.backend.store

    /**
     * Finds a tab's fragment by type, and first() throws if the pager has not created it yet. That
     * is why the read tab is fetched only after switching to it.
     */
    private inline fun <reified T : Fragment> page(screen: MessageActivity): T =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().first()

    private fun titles(list: RecyclerView): List<String> {
        // A RecyclerView creates children only after measure and layout. A width of 1080 and a
        // height of up to 20000 lets every test row be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Keeps only titles with the test prefix, so messages already in the store are ignored.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }.filter { it.startsWith("测试") }
    }

    @Before
    fun setUp() {
        AppHost.prepare()
        store.add("messages", mapOf("Title" to "测试已读", "Content" to "系统维护", "SendTime" to "2025-06-08 18:00:00", "IsRead" to "1", "IsReadTitle" to "已读"))
        store.add("messages", mapOf("Title" to "测试低电", "Content" to "860003 电量低", "SendTime" to "2025-06-10 08:50:00", "IsRead" to "0", "IsReadTitle" to "未读"))
        store.add("messages", mapOf("Title" to "测试调度", "Content" to "请挪车", "SendTime" to "2025-06-10 09:20:00", "IsRead" to "0", "IsReadTitle" to "未读"))
    }

    @Test
    fun anUnreadMessageIsMarkedReadAndMovesToTheReadTab() {
        val screen = OnSite.open<MessageActivity>("/app/station_msg")
        val unread = page<UnreadMessageFragment>(screen).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Loading is asynchronous, so the test waits until both unread test rows appear.
        AppHost.settle { titles(unread).size == 2 }
        assertEquals(listOf("测试调度", "测试低电"), titles(unread))
        OnSite.tapRow(unread, 0, null)
        // Waits until both the toast and the shortened unread list are seen.
        AppHost.settle { OnSite.toast() == "已标记为已读" && titles(unread).size == 1 }
        assertEquals("已标记为已读", OnSite.toast())
        // The mark-read must reach the store row, not just the screen.
        assertEquals("1", store.table("messages").first { it.s("Title") == "测试调度" }.s("IsRead"))
        assertEquals(listOf("测试低电"), titles(unread))
        // Switching the pager to index 1 brings up the read tab's fragment, which is looked up
        // next.
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        AppHost.settle()
        val read = page<ReadMessageFragment>(screen).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        AppHost.settle { titles(read).size == 2 }
        // The newly read message comes first, since its send time is the later one.
        assertEquals(listOf("测试调度", "测试已读"), titles(read))
    }
}
