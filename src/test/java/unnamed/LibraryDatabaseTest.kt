/*
 * Tests how the app opens its library database and carries an old file forward. Two tests write a
 * version-1 file from V1 straight into "librera-compose.db" and then let the app open it: one
 * expects the migrations to succeed and its rows to show, the other drops one index so that the
 * schema check fails. The middle test reads a PDF and checks that its page turns reach the
 * repository's DAO without opening more connections. Every test shares the BookRepository2
 * singleton and Koin, so each is torn down after it runs.
 */
package unnamed

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDebug
import android.net.Uri
import android.view.KeyEvent
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 12: the library database that the app opens on its first use. */
@RunWith(RobolectricTestRunner::class)
class LibraryDatabaseTest {
    /**
     * Ends the started UI, then shuts down the repository singleton, then stops Koin, so the next
     * test opens the database and its dependencies afresh.
     */
    @After
    fun stop() {
        StartJobsTest.end()
        BookRepository2.shutdown()
        stopKoin()
    }

    /** A database left at version 1 opens at 10 through the migrations when the app starts over it, its book on the library shelf. */
    @Test
    fun migratesFromVersion1() {
        val context = RuntimeEnvironment.getApplication()
        // The database file the app itself opens; its folder is made first because
        // openOrCreateDatabase does not create missing directories.
        val file = context.getDatabasePath("librera-compose.db").apply { parentFile!!.mkdirs() }
        // the book is in the library folder, which the start scans
        val book = File(context.filesDir, "b/war.epub").apply { parentFile!!.mkdirs(); writeText("x") }
        // Points the start's scan at the book's folder.
        ScanFolders.setRoots(listOf(book.parent))
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            for (sql in V1) db.execSQL(sql)
            // A row in the version-1 column layout, with SIZE and DATE taken from the real file;
            // its YEAR 987 and AUTHOR "Leo Tolstoy" are what the migrated columns are checked
            // against below.
            db.execSQL("INSERT INTO BOOK (PATH, FILE_NAME, EXT, SIZE, DATE, TITLE, AUTHOR, YEAR, META, SCANNED, MISSING) VALUES (?, 'war.epub', 'epub', ?, ?, 'War', 'Leo Tolstoy', 987, 12, 1, 0)",
                arrayOf(book.path, book.length(), book.lastModified()))
            // A bookmark on the same path, which the check below joins back to the book.
            db.execSQL("INSERT INTO BOOKMARK (PATH, TEXT, PERCENT, TIME, UID, STAMP, DELETED, DIRTY) VALUES (?, 'x', 0.5, 1, 'u1', 1, 0, 0)", arrayOf(book.path))
            // Marks the file as version 1, so the app's open runs every migration from there.
            db.version = 1
        }
        val main = UiJobsTest.start()
        var shelf = UiJobsTest.click(main, "First shelf title")
        // Polls up to 100 times, 50 ms apart, idling the UI between reads, because the shelf fills
        // in the background.
        for (i in 0 until 100) {
            if (shelf.contains("[button: War]")) break
            Thread.sleep(50)
            UiJobsTest.idle()
            shelf = UiTree.text(main)
        }
        assertTrue(shelf, shelf.contains("[button: War]"))
        // Reads the migrated schema through the repository's own connection, with columns in the
        // order asserted below.
        val row = BookRepository2.getInstance().database.bookDao().connection.prepare("SELECT b.TITLE, b.AUTHOR_LAST_NAME, b.PUBDATE, m.FILE_NAME, m.PAGE_TEXT FROM BOOK b JOIN BOOKMARK m ON m.PATH = b.PATH")
        row.step()
        // YEAR 987 is expected as PUBDATE "0987", and "Leo Tolstoy" as AUTHOR_LAST_NAME "Tolstoy";
        // the bookmark gains FILE_NAME "war.epub" and an empty PAGE_TEXT.
        assertEquals(listOf("War", "Tolstoy", "0987", "war.epub", ""), (0..4).map { row.getText(it) })
        row.close()
    }

    /** A PDF's page turns (volume keys) save its place on the library's database: no database is opened for them, none is left open. */
    @Test
    fun pageTurnsSaveThePlaceOnTheLibrarysDatabase() {
        val book = File(RuntimeEnvironment.getApplication().filesDir, "turns.pdf")
        // A three-page blank PDF written with PDFBox.
        PDDocument().use { pdf -> repeat(3) { pdf.addPage(PDPage()) }; pdf.save(book) }
        val main = StartJobsTest.build(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), "application/pdf")).get()
        // Waits until the reader shows its first page before turning pages.
        for (i in 0 until 100) if (!UiTree.text(main).contains("Page 1 / 3")) { Thread.sleep(50); UiJobsTest.idle() }
        // The count of open databases before the page turns; an equal count afterwards means no
        // extra database stayed open.
        val open = SQLiteDebug.getDatabaseInfo().dbStats.size
        val dao = BookRepository2.getInstance().database.bookDao()
        // Two volume-down presses from the first page; the saved page is then expected to be 2.
        repeat(2) { main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)) }
        // The save may land after the key events, so this polls the DAO up to 100 times.
        for (i in 0 until 100) if (runBlocking { dao.findByPath(book.path) }?.page != 2) Thread.sleep(50)
        assertEquals(2, runBlocking { dao.findByPath(book.path) }?.page)
        assertEquals(open, SQLiteDebug.getDatabaseInfo().dbStats.size)
    }

    /** An old database whose upgrade fails its schema check is left as it was: every open fails on the check, none on a half-done upgrade. */
    @Test
    fun aFailedUpgradeLeavesTheFile() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("librera-compose.db").apply { parentFile!!.mkdirs() }
        // The version-1 schema without index_BOOK_SIZE, so the migrated file does not match the
        // schema that the check expects.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            for (sql in V1) if (!sql.contains("index_BOOK_SIZE")) db.execSQL(sql)
            db.version = 1
        }
        // Opened twice: the second open must fail on the same check too, which shows the first
        // left no half-upgraded file behind.
        repeat(2) {
            // getInstance throws when the open fails; runCatching keeps the exception for the
            // assertion.
            val failure = runCatching { BookRepository2.getInstance() }.exceptionOrNull()
            assertTrue(failure.toString(), failure.toString().contains("Migration didn't properly handle"))
        }
        // Opened read-only, so this check cannot change the file.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(1, db.version)
            // A column index of -1 means BOOK_STATE has no IS_READ column, so the upgrade's
            // changes were not kept.
            db.rawQuery("SELECT * FROM BOOK_STATE", null).use { assertEquals(-1, it.getColumnIndex("IS_READ")) }
        }
    }

    private companion object {
        /**
         * The version-1 tables and indexes, replayed in order to build an old file; the
         * failed-upgrade test skips its index_BOOK_SIZE statement.
         */
        val V1 = listOf(
            "CREATE TABLE `BOOK` (`PATH` TEXT NOT NULL, `FILE_NAME` TEXT NOT NULL COLLATE NOCASE, `EXT` TEXT NOT NULL, `SIZE` INTEGER NOT NULL, `DATE` INTEGER NOT NULL, `TITLE` TEXT COLLATE NOCASE, `AUTHOR` TEXT COLLATE NOCASE, `SERIES` TEXT COLLATE NOCASE, `SERIES_INDEX` INTEGER, `GENRE` TEXT, `LANG` TEXT, `PUBLISHER` TEXT COLLATE NOCASE, `YEAR` INTEGER, `PAGES` INTEGER, `KEYWORDS` TEXT, `ANNOTATION` TEXT, `ISBN` TEXT, `KEY` TEXT, `META` INTEGER NOT NULL, `SCANNED` INTEGER NOT NULL, `MISSING` INTEGER NOT NULL, PRIMARY KEY(`PATH`))",
            "CREATE INDEX `index_BOOK_TITLE` ON `BOOK` (`TITLE`)",
            "CREATE INDEX `index_BOOK_AUTHOR_TITLE` ON `BOOK` (`AUTHOR`, `TITLE`)",
            "CREATE INDEX `index_BOOK_SERIES_SERIES_INDEX_TITLE` ON `BOOK` (`SERIES`, `SERIES_INDEX`, `TITLE`)",
            "CREATE INDEX `index_BOOK_FILE_NAME` ON `BOOK` (`FILE_NAME`)",
            "CREATE INDEX `index_BOOK_DATE` ON `BOOK` (`DATE`)",
            "CREATE INDEX `index_BOOK_SIZE` ON `BOOK` (`SIZE`)",
            "CREATE INDEX `index_BOOK_YEAR` ON `BOOK` (`YEAR`)",
            "CREATE INDEX `index_BOOK_PUBLISHER` ON `BOOK` (`PUBLISHER`)",
            "CREATE INDEX `index_BOOK_KEY` ON `BOOK` (`KEY`)",
            "CREATE TABLE `BOOK_STATE` (`PATH` TEXT NOT NULL, `BOOK_KEY` TEXT, `FAVORITE_TIME` INTEGER, `FAVORITE_STAMP` INTEGER NOT NULL, `RECENT` INTEGER NOT NULL, `RECENT_STAMP` INTEGER NOT NULL, `READ_TIME` INTEGER, `READ_STAMP` INTEGER NOT NULL, `PROGRESS` REAL, `PAGE` INTEGER, `PAGES` INTEGER, `CFI` TEXT, `POSITION_STAMP` INTEGER NOT NULL, `LIBRARY` INTEGER, `LIBRARY_STAMP` INTEGER NOT NULL, `DRIVE_ID` TEXT, `DRIVE_COVER_ID` TEXT, `DRIVE_STAMP` INTEGER NOT NULL, `DIRTY` INTEGER NOT NULL, PRIMARY KEY(`PATH`))",
            "CREATE INDEX `index_BOOK_STATE_READ_TIME` ON `BOOK_STATE` (`READ_TIME`)",
            "CREATE INDEX `index_BOOK_STATE_FAVORITE_TIME` ON `BOOK_STATE` (`FAVORITE_TIME`)",
            "CREATE INDEX `index_BOOK_STATE_BOOK_KEY` ON `BOOK_STATE` (`BOOK_KEY`)",
            "CREATE TABLE `BOOK_TAG` (`PATH` TEXT NOT NULL, `TAG` TEXT NOT NULL, `STAMP` INTEGER NOT NULL, `DELETED` INTEGER NOT NULL, PRIMARY KEY(`PATH`, `TAG`))",
            "CREATE INDEX `index_BOOK_TAG_TAG` ON `BOOK_TAG` (`TAG`)",
            "CREATE TABLE `BOOKMARK` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT NOT NULL, `TEXT` TEXT NOT NULL, `PERCENT` REAL NOT NULL, `TIME` INTEGER NOT NULL, `UID` TEXT NOT NULL, `STAMP` INTEGER NOT NULL, `DELETED` INTEGER NOT NULL, `DIRTY` INTEGER NOT NULL)",
            "CREATE INDEX `index_BOOKMARK_PATH` ON `BOOKMARK` (`PATH`)",
            "CREATE UNIQUE INDEX `index_BOOKMARK_UID` ON `BOOKMARK` (`UID`)",
            "CREATE TABLE `PDF_ANNOTATION` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT NOT NULL, `PAGE` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `COLOR` INTEGER NOT NULL, `RECTS` TEXT NOT NULL, `TEXT` TEXT NOT NULL, `CREATED` INTEGER NOT NULL, `UID` TEXT NOT NULL, `STAMP` INTEGER NOT NULL, `DELETED` INTEGER NOT NULL, `DIRTY` INTEGER NOT NULL)",
            "CREATE INDEX `index_PDF_ANNOTATION_PATH` ON `PDF_ANNOTATION` (`PATH`)",
            "CREATE UNIQUE INDEX `index_PDF_ANNOTATION_UID` ON `PDF_ANNOTATION` (`UID`)",
            "CREATE TABLE `SYNC_WAITING` (`ID` TEXT NOT NULL, `BOOK_KEY` TEXT NOT NULL, `JSON` TEXT NOT NULL, PRIMARY KEY(`ID`))",
            "CREATE INDEX `index_SYNC_WAITING_BOOK_KEY` ON `SYNC_WAITING` (`BOOK_KEY`)",
        )
    }
}
