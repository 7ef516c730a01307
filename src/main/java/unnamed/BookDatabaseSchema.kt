/*
 * Describes six tables (BOOK, BOOK_STATE, BOOK_TAG, BOOKMARK, PDF_ANNOTATION and SYNC_WAITING)
 * twice: once as SQL DDL that creates them, and once as expected column and index descriptions
 * that an existing database is checked against. createAllTables hands the connection to the
 * companion's createTables, which issues the CREATE statements and then records an identity hash
 * in room_master_table. validateSchema rebuilds the expected description of each table, compares
 * it with the k27 that a48.d0 returns for that table name, and reports the first difference it
 * finds. The two halves have to be edited together, because a column or index changed in only one
 * of them makes validation fail on a freshly created database.
 */
package unnamed

import com.obvivan.data.LibreraDatabase_Impl

/**
 * Creates and validates the schema of the database.
 */
@Suppress("UNCHECKED_CAST", "RedundantSuspendModifier", "PrivatePropertyName", "LocalVariableName", "FunctionName", "ProtectedInFinal")
class BookDatabaseSchema(val database: LibreraDatabase_Impl) : OpenDelegate {
    /**
     * Delegates to the companion function so that table creation needs only a Database and no
     * instance of this class.
     */
    override fun createAllTables(connection: Database) = createTables(connection)


    // function checking schema of database and providing diagnostics
    override suspend fun validateSchema(db: Database): i66 {
        // Tables are checked one at a time in a fixed order (BOOK, BOOK_STATE, BOOK_TAG, BOOKMARK,
        // PDF_ANNOTATION, SYNC_WAITING), and the method returns at the first mismatch, so later
        // tables are not examined. For example, if BOOK matches but BOOK_STATE does not, BOOK_TAG
        // and the rest are never read.
        val _columnsBook: MutableMap<String, e27> = LinkedHashMap()
        // PATH gets 1 as its first argument while the other BOOK columns get 0, which lines up
        // with PRIMARY KEY(`PATH`) in the BOOK DDL.
        _columnsBook.put("PATH", e27(1, 1, "PATH", "TEXT", null, true))
        _columnsBook.put("FILE_NAME", e27(0, 1, "FILE_NAME", "TEXT", null, true))
        _columnsBook.put("EXT", e27(0, 1, "EXT", "TEXT", null, true))
        _columnsBook.put("SIZE", e27(0, 1, "SIZE", "INTEGER", null, true))
        _columnsBook.put("DATE", e27(0, 1, "DATE", "INTEGER", null, true))
        // From TITLE on, the last argument is false for columns the DDL declares without NOT NULL,
        // and true for those declared NOT NULL, such as PATH through DATE and META through
        // MISSING.
        _columnsBook.put("TITLE", e27(0, 1, "TITLE", "TEXT", null, false))
        _columnsBook.put("AUTHOR", e27(0, 1, "AUTHOR", "TEXT", null, false))
        _columnsBook.put("AUTHOR_LAST_NAME", e27(0, 1, "AUTHOR_LAST_NAME", "TEXT", null, false))
        _columnsBook.put("SERIES", e27(0, 1, "SERIES", "TEXT", null, false))
        _columnsBook.put("SERIES_INDEX", e27(0, 1, "SERIES_INDEX", "INTEGER", null, false))
        _columnsBook.put("GENRE", e27(0, 1, "GENRE", "TEXT", null, false))
        _columnsBook.put("LANG", e27(0, 1, "LANG", "TEXT", null, false))
        _columnsBook.put("PUBLISHER", e27(0, 1, "PUBLISHER", "TEXT", null, false))
        _columnsBook.put("YEAR", e27(0, 1, "YEAR", "INTEGER", null, false))
        _columnsBook.put("PUBDATE", e27(0, 1, "PUBDATE", "TEXT", null, false))
        _columnsBook.put("CREATED", e27(0, 1, "CREATED", "TEXT", null, false))
        _columnsBook.put("PAGES", e27(0, 1, "PAGES", "INTEGER", null, false))
        _columnsBook.put("KEYWORDS", e27(0, 1, "KEYWORDS", "TEXT", null, false))
        _columnsBook.put("ANNOTATION", e27(0, 1, "ANNOTATION", "TEXT", null, false))
        _columnsBook.put("ISBN", e27(0, 1, "ISBN", "TEXT", null, false))
        _columnsBook.put("KEY", e27(0, 1, "KEY", "TEXT", null, false))
        _columnsBook.put("META", e27(0, 1, "META", "INTEGER", null, true))
        _columnsBook.put("META_SOURCE", e27(0, 1, "META_SOURCE", "INTEGER", null, true))
        _columnsBook.put("SCANNED", e27(0, 1, "SCANNED", "INTEGER", null, true))
        _columnsBook.put("MISSING", e27(0, 1, "MISSING", "INTEGER", null, true))
        // Each foreign key set is left empty, and none of the CREATE TABLE statements in
        // createTables declares a foreign key.
        val _foreignKeysBook: MutableSet<Nothing> = LinkedHashSet()
        val _indicesBook: MutableSet<i27> = LinkedHashSet()
        // Index names, uniqueness, column lists and orders must match the CREATE INDEX statements
        // exactly. BOOK expects twelve non-unique indices, one per CREATE INDEX on BOOK.
        _indicesBook.add(i27("index_BOOK_TITLE", false, listOf("TITLE"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_AUTHOR_TITLE", false, listOf("AUTHOR", "TITLE"), listOf("ASC", "ASC")))
        // A multi-column index needs one "ASC" entry per column, so this three-column index
        // carries three.
        _indicesBook.add(i27("index_BOOK_AUTHOR_LAST_NAME_AUTHOR_TITLE", false, listOf("AUTHOR_LAST_NAME", "AUTHOR", "TITLE"), listOf("ASC", "ASC", "ASC")))
        _indicesBook.add(i27("index_BOOK_SERIES_SERIES_INDEX_TITLE", false, listOf("SERIES", "SERIES_INDEX", "TITLE"), listOf("ASC", "ASC", "ASC")))
        _indicesBook.add(i27("index_BOOK_FILE_NAME", false, listOf("FILE_NAME"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_DATE", false, listOf("DATE"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_SIZE", false, listOf("SIZE"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_YEAR", false, listOf("YEAR"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_PUBDATE", false, listOf("PUBDATE"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_CREATED", false, listOf("CREATED"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_PUBLISHER", false, listOf("PUBLISHER"), listOf("ASC")))
        _indicesBook.add(i27("index_BOOK_KEY", false, listOf("KEY"), listOf("ASC")))
        // The table name, column map, foreign key set and index set are bundled together so that
        // the single != below compares all of them at once.
        val _infoBook: k27 = k27("BOOK", _columnsBook, _foreignKeysBook, _indicesBook)
        val _existingBook: k27 = a48.d0(db, "BOOK")
        // Any inequality ends validation immediately with a failed result, and the database is
        // reported as not matching.
        if (_infoBook != _existingBook) {
            // The message names the table and its entity class, then prints the expected
            // description followed by the one found, so a mismatch can be diagnosed by comparing
            // the two dumps.
            return i66("BOOK(com.obvivan.data.BookEntity).\n Expected:\n" + _infoBook + "\n Found:\n" + _existingBook, false)
        }
        // BOOK_STATE is keyed on PATH alone, matching PRIMARY KEY(`PATH`) in its DDL, so each PATH
        // holds at most one state row.
        val _columnsBookState: MutableMap<String, e27> = LinkedHashMap()
        _columnsBookState.put("PATH", e27(1, 1, "PATH", "TEXT", null, true))
        _columnsBookState.put("BOOK_KEY", e27(0, 1, "BOOK_KEY", "TEXT", null, false))
        _columnsBookState.put("FAVORITE_TIME", e27(0, 1, "FAVORITE_TIME", "INTEGER", null, false))
        _columnsBookState.put("FAVORITE_STAMP", e27(0, 1, "FAVORITE_STAMP", "INTEGER", null, true))
        _columnsBookState.put("RECENT", e27(0, 1, "RECENT", "INTEGER", null, true))
        _columnsBookState.put("RECENT_STAMP", e27(0, 1, "RECENT_STAMP", "INTEGER", null, true))
        _columnsBookState.put("READ_TIME", e27(0, 1, "READ_TIME", "INTEGER", null, false))
        _columnsBookState.put("READ_STAMP", e27(0, 1, "READ_STAMP", "INTEGER", null, true))
        _columnsBookState.put("PROGRESS", e27(0, 1, "PROGRESS", "REAL", null, false))
        _columnsBookState.put("PAGE", e27(0, 1, "PAGE", "INTEGER", null, false))
        _columnsBookState.put("PAGES", e27(0, 1, "PAGES", "INTEGER", null, false))
        _columnsBookState.put("CFI", e27(0, 1, "CFI", "TEXT", null, false))
        _columnsBookState.put("POSITION_STAMP", e27(0, 1, "POSITION_STAMP", "INTEGER", null, true))
        // The "0" passed here corresponds to DEFAULT 0 in the BOOK_STATE DDL for IS_READ, and
        // IS_READ_STAMP on the next line does the same.
        _columnsBookState.put("IS_READ", e27(0, 1, "IS_READ", "INTEGER", "0", true))
        _columnsBookState.put("IS_READ_STAMP", e27(0, 1, "IS_READ_STAMP", "INTEGER", "0", true))
        _columnsBookState.put("LIBRARY", e27(0, 1, "LIBRARY", "INTEGER", null, false))
        _columnsBookState.put("LIBRARY_STAMP", e27(0, 1, "LIBRARY_STAMP", "INTEGER", null, true))
        _columnsBookState.put("DRIVE_ID", e27(0, 1, "DRIVE_ID", "TEXT", null, false))
        _columnsBookState.put("DRIVE_COVER_ID", e27(0, 1, "DRIVE_COVER_ID", "TEXT", null, false))
        _columnsBookState.put("DRIVE_STAMP", e27(0, 1, "DRIVE_STAMP", "INTEGER", null, true))
        _columnsBookState.put("DIRTY", e27(0, 1, "DIRTY", "INTEGER", null, true))
        val _foreignKeysBookState: MutableSet<Nothing> = LinkedHashSet()
        val _indicesBookState: MutableSet<i27> = LinkedHashSet()
        _indicesBookState.add(i27("index_BOOK_STATE_READ_TIME", false, listOf("READ_TIME"), listOf("ASC")))
        _indicesBookState.add(i27("index_BOOK_STATE_FAVORITE_TIME", false, listOf("FAVORITE_TIME"), listOf("ASC")))
        _indicesBookState.add(i27("index_BOOK_STATE_BOOK_KEY", false, listOf("BOOK_KEY"), listOf("ASC")))
        val _infoBookState: k27 = k27("BOOK_STATE", _columnsBookState, _foreignKeysBookState, _indicesBookState)
        val _existingBookState: k27 = a48.d0(db, "BOOK_STATE")
        if (_infoBookState != _existingBookState) {
            return i66("BOOK_STATE(com.obvivan.data.BookStateEntity).\n Expected:\n" + _infoBookState + "\n Found:\n" + _existingBookState, false)
        }
        val _columnsBookTag: MutableMap<String, e27> = LinkedHashMap()
        _columnsBookTag.put("PATH", e27(1, 1, "PATH", "TEXT", null, true))
        // TAG gets 2 and PATH gets 1, mirroring PRIMARY KEY(`PATH`, `TAG`), so one path can carry
        // many tags but never the same tag twice.
        _columnsBookTag.put("TAG", e27(2, 1, "TAG", "TEXT", null, true))
        _columnsBookTag.put("STAMP", e27(0, 1, "STAMP", "INTEGER", null, true))
        _columnsBookTag.put("DELETED", e27(0, 1, "DELETED", "INTEGER", null, true))
        val _foreignKeysBookTag: MutableSet<Nothing> = LinkedHashSet()
        val _indicesBookTag: MutableSet<i27> = LinkedHashSet()
        _indicesBookTag.add(i27("index_BOOK_TAG_TAG", false, listOf("TAG"), listOf("ASC")))
        val _infoBookTag: k27 = k27("BOOK_TAG", _columnsBookTag, _foreignKeysBookTag, _indicesBookTag)
        val _existingBookTag: k27 = a48.d0(db, "BOOK_TAG")
        if (_infoBookTag != _existingBookTag) {
            return i66("BOOK_TAG(com.obvivan.data.BookTagEntity).\n Expected:\n" + _infoBookTag + "\n Found:\n" + _existingBookTag, false)
        }
        val _columnsBookmark: MutableMap<String, e27> = LinkedHashMap()
        // ID is the only column given 1 here, which corresponds to `ID` INTEGER PRIMARY KEY
        // AUTOINCREMENT in the BOOKMARK DDL.
        _columnsBookmark.put("ID", e27(1, 1, "ID", "INTEGER", null, true))
        _columnsBookmark.put("PATH", e27(0, 1, "PATH", "TEXT", null, true))
        _columnsBookmark.put("FILE_NAME", e27(0, 1, "FILE_NAME", "TEXT", null, true))
        _columnsBookmark.put("TEXT", e27(0, 1, "TEXT", "TEXT", null, true))
        _columnsBookmark.put("PERCENT", e27(0, 1, "PERCENT", "REAL", null, true))
        _columnsBookmark.put("TIME", e27(0, 1, "TIME", "INTEGER", null, true))
        _columnsBookmark.put("UID", e27(0, 1, "UID", "TEXT", null, true))
        _columnsBookmark.put("STAMP", e27(0, 1, "STAMP", "INTEGER", null, true))
        _columnsBookmark.put("DELETED", e27(0, 1, "DELETED", "INTEGER", null, true))
        _columnsBookmark.put("DIRTY", e27(0, 1, "DIRTY", "INTEGER", null, true))
        // The default is given as "''", quotes included, because it must line up with the literal
        // DEFAULT '' text in the DDL rather than with an empty Kotlin string.
        _columnsBookmark.put("PAGE_TEXT", e27(0, 1, "PAGE_TEXT", "TEXT", "''", true))
        val _foreignKeysBookmark: MutableSet<Nothing> = LinkedHashSet()
        val _indicesBookmark: MutableSet<i27> = LinkedHashSet()
        _indicesBookmark.add(i27("index_BOOKMARK_PATH", false, listOf("PATH"), listOf("ASC")))
        _indicesBookmark.add(i27("index_BOOKMARK_FILE_NAME", false, listOf("FILE_NAME"), listOf("ASC")))
        // The true flag corresponds to CREATE UNIQUE INDEX for index_BOOKMARK_UID, so two
        // bookmarks with the same UID cannot coexist; inserting a duplicate fails with a
        // constraint error.
        _indicesBookmark.add(i27("index_BOOKMARK_UID", true, listOf("UID"), listOf("ASC")))
        val _infoBookmark: k27 = k27("BOOKMARK", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark)
        val _existingBookmark: k27 = a48.d0(db, "BOOKMARK")
        if (_infoBookmark != _existingBookmark) {
            return i66("BOOKMARK(com.obvivan.data.BookmarkEntity).\n Expected:\n" + _infoBookmark + "\n Found:\n" + _existingBookmark, false)
        }
        val _columnsPdfAnnotation: MutableMap<String, e27> = LinkedHashMap()
        _columnsPdfAnnotation.put("ID", e27(1, 1, "ID", "INTEGER", null, true))
        _columnsPdfAnnotation.put("PATH", e27(0, 1, "PATH", "TEXT", null, true))
        _columnsPdfAnnotation.put("PAGE", e27(0, 1, "PAGE", "INTEGER", null, true))
        _columnsPdfAnnotation.put("TYPE", e27(0, 1, "TYPE", "TEXT", null, true))
        _columnsPdfAnnotation.put("COLOR", e27(0, 1, "COLOR", "INTEGER", null, true))
        _columnsPdfAnnotation.put("RECTS", e27(0, 1, "RECTS", "TEXT", null, true))
        _columnsPdfAnnotation.put("TEXT", e27(0, 1, "TEXT", "TEXT", null, true))
        _columnsPdfAnnotation.put("CREATED", e27(0, 1, "CREATED", "INTEGER", null, true))
        _columnsPdfAnnotation.put("UID", e27(0, 1, "UID", "TEXT", null, true))
        _columnsPdfAnnotation.put("STAMP", e27(0, 1, "STAMP", "INTEGER", null, true))
        _columnsPdfAnnotation.put("DELETED", e27(0, 1, "DELETED", "INTEGER", null, true))
        _columnsPdfAnnotation.put("DIRTY", e27(0, 1, "DIRTY", "INTEGER", null, true))
        val _foreignKeysPdfAnnotation: MutableSet<Nothing> = LinkedHashSet()
        val _indicesPdfAnnotation: MutableSet<i27> = LinkedHashSet()
        _indicesPdfAnnotation.add(i27("index_PDF_ANNOTATION_PATH", false, listOf("PATH"), listOf("ASC")))
        // As with BOOKMARK, UID is the one unique index on PDF_ANNOTATION, matching CREATE UNIQUE
        // INDEX in createTables.
        _indicesPdfAnnotation.add(i27("index_PDF_ANNOTATION_UID", true, listOf("UID"), listOf("ASC")))
        val _infoPdfAnnotation: k27 = k27("PDF_ANNOTATION", _columnsPdfAnnotation, _foreignKeysPdfAnnotation, _indicesPdfAnnotation)
        val _existingPdfAnnotation: k27 = a48.d0(db, "PDF_ANNOTATION")
        if (_infoPdfAnnotation != _existingPdfAnnotation) {
            return i66("PDF_ANNOTATION(com.obvivan.data.PdfAnnotation).\n Expected:\n" + _infoPdfAnnotation + "\n Found:\n" + _existingPdfAnnotation, false)
        }
        // SYNC_WAITING uses a TEXT primary key rather than an autoincrement integer, so callers
        // must supply each ID themselves.
        val _columnsSyncWaiting: MutableMap<String, e27> = LinkedHashMap()
        _columnsSyncWaiting.put("ID", e27(1, 1, "ID", "TEXT", null, true))
        _columnsSyncWaiting.put("BOOK_KEY", e27(0, 1, "BOOK_KEY", "TEXT", null, true))
        _columnsSyncWaiting.put("JSON", e27(0, 1, "JSON", "TEXT", null, true))
        _columnsSyncWaiting.put("DIRTY", e27(0, 1, "DIRTY", "INTEGER", null, true))
        val _foreignKeysSyncWaiting: MutableSet<Nothing> = LinkedHashSet()
        val _indicesSyncWaiting: MutableSet<i27> = LinkedHashSet()
        _indicesSyncWaiting.add(i27("index_SYNC_WAITING_BOOK_KEY", false, listOf("BOOK_KEY"), listOf("ASC")))
        val _infoSyncWaiting: k27 = k27("SYNC_WAITING", _columnsSyncWaiting, _foreignKeysSyncWaiting, _indicesSyncWaiting)
        val _existingSyncWaiting: k27 = a48.d0(db, "SYNC_WAITING")
        if (_infoSyncWaiting != _existingSyncWaiting) {
            return i66("SYNC_WAITING(com.obvivan.data.WaitingRecord).\n Expected:\n" + _infoSyncWaiting + "\n Found:\n" + _existingSyncWaiting, false)
        }
        // Reached only after all six comparisons pass, so success carries no message.
        return i66(null, true)
    }


    companion object {
        /**
         * Statements run in sequence, and each table's CREATE TABLE precedes its CREATE INDEX
         * statements, since an index cannot be created on a table that does not exist yet. Every
         * statement uses IF NOT EXISTS, so running this again against a database that already has
         * these objects does not fail on them.
         */
        fun createTables(db: Database) {
            // Several text columns (FILE_NAME, TITLE, AUTHOR, AUTHOR_LAST_NAME, SERIES, PUBLISHER)
            // are declared COLLATE NOCASE, so comparisons and the indices built on them ignore
            // letter case.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `BOOK` (`PATH` TEXT NOT NULL, `FILE_NAME` TEXT NOT NULL COLLATE NOCASE, `EXT` TEXT NOT NULL, `SIZE` INTEGER NOT NULL, `DATE` INTEGER NOT NULL, `TITLE` TEXT COLLATE NOCASE, `AUTHOR` TEXT COLLATE NOCASE, `AUTHOR_LAST_NAME` TEXT COLLATE NOCASE, `SERIES` TEXT COLLATE NOCASE, `SERIES_INDEX` INTEGER, `GENRE` TEXT, `LANG` TEXT, `PUBLISHER` TEXT COLLATE NOCASE, `YEAR` INTEGER, `PUBDATE` TEXT, `CREATED` TEXT, `PAGES` INTEGER, `KEYWORDS` TEXT, `ANNOTATION` TEXT, `ISBN` TEXT, `KEY` TEXT, `META` INTEGER NOT NULL, `META_SOURCE` INTEGER NOT NULL, `SCANNED` INTEGER NOT NULL, `MISSING` INTEGER NOT NULL, PRIMARY KEY(`PATH`))")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_TITLE` ON `BOOK` (`TITLE`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_AUTHOR_TITLE` ON `BOOK` (`AUTHOR`, `TITLE`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_AUTHOR_LAST_NAME_AUTHOR_TITLE` ON `BOOK` (`AUTHOR_LAST_NAME`, `AUTHOR`, `TITLE`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_SERIES_SERIES_INDEX_TITLE` ON `BOOK` (`SERIES`, `SERIES_INDEX`, `TITLE`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_FILE_NAME` ON `BOOK` (`FILE_NAME`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_DATE` ON `BOOK` (`DATE`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_SIZE` ON `BOOK` (`SIZE`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_YEAR` ON `BOOK` (`YEAR`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_PUBDATE` ON `BOOK` (`PUBDATE`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_CREATED` ON `BOOK` (`CREATED`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_PUBLISHER` ON `BOOK` (`PUBLISHER`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_KEY` ON `BOOK` (`KEY`)")
            // Timestamp-like columns ending in _STAMP are NOT NULL here, while FAVORITE_TIME,
            // READ_TIME and the position fields may be null, which is what the expected BOOK_STATE
            // columns in validateSchema assume.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `BOOK_STATE` (`PATH` TEXT NOT NULL, `BOOK_KEY` TEXT, `FAVORITE_TIME` INTEGER, `FAVORITE_STAMP` INTEGER NOT NULL, `RECENT` INTEGER NOT NULL, `RECENT_STAMP` INTEGER NOT NULL, `READ_TIME` INTEGER, `READ_STAMP` INTEGER NOT NULL, `PROGRESS` REAL, `PAGE` INTEGER, `PAGES` INTEGER, `CFI` TEXT, `POSITION_STAMP` INTEGER NOT NULL, `IS_READ` INTEGER NOT NULL DEFAULT 0, `IS_READ_STAMP` INTEGER NOT NULL DEFAULT 0, `LIBRARY` INTEGER, `LIBRARY_STAMP` INTEGER NOT NULL, `DRIVE_ID` TEXT, `DRIVE_COVER_ID` TEXT, `DRIVE_STAMP` INTEGER NOT NULL, `DIRTY` INTEGER NOT NULL, PRIMARY KEY(`PATH`))")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_STATE_READ_TIME` ON `BOOK_STATE` (`READ_TIME`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_STATE_FAVORITE_TIME` ON `BOOK_STATE` (`FAVORITE_TIME`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_STATE_BOOK_KEY` ON `BOOK_STATE` (`BOOK_KEY`)")
            // The composite primary key enforces one row per PATH and TAG pair, while the separate
            // TAG index serves lookups by tag alone.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `BOOK_TAG` (`PATH` TEXT NOT NULL, `TAG` TEXT NOT NULL, `STAMP` INTEGER NOT NULL, `DELETED` INTEGER NOT NULL, PRIMARY KEY(`PATH`, `TAG`))")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOK_TAG_TAG` ON `BOOK_TAG` (`TAG`)")
            // ID is declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns increasing ids
            // and does not reuse those of deleted rows.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `BOOKMARK` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT NOT NULL, `FILE_NAME` TEXT NOT NULL, `TEXT` TEXT NOT NULL, `PERCENT` REAL NOT NULL, `TIME` INTEGER NOT NULL, `UID` TEXT NOT NULL, `STAMP` INTEGER NOT NULL, `DELETED` INTEGER NOT NULL, `DIRTY` INTEGER NOT NULL, `PAGE_TEXT` TEXT NOT NULL DEFAULT '')")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOKMARK_PATH` ON `BOOKMARK` (`PATH`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_BOOKMARK_FILE_NAME` ON `BOOKMARK` (`FILE_NAME`)")
            // The unique index makes UID a second key for bookmarks, independent of the
            // autoincrement ID.
            SqlHelper.execSql(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BOOKMARK_UID` ON `BOOKMARK` (`UID`)")
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `PDF_ANNOTATION` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT NOT NULL, `PAGE` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `COLOR` INTEGER NOT NULL, `RECTS` TEXT NOT NULL, `TEXT` TEXT NOT NULL, `CREATED` INTEGER NOT NULL, `UID` TEXT NOT NULL, `STAMP` INTEGER NOT NULL, `DELETED` INTEGER NOT NULL, `DIRTY` INTEGER NOT NULL)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_PDF_ANNOTATION_PATH` ON `PDF_ANNOTATION` (`PATH`)")
            SqlHelper.execSql(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_PDF_ANNOTATION_UID` ON `PDF_ANNOTATION` (`UID`)")
            // The index on BOOK_KEY is non-unique, so several waiting records may share a book
            // key.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `SYNC_WAITING` (`ID` TEXT NOT NULL, `BOOK_KEY` TEXT NOT NULL, `JSON` TEXT NOT NULL, `DIRTY` INTEGER NOT NULL, PRIMARY KEY(`ID`))")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_SYNC_WAITING_BOOK_KEY` ON `SYNC_WAITING` (`BOOK_KEY`)")
            // The master table has an integer id primary key and a single identity_hash text
            // column.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE overwrites any existing row with the same id instead of adding
            // another, so repeated runs still leave a single stored hash.
            SqlHelper.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72942304163636da1e91c3cb1e0bdfb1')")
        }
    }
}
