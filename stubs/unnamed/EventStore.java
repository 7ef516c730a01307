// Stand-in: Firebase transport's event store (SQLiteEventStore) under the app's renamed names, as its
// store tasks (LogEventStoreTask) run on it: an SQLite database of the events waiting for upload
// (events) and of the counts of events dropped per log source and reason (log_event_dropped), with the
// time metrics were last uploaded (global_log_event_state), under its limits (EventStoreConfig); tryWithCursor reads a cursor and closes it.
// StoreLambda kind 13 gathers the dropped counts into the client metrics (MetricsBuilder); TaskRunnable2
// is the store's critical section (a task that runs under its lock).
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventStore {
    final Helper helper;
    final Clock2 wallClock;
    final EventStoreConfig config;
    final String packageName;

    public EventStore(Context context, Clock2 wallClock, EventStoreConfig config) {
        this.helper = new Helper(context);
        this.wallClock = wallClock;
        this.config = config;
        this.packageName = context.getPackageName();
    }

    SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    static Object tryWithCursor(Cursor cursor, StoreLambda function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the events dropped for the log source and reason. */
    void recordDroppedEvents(long count, DropReason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        String[] key = {logSource, String.valueOf(reason.number)};
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.number});
    }

    static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "com.google.android.datatransport.events", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
            ContentValues state = new ContentValues();
            state.put("last_metrics_upload_ms", System.currentTimeMillis());
            db.insert("global_log_event_state", null, state);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

interface TaskRunnable2 {
    Object execute();
}

final class StoreLambda {
    final EventStore store;
    final Map<String, List<LogEventDropped>> bySource;
    final MetricsBuilder builder;
    final byte kind;

    StoreLambda(EventStore store, Map map, MetricsBuilder builder, byte kind) {
        this.store = store;
        this.bySource = map;
        this.builder = builder;
        this.kind = kind;
    }

    /** Kind 13: the rows (log source, reason, count) become the metrics of each source, over the time since the last upload. */
    Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            DropReason reason = DropReason.forNumber(cursor.getInt(1));
            long count = cursor.getLong(2);
            bySource.computeIfAbsent(logSource, source -> new ArrayList<>()).add(new LogEventDropped(count, reason));
        }
        for (Map.Entry<String, List<LogEventDropped>> entry : bySource.entrySet()) {
            builder.entries.add(new LogSourceMetrics(entry.getKey(), entry.getValue()));
        }
        long lastUpload = 0;
        try (Cursor state = store.getDatabase().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0])) {
            if (state.moveToFirst()) {
                lastUpload = state.getLong(0);
            }
        }
        builder.window = new Window(lastUpload, store.wallClock.getTimeMillis());
        long size = new java.io.File(store.getDatabase().getPath()).length();
        builder.storage = new GlobalMetrics(new AppNamespace(size, store.config.maxStorageSizeInBytes));
        builder.namespace = store.packageName;
        return builder.build();
    }
}
