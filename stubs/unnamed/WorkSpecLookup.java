// Stand-in: WorkManager's work-spec queries as functions of the connection, chosen by kind; kind 10
// gives the work specs of a unique work name with their tags and progress.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpecLookup implements Callback1 {
    public final String key;
    public final WorkSpecQueries dao;
    public final byte kind;

    public WorkSpecLookup(String key, WorkSpecQueries dao, byte kind) {
        this.key = key;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 10) {
            throw new IllegalStateException("no work-spec query of kind " + kind);
        }
        Database db = (Database) arg;
        List<WorkSpecRow> rows = new ArrayList<>();
        Statement statement = db.prepare("SELECT id, state, run_attempt_count, generation, initial_delay, interval_duration, flex_duration, "
                + "backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason "
                + "FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.bindString(1, key);
            while (statement.step()) {
                WorkSpecRow row = new WorkSpecRow();
                row.id = statement.getText(0);
                row.state = WorkState.values()[(int) statement.getLong(1)];
                row.runAttemptCount = (int) statement.getLong(2);
                row.generation = (int) statement.getLong(3);
                row.initialDelay = statement.getLong(4);
                row.intervalDuration = statement.getLong(5);
                row.flexDuration = statement.getLong(6);
                row.backoffPolicy = (int) statement.getLong(7);
                row.backoffDelay = statement.getLong(8);
                row.lastEnqueueTime = statement.getLong(9);
                row.periodCount = (int) statement.getLong(10);
                row.scheduleOverride = statement.getLong(11);
                row.stopReason = (int) statement.getLong(12);
                rows.add(row);
            }
        } finally {
            statement.close();
        }
        // Only tags are filled in per row: progress, output and constraints keep WorkSpecRow's
        // empty defaults, whereas WorkManager's query for a unique name's work infos also loads
        // the output, the constraints and each spec's progress.
        for (WorkSpecRow row : rows) {
            row.tags = strings(db, "SELECT tag FROM worktag WHERE work_spec_id=?", row.id);
        }
        return rows;
    }

    private static List<String> strings(Database db, String sql, String id) {
        List<String> result = new ArrayList<>();
        Statement statement = db.prepare(sql);
        try {
            statement.bindString(1, id);
            while (statement.step()) {
                result.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return result;
    }
}
