// Stand-in: WorkManager's database (androidx.work is an AAR, not served here): the connection its
// work-spec queries run on.
package androidx.work.impl;

import unnamed.Database;
import unnamed.WorkSpecQueries;

public class WorkDatabase {
    public final Database db;

    public WorkDatabase(Database db) {
        this.db = db;
    }

    /** The work-spec queries. */
    public final WorkSpecQueries w() {
        return new WorkSpecQueries(db);
    }
}
