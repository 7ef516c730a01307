/*
 * Runs one of twelve SQL UPDATE statements against a Database as a two-argument Kotlin suspend
 * lambda, with a variant byte choosing the statement. invoke builds a fresh copy through create,
 * which stores the first argument as the connection. It then runs invokeSuspend, which prepares
 * the statement, binds key and stamp, executes it and closes it. Every branch finishes
 * synchronously and yields Unit. The statements clear dirty markers while they still match a
 * stamp, mark rows dirty, soft-delete rows, or record read and recent times.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class BookStateUpdater extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
    /**
     * Receiver set by create from the lambda's first argument. invokeSuspend casts it to Database,
     * so it must be assigned before invokeSuspend runs.
     */
    public Object connection;
    // selects which update statement is run
    public final byte variant;

    /**
     * Long bound into the statement: a dirty marker or time value in most variants, and the
     * bookmark ID in variant 8.
     */
    public final long stamp;
    /**
     * String bound into the statement: a path, tag, UID or sync ID, and the new page text in
     * variant 8.
     */
    public final String key;

    /**
     * Arity 2 tells the SuspendLambda base how many arguments invoke takes. This overload and the
     * next differ only in parameter order and set the same fields.
     */
    public BookStateUpdater(long stamp, String key, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.stamp = stamp;
        this.key = key;
    }

    public BookStateUpdater(String key, long stamp, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.key = key;
        this.stamp = stamp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return switch (this.variant) {
            case 0 -> {
                var f = new BookStateUpdater(this.key, this.stamp, completion, (byte) 0);
                f.connection = value;
                yield f;
            }
            case 1 -> {
                var f = new BookStateUpdater(this.stamp, this.key, completion, (byte) 1);
                f.connection = value;
                yield f;
            }
            case 2 -> {
                var f = new BookStateUpdater(this.stamp, this.key, completion, (byte) 2);
                f.connection = value;
                yield f;
            }
            case 3 -> {
                var f = new BookStateUpdater(this.stamp, this.key, completion, (byte) 3);
                f.connection = value;
                yield f;
            }
            case 4 -> {
                var f = new BookStateUpdater(this.stamp, this.key, completion, (byte) 4);
                f.connection = value;
                yield f;
            }
            case 5 -> {
                var f = new BookStateUpdater(this.stamp, this.key, completion, (byte) 5);
                f.connection = value;
                yield f;
            }
            case 6 -> {
                var f = new BookStateUpdater(this.key, this.stamp, completion, (byte) 6);
                f.connection = value;
                yield f;
            }
            case 7 -> {
                var f = new BookStateUpdater(this.stamp, this.key, completion, (byte) 7);
                f.connection = value;
                yield f;
            }
            case 8 -> {
                var f = new BookStateUpdater(this.key, this.stamp, completion, (byte) 8);
                f.connection = value;
                yield f;
            }
            case 9 -> {
                var f = new BookStateUpdater(this.key, this.stamp, completion, (byte) 9);
                f.connection = value;
                yield f;
            }
            case 10 -> {
                var f = new BookStateUpdater(this.stamp, this.key, completion, (byte) 10);
                f.connection = value;
                yield f;
            }
            default -> {
                var f = new BookStateUpdater(this.key, this.stamp, completion, (byte) 11);
                f.connection = value;
                yield f;
            }
        };
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final var l = Unit.INSTANCE;
        return switch (this.variant) {
            case 0 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 1 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 2 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 3 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 4 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 5 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 6 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 7 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 8 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 9 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            case 10 -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
            default -> {
                ((BookStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(l);
                yield l;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final var connection = (Database) this.connection;
        final var result = switch (this.variant) {
            case 0 -> {
                // Rethrows the failure if the resumed value carries one, before any database work.
                ResultKt.throwOnFailure(value);

                // Clears the dirty marker only if it still equals stamp. For stamp 42, a row with
                // DIRTY 42 becomes 0. A row re-marked to 57 in the meantime keeps 57 and stays
                // pending.
                var statement = connection.prepare("UPDATE BOOK_STATE SET DIRTY = 0 WHERE PATH = ? AND DIRTY = ?");
                try {
                    statement.bindString(1, this.key);
                    statement.bindLong(2, this.stamp);
                    statement.executeUpdate();
                } finally {
                    // Closing in finally releases the statement even when a bind or executeUpdate
                    // throws. Every branch repeats this pattern.
                    statement.close();
                }

                yield Unit.INSTANCE;
            }
            case 1 -> {
                ResultKt.throwOnFailure(value);

                // Soft-deletes all live rows for the tag key and stamps them. Rows already deleted
                // keep their earlier STAMP because of the DELETED = 0 filter.
                var statement = connection.prepare("UPDATE BOOK_TAG SET DELETED = 1, STAMP = ? WHERE TAG = ? AND DELETED = 0");
                try {
                    statement.bindLong(1, this.stamp);
                    statement.bindString(2, this.key);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }

                yield Unit.INSTANCE;
            }
            case 2 -> {
                ResultKt.throwOnFailure(value);
                // The one stamp value is written to READ_TIME, READ_STAMP and DIRTY alike, so the
                // row is updated and marked pending with that value.
                var statement = connection.prepare("UPDATE BOOK_STATE SET READ_TIME = ?, READ_STAMP = ?, DIRTY = ? WHERE PATH = ?");
                try {
                    statement.bindLong(1, this.stamp);
                    statement.bindLong(2, this.stamp);
                    statement.bindLong(3, this.stamp);
                    statement.bindString(4, this.key);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ResultKt.throwOnFailure(value);
                // Marks the book at path key dirty with stamp, without checking the previous
                // value.
                var statement = connection.prepare("UPDATE BOOK_STATE SET DIRTY = ? WHERE PATH = ?");
                try {
                    statement.bindLong(1, this.stamp);
                    statement.bindString(2, this.key);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 4 -> {
                ResultKt.throwOnFailure(value);
                // Same writes as variant 2, plus RECENT set to 1 and RECENT_STAMP set to the same
                // stamp.
                var statement = connection.prepare("UPDATE BOOK_STATE SET RECENT = 1, RECENT_STAMP = ?, READ_TIME = ?, READ_STAMP = ?, DIRTY = ? WHERE PATH = ?");
                try {
                    statement.bindLong(1, this.stamp);
                    statement.bindLong(2, this.stamp);
                    statement.bindLong(3, this.stamp);
                    statement.bindLong(4, this.stamp);
                    statement.bindString(5, this.key);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 5 -> {
                ResultKt.throwOnFailure(value);
                // Marks dirty every book state whose path has a live BOOK_TAG entry for tag key.
                // With no such tags, nothing changes.
                var statement = connection.prepare("UPDATE BOOK_STATE SET DIRTY = ? WHERE PATH IN (SELECT PATH FROM BOOK_TAG WHERE TAG = ? AND DELETED = 0)");
                try {
                    statement.bindLong(1, this.stamp);
                    statement.bindString(2, this.key);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                ResultKt.throwOnFailure(value);
                // Same stamp-matching clear as variant 0, applied to one bookmark by UID.
                var statement = connection.prepare("UPDATE BOOKMARK SET DIRTY = 0 WHERE UID = ? AND DIRTY = ?");
                try {
                    statement.bindString(1, this.key);
                    statement.bindLong(2, this.stamp);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 7 -> {
                ResultKt.throwOnFailure(value);
                // Soft-deletes the live bookmarks of path key, using stamp for both STAMP and
                // DIRTY.
                var statement = connection.prepare("UPDATE BOOKMARK SET DELETED = 1, STAMP = ?, DIRTY = ? WHERE PATH = ? AND DELETED = 0");
                try {
                    statement.bindLong(1, this.stamp);
                    statement.bindLong(2, this.stamp);
                    statement.bindString(3, this.key);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 8 -> {
                ResultKt.throwOnFailure(value);
                // Here key carries the text and stamp the numeric ID, the reverse of their roles
                // in most other branches.
                var statement = connection.prepare("UPDATE BOOKMARK SET PAGE_TEXT = ? WHERE ID = ?");
                try {
                    statement.bindString(1, this.key);
                    statement.bindLong(2, this.stamp);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 9 -> {
                ResultKt.throwOnFailure(value);
                // Stamp-matching dirty clear for one PDF annotation by UID.
                var statement = connection.prepare("UPDATE PDF_ANNOTATION SET DIRTY = 0 WHERE UID = ? AND DIRTY = ?");
                try {
                    statement.bindString(1, this.key);
                    statement.bindLong(2, this.stamp);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                ResultKt.throwOnFailure(value);
                // Soft-deletes the live PDF annotations of path key, writing stamp to both STAMP
                // and DIRTY.
                var statement = connection.prepare("UPDATE PDF_ANNOTATION SET DELETED = 1, STAMP = ?, DIRTY = ? WHERE PATH = ? AND DELETED = 0");
                try {
                    statement.bindLong(1, this.stamp);
                    statement.bindLong(2, this.stamp);
                    statement.bindString(3, this.key);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                ResultKt.throwOnFailure(value);
                // Reached by variant 11 and by any value above 10 or below 0. It clears the dirty
                // marker of the SYNC_WAITING row whose ID is key, only while that marker still
                // equals stamp.
                var statement = connection.prepare("UPDATE SYNC_WAITING SET DIRTY = 0 WHERE ID = ? AND DIRTY = ?");
                try {
                    statement.bindString(1, this.key);
                    statement.bindLong(2, this.stamp);
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                yield Unit.INSTANCE;
            }
        };
        // Always Unit; the affected-row count from executeUpdate is not returned.
        return result;
    }
}
