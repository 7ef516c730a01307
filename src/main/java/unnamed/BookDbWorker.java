/*
 * Runs one of thirty small coroutine bodies picked by the kind byte. Most read tables of a SQLite
 * book database (bookmarks, tags, book state, book rows) into lists or counts. Others apply schema
 * steps, test a lock state, a source's type, an HTTP request attribute or a statement cursor,
 * replace a shared list, or wipe local data and settings. Control enters through invoke, which
 * casts the argument for the kind, gets a fresh worker holding it as receiver from create, and
 * runs invokeSuspend at once with Unit. Besides kind and receiver, the bodies touch
 * SharedState.items, CacheState, the OpdsPageCache lock and files on disk.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * A two-argument suspend function typed as Object throughout; the real argument type is fixed per
 * kind by the casts in invoke and invokeSuspend.
 */
public final class BookDbWorker extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
    /**
     * Argument captured by create; each body casts it to the type its kind expects (Database for
     * most kinds, otherwise an HTTP response, List, Source, RwLockState, Statement or
     * CoroutineScope), so a mismatched argument fails with ClassCastException in invoke.
     */
    public Object receiver;
    /**
     * Selects the body in create, invoke and invokeSuspend; it is final, so a worker never changes
     * task, and create copies it into each fresh instance.
     */
    public final byte kind;

    /**
     * The completion continuation is handed to SuspendLambda; create always passes arity 2,
     * matching the argument-plus-continuation pair that invoke takes.
     */
    public BookDbWorker(final int arity, final Continuation completion, final byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Kind 16: maps every BOOKMARK row to Bookmark2 with no WHERE or ORDER BY, so deleted
     * bookmarks are included and row order is whatever the database returns.
     */
    private final Object queryBookmarks(Object $result) throws Exception {
        Database database = (Database) this.receiver;
        // Each body casts the receiver, then passes the resume value to ResultUtils.throwOnFailure
        // before doing any database or file work.
        ResultUtils.throwOnFailure($result);
        Statement statement = database.prepare("SELECT * FROM BOOKMARK");
        try {
            // Column positions are looked up by name once, before the loop, so the row mapping
            // does not depend on the column order that SELECT * returns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "ID");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(statement, "PATH");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "FILE_NAME");
            int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "TEXT");
            int percentIndex = CursorUtil.getColumnIndexOrThrow(statement, "PERCENT");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(statement, "TIME");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(statement, "UID");
            int stampIndex = CursorUtil.getColumnIndexOrThrow(statement, "STAMP");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(statement, "DELETED");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(statement, "DIRTY");
            int pageTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "PAGE_TEXT");
            ArrayList arrayList = new ArrayList();
            while (statement.next()) {
                // PERCENT is narrowed from double to float, and DELETED becomes true for any
                // non-zero value, e.g. 1 or 2; the text columns are read with no null check.
                arrayList.add(new Bookmark2(statement.getLong(idIndex), statement.getText(pathIndex), statement.getText(fileNameIndex), statement.getText(textIndex), (float) statement.getDouble(percentIndex), statement.getLong(timeIndex), statement.getText(uidIndex), statement.getLong(stampIndex), ((int) statement.getLong(deletedIndex)) != 0, statement.getLong(dirtyIndex), statement.getText(pageTextIndex)));
            }
            // An empty table gives an empty list, not null.
            return arrayList;
        } finally {
            // Closing in finally releases the statement whether the mapping completes or throws
            // partway through a row.
            statement.close();
        }
    }

    /**
     * Kind 17: the same mapping as queryBookmarks, limited to rows with a non-zero DIRTY value,
     * deleted rows included.
     */
    private final Object queryDirtyBookmarks(Object $result) throws Exception {
        Database database = (Database) this.receiver;
        ResultUtils.throwOnFailure($result);
        Statement statement = database.prepare("SELECT * FROM BOOKMARK WHERE DIRTY != 0");
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "ID");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(statement, "PATH");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "FILE_NAME");
            int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "TEXT");
            int percentIndex = CursorUtil.getColumnIndexOrThrow(statement, "PERCENT");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(statement, "TIME");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(statement, "UID");
            int stampIndex = CursorUtil.getColumnIndexOrThrow(statement, "STAMP");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(statement, "DELETED");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(statement, "DIRTY");
            int pageTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "PAGE_TEXT");
            ArrayList arrayList = new ArrayList();
            while (statement.next()) {
                arrayList.add(new Bookmark2(statement.getLong(idIndex), statement.getText(pathIndex), statement.getText(fileNameIndex), statement.getText(textIndex), (float) statement.getDouble(percentIndex), statement.getLong(timeIndex), statement.getText(uidIndex), statement.getLong(stampIndex), ((int) statement.getLong(deletedIndex)) != 0, statement.getLong(dirtyIndex), statement.getText(pageTextIndex)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 22: true only when no writer holds the state and the reader count is zero; e.g. writing
     * false with readers 2 gives false.
     */
    private final Object isFreeOfReaders(Object $result) {
        RwLockState rwLockState = (RwLockState) this.receiver;
        ResultUtils.throwOnFailure($result);
        return Boolean.valueOf(!rwLockState.writing && rwLockState.readers == 0);
    }

    /**
     * Kind 23: like isFreeOfReaders but tests the waiting count, so readers may still be present
     * when it returns true.
     */
    private final Object isFreeOfWaiters(Object $result) {
        RwLockState rwLockState = (RwLockState) this.receiver;
        ResultUtils.throwOnFailure($result);
        return Boolean.valueOf(!rwLockState.writing && rwLockState.waiting == 0);
    }

    /**
     * Kind 25: clears CacheState and stops sync, shuts down BookRepository2, deletes the database
     * file with its -wal and -shm side files, wipes the opds-pages, opds-covers and default
     * directories, then imports an empty settings map. Each deletion swallows its own failure, so
     * one stuck path does not stop the rest.
     */
    private final Object clearOpdsCaches(Object $result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
            ResultUtils.throwOnFailure($result);
            // The database file is captured first; its path plus a suffix names each file removed
            // below.
            BookFile2 file = AppDirs.database;
            CacheState cacheState = CacheState.INSTANCE;
            CacheState.clearCache();
            CloudSyncManager cloudSyncManager = CloudSyncManager.INSTANCE;
            CloudSyncManager.stopSync();
            try {
                String[] tableNames = TableNames.TABLE_NAMES;
                // BookRepository2 is shut down after sync is stopped and before any database file
                // is deleted.
                BookRepository2.shutdown();
                // The side files go first and the bare path, suffix "", last; e.g. a path ending
                // books.db gives books.db-wal, books.db-shm, then books.db.
                for (String str : (List<String>) CollectionsKt.listOf(new String[]{"-wal", "-shm", ""})) {
                    try {
                        BookFormats2 bookFormats2 = FileStore.store;
                        BookFile2 directory = file.getDirectory();
                        // These getClass() calls only force a NullPointerException on a null value
                        // before resolve or deleteFile runs; inside this try it is swallowed like
                        // any other failure.
                        directory.getClass();
                        BookFile2 resolve = directory.resolve(file.getPath() + str);
                        bookFormats2.getClass();
                        // A failure on one suffix is caught here, so the remaining suffixes are
                        // still tried.
                        bookFormats2.deleteFile(resolve, false);
                    } catch (Throwable th) {
                    }
                }
                Flusher.flush();
                // Failures while clearing the page cache are ignored
                try {
                    ReentrantLock reentrantLock = OpdsPageCache.lock;
                    // The lock is held across both calls on the opds-pages directory and released
                    // in finally even if either call throws.
                    reentrantLock.lock();
                    try {
                        BookFormats2 bookFormats22 = (BookFormats2) OpdsPageCache.diskCache;
                        BookFile2 resolve2 = AppDirs.cacheDir.resolve("opds-pages");
                        // ensureDir is called on the path before deleteTree removes it.
                        bookFormats22.ensureDir(resolve2);
                        bookFormats22.deleteTree(resolve2);
                    } finally {
                        reentrantLock.unlock();
                    }
                } catch (Throwable th2) {
                }
                try {
                    // Each of the three directory wipes has its own catch, so a failure in
                    // opds-covers does not skip the default directory.
                    FileStore.store.deleteTree(AppDirs.cacheDir.resolve("opds-covers"));
                } catch (Throwable th3) {
                }
                try {
                    FileStore.store.deleteTree(AppDirs.defaultDir);
                } catch (Throwable th4) {
                }
                AppSettings appSettings = AppSettings.INSTANCE;
                // An empty map is imported only after all deletions; an exception here still
                // passes through the finally block and then the outer catch.
                AppSettings.importSettings(MapsKt.emptyMap());
            } finally {
                CacheState cacheState2 = CacheState.INSTANCE;
                // Sits in finally, so the active flag is cleared whether the steps above finish or
                // throw.
                CacheState.active = false;
                try {
                    CloudSyncManager cloudSyncManager2 = CloudSyncManager.INSTANCE;
                    // Restarting sync is best effort: its failure is swallowed so it cannot
                    // replace an exception already leaving the try block.
                    CloudSyncManager.startSync();
                } catch (Throwable th5) {
                }
            }
            // The result is Unit; invoke for kind 25 discards it and returns Unit anyway.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 26: a schema step on BOOK_STATE with no column-exists check, so it expects IS_READ and
     * IS_READ_STAMP to be absent; both ALTERs must run before the UPDATE that names them.
     */
    private final Object addReadStateColumns(Object $result) {
        Database database = (Database) this.receiver;
        ResultUtils.throwOnFailure($result);
        SqlHelper.execSql(database, "ALTER TABLE BOOK_STATE ADD COLUMN IS_READ INTEGER NOT NULL DEFAULT 0");
        SqlHelper.execSql(database, "ALTER TABLE BOOK_STATE ADD COLUMN IS_READ_STAMP INTEGER NOT NULL DEFAULT 0");
        // Marks a row read when PROGRESS reaches MIN(MAX(0.9, 1 - 1.5/PAGES), 0.98), with PAGES
        // taken from BOOK_STATE or else from the BOOK row with the same PATH. For 10 pages, 1 -
        // 0.15 = 0.85 is raised to 0.9; for 300 pages, 0.995 is capped at 0.98; null or zero pages
        // give 0.999, also capped to 0.98. Marked rows copy POSITION_STAMP into IS_READ_STAMP.
        SqlHelper.execSql(database, "UPDATE BOOK_STATE SET IS_READ = 1, IS_READ_STAMP = POSITION_STAMP WHERE PROGRESS >= MIN(CASE WHEN COALESCE(PAGES, (SELECT b.PAGES FROM BOOK b WHERE b.PATH = BOOK_STATE.PATH)) > 0 THEN MAX(0.9, 1.0 - 1.5 / COALESCE(PAGES, (SELECT b.PAGES FROM BOOK b WHERE b.PATH = BOOK_STATE.PATH))) ELSE 0.999 END, 0.98)");
        return Unit.INSTANCE;
    }

    /**
     * Kind 27: adds and indexes BOOK.PUBDATE, then fills it from YEAR; like kind 26 it has no
     * column-exists check.
     */
    private final Object addPubdateColumn(Object $result) {
        Database database = (Database) this.receiver;
        ResultUtils.throwOnFailure($result);
        SqlHelper.execSql(database, "ALTER TABLE BOOK ADD COLUMN PUBDATE TEXT");
        SqlHelper.execSql(database, "CREATE INDEX IF NOT EXISTS `index_BOOK_PUBDATE` ON `BOOK` (`PUBDATE`)");
        // Runs before the copy, so years of 101 or less are cleared and get no PUBDATE; e.g. YEAR
        // 50 ends as NULL with PUBDATE NULL.
        SqlHelper.execSql(database, "UPDATE BOOK SET YEAR = NULL WHERE YEAR <= 101");
        // printf pads to four digits: YEAR 987 gives '0987' and 2001 gives '2001'.
        SqlHelper.execSql(database, "UPDATE BOOK SET PUBDATE = printf('%04d', YEAR) WHERE YEAR IS NOT NULL");
        return Unit.INSTANCE;
    }

    private final Object addSyncDirtyColumn(Object $result) {
        Database database = (Database) this.receiver;
        ResultUtils.throwOnFailure($result);
        if (!SqlHelper.hasRow(database, "SELECT 1 FROM pragma_table_info('SYNC_WAITING') WHERE name = 'DIRTY'")) {
            SqlHelper.execSql(database, "ALTER TABLE SYNC_WAITING ADD COLUMN DIRTY INTEGER NOT NULL DEFAULT 0");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh worker of the same kind with obj as its receiver. Any kind outside 0 to
        // 28, negative bytes included, falls to default and yields kind 29, so a kind-29 worker
        // reproduces itself.
        switch (this.kind) {
            case 0:
                BookDbWorker worker = new BookDbWorker(2, completion, (byte) 0);
                worker.receiver = obj;
                return worker;
            case 1:
                BookDbWorker worker2 = new BookDbWorker(2, completion, (byte) 1);
                worker2.receiver = obj;
                return worker2;
            case 2:
                BookDbWorker worker3 = new BookDbWorker(2, completion, (byte) 2);
                worker3.receiver = obj;
                return worker3;
            case 3:
                BookDbWorker worker4 = new BookDbWorker(2, completion, (byte) 3);
                worker4.receiver = obj;
                return worker4;
            case 4:
                BookDbWorker worker5 = new BookDbWorker(2, completion, (byte) 4);
                worker5.receiver = obj;
                return worker5;
            case 5:
                BookDbWorker worker6 = new BookDbWorker(2, completion, (byte) 5);
                worker6.receiver = obj;
                return worker6;
            case 6:
                BookDbWorker worker7 = new BookDbWorker(2, completion, (byte) 6);
                worker7.receiver = obj;
                return worker7;
            case 7:
                BookDbWorker worker8 = new BookDbWorker(2, completion, (byte) 7);
                worker8.receiver = obj;
                return worker8;
            case 8:
                BookDbWorker worker9 = new BookDbWorker(2, completion, (byte) 8);
                worker9.receiver = obj;
                return worker9;
            case 9:
                BookDbWorker worker10 = new BookDbWorker(2, completion, (byte) 9);
                worker10.receiver = obj;
                return worker10;
            case 10:
                BookDbWorker worker11 = new BookDbWorker(2, completion, (byte) 10);
                worker11.receiver = obj;
                return worker11;
            case 11:
                BookDbWorker worker12 = new BookDbWorker(2, completion, (byte) 11);
                worker12.receiver = obj;
                return worker12;
            case 12:
                BookDbWorker worker13 = new BookDbWorker(2, completion, (byte) 12);
                worker13.receiver = obj;
                return worker13;
            case 13:
                BookDbWorker worker14 = new BookDbWorker(2, completion, (byte) 13);
                worker14.receiver = obj;
                return worker14;
            case 14:
                BookDbWorker worker15 = new BookDbWorker(2, completion, (byte) 14);
                worker15.receiver = obj;
                return worker15;
            case 15:
                BookDbWorker worker16 = new BookDbWorker(2, completion, (byte) 15);
                worker16.receiver = obj;
                return worker16;
            case 16:
                BookDbWorker worker17 = new BookDbWorker(2, completion, (byte) 16);
                worker17.receiver = obj;
                return worker17;
            case 17:
                BookDbWorker worker18 = new BookDbWorker(2, completion, (byte) 17);
                worker18.receiver = obj;
                return worker18;
            case 18:
                BookDbWorker worker19 = new BookDbWorker(2, completion, (byte) 18);
                worker19.receiver = obj;
                return worker19;
            case 19:
                BookDbWorker worker20 = new BookDbWorker(2, completion, (byte) 19);
                worker20.receiver = obj;
                return worker20;
            case 20:
                BookDbWorker worker21 = new BookDbWorker(2, completion, (byte) 20);
                worker21.receiver = obj;
                return worker21;
            case 21:
                BookDbWorker worker22 = new BookDbWorker(2, completion, (byte) 21);
                worker22.receiver = obj;
                return worker22;
            case 22:
                BookDbWorker worker23 = new BookDbWorker(2, completion, (byte) 22);
                worker23.receiver = obj;
                return worker23;
            case 23:
                BookDbWorker worker24 = new BookDbWorker(2, completion, (byte) 23);
                worker24.receiver = obj;
                return worker24;
            case 24:
                BookDbWorker worker25 = new BookDbWorker(2, completion, (byte) 24);
                worker25.receiver = obj;
                return worker25;
            case 25:
                BookDbWorker worker26 = new BookDbWorker(2, completion, (byte) 25);
                worker26.receiver = obj;
                return worker26;
            case 26:
                BookDbWorker worker27 = new BookDbWorker(2, completion, (byte) 26);
                worker27.receiver = obj;
                return worker27;
            case 27:
                BookDbWorker worker28 = new BookDbWorker(2, completion, (byte) 27);
                worker28.receiver = obj;
                return worker28;
            case 28:
                BookDbWorker worker29 = new BookDbWorker(2, completion, (byte) 28);
                worker29.receiver = obj;
                return worker29;
            default:
                BookDbWorker worker30 = new BookDbWorker(2, completion, (byte) 29);
                worker30.receiver = obj;
                return worker30;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to the type its body expects, gets a fresh worker from create and
        // runs it at once with Unit as the resume value; a wrong argument type throws
        // ClassCastException here, before create.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Kind 0 ignores the body's value and always returns null.
            case 0:
                ((BookDbWorker) create((io.ktor.client.statement.HttpResponse) obj, (Continuation) obj2)).invokeSuspend(unit);
                return null;
            // Kinds 1 to 19 return whatever the body yields: a list, an Integer or Long count, or
            // a Boolean.
            case 1:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 12:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 13:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 16:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 17:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 18:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 19:
                return ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
            // Kinds 20 and 25 to 29 discard the body's value and return Unit, which is also what
            // their bodies return.
            case 20:
                ((BookDbWorker) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                // Kinds 21 to 24 return the Boolean produced by their body.
                return ((BookDbWorker) create((Source) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 22:
                return ((BookDbWorker) create((RwLockState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 23:
                return ((BookDbWorker) create((RwLockState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 24:
                return ((BookDbWorker) create((Statement) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 25:
                ((BookDbWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((BookDbWorker) create((Database) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The whole switch sits in one try, so any failure, including checked database errors,
        // leaves through sneakyThrow unchanged.
        try {
            Database database;
            byte b = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 0:
                    io.ktor.client.statement.HttpResponse httpResponse = (io.ktor.client.statement.HttpResponse) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // The assertion fails whenever the FLAG attribute is present on the call's
                    // request, whatever its value.
                    if (httpResponse.getCall().getRequest().getAttributes().getOrNull(Keys.FLAG) != null) {
                        Assertions.fail();
                    }
                    return null;
                // Kind 1: non-deleted BOOK_TAG rows as BookTag values; because the WHERE keeps
                // only DELETED = 0, the mapped deleted flag is always false.
                case 1:
                    Database database2 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    Statement statement = database2.prepare("SELECT * FROM BOOK_TAG WHERE DELETED = 0");
                    try {
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(statement, "PATH");
                        int tagIndex = CursorUtil.getColumnIndexOrThrow(statement, "TAG");
                        int stampIndex = CursorUtil.getColumnIndexOrThrow(statement, "STAMP");
                        int deletedIndex = CursorUtil.getColumnIndexOrThrow(statement, "DELETED");
                        ArrayList arrayList = new ArrayList();
                        while (statement.next()) {
                            arrayList.add(new BookTag(statement.getText(pathIndex), statement.getText(tagIndex), statement.getLong(stampIndex), ((int) statement.getLong(deletedIndex)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                case 2:
                    database = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 2: asks whether any scanned book has META strictly between 0 and the
                    // bound value 12; EXISTS yields a single row holding 0 or 1.
                    Statement statement2 = database.prepare("SELECT EXISTS(SELECT 1 FROM BOOK WHERE SCANNED = 1 AND META > 0 AND META < ?)");
                    // Starts true and is cleared when no row comes back or the value is 0, so a
                    // missing row reads as false.
                    boolean exists = true;
                    try {
                        statement2.bindLong(1, 12L);
                        if (!statement2.next() || ((int) statement2.getLong(0)) == 0) {
                            exists = false;
                        }
                    } finally {
                        statement2.close();
                    }
                    return Boolean.valueOf(exists);
                case 3:
                    Database database3 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    Statement statement3 = database3.prepare("SELECT COUNT(*) FROM BOOK");
                    try {
                        // Kind 3: total BOOK rows narrowed to int, or 0 if the statement yields no
                        // row.
                        return new Integer(statement3.next() ? (int) statement3.getLong(0) : 0);
                    } finally {
                        statement3.close();
                    }
                case 4:
                    Database database4 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 4: counts BOOK_STATE rows with non-zero DIRTY, returned the same way as
                    // kind 3.
                    Statement statement4 = database4.prepare("SELECT COUNT(*) FROM BOOK_STATE WHERE DIRTY != 0");
                    try {
                        return new Integer(statement4.next() ? (int) statement4.getLong(0) : 0);
                    } finally {
                        statement4.close();
                    }
                case 5:
                    Database database5 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 5: full BookStateEntity rows for BOOK_STATE entries with non-zero
                    // DIRTY; kind 13 maps the whole table the same way.
                    Statement statement5 = database5.prepare("SELECT * FROM BOOK_STATE WHERE DIRTY != 0");
                    try {
                        int pathIndex2 = CursorUtil.getColumnIndexOrThrow(statement5, "PATH");
                        int bookKeyIndex = CursorUtil.getColumnIndexOrThrow(statement5, "BOOK_KEY");
                        int favoriteTimeIndex = CursorUtil.getColumnIndexOrThrow(statement5, "FAVORITE_TIME");
                        int favoriteStampIndex = CursorUtil.getColumnIndexOrThrow(statement5, "FAVORITE_STAMP");
                        int recentIndex = CursorUtil.getColumnIndexOrThrow(statement5, "RECENT");
                        int recentStampIndex = CursorUtil.getColumnIndexOrThrow(statement5, "RECENT_STAMP");
                        int readTimeIndex = CursorUtil.getColumnIndexOrThrow(statement5, "READ_TIME");
                        int readStampIndex = CursorUtil.getColumnIndexOrThrow(statement5, "READ_STAMP");
                        int progressIndex = CursorUtil.getColumnIndexOrThrow(statement5, "PROGRESS");
                        int pageIndex = CursorUtil.getColumnIndexOrThrow(statement5, "PAGE");
                        int pagesIndex = CursorUtil.getColumnIndexOrThrow(statement5, "PAGES");
                        int cfiIndex = CursorUtil.getColumnIndexOrThrow(statement5, "CFI");
                        int positionStampIndex = CursorUtil.getColumnIndexOrThrow(statement5, "POSITION_STAMP");
                        int isReadIndex = CursorUtil.getColumnIndexOrThrow(statement5, "IS_READ");
                        int isReadStampIndex = CursorUtil.getColumnIndexOrThrow(statement5, "IS_READ_STAMP");
                        int libraryIndex = CursorUtil.getColumnIndexOrThrow(statement5, "LIBRARY");
                        int libraryStampIndex = CursorUtil.getColumnIndexOrThrow(statement5, "LIBRARY_STAMP");
                        int driveIdIndex = CursorUtil.getColumnIndexOrThrow(statement5, "DRIVE_ID");
                        int driveCoverIdIndex = CursorUtil.getColumnIndexOrThrow(statement5, "DRIVE_COVER_ID");
                        int driveStampIndex = CursorUtil.getColumnIndexOrThrow(statement5, "DRIVE_STAMP");
                        int dirtyIndex = CursorUtil.getColumnIndexOrThrow(statement5, "DIRTY");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement5.next()) {
                            String text = statement5.getText(pathIndex2);
                            // Nullable columns are checked with isNull first, so SQL NULL becomes
                            // a Java null; PATH and the stamp, flag and DIRTY columns are read
                            // directly.
                            String bookKey = statement5.isNull(bookKeyIndex) ? null : statement5.getText(bookKeyIndex);
                            Long favoriteTime = statement5.isNull(favoriteTimeIndex) ? null : new Long(statement5.getLong(favoriteTimeIndex));
                            long favoriteStamp = statement5.getLong(favoriteStampIndex);
                            boolean recent = ((int) statement5.getLong(recentIndex)) != 0;
                            long recentStamp = statement5.getLong(recentStampIndex);
                            Long readTime = statement5.isNull(readTimeIndex) ? null : new Long(statement5.getLong(readTimeIndex));
                            long readStamp = statement5.getLong(readStampIndex);
                            Float progress = statement5.isNull(progressIndex) ? null : new Float((float) statement5.getDouble(progressIndex));
                            Integer page = statement5.isNull(pageIndex) ? null : new Integer((int) statement5.getLong(pageIndex));
                            Integer pages = statement5.isNull(pagesIndex) ? null : new Integer((int) statement5.getLong(pagesIndex));
                            String cfi = statement5.isNull(cfiIndex) ? null : statement5.getText(cfiIndex);
                            long positionStamp = statement5.getLong(positionStampIndex);
                            boolean isRead = ((int) statement5.getLong(isReadIndex)) != 0;
                            long isReadStamp = statement5.getLong(isReadStampIndex);
                            Number libraryValue = statement5.isNull(libraryIndex) ? null : new Integer((int) statement5.getLong(libraryIndex));
                            // LIBRARY is three-valued: NULL stays null, 0 gives false, and any
                            // other number gives true; e.g. 2 maps to true.
                            Boolean library = libraryValue != null ? Boolean.valueOf(libraryValue.intValue() != 0) : null;
                            long libraryStamp = statement5.getLong(libraryStampIndex);
                            String driveId = statement5.isNull(driveIdIndex) ? null : statement5.getText(driveIdIndex);
                            String driveCoverId = statement5.isNull(driveCoverIdIndex) ? null : statement5.getText(driveCoverIdIndex);
                            long driveStamp = statement5.getLong(driveStampIndex);
                            long dirty = statement5.getLong(dirtyIndex);
                            // The twenty-one arguments follow the order of the twenty-one column
                            // lookups above.
                            arrayList2.add(new BookStateEntity(text, bookKey, favoriteTime, favoriteStamp, recent, recentStamp, readTime, readStamp, progress, page, pages, cfi, positionStamp, isRead, isReadStamp, library, libraryStamp, driveId, driveCoverId, driveStamp, dirty));
                        }
                        return arrayList2;
                    } finally {
                        statement5.close();
                    }
                case 6:
                    Database database6 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    Statement statement6 = database6.prepare("SELECT PATH, FILE_NAME FROM BOOK WHERE PATH LIKE 'content://%'");
                    try {
                        ArrayList arrayList3 = new ArrayList();
                        while (statement6.next()) {
                            arrayList3.add(new PathName(statement6.getText(0), statement6.getText(1)));
                        }
                        return arrayList3;
                    } finally {
                        statement6.close();
                    }
                case 7:
                    Database database7 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 7: states with a DRIVE_ID, which is read without an isNull check
                    // because the WHERE already excludes NULL; BOOK_KEY and DRIVE_COVER_ID may
                    // still be null.
                    Statement statement7 = database7.prepare("SELECT PATH, BOOK_KEY, DRIVE_ID, DRIVE_COVER_ID FROM BOOK_STATE WHERE DRIVE_ID IS NOT NULL");
                    try {
                        ArrayList arrayList4 = new ArrayList();
                        while (statement7.next()) {
                            String text3 = statement7.getText(0);
                            String bookKey2 = statement7.isNull(1) ? null : statement7.getText(1);
                            String text5 = statement7.getText(2);
                            String driveCoverId2 = statement7.isNull(3) ? null : statement7.getText(3);
                            arrayList4.add(new DriveBookRecord(text3, bookKey2, text5, driveCoverId2));
                        }
                        return arrayList4;
                    } finally {
                        statement7.close();
                    }
                case 8:
                    Database database8 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 8: paths of scanned books with META below the bound 12; unlike kind 2
                    // there is no lower limit, so META 0 also matches.
                    Statement statement8 = database8.prepare("SELECT PATH FROM BOOK WHERE SCANNED = 1 AND META < ?");
                    try {
                        statement8.bindLong(1, 12L);
                        ArrayList arrayList5 = new ArrayList();
                        while (statement8.next()) {
                            arrayList5.add(statement8.getText(0));
                        }
                        return arrayList5;
                    } finally {
                        statement8.close();
                    }
                case 9:
                    Database database9 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    Statement statement9 = database9.prepare("SELECT PATH, PAGES FROM BOOK");
                    try {
                        ArrayList arrayList6 = new ArrayList();
                        while (statement9.next()) {
                            // UriPermission2 takes the page count first and the path second, the
                            // reverse of the column order; a NULL PAGES stays null.
                            arrayList6.add(new UriPermission2(statement9.isNull(1) ? null : new Integer((int) statement9.getLong(1)), statement9.getText(0)));
                        }
                        return arrayList6;
                    } finally {
                        statement9.close();
                    }
                case 10:
                    Database database10 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 10: only rows with IS_READ exactly 1 are selected, not every non-zero
                    // value.
                    Statement statement10 = database10.prepare("SELECT PATH FROM BOOK_STATE WHERE IS_READ = 1");
                    try {
                        ArrayList arrayList7 = new ArrayList();
                        while (statement10.next()) {
                            arrayList7.add(statement10.getText(0));
                        }
                        return arrayList7;
                    } finally {
                        statement10.close();
                    }
                case 11:
                    Database database11 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    Statement statement11 = database11.prepare("SELECT PATH, EXT, SIZE, DATE, META, SCANNED, MISSING, KEY FROM BOOK");
                    try {
                        ArrayList arrayList8 = new ArrayList();
                        while (statement11.next()) {
                            // Kind 11: each BOOK row becomes an Entry with META narrowed to int,
                            // SCANNED and MISSING turned into booleans, and KEY nullable.
                            arrayList8.add(new Entry(statement11.getText(0), statement11.getText(1), statement11.getLong(2), statement11.getLong(3), (int) statement11.getLong(4), ((int) statement11.getLong(5)) != 0, ((int) statement11.getLong(6)) != 0, statement11.isNull(7) ? null : statement11.getText(7)));
                        }
                        return arrayList8;
                    } finally {
                        statement11.close();
                    }
                case 12:
                    Database database12 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 12: sums the largest value of each of four stamp columns in BOOK_STATE,
                    // counting a NULL maximum as 0; e.g. maxima 5, 3, NULL and 2 give 10. A write
                    // that raises any of these maxima raises the sum, and an empty table gives 0.
                    Statement statement12 = database12.prepare("SELECT COALESCE(MAX(POSITION_STAMP), 0) + COALESCE(MAX(IS_READ_STAMP), 0) + COALESCE(MAX(FAVORITE_STAMP), 0) + COALESCE(MAX(READ_STAMP), 0) FROM BOOK_STATE");
                    try {
                        return new Long(statement12.next() ? statement12.getLong(0) : 0);
                    } finally {
                        statement12.close();
                    }
                case 13:
                    Database database13 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    Statement statement13 = database13.prepare("SELECT * FROM BOOK_STATE");
                    try {
                        int pathIndex3 = CursorUtil.getColumnIndexOrThrow(statement13, "PATH");
                        int bookKeyIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "BOOK_KEY");
                        int favoriteTimeIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "FAVORITE_TIME");
                        int favoriteStampIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "FAVORITE_STAMP");
                        int recentIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "RECENT");
                        int recentStampIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "RECENT_STAMP");
                        int readTimeIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "READ_TIME");
                        int readStampIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "READ_STAMP");
                        int progressIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "PROGRESS");
                        int pageIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "PAGE");
                        int pagesIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "PAGES");
                        int cfiIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "CFI");
                        int positionStampIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "POSITION_STAMP");
                        int isReadIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "IS_READ");
                        int isReadStampIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "IS_READ_STAMP");
                        int libraryIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "LIBRARY");
                        int libraryStampIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "LIBRARY_STAMP");
                        int driveIdIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "DRIVE_ID");
                        int driveCoverIdIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "DRIVE_COVER_ID");
                        int driveStampIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "DRIVE_STAMP");
                        int dirtyIndex2 = CursorUtil.getColumnIndexOrThrow(statement13, "DIRTY");
                        ArrayList arrayList9 = new ArrayList();
                        while (statement13.next()) {
                            String text6 = statement13.getText(pathIndex3);
                            String bookKey3 = statement13.isNull(bookKeyIndex2) ? null : statement13.getText(bookKeyIndex2);
                            Long favoriteTime3 = statement13.isNull(favoriteTimeIndex2) ? null : new Long(statement13.getLong(favoriteTimeIndex2));
                            long favoriteStamp2 = statement13.getLong(favoriteStampIndex2);
                            boolean recent2 = ((int) statement13.getLong(recentIndex2)) != 0;
                            long recentStamp2 = statement13.getLong(recentStampIndex2);
                            Long readTime2 = statement13.isNull(readTimeIndex2) ? null : new Long(statement13.getLong(readTimeIndex2));
                            long readStamp2 = statement13.getLong(readStampIndex2);
                            Float progress2 = statement13.isNull(progressIndex2) ? null : new Float((float) statement13.getDouble(progressIndex2));
                            Integer page2 = statement13.isNull(pageIndex2) ? null : new Integer((int) statement13.getLong(pageIndex2));
                            Integer pages2 = statement13.isNull(pagesIndex2) ? null : new Integer((int) statement13.getLong(pagesIndex2));
                            String cfi2 = statement13.isNull(cfiIndex2) ? null : statement13.getText(cfiIndex2);
                            long positionStamp2 = statement13.getLong(positionStampIndex2);
                            boolean isRead2 = ((int) statement13.getLong(isReadIndex2)) != 0;
                            long isReadStamp2 = statement13.getLong(isReadStampIndex2);
                            Number libraryValue2 = statement13.isNull(libraryIndex2) ? null : new Integer((int) statement13.getLong(libraryIndex2));
                            Boolean library2 = libraryValue2 != null ? Boolean.valueOf(libraryValue2.intValue() != 0) : null;
                            long libraryStamp2 = statement13.getLong(libraryStampIndex2);
                            String driveId2 = statement13.isNull(driveIdIndex2) ? null : statement13.getText(driveIdIndex2);
                            String driveCoverId3 = statement13.isNull(driveCoverIdIndex2) ? null : statement13.getText(driveCoverIdIndex2);
                            long driveStamp2 = statement13.getLong(driveStampIndex2);
                            long dirty2 = statement13.getLong(dirtyIndex2);
                            arrayList9.add(new BookStateEntity(text6, bookKey3, favoriteTime3, favoriteStamp2, recent2, recentStamp2, readTime2, readStamp2, progress2, page2, pages2, cfi2, positionStamp2, isRead2, isReadStamp2, library2, libraryStamp2, driveId2, driveCoverId3, driveStamp2, dirty2));
                        }
                        return arrayList9;
                    } finally {
                        statement13.close();
                    }
                case 14:
                    Database database14 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 14: unscanned books, with MISSING turned into a boolean.
                    Statement statement14 = database14.prepare("SELECT PATH, MISSING FROM BOOK WHERE SCANNED = 0");
                    try {
                        ArrayList arrayList10 = new ArrayList();
                        while (statement14.next()) {
                            arrayList10.add(new PathMissing(statement14.getText(0), ((int) statement14.getLong(1)) != 0));
                        }
                        return arrayList10;
                    } finally {
                        statement14.close();
                    }
                case 15:
                    Database database15 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 15: non-deleted bookmarks sorted by PATH and, within a path, by
                    // ascending PERCENT; the row mapping matches queryBookmarks.
                    Statement statement15 = database15.prepare("SELECT * FROM BOOKMARK WHERE DELETED = 0 ORDER BY PATH, PERCENT");
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement15, "ID");
                        int pathIndex4 = CursorUtil.getColumnIndexOrThrow(statement15, "PATH");
                        int fileNameIndex = CursorUtil.getColumnIndexOrThrow(statement15, "FILE_NAME");
                        int textIndex = CursorUtil.getColumnIndexOrThrow(statement15, "TEXT");
                        int percentIndex = CursorUtil.getColumnIndexOrThrow(statement15, "PERCENT");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(statement15, "TIME");
                        int uidIndex = CursorUtil.getColumnIndexOrThrow(statement15, "UID");
                        int stampIndex = CursorUtil.getColumnIndexOrThrow(statement15, "STAMP");
                        int deletedIndex = CursorUtil.getColumnIndexOrThrow(statement15, "DELETED");
                        int dirtyIndex3 = CursorUtil.getColumnIndexOrThrow(statement15, "DIRTY");
                        int pageTextIndex = CursorUtil.getColumnIndexOrThrow(statement15, "PAGE_TEXT");
                        ArrayList arrayList11 = new ArrayList();
                        while (statement15.next()) {
                            arrayList11.add(new Bookmark2(statement15.getLong(idIndex), statement15.getText(pathIndex4), statement15.getText(fileNameIndex), statement15.getText(textIndex), (float) statement15.getDouble(percentIndex), statement15.getLong(timeIndex), statement15.getText(uidIndex), statement15.getLong(stampIndex), ((int) statement15.getLong(deletedIndex)) != 0, statement15.getLong(dirtyIndex3), statement15.getText(pageTextIndex)));
                        }
                        return arrayList11;
                    } finally {
                        statement15.close();
                    }
                case 16:
                    return queryBookmarks($result);
                case 17:
                    return queryDirtyBookmarks($result);
                case 18:
                    Database database16 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 18: count of BOOKMARK rows with non-zero DIRTY, or 0 if no row comes
                    // back.
                    Statement statement16 = database16.prepare("SELECT COUNT(*) FROM BOOKMARK WHERE DIRTY != 0");
                    try {
                        return new Integer(statement16.next() ? (int) statement16.getLong(0) : 0);
                    } finally {
                        statement16.close();
                    }
                case 19:
                    Database database17 = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 19: one record per path that has live bookmarks, holding their latest
                    // TIME; e.g. times 100 and 250 on one path give a single record with 250.
                    Statement statement17 = database17.prepare("SELECT PATH, MAX(TIME) AS TIME FROM BOOKMARK WHERE DELETED = 0 GROUP BY PATH");
                    try {
                        ArrayList arrayList12 = new ArrayList();
                        while (statement17.next()) {
                            arrayList12.add(new BookRecentRecord(statement17.getText(0), statement17.getLong(1)));
                        }
                        return arrayList12;
                    } finally {
                        statement17.close();
                    }
                case 20:
                    List list = (List) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    List list2 = SharedState.items;
                    // Kind 20 swaps the receiver list into SharedState.items; getClass() throws
                    // NullPointerException on a null list, so null is never stored.
                    list.getClass();
                    SharedState.items = list;
                    return unit;
                case 21:
                    Source source = (Source) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 21: true for any source that is not a Subscription, including a null
                    // receiver, since instanceof is false for null.
                    return Boolean.valueOf(!(source instanceof Subscription));
                case 22:
                    return isFreeOfReaders($result);
                case 23:
                    return isFreeOfWaiters($result);
                case 24:
                    Statement statement18 = (Statement) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    // Kind 24 advances the receiver statement one step and reports whether it
                    // landed on a row; the statement is not closed here.
                    return Boolean.valueOf(statement18.next());
                case 25:
                    return clearOpdsCaches($result);
                case 26:
                    return addReadStateColumns($result);
                case 27:
                    return addPubdateColumn($result);
                case 28:
                    return addSyncDirtyColumn($result);
                default:
                    // Default, kind 29: makes sure BOOKMARK.FILE_NAME exists, indexes it, and
                    // fills empty names from each bookmark's path.
                    database = (Database) this.receiver;
                    ResultUtils.throwOnFailure($result);
                    if (!SqlHelper.hasRow(database, "SELECT 1 FROM pragma_table_info('BOOKMARK') WHERE name = 'FILE_NAME'")) {
                        SqlHelper.execSql(database, "ALTER TABLE BOOKMARK ADD COLUMN FILE_NAME TEXT NOT NULL DEFAULT ''");
                    }
                    SqlHelper.execSql(database, "CREATE INDEX IF NOT EXISTS `index_BOOKMARK_FILE_NAME` ON `BOOKMARK` (`FILE_NAME`)");
                    // Fill in missing file names from the bookmark paths
                    Object[] queryArgs = new Object[0];
                    // DISTINCT gives one update per path, even when a path has many bookmarks.
                    Statement statement19 = database.prepare("SELECT DISTINCT PATH FROM BOOKMARK WHERE FILE_NAME = ''");
                    List rawPaths;
                    try {
                        // queryArgs is empty, so nothing is bound; the list builder gathers all
                        // paths before the statement is closed.
                        SqlHelper.bindArgs(statement19, ArraysKt.toList(queryArgs));
                        List builder = CollectionsKt.createListBuilder();
                        while (statement19.next()) {
                            builder.add(statement19.getText(0));
                        }
                        rawPaths = CollectionsKt.build(builder);
                    } catch (Throwable thrown) {
                        // On failure the statement is closed through closeFinally with the
                        // original exception, which then propagates; the success path closes it
                        // below with null.
                        try {
                            throw thrown;
                        } finally {
                            AutoCloseableKt.closeFinally(statement19, thrown);
                        }
                    }
                    // Closing before the update loop means no read cursor is open while rows are
                    // rewritten.
                    AutoCloseableKt.closeFinally(statement19, null);
                    ListIterator iterator = rawPaths.listIterator(0);
                    while (iterator.hasNext()) {
                        Object[] updateArgs = new Object[2];
                        String rawPath = (String) iterator.next();
                        // BookFormats.getDisplayName derives the name from the raw path and fills
                        // the first placeholder; the path itself fills the second.
                        updateArgs[0] = BookFormats.getDisplayName(rawPath);
                        updateArgs[1] = rawPath;
                        // Repeating the FILE_NAME = '' test leaves names that are already set
                        // untouched.
                        SqlHelper.execute(database, "UPDATE BOOKMARK SET FILE_NAME = ? WHERE PATH = ? AND FILE_NAME = ''", updateArgs);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }
}
