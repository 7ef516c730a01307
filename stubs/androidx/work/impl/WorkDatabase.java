// Stand-in: WorkManager's database (androidx.work is an AAR, not served here): the connection its
// work-spec and progress queries run on, in transactions.
package androidx.work.impl;

import unnamed.Database;
import unnamed.ProgressDao;
import unnamed.Statement;
import unnamed.WorkSpecQueries;

public class WorkDatabase {
    public final Database db;

    public WorkDatabase(Database db) {
        this.db = db;
    }

    private boolean successful;

    /** The work-spec queries. */
    public final WorkSpecQueries w() {
        return new WorkSpecQueries(db);
    }

    public final WorkSpecQueries workSpecDao() {
        return w();
    }

    public final ProgressDao workProgressDao() {
        return new ProgressDao(db);
    }

    public final void beginTransaction() {
        run("BEGIN");
        successful = false;
    }

    public final void setTransactionSuccessful() {
        successful = true;
    }

    /** Commits when the transaction was marked successful, else rolls it back. */
    public final void endTransaction() {
        run(successful ? "COMMIT" : "ROLLBACK");
        successful = false;
    }

    private void run(String sql) {
        Statement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
