// Stand-in: WorkManager's WorkProgressDao: the WorkProgress rows of its database.
package unnamed;

/**
 * Only insert is here; WorkManager's DAO also reads and deletes progress rows.
 */
public final class ProgressDao {
    public final Database database;

    public ProgressDao(Database database) {
        this.database = database;
    }

    public void insert(ProgressUpdate update) {
        Statement statement = database.prepare("INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?, ?)");
        try {
            statement.bindString(1, update.workSpecId);
            statement.bindBlob(2, update.progress.toByteArray());
            statement.step();
        } finally {
            statement.close();
        }
    }
}
