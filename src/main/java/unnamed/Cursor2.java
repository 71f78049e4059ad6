/*
 * Wraps one androidx.sqlite statement and keeps no state of its own, so it follows the wrapped
 * statement's rules. Values are bound by parameter index before step. reset and clearBindings
 * ready the statement for another run, and close releases it.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement as the app's code names it (bindString for androidx.sqlite's bindText),
 * handing every call on to the androidx.sqlite SQLiteStatement it wraps.
 */
public final class Cursor2 implements SQLiteStatement {
    /**
     * Public and final, so callers can reach the wrapped statement directly. A call made on it
     * directly and the same call made through the wrapper act on one statement.
     */
    public final SQLiteStatement statement;

    public Cursor2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Has the same effect as bindText. Bind indexes count from 1, so bindString(1, "x") and
     * bindText(1, "x") leave the statement in the same state.
     */
    public void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Column reads take 0-based indexes, unlike the 1-based bind indexes. They read the row that
     * the last step call made current.
     */
    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    /**
     * True while a result row is available, false once the statement has run to its end.
     */
    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    /**
     * After close, the statement must not be used again, either through this wrapper or through
     * the public field.
     */
    @Override
    public void close() {
        statement.close();
    }
}
