/*
 * Round-trips one entry through the entry store. The entry is added and saved, read back by a new
 * instance, refused when added again for the same page, then removed. Each new XmlEntryStore reads
 * entries.xml under AppDataDir, so the file is deleted first to start with no entries.
 */
package com.tencent.tmsqmsp.sdk.storage

import android.app.Application
import com.tencent.tmsqmsp.sdk.app.AppDataDir
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XmlEntryStoreTest {

    @Test
    fun storesReadsBackAndRemovesEntries() {
        File(AppDataDir.getDirPath(), "entries.xml").delete()
        val e = XmlEntryStore.Entry().apply { pageNo = 3; startOffset = 10; length = 20; hash = "h3"; path = "/p/3" }
        assertTrue(XmlEntryStore().addEntry(e, true))
        val store = XmlEntryStore()                    // reads the saved file
        val back = store.getEntry(3)
        assertEquals(listOf(3, 10, 20, "h3", "/p/3"), listOf(back.pageNo, back.startOffset, back.length, back.hash, back.path))
        assertFalse(store.addEntry(e, true))           // page already taken
        store.removeEntry(3, true)
        // A third instance re-reads the file, so the empty list shows the removal was saved and
        // not only held in memory.
        assertTrue(XmlEntryStore().entries.isEmpty())
    }
}
