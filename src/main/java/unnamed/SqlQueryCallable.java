package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Opens a session for sql. Kind 0 makes it read-only; any other kind leaves it writable.
 */
public final class SqlQueryCallable implements Function0 {
    public final byte kind;
    public final AnalyticEvent database;
    public final String sql;

    public SqlQueryCallable(AnalyticEvent database, String sql, byte kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String sql = this.sql;
        AnalyticEvent database = this.database;

        switch (kind) {
            case 0:
                DeviceSession session = database.openSession(sql);
                // SQLite query_only makes this connection reject writes.
                OrderDisplayUtils.executeAndClose(session, "PRAGMA query_only = 1");
                return session;
            default:
                return database.openSession(sql);
        }
    }
}
