/*
 * Each invoke builds a fresh DAO over the same database for the stored tag, so every call returns
 * a new instance. Tags 0, 1 and 2 pick a specific type; any other byte, negative ones included,
 * falls to the sync-waiting DAO.
 */
package unnamed;

import com.obvivan.data.LibreraDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Makes the DAO that the tag names: 0 book, 1 PDF annotation, 2 bookmark, 3 sync-waiting.
 */
public final class DaoFactory implements Function0<Object> {
    private final LibreraDatabase_Impl database;
    private final byte tag;

    public DaoFactory(LibreraDatabase_Impl database, byte tag) {
        this.database = database;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return new BookDao(database);
            case 1:
                return new DatabaseTx(database);
            case 2:
                return new BookmarkDao(database);
            default:
                return new SyncWaitingDao(database);
        }
    }
}
