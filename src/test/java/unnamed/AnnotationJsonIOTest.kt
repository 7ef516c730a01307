/*
 * Parses annotation JSON from a backup into Note objects and reads a recent-files JSON into
 * entries, checking how malformed items, out-of-range values and path prefixes are handled.
 */
package unnamed

import android.app.Application
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnotationJsonIOTest {
    @Test
    fun backupJsonGivesNotesAndRecentEntries() {
        val notes = AnnotationJsonIO.parseAnnotationList(
            """[{"t":5,"color":"#123456","text":"spice","p":1.5,"page":3,"type":9,"cfi":"/4"},{"text":"no time"},7]""", "h1"
        )
        // p 1.5 comes back as 1.0f, type 9 becomes "underline" and "#123456" gains an opaque alpha
        // byte. The object without t and the bare number 7 yield no note.
        assertEquals(listOf(Note("h1", "spice", 1.0f, 5, 3, "underline", 0xFF123456.toInt(), "", "/4")), notes)

        val recent = File.createTempFile("app-Recent", ".json")
        recent.writeText("""[{"path":"internal-storage:/Books/a.epub","time":9},{"path":" "}]""")
        val entries = AnnotationJsonIO.readRecentEntries(recent).map { (it as RecentEntry).path to it.time }
        // The internal-storage: prefix is replaced by the external storage path, the time comes
        // back as a Long, and the entry whose path is blank is dropped.
        assertEquals(listOf(Environment.getExternalStorageDirectory().path + "/Books/a.epub" to 9L), entries)
    }
}
