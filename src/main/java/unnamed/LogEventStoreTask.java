/*
 * Each job runs inside one SQLite transaction, which is committed only when the job finishes
 * without throwing; endTransaction in finally otherwise rolls it back. The metrics job feeds rows
 * of the dropped-events table through a StoreLambda that fills a shared map and builder. The purge
 * job first records the old events per transport as dropped with reason MESSAGE_TOO_OLD, then
 * deletes them and returns the number of deleted rows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs one event store job chosen by taskType. Case 0 collects dropped-event counts into
 * ClientMetrics; anything else purges events older than eventCleanUpAge.
 */
public final class LogEventStoreTask implements TaskRunnable2 {
    /**
     * 0 selects the metrics job; every other value selects the purge.
     */
    public final byte taskType;
    public final EventStore store;

    public LogEventStoreTask(EventStore eventStore, byte b) {
        this.taskType = b;
        this.store = eventStore;
    }

    @Override
    public final Object execute() {
        byte taskType = this.taskType;
        EventStore store = this.store;
        switch (taskType) {
            case 0: {
                store.getClass();
                int init = ClientMetrics.INIT;
                // The builder starts with an empty entry list, a null window and storage, and an
                // empty namespace before the cursor callback fills it.
                MetricsBuilder metricsBuilder = new MetricsBuilder((byte) 3);
                metricsBuilder.window = null;
                metricsBuilder.entries = new ArrayList();
                metricsBuilder.storage = null;
                metricsBuilder.namespace = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // tryWithCursor hands the query cursor to the StoreLambda, which shares map
                    // and metricsBuilder; its result is cast to ClientMetrics and returned.
                    ClientMetrics metrics = (ClientMetrics) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new StoreLambda(store, map, metricsBuilder, (byte) 13));
                    // Reached only if reading the metrics did not throw; without this call the
                    // endTransaction in finally would roll the transaction back.
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Example: now 100000 and eventCleanUpAge 60000 give a cutoff of 40000, and events
                // stamped before it are counted and deleted.
                long cutoff = store.wallClock.getTimeMillis() - store.config.eventCleanUpAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // The same cutoff argument is bound to both the count and the delete, so
                    // inside the transaction both cover exactly the same rows.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (cursor.moveToNext()) {
                            int i = cursor.getInt(0);
                            String string = cursor.getString(1);
                            // Each transport's count of old events is recorded as dropped before
                            // the rows are deleted, so the tallies match what the purge removes.
                            store.recordDroppedEvents(i, DropReason.MESSAGE_TOO_OLD, string);
                        }
                        // The cursor is closed before the delete; on failure the catch also closes
                        // it and rethrows, so the transaction is not marked successful.
                        cursor.close();
                        int deleted = database.delete("events", "timestamp_ms < ?", strArr);
                        database.setTransactionSuccessful();
                        // The value returned is the number of rows delete() removed.
                        return deleted;
                    } catch (Throwable th) {
                        cursor.close();
                        throw th;
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
