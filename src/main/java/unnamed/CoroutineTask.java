/*
 * Bundles twenty small suspend bodies into one coroutine class and picks the body by taskId. A
 * prototype built with only a taskId is called through invoke. invoke uses create to make a fresh
 * instance that carries the same id and stores the call's first argument in data, then runs that
 * instance's invokeSuspend. The bodies cover SQLite schema migrations and queries on BOOK,
 * PDF_ANNOTATION and SYNC_WAITING, stepping a caller's Statement, running a startup job from the
 * Koin container, self-test file setup, closing a cached database, and two state checks. Each
 * throwable from a body is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Each instance is either a prototype with no completion or a per-call copy made by create. Both
 * run the same bodies, selected by taskId.
 */
public final class CoroutineTask extends f07 implements SuspendFunction2 {
    /**
     * The argument captured by create for one run. Depending on taskId it is a Database,
     * CoroutineScope, Recomposer.State, SharingCommand or Statement. invokeSuspend casts it back,
     * so a mismatched type throws ClassCastException.
     */
    public Object data;
    // Selects which of the bundled suspend bodies this instance runs
    public final byte taskId;

    /**
     * Builds the prototype with arity 2 and no completion. invoke derives runnable copies from it
     * through create.
     */
    public CoroutineTask(byte taskId) {
        super(2, null);
        this.taskId = taskId;
    }

    /**
     * create uses this constructor for each per-call copy, which keeps the caller's completion.
     */
    public CoroutineTask(int arity, Continuation completion, byte taskId) {
        super(arity, completion);
        this.taskId = taskId;
    }

    /**
     * Casts the first argument to the type this taskId expects: Database for 0–7 and 15–17,
     * CoroutineScope for 8 and 10–13, Recomposer.State for 9, SharingCommand for 14, and Statement
     * for 18 and every other id. A wrong type throws ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        byte b = this.taskId;
        in7 unit = in7.a;
        // Ids 0–3, 8 and 13 run the body for its side effects and return unit directly. The other
        // ids return whatever the body produced, such as a List, an Integer or a Boolean.
        switch (b) {
            case 0:
                ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 5:
                return ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 6:
                return ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 7:
                return ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 8:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((CoroutineTask) create((Recomposer.State) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 10:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 11:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 12:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 13:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((CoroutineTask) create((SharingCommand) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 15:
                return ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 16:
                return ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 17:
                return ((CoroutineTask) create((Database) obj, (Continuation) obj1)).invokeSuspend(unit);
            case 18:
                return ((CoroutineTask) create((Statement) obj, (Continuation) obj1)).invokeSuspend(unit);
            default:
                return ((CoroutineTask) create((Statement) obj, (Continuation) obj1)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch makes a new arity-2 instance with the caller's completion and the same id, and
     * stores obj in data so invokeSuspend can read it. Ids outside 0–18 all land in default and
     * become 19. For example, a prototype with taskId 25 yields a copy with taskId 19, which
     * invokeSuspend's default branch handles just as it would 25.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.taskId) {
            case 0:
                CoroutineTask authorMigration = new CoroutineTask(2, completion, (byte)0);
                authorMigration.data = obj;

                return authorMigration;
            case 1:
                CoroutineTask createdMigration = new CoroutineTask(2, completion, (byte) 1);
                createdMigration.data = obj;

                return createdMigration;
            case 2:
                CoroutineTask metaSourceMigration = new CoroutineTask(2, completion, (byte) 2);
                metaSourceMigration.data = obj;

                return metaSourceMigration;
            case 3:
                CoroutineTask bookmarkMigration = new CoroutineTask(2, completion, (byte) 3);
                bookmarkMigration.data = obj;

                return bookmarkMigration;
            case 4:
                CoroutineTask coroutineTask = new CoroutineTask(2, completion, (byte) 4);
                coroutineTask.data = obj;
                return coroutineTask;
            case 5:
                CoroutineTask coroutineTask2 = new CoroutineTask(2, completion, (byte) 5);
                coroutineTask2.data = obj;
                return coroutineTask2;
            case 6:
                CoroutineTask coroutineTask3 = new CoroutineTask(2, completion, (byte) 6);
                coroutineTask3.data = obj;
                return coroutineTask3;
            case 7:
                CoroutineTask coroutineTask4 = new CoroutineTask(2, completion, (byte) 7);
                coroutineTask4.data = obj;
                return coroutineTask4;
            case 8:
                CoroutineTask coroutineTask5 = new CoroutineTask(2, completion, (byte) 8);
                coroutineTask5.data = obj;
                return coroutineTask5;
            case 9:
                CoroutineTask coroutineTask6 = new CoroutineTask(2, completion, (byte) 9);
                coroutineTask6.data = obj;
                return coroutineTask6;
            case 10:
                CoroutineTask coroutineTask7 = new CoroutineTask(2, completion, (byte) 10);
                coroutineTask7.data = obj;
                return coroutineTask7;
            case 11:
                CoroutineTask coroutineTask8 = new CoroutineTask(2, completion, (byte) 11);
                coroutineTask8.data = obj;
                return coroutineTask8;
            case 12:
                CoroutineTask coroutineTask9 = new CoroutineTask(2, completion, (byte) 12);
                coroutineTask9.data = obj;
                return coroutineTask9;
            case 13:
                CoroutineTask coroutineTask10 = new CoroutineTask(2, completion, (byte) 13);
                coroutineTask10.data = obj;
                return coroutineTask10;
            case 14:
                CoroutineTask coroutineTask11 = new CoroutineTask(2, completion, (byte) 14);
                coroutineTask11.data = obj;
                return coroutineTask11;
            case 15:
                CoroutineTask coroutineTask12 = new CoroutineTask(2, completion, (byte) 15);
                coroutineTask12.data = obj;
                return coroutineTask12;
            case 16:
                CoroutineTask coroutineTask13 = new CoroutineTask(2, completion, (byte) 16);
                coroutineTask13.data = obj;
                return coroutineTask13;
            case 17:
                CoroutineTask coroutineTask14 = new CoroutineTask(2, completion, (byte) 17);
                coroutineTask14.data = obj;
                return coroutineTask14;
            case 18:
                CoroutineTask coroutineTask15 = new CoroutineTask(2, completion, (byte) 18);
                coroutineTask15.data = obj;
                return coroutineTask15;
            default:
                CoroutineTask coroutineTask16 = new CoroutineTask(2, completion, (byte) 19);
                coroutineTask16.data = obj;
                return coroutineTask16;
        }
    }

    /**
     * Runs the selected body to completion in one pass, since no branch contains a suspension
     * point. Each branch passes the incoming result to t2b.F before doing any work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.taskId;
            in7 unit = in7.a;
            // Cases 6 and 16 use i2 as the count. It stays 0 when the COUNT statement yields no
            // row.
            int i2 = 0;
            switch (b) {
                case 0:
                    Database database2 = (Database) this.data;
                    t2b.F(obj);
                    if (!SqlHelper.hasRow(database2, "SELECT 1 FROM pragma_table_info('BOOK') WHERE name = 'AUTHOR_LAST_NAME'")) {
                        SqlHelper.execSql(database2, "ALTER TABLE BOOK ADD COLUMN AUTHOR_LAST_NAME TEXT COLLATE NOCASE");
                    }
                    // IF NOT EXISTS keeps this step idempotent as well. The index covers last
                    // name, then author, then title.
                    SqlHelper.execSql(database2, "CREATE INDEX IF NOT EXISTS `index_BOOK_AUTHOR_LAST_NAME_AUTHOR_TITLE` ON `BOOK` (`AUTHOR_LAST_NAME`, `AUTHOR`, `TITLE`)");
                    // Rows with a NULL AUTHOR are not selected, so their AUTHOR_LAST_NAME is left
                    // untouched.
                    Statement authorStatement = database2.prepare("SELECT rowid, AUTHOR FROM BOOK WHERE AUTHOR IS NOT NULL");
                    List authors;
                    try {
                        Statement cursor2 = authorStatement;
                        // All rowid/author pairs are collected into a list first. The SELECT is
                        // closed before any UPDATE runs, so no write happens while it is still
                        // stepping.
                        List builder = CollectionsKt.createListBuilder();
                        while (cursor2.step()) {
                            builder.add(new Pair2(new Long(cursor2.getLong(0)), cursor2.getText(1)));
                        }
                        authors = CollectionsKt.build(builder);
                    } catch (Throwable th) {
                        // On failure the statement is closed through closeFinally, which keeps th
                        // as the primary error. Then th propagates.
                        AutoCloseableKt.closeFinally(authorStatement, th);
                        throw th;
                    }
                    // On the success path the statement is closed with no pending cause.
                    AutoCloseableKt.closeFinally(authorStatement, null);
                    // Backfill the last name of every existing author
                    ListIterator iterator = authors.listIterator(0);
                    while (true) {
                        ListIterator authorIterator = iterator;
                        if (!authorIterator.hasNext()) {
                            // The migration finishes only after each collected row has been
                            // updated.
                            return unit;
                        }
                        Pair2 pair2 = (Pair2) authorIterator.next();
                        long rowId = ((Number) pair2.first).longValue();
                        // Each row is updated by rowid. The last name is computed in Java by
                        // AuthorNames.lastName, not in SQL.
                        SqlHelper.execute(database2, "UPDATE BOOK SET AUTHOR_LAST_NAME = ? WHERE rowid = ?", new Object[]{AuthorNames.lastName((String) pair2.second), new Long(rowId)});
                    }
                case 1:
                    Database database3 = (Database) this.data;
                    t2b.F(obj);
                    if (!SqlHelper.hasRow(database3, "SELECT 1 FROM pragma_table_info('BOOK') WHERE name = 'CREATED'")) {
                        SqlHelper.execSql(database3, "ALTER TABLE BOOK ADD COLUMN CREATED TEXT");
                    }
                    SqlHelper.execSql(database3, "CREATE INDEX IF NOT EXISTS `index_BOOK_CREATED` ON `BOOK` (`CREATED`)");
                    // Only NULL CREATED values are filled from PUBDATE, so values already present
                    // are kept when the migration reruns.
                    SqlHelper.execSql(database3, "UPDATE BOOK SET CREATED = PUBDATE WHERE CREATED IS NULL");
                    return unit;
                case 2:
                    Database database4 = (Database) this.data;
                    t2b.F(obj);
                    if (!SqlHelper.hasRow(database4, "SELECT 1 FROM pragma_table_info('BOOK') WHERE name = 'META_SOURCE'")) {
                        // SQLite only allows adding a NOT NULL column that has a non-null default.
                        // Existing rows get 0.
                        SqlHelper.execSql(database4, "ALTER TABLE BOOK ADD COLUMN META_SOURCE INTEGER NOT NULL DEFAULT 0");
                    }
                    return unit;
                case 3:
                    Database database5 = (Database) this.data;
                    t2b.F(obj);
                    // Uses the same guarded pattern as the other migrations, on the BOOKMARK
                    // table.
                    if (!SqlHelper.hasRow(database5, "SELECT 1 FROM pragma_table_info('BOOKMARK') WHERE name = 'PAGE_TEXT'")) {
                        SqlHelper.execSql(database5, "ALTER TABLE BOOKMARK ADD COLUMN PAGE_TEXT TEXT NOT NULL DEFAULT ''");
                    }
                    return unit;
                case 4:
                    Database database6 = (Database) this.data;
                    t2b.F(obj);
                    // Only live annotations, where DELETED is 0, are read into BookItem objects.
                    Statement liveAnnotations = database6.prepare("SELECT * FROM PDF_ANNOTATION WHERE DELETED = 0");
                    try {
                        Statement cursor22 = liveAnnotations;
                        // Column positions are looked up by name once, so the mapping does not
                        // depend on the column order of SELECT *.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "ID");
                        int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "PATH");
                        int pageColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "PAGE");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "TYPE");
                        int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "COLOR");
                        int rectsColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "RECTS");
                        int textColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "TEXT");
                        int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "CREATED");
                        int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "UID");
                        int stampColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "STAMP");
                        int deletedColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "DELETED");
                        int dirtyColumn = CursorUtil.getColumnIndexOrThrow(cursor22, "DIRTY");
                        ArrayList arrayList2 = new ArrayList();
                        while (cursor22.step()) {
                            // deleted starts true and is cleared when DELETED is 0. Given the
                            // WHERE filter, every row read here ends up with false.
                            boolean deleted = true;
                            long id = cursor22.getLong(idColumn);
                            String path = cursor22.getText(pathColumn);
                            // PAGE and COLOR are read as 64-bit values and narrowed with an int
                            // cast, which keeps only the low 32 bits.
                            int page = (int) cursor22.getLong(pageColumn);
                            String type = cursor22.getText(typeColumn);
                            int color = (int) cursor22.getLong(colorColumn);
                            String rects = cursor22.getText(rectsColumn);
                            String text = cursor22.getText(textColumn);
                            long created = cursor22.getLong(createdColumn);
                            String uid = cursor22.getText(uidColumn);
                            long stamp = cursor22.getLong(stampColumn);
                            int deletedFlag = (int) cursor22.getLong(deletedColumn);
                            if (deletedFlag == 0) {
                                deleted = false;
                            }
                            arrayList2.add(new BookItem(id, path, page, type, color, rects, text, created, uid, stamp, deleted, cursor22.getLong(dirtyColumn)));
                        }
                        return arrayList2;
                    } finally {
                        // The finally block closes the statement on both the return path and the
                        // exception path.
                        liveAnnotations.close();
                    }
                case 5:
                    Database database7 = (Database) this.data;
                    t2b.F(obj);
                    // Uses the same mapping as the live-annotation query, but for every row with a
                    // non-zero DIRTY, deleted ones included. deleted is true for any non-zero
                    // DELETED value.
                    Statement dirtyAnnotations = database7.prepare("SELECT * FROM PDF_ANNOTATION WHERE DIRTY != 0");
                    try {
                        Statement cursor23 = dirtyAnnotations;
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "ID");
                        int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "PATH");
                        int pageColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "PAGE");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "TYPE");
                        int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "COLOR");
                        int rectsColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "RECTS");
                        int textColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "TEXT");
                        int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "CREATED");
                        int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "UID");
                        int stampColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "STAMP");
                        int deletedColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "DELETED");
                        int dirtyColumn = CursorUtil.getColumnIndexOrThrow(cursor23, "DIRTY");
                        ArrayList arrayList3 = new ArrayList();
                        while (cursor23.step()) {
                            arrayList3.add(new BookItem(cursor23.getLong(idColumn), cursor23.getText(pathColumn), (int) cursor23.getLong(pageColumn), cursor23.getText(typeColumn), (int) cursor23.getLong(colorColumn), cursor23.getText(rectsColumn), cursor23.getText(textColumn), cursor23.getLong(createdColumn), cursor23.getText(uidColumn), cursor23.getLong(stampColumn), ((int) cursor23.getLong(deletedColumn)) != 0, cursor23.getLong(dirtyColumn)));
                        }
                        return arrayList3;
                    } finally {
                        dirtyAnnotations.close();
                    }
                case 6:
                    Database database8 = (Database) this.data;
                    t2b.F(obj);
                    Statement dirtyCount = database8.prepare("SELECT COUNT(*) FROM PDF_ANNOTATION WHERE DIRTY != 0");
                    try {
                        // If step yields no row, the count keeps its initial value of 0.
                        if (dirtyCount.step()) {
                            i2 = (int) dirtyCount.getLong(0);
                        }
                    } finally {
                        dirtyCount.close();
                    }
                    return new Integer(i2);
                case 7:
                    Database database9 = (Database) this.data;
                    t2b.F(obj);
                    // Produces one BookRecentRecord per PATH, carrying the newest CREATED value
                    // among that path's non-deleted annotations.
                    Statement latestAnnotations = database9.prepare("SELECT PATH, MAX(CREATED) AS TIME FROM PDF_ANNOTATION WHERE DELETED = 0 GROUP BY PATH");
                    try {
                        Statement cursor24 = latestAnnotations;
                        ArrayList arrayList4 = new ArrayList();
                        while (cursor24.step()) {
                            // Column 0 is PATH and column 1 is the TIME alias.
                            arrayList4.add(new BookRecentRecord(cursor24.getText(0), cursor24.getLong(1)));
                        }
                        return arrayList4;
                    } finally {
                        latestAnnotations.close();
                    }
                case 8:
                    CoroutineScope scope = (CoroutineScope) this.data;
                    t2b.F(obj);
                    try {
                        // Looks up the global Koin container. If it has not been started, the
                        // IllegalStateException thrown here is caught by the surrounding handler
                        // like any other failure.
                        org.koin.core.Koin graph = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                        if (graph == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        ((StartupJob) graph.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartupJob.class), null, null)).run();
                    } catch (Throwable ignored) {
                    }
                    // Failures while resolving or running StartupJob are dropped, so this task
                    // reaches unit whether or not the job ran.
                    return unit;
                case 9:
                    Recomposer.State shutdownState2 = (Recomposer.State) this.data;
                    t2b.F(obj);
                    // True only for Recomposer.State.ShutDown. Every other state gives false.
                    return Boolean.valueOf(shutdownState2 == Recomposer.State.ShutDown);
                case 10:
                    CoroutineScope scope2 = (CoroutineScope) this.data;
                    t2b.F(obj);
                    Object selfTestResult;
                    // On success the result is unit. Any throwable from creating the selftest
                    // directory under AppDirs.root goes to ResultUtils.failure instead, and either
                    // value then passes through ResultUtils.box.
                    try {
                        BookFormats2 bookFormats2 = FileStore.store;
                        SelfTest selfTest = SelfTest.INSTANCE;
                        bookFormats2.createDirectories(AppDirs.root.resolve("selftest"));
                        selfTestResult = unit;
                    } catch (Throwable th3) {
                        selfTestResult = ResultUtils.failure(th3);
                    }
                    return ResultUtils.box(selfTestResult);
                case 11:
                    CoroutineScope scope3 = (CoroutineScope) this.data;
                    t2b.F(obj);
                    Object runningResult;
                    try {
                        BookFormats2 bookFormats22 = FileStore.store;
                        SelfTest selfTest = SelfTest.INSTANCE;
                        // Removes selftest/running.txt under the app root and captures failures
                        // the same way as the directory step.
                        BookFile2 runningFile = AppDirs.root.resolve("selftest").resolve("running.txt");
                        bookFormats22.deleteFile(runningFile, false);
                        runningResult = unit;
                    } catch (Throwable th4) {
                        runningResult = ResultUtils.failure(th4);
                    }
                    return ResultUtils.box(runningResult);
                case 12:
                    CoroutineScope scope4 = (CoroutineScope) this.data;
                    t2b.F(obj);
                    Object runningResult2;
                    try {
                        BookFormats2 bookFormats23 = FileStore.store;
                        SelfTest selfTest = SelfTest.INSTANCE;
                        // Identical to task 11: it targets the same file and captures failures the
                        // same way.
                        BookFile2 runningFile = AppDirs.root.resolve("selftest").resolve("running.txt");
                        bookFormats23.deleteFile(runningFile, false);
                        runningResult2 = unit;
                    } catch (Throwable th5) {
                        runningResult2 = ResultUtils.failure(th5);
                    }
                    return ResultUtils.box(runningResult2);
                case 13:
                    CoroutineScope scope5 = (CoroutineScope) this.data;
                    t2b.F(obj);
                    try {
                        CacheState cacheState = CacheState.INSTANCE;
                        String[] tables = TableNames.TABLE_NAMES;
                        // Closes the repository's database through CacheState. Any throwable is
                        // ignored and the task returns unit.
                        CacheState.close(BookRepository2.getInstance().database);
                    } catch (Throwable ignored) {
                    }
                    return unit;
                case 14:
                    SharingCommand lifecycleState = (SharingCommand) this.data;
                    t2b.F(obj);
                    // True for any command other than START. For example, STOP gives true and
                    // START gives false.
                    return Boolean.valueOf(lifecycleState != SharingCommand.START);
                case 15:
                    Database database10 = (Database) this.data;
                    t2b.F(obj);
                    // Selects rows whose ID begins with 'book:' and whose DIRTY is non-zero.
                    // SQLite's LIKE ignores ASCII case by default, so an ID such as 'BOOK:1'
                    // matches too.
                    Statement dirtySyncRows = database10.prepare("SELECT * FROM SYNC_WAITING WHERE ID LIKE 'book:%' AND DIRTY != 0");
                    try {
                        Statement cursor25 = dirtySyncRows;
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor25, "ID");
                        int bookKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor25, "BOOK_KEY");
                        int jsonColumn = CursorUtil.getColumnIndexOrThrow(cursor25, "JSON");
                        int dirtyColumn = CursorUtil.getColumnIndexOrThrow(cursor25, "DIRTY");
                        ArrayList arrayList5 = new ArrayList();
                        while (cursor25.step()) {
                            // SyncWaiting takes DIRTY first, then ID, BOOK_KEY and JSON, which
                            // differs from the order of the column lookups above.
                            arrayList5.add(new SyncWaiting(cursor25.getLong(dirtyColumn), cursor25.getText(idColumn), cursor25.getText(bookKeyColumn), cursor25.getText(jsonColumn)));
                        }
                        return arrayList5;
                    } finally {
                        dirtySyncRows.close();
                    }
                case 16:
                    Database database11 = (Database) this.data;
                    t2b.F(obj);
                    // Counts dirty rows of every ID, not only the 'book:' rows that the list query
                    // returns.
                    Statement dirtySyncCount = database11.prepare("SELECT COUNT(*) FROM SYNC_WAITING WHERE DIRTY != 0");
                    try {
                        if (dirtySyncCount.step()) {
                            i2 = (int) dirtySyncCount.getLong(0);
                        }
                    } finally {
                        dirtySyncCount.close();
                    }
                    return new Integer(i2);
                case 17:
                    Database database12 = (Database) this.data;
                    t2b.F(obj);
                    // Selects every 'book:' row, dirty or not.
                    Statement syncRows = database12.prepare("SELECT * FROM SYNC_WAITING WHERE ID LIKE 'book:%'");
                    try {
                        Statement cursor26 = syncRows;
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor26, "ID");
                        int bookKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor26, "BOOK_KEY");
                        int jsonColumn = CursorUtil.getColumnIndexOrThrow(cursor26, "JSON");
                        int dirtyColumn = CursorUtil.getColumnIndexOrThrow(cursor26, "DIRTY");
                        ArrayList arrayList6 = new ArrayList();
                        while (cursor26.step()) {
                            arrayList6.add(new SyncWaiting(cursor26.getLong(dirtyColumn), cursor26.getText(idColumn), cursor26.getText(bookKeyColumn), cursor26.getText(jsonColumn)));
                        }
                        return arrayList6;
                    } finally {
                        syncRows.close();
                    }
                case 18:
                    t2b.F(obj);
                    // Advances the caller's statement by one row and reports whether a row was
                    // available. The statement is not closed here, so it stays with the caller.
                    return Boolean.valueOf(((Statement) this.data).step());
                default:
                    t2b.F(obj);
                    Statement rows = (Statement) this.data;
                    // Collects column 0 of each remaining row as an int until step returns false.
                    // Like task 18, it leaves the statement open.
                    List values = CollectionsKt.createListBuilder();
                    while (rows.step()) {
                        values.add(new Integer((int) rows.getLong(0)));
                    }
                    return CollectionsKt.build(values);
            }
        } catch (Throwable t) {
            // Checked exceptions from statement or file calls leave this method unchanged instead
            // of being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
