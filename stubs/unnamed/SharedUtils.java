// Stand-in: the Compose runtime's rememberComposableLambda under one of the app's renamed names (see ComposableLambda);
// runQuery is Room's performBlocking (WorkManager's diagnostics queries).
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Room's DBUtil.performBlocking as WorkManager's diagnostics names it: a query body run on the database's connection. */
    public static Object runQuery(androidx.work.impl.WorkDatabase database, boolean isReadOnly, boolean inTransaction, Callback1 body) {
        return body.invoke(database.db);
    }

    public static ComposableContent2 composableLambda(int key, Object block, ComposerHandle composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }
}
