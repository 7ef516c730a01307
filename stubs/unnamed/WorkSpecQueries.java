// Stand-in: WorkManager's WorkSpecDao under the project's renamed name: the database it queries.
package unnamed;

public final class WorkSpecQueries {
    public final Database db;

    public WorkSpecQueries(Database db) {
        this.db = db;
    }
}
