/*
 * Wraps another Cursor2 and forwards each binding, reading and state call to it unchanged. Two
 * calls differ: bindString rejects a null string before it reaches the delegate, and close does
 * not close the delegate but resets it and then finishes it.
 */
package unnamed;

public final class StatementWrapper implements Cursor2 {
    public final Cursor2 delegate;

    public StatementWrapper(Cursor2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bindBlob(int j, byte[] bArr) {
        delegate.bindBlob(j, bArr);
    }

    @Override
    public final void bindDouble(int j, double d) {
        delegate.bindDouble(j, d);
    }

    @Override
    public final void bindLong(int j, long j2) {
        delegate.bindLong(j, j2);
    }

    @Override
    public final void bindNull(int j) {
        delegate.bindNull(j);
    }

    @Override
    public final void bindString(int j, String str) {
        // getClass throws NullPointerException on a null str, so a null string never reaches the
        // delegate.
        str.getClass();
        delegate.bindString(j, str);
    }

    @Override
    public final void close() {
        // Reset runs before finish, so the delegate's current state is cleared before it is
        // finished; close itself is never forwarded.
        Cursor2 cursor2 = this.delegate;
        cursor2.reset();
        cursor2.finish();
    }

    @Override
    public final byte[] getBlob(int j) {
        return delegate.getBlob(j);
    }

    @Override
    public final int getColumnCount() {
        return delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int j) {
        return delegate.getColumnName(j);
    }

    @Override
    public final double getDouble(int j) {
        return delegate.getDouble(j);
    }

    @Override
    public final long getLong(int j) {
        return delegate.getLong(j);
    }

    @Override
    public final int getRowCount() {
        return delegate.getRowCount();
    }

    @Override
    public final String getString(int j) {
        return delegate.getString(j);
    }

    @Override
    public final boolean isNull(int j) {
        return delegate.isNull(j);
    }

    @Override
    public final boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public final boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public final void reset() {
        // Reset and finish are also exposed on their own, so callers can run either step without
        // the other.
        delegate.reset();
    }

    @Override
    public final void finish() {
        delegate.finish();
    }

}
