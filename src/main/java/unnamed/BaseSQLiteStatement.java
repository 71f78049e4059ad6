/*
 * Abstract base for a prepared SQL statement tied to a connection and its SQL text. It builds
 * first-column int and boolean reads on the subclass's getLong, and keeps a closed flag that
 * ensureOpen checks before clearBindings and reset do anything.
 */
package unnamed;

import androidx.sqlite.driver.SupportSQLiteStatement$Companion;

public abstract class BaseSQLiteStatement implements Cursor2 {
    public static final SupportSQLiteStatement$Companion COMPANION = new SupportSQLiteStatement$Companion(0);
    public boolean closed;
    public final SqlDatabase connection;
    public final String sql;

    public BaseSQLiteStatement(SqlDatabase connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override // unnamed.Cursor2
    public int firstColumnAsInt() {
        // The narrowing cast keeps only the low 32 bits, so 4294967297 becomes 1.
        return (int) getLong(0);
    }

    @Override // unnamed.Cursor2
    public boolean firstColumnAsBoolean() {
        // Any nonzero value counts as true, negatives included.
        return getLong(0) != 0L;
    }

    public final void ensureOpen() {
        if (this.closed) {
            // 21 is SQLite's misuse error code
            SqliteErrors.throwError(21, "statement is closed");
            // Runs only if throwError returns. Throwing null then raises a NullPointerException,
            // so a closed statement never proceeds.
            throw null;
        }
    }

    @Override // unnamed.Cursor2
    public void clearBindings() {
        ensureOpen();
    }

    @Override // unnamed.Cursor2
    public void reset() {
        ensureOpen();
    }
}
