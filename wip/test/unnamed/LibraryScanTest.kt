package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryScanTest {
    /** Books in a scan folder come into BOOK with their titles; a removed one is marked MISSING. */
    @Test
    fun scansFolderAndMarksMissing() {
        val context = RuntimeEnvironment.getApplication()
        val repository = BookRepository2(BookRepository2.openDatabase(context))
        BookRepository2.instance = repository
        val folder = File(context.filesDir, "shelf").apply { mkdirs() }
        File(folder, "Anna Karenina.txt").writeText("All happy families are alike.")
        val gone = File(folder, "Dubliners.txt").apply { writeText("There was no hope for him this time.") }
        ScanFolders.setRoots(listOf(folder.path))
        scan(repository)
        assertEquals(listOf("Anna Karenina:0", "Dubliners:0"), rows(repository))
        gone.delete()
        scan(repository)
        assertEquals(listOf("Anna Karenina:0", "Dubliners:1"), rows(repository))
    }

    private fun scan(repository: BookRepository2) {
        val passes = LibraryScanner.progress.value
        LibraryScanner.enqueueScan(repository)
        runBlocking { kotlinx.coroutines.withTimeout(20_000) { LibraryScanner.progress.first { it > passes } } }
    }

    private fun rows(repository: BookRepository2): List<String> {
        val statement = repository.database.bookDao().connection.prepare("SELECT TITLE, MISSING FROM BOOK ORDER BY TITLE")
        val rows = ArrayList<String>()
        while (statement.step()) rows.add(statement.getText(0) + ":" + statement.getLong(1))
        statement.close()
        return rows
    }
}
