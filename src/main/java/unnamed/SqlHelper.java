/*
 * Runs single SQL statements on a Database through prepared Statements, each closed in a finally
 * block so that a failing step still releases it. execSql and hasRow step once with no arguments,
 * while execute binds an argument array through bindArgs before its one step.
 */
package unnamed;

import java.util.List;

/**
 * Small SQL helpers over a connection, used by the migrations and DAO bodies.
 */
public final class SqlHelper {
    private SqlHelper() {
    }

    public static void execSql(Database database, String sql) {
        Statement statement = database.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * True when the query yields at least one row.
     */
    public static boolean hasRow(Database database, String sql) {
        Statement statement = database.prepare(sql);
        try {
            // Only the first step's result is returned, so this tells whether a first row exists
            // and never steps through later rows.
            return statement.step();
        } finally {
            statement.close();
        }
    }

    public static void execute(Database database, String sql, Object[] args) {
        Statement statement = database.prepare(sql);
        try {
            bindArgs(statement, java.util.Arrays.asList(args));
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Binds the values in order from index 1, each by its type.
     */
    public static void bindArgs(Statement statement, List<?> args) {
        int index = 1;
        for (Object value : args) {
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                // Booleans are stored as 1 or 0.
                statement.bindLong(index, ((Boolean) value) ? 1L : 0L);
            } else {
                // Any other type is bound as its toString text.
                statement.bindText(index, value.toString());
            }
            // The index advances for every value, null included, so each value stays at its
            // placeholder's position.
            index++;
        }
    }
}
