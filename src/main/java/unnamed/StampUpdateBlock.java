package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A database block (run on a connection) that stamps the book states changed after since as dirty at now, so sync sends them again. */
public final class StampUpdateBlock implements Function2<Object, Object, Object> {
    public final long now;
    public final long since;

    public StampUpdateBlock(long now, long since, Continuation completion, int label) {
        this.now = now;
        this.since = since;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        Statement statement = ((Database) connection).prepare("UPDATE BOOK_STATE SET DIRTY = ? WHERE DIRTY > ?");
        try {
            statement.bindLong(1, now);
            statement.bindLong(2, since);
            statement.executeUpdate();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
