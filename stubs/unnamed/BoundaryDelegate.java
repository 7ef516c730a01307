// Stand-in: Room's RoomRawQuery (renamed BoundaryDelegate): a query's SQL and the function that
// binds its arguments to the prepared statement.
package unnamed;

import java.util.List;

public final class BoundaryDelegate {
    public final String sql;
    public final Callback1 binder;

    public BoundaryDelegate(String sql, Callback1 binder) {
        this.sql = sql;
        this.binder = binder;
    }

    /** A query whose arguments are bound in order from index 1. */
    public BoundaryDelegate(String sql, List<?> args) {
        this(sql, statement -> {
            SqlHelper.bindArgs((Statement) statement, args);
            return kotlin.Unit.INSTANCE;
        });
    }
}
