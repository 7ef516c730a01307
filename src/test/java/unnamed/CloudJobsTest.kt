package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.obvivan.LibreraImportActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import java.io.File

/** Jobs 33-35: import from the other reader, cloud sync, the Drive shelf. */
@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {
    @After
    fun stop() {
        BookRepository2.shutdown()
        stopKoin()
    }

    private fun startImport(data: File, caller: String): LibreraImportActivity {
        val controller = Robolectric.buildActivity(LibreraImportActivity::class.java, Intent().setData(Uri.fromFile(data)))
        shadowOf(controller.get()).setCallingPackage(caller)
        controller.create()
        for (i in 0 until 300) {
            if (controller.get().isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return controller.get()
    }

    /** Job 33: an allowed caller's export goes into the library (position, bookmark, note, folder) and is scanned; others are refused. */
    @Test
    fun importsTheOtherReadersProfileForAnAllowedCallerOnly() {
        val files = RuntimeEnvironment.getApplication().filesDir
        val shelf = File(files, "shelf").apply { mkdirs() }
        val book = File(shelf, "Emma.txt").apply { writeText("Emma Woodhouse, handsome, clever, and rich.") }
        val device = File(files, "export/profile.home/device.tab").apply { mkdirs() }
        val path = JSONObject.quote(book.path)
        File(device, "app-Progress.json").writeText("""{$path:{"p":0.5,"t":7}}""")
        File(device, "app-Bookmarks.json").writeText("""{"8":{"path":$path,"text":"ball","p":0.25}}""")
        File(device, "app-Annotations.json").writeText("""{"9":{"path":$path,"text":"clever","p":0.1}}""")
        File(device, "app-CSS.json").writeText("""{"searchPathsJson":${JSONObject.quote("[" + JSONObject.quote(shelf.path) + "]")}}""")

        val refused = startImport(device.parentFile!!.parentFile!!, "other.app")
        assertTrue(refused.isFinishing && UiTree.root(refused) == null)
        assertTrue(shelf.path !in ScanFolders.roots())

        val done = startImport(device.parentFile!!.parentFile!!, ReaderApps.readerApps[0].first as String)
        assertEquals(Activity.RESULT_OK, shadowOf(done).resultCode)
        val db = BookRepository2.getInstance().database
        runBlocking {
            assertEquals(0.5f, db.bookDao().findByPath(book.path)!!.progress)
            assertEquals(listOf("ball"), db.bookmarkDao().queryAll().map { it.text })
            assertEquals(listOf("clever"), db.pdfAnnotationDao().queryAll().map { it.text })
            assertEquals("Emma", BookRepository2.getInstance().getBook(book.path)?.title)
        }
        assertTrue(shelf.path in ScanFolders.roots())
    }
}
