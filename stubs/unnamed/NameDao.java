// Stand-in: WorkManager's diagnostics queries under the app's renamed names, as DiagnosticsReport reads
// them: the name, tag and system id DAOs (NameDao, TagDao, SystemIdDao: the database they query), the
// query bodies (SharedLambda kind 28: a spec's unique names; TagLookup kind 11: its tags;
// SystemIdLookup kind 0: the system id of a spec's generation, a SystemIdRecord), run by
// SharedUtils.runQuery on the database's connection.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class NameDao {
    public final WorkDatabase database;

    public NameDao(WorkDatabase database) {
        this.database = database;
    }
}

final class TagDao {
    final WorkDatabase database;

    TagDao(WorkDatabase database) {
        this.database = database;
    }
}

final class SystemIdDao {
    final WorkDatabase database;

    SystemIdDao(WorkDatabase database) {
        this.database = database;
    }
}

final class SystemIdRecord {
    final String workSpecId;
    final int generation;
    final int systemId;

    SystemIdRecord(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}

/** The texts of one column over the rows of a query with one string argument. */
final class ColumnQuery {
    private ColumnQuery() {
    }

    static List<String> texts(Database db, String sql, String argument) {
        Statement statement = db.prepare(sql);
        try {
            statement.bindString(1, argument);
            List<String> texts = new ArrayList<>();
            while (statement.step()) {
                texts.add(statement.getText(0));
            }
            return texts;
        } finally {
            statement.close();
        }
    }
}

final class SharedLambda implements Callback1 {
    final String workSpecId;
    final byte kind;

    SharedLambda(String workSpecId, byte kind) {
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return ColumnQuery.texts((Database) connection, "SELECT name FROM workname WHERE work_spec_id=?", workSpecId);
    }
}

final class TagLookup implements Callback1 {
    final String workSpecId;
    final byte kind;

    TagLookup(String workSpecId, byte kind) {
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return ColumnQuery.texts((Database) connection, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", workSpecId);
    }
}

final class SystemIdLookup implements Callback1 {
    final String workSpecId;
    final int generation;
    final byte kind;

    SystemIdLookup(String workSpecId, int generation, byte kind) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        Statement statement = ((Database) connection).prepare("SELECT system_id FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        try {
            statement.bindString(1, workSpecId);
            statement.bindLong(2, generation);
            return statement.step() ? new SystemIdRecord(workSpecId, generation, (int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
