// Stand-in: WorkManager's WorkSpecDao under the project's renamed name: the database it queries.
package unnamed;

public final class WorkSpecQueries {
    public final Database db;

    public WorkSpecQueries(Database db) {
        this.db = db;
    }

    /** The work spec with this id (its state and generation), or null when there is none. */
    public WorkSpecRecord getWorkSpec(String id) {
        Statement statement = db.prepare("SELECT state, generation FROM workspec WHERE id=?");
        try {
            statement.bindString(1, id);
            return statement.step() ? new WorkSpecRecord(id, (int) statement.getLong(1), WorkState.values()[(int) statement.getLong(0)]) : null;
        } finally {
            statement.close();
        }
    }
}
