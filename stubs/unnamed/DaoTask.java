// Stand-in: the body WorkManager's progress DAO runs on its connection (kind 8 inserts the progress).
package unnamed;

import kotlin.Unit;

public final class DaoTask implements Callback1 {
    public final ProgressDao dao;
    public final ProgressUpdate update;
    public final byte kind;

    public DaoTask(ProgressDao dao, ProgressUpdate update, byte kind) {
        this.dao = dao;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        dao.insert(update);
        return Unit.INSTANCE;
    }
}
