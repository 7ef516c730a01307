package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class LibraryScanTest {
    @After
    fun stop() {
        BookRepository2.shutdown()
        stopKoin()
    }

    /** The app's scan work reads a folder's txt, fb2 and epub into BOOK with their titles; a removed book turns MISSING. */
    @Test
    fun scansFolderAndMarksMissing() {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.filesDir, "shelf").apply { mkdirs() }
        File(folder, "Anna Karenina.txt").writeText("All happy families are alike.")
        val fb2 = File(folder, "d.fb2").apply {
            writeText("<?xml version=\"1.0\"?><FictionBook><description><title-info><author><first-name>James</first-name>" +
                "<last-name>Joyce</last-name></author><book-title>Dubliners</book-title></title-info></description><body><p>x</p></body></FictionBook>")
        }
        ZipOutputStream(File(folder, "w.epub").outputStream()).use { zip ->
            fun put(name: String, text: String) { zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry() }
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">" +
                "<rootfiles><rootfile full-path=\"book.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>")
            put("book.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">" +
                "<dc:title>War and Peace</dc:title><dc:creator>Leo Tolstoy</dc:creator></metadata><manifest/><spine/></package>")
        }
        ScanFolders.setRoots(listOf(folder.path))
        val repository = BookRepository2.getInstance()
        scan(repository)
        assertEquals(listOf("Anna Karenina:null:0", "Dubliners:James Joyce:0", "War and Peace:Leo Tolstoy:0"), rows(repository))
        assertFalse(File(context.cacheDir, "scan-walk.txt").exists())
        fb2.delete()
        scan(repository)
        assertEquals(listOf("Anna Karenina:null:0", "Dubliners:James Joyce:1", "War and Peace:Leo Tolstoy:0"), rows(repository))
    }

    private fun scan(repository: BookRepository2) {
        val passes = LibraryScanner.progress.value
        LibraryScanner.enqueueScan(repository)
        runBlocking { withTimeout(20_000) { LibraryScanner.progress.first { it > passes } } }
    }

    private fun rows(repository: BookRepository2): List<String> {
        val statement = repository.database.bookDao().connection.prepare("SELECT TITLE, AUTHOR, MISSING FROM BOOK ORDER BY TITLE")
        val rows = ArrayList<String>()
        while (statement.step()) rows.add(statement.getText(0) + ":" + (if (statement.isNull(1)) null else statement.getText(1)) + ":" + statement.getLong(2))
        statement.close()
        return rows
    }
}
