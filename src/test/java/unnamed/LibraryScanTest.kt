/*
 * Robolectric tests that run the library scanner over a real folder of txt, fb2 and epub files and
 * over a fake storage-access tree, then drive the main activity's shelves, reader dialogs and back
 * key. Each test sets the roots with ScanFolders.setRoots, takes the shared BookRepository2
 * instance and calls scan, which enqueues one pass and blocks until LibraryScanner.progress rises
 * past its earlier value. Results are read either straight from the BOOK table with SQL (rows) or
 * from the screen text, which shows polls until the wanted texts appear. The teardown clears jobs,
 * the repository singleton and Koin so each test starts with none of them.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class LibraryScanTest {
    /**
     * Runs after every test; the repository comes from getInstance, so without shutdown the next
     * test would reuse this one's database.
     */
    @After
    fun stop() {
        StartJobsTest.end()
        BookRepository2.shutdown()
        stopKoin()
    }

    /** The app's scan work reads a folder's txt, fb2 and epub into BOOK with their titles; a removed book turns MISSING. */
    @Test
    fun scansFolderAndMarksMissing() {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.filesDir, "shelf").apply { mkdirs() }
        // A txt file has no metadata, so its title is the file name without the extension and its
        // author stays null.
        File(folder, "Anna Karenina.txt").writeText("All happy families are alike.")
        // The fb2 title comes from book-title, and the author is first-name and last-name joined
        // by a space.
        val fb2 = File(folder, "d.fb2").apply {
            writeText("<?xml version=\"1.0\"?><FictionBook><description><title-info><author><first-name>James</first-name>" +
                "<last-name>Joyce</last-name></author><book-title>Dubliners</book-title></title-info></description><body><p>x</p></body></FictionBook>")
        }
        // The epub is a zip whose container.xml points at book.opf; that package's dc:title and
        // dc:creator give the row's title and author.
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
        // Rows are ordered by title, and MISSING is 0 for every book found on disk.
        assertEquals(listOf("Anna Karenina:null:0", "Dubliners:James Joyce:0", "War and Peace:Leo Tolstoy:0"), rows(repository))
        // A completed scan leaves no walk journal behind in the cache.
        assertFalse(File(context.cacheDir, "scan-walk.txt").exists())
        fb2.delete()
        // The deleted book's row is kept with MISSING set to 1; the other two rows are unchanged.
        scan(repository)
        assertEquals(listOf("Anna Karenina:null:0", "Dubliners:James Joyce:1", "War and Peace:Leo Tolstoy:0"), rows(repository))
    }

    /** A scan whose walk of a folder throws (here on writing its journal) keeps that folder's books in the library. */
    @Test
    fun aFailedWalkKeepsTheFolderBooks() {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.filesDir, "shelf").apply { mkdirs() }
        File(folder, "Emma.txt").writeText("Emma Woodhouse, handsome, clever, and rich.")
        File(folder, "Walden.txt").writeText("I went to the woods.")
        ScanFolders.setRoots(listOf(folder.path))
        val repository = BookRepository2.getInstance()
        scan(repository)
        // A directory at the journal's path makes writing the journal fail, so this second walk
        // throws.
        File(context.cacheDir, "scan-walk.txt").mkdirs()
        scan(repository)
        // Both books stay present even though the failed walk found neither of them.
        assertEquals(listOf(true, true), runBlocking { repository.database.bookDao().getAll() }.map { it.present })
    }

    /** A book in a storage-access tree stays in the library when the tree is scanned again. */
    @Test
    fun aTreeBookStaysOnTheNextScan() {
        // Registers Tree under the authority books, so the content URI of the root below resolves
        // to it.
        Robolectric.setupContentProvider(Tree::class.java, "books")
        ScanFolders.setRoots(listOf("content://books/tree/root"))
        val repository = BookRepository2.getInstance()
        scan(repository)
        scan(repository)
        assertEquals(listOf(true), runBlocking { repository.database.bookDao().getAll() }.map { it.present })
    }

    /** A tree holding the one document Walden.txt. */
    class Tree : android.content.ContentProvider() {
        /**
         * A row is added only when columns are requested; its five values are positional, so a
         * query for a different number of columns makes addRow throw.
         */
        override fun query(uri: android.net.Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            android.database.MatrixCursor(columns ?: arrayOf("_id")).apply { if (columns != null) addRow(arrayOf("w", "Walden.txt", "text/plain", 4L, 1L)) }
        override fun onCreate() = true
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, where: String?, args: Array<String>?) = 0
    }

    /**
     * The start scans the library folder onto the shelf; a book opened there and closed with the back key is on Recent and is not
     * reopened by the next start, on whose library the back key finishes the activity (with the reader settings or bookmarks open
     * it closes only that); a book added later joins the shelf after the folders tab's Refresh.
     */
    @Test
    fun theStartAndARefreshScanTheLibraryFolder() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "library").apply { mkdirs() }
        File(folder, "Anna Karenina.txt").writeText("All happy families are alike.")
        File(folder, "Walden.txt").writeText("I went to the woods.")
        ScanFolders.setRoots(listOf(folder.path))
        // Starting the activity runs the first scan of the library folder.
        val main = UiJobsTest.start()
        UiJobsTest.click(main, "First shelf title")
        shows(main, "[button: Anna Karenina]", "[button: Walden]")
        // Opening a book shows its file name on the reader screen.
        assertTrue(UiJobsTest.click(main, "Walden").contains("Walden.txt"))
        // Each dialog must close alone: after back the book is still shown and no dialog is.
        for (dialog in listOf("Reader settings", "Bookmarks")) {
            assertTrue(UiJobsTest.click(main, dialog).contains("<dialog>"))
            UiJobsTest.back(main)
            assertTrue(UiTree.text(main).let { it.contains("Walden.txt") && !it.contains("<dialog>") })
        }
        UiJobsTest.back(main)
        UiJobsTest.click(main, "Second shelf title")
        shows(main, "[button: Walden]")
        // A fresh start must not reopen the book just closed, and back on its library finishes
        // that activity.
        UiJobsTest.start().let { assertFalse(UiTree.text(it).contains("Walden.txt")); UiJobsTest.back(it); assertTrue(it.isFinishing) }
        File(folder, "Emma.txt").writeText("Emma")
        UiJobsTest.click(main, "Folders")
        // Emma.txt was written after the start's scan, so it reaches the shelf only through this
        // Refresh.
        UiJobsTest.click(main, "Refresh")
        UiJobsTest.click(main, "Library")
        UiJobsTest.click(main, "First shelf title")
        shows(main, "[button: Emma]")
    }

    /** The back key closes the reader's note dialog alone (the book stays open), then the Notes tab's info dialog alone (the tab stays). */
    @Test
    fun theBackKeyClosesTheOpenDialogAlone() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "library").apply { mkdirs() }
        val book = File(folder, "Walden.txt").apply { writeText("I went to the woods.") }
        ScanFolders.setRoots(listOf(folder.path))
        val main = UiJobsTest.start()
        UiJobsTest.click(main, "First shelf title")
        shows(main, "[button: Walden]")
        UiJobsTest.click(main, "Walden")
        (shadowOf((main.keyHandler as ReaderController).webBridge!!.webView).getJavascriptInterface("Android") as JsBridge)
            .post("onSelection", """["woods", "epubcfi(/6/2!/4/2,:14,:19)", false]""")
        // Lets the posted selection reach the UI before the edit icon is clicked.
        UiJobsTest.idle()
        assertTrue(UiJobsTest.click(main, "edit_icon").contains("[field: woods]"))
        UiJobsTest.back(main)
        assertTrue(UiTree.text(main).let { it.contains("Walden.txt") && !it.contains("[field: woods]") })
        UiJobsTest.back(main)
        // Saves a bookmark straight to the database, so the Notes tab has an entry with an Info
        // button.
        runBlocking { BookRepository2.getInstance().database.bookmarkDao().save(null, book.path, "mark", 0.5f, "p. 1") }
        UiJobsTest.click(main, "Notes")
        shows(main, "[button: Info]")
        assertTrue(UiJobsTest.click(main, "Info").contains("<dialog> Info"))
        UiJobsTest.back(main)
        // The bullet marks the selected tab, so the Notes tab is still current.
        assertTrue(UiTree.text(main).let { it.contains("[button: • Notes]") && !it.contains("<dialog>") })
        UiJobsTest.back(main)
        shows(main, "[button: • Library]")
    }

    /**
     * Polls up to 200 times, 50 ms apart with the UI idled each time (about 10 s), then asserts
     * with the last screen text as the failure message.
     */
    private fun shows(main: com.obvivan.ComposeMainActivity, vararg texts: String) {
        var screen = UiTree.text(main)
        for (i in 0 until 200) {
            if (texts.all { it in screen }) break
            Thread.sleep(50)
            UiJobsTest.idle()
            screen = UiTree.text(main)
        }
        assertTrue(screen, texts.all { it in screen })
    }

    private fun scan(repository: BookRepository2) {
        // The count is read before enqueueing, so a pass that finished earlier cannot satisfy the
        // wait; with progress at 3 it waits for 4 or more.
        val passes = LibraryScanner.progress.value
        LibraryScanner.enqueueScan(repository)
        // If no pass finishes within 20 s, withTimeout throws and the test fails.
        runBlocking { withTimeout(20_000) { LibraryScanner.progress.first { it > passes } } }
    }

    private fun rows(repository: BookRepository2): List<String> {
        val statement = repository.database.bookDao().connection.prepare("SELECT TITLE, AUTHOR, MISSING FROM BOOK ORDER BY TITLE")
        val rows = ArrayList<String>()
        // Each row reads as title:author:missing; a null author is written as the word null, for
        // example Anna Karenina:null:0.
        while (statement.step()) rows.add(statement.getText(0) + ":" + (if (statement.isNull(1)) null else statement.getText(1)) + ":" + statement.getLong(2))
        statement.close()
        return rows
    }
}
