package unnamed;
import kotlin.jvm.functions.Function1;

public final class CountQuery implements Function1 {
    public final byte kind;
    public final String sql;
    public final SqlQuery binder;

    public CountQuery(String sql, SqlQuery sqlQuery, byte kind) {
        this.kind = kind;
        this.sql = sql;
        this.binder = sqlQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            int count = 0;
            SqlQuery sqlQuery = this.binder;
            String sql = this.sql;
            DeviceSession deviceSession = (DeviceSession) obj;
            // Both branches open, bind, read and close in the same way.
            switch (kind) {
                case 0: {
                    Cursor2 cursor = deviceSession.openChannel(sql);
                    try {
                        // The action runs before moveToFirst, so whatever it does to the cursor is
                        // in place before the row is read.
                        sqlQuery.action.invoke(cursor);
                        if (cursor.moveToFirst()) {
                            // An empty result leaves count at 0. The int cast keeps only the low
                            // 32 bits, so 4294967297 becomes 1.
                            count = (int) cursor.getLong(0);
                        }
                    } finally {
                        // The cursor is closed even when the action or the read throws.
                        cursor.close();
                    }
                    break;
                }
                default: {
                    Cursor2 cursor = deviceSession.openChannel(sql);
                    try {
                        sqlQuery.action.invoke(cursor);
                        if (cursor.moveToFirst()) {
                            count = (int) cursor.getLong(0);
                        }
                    } finally {
                        cursor.close();
                    }
                    break;
                }
            }
            return count;
        } catch (Throwable thrown) {
            // Checked exceptions escape unwrapped, through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
