// Stand-in: Room's performBlocking/useReaderConnection helper under the project's renamed name: runs
// the block on the connection, inside a transaction when asked.
package unnamed;

public final class DbUtils {
    private DbUtils() {
    }

    public static Object withTransaction(Database db, boolean readOnly, boolean inTransaction, Callback1 block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        run(db, "BEGIN DEFERRED TRANSACTION");
        boolean done = false;
        try {
            Object result = block.invoke(db);
            done = true;
            return result;
        } finally {
            run(db, done ? "END TRANSACTION" : "ROLLBACK TRANSACTION");
        }
    }

    private static void run(Database db, String sql) {
        Statement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
