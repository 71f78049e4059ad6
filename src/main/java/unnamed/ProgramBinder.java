/*
 * Routes SQL binding calls to one of two targets chosen by kind: kind 0 treats program as an
 * SQLiteProgram and calls its matching bind method, and any other kind treats it as a CursorRow
 * and stores the value with the matching put method. The index is passed through unchanged, so for
 * an SQLiteProgram it is 1-based. close closes only an SQLiteProgram.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class ProgramBinder implements SqlBinder {
    public final Closeable program;

    public ProgramBinder(Closeable program, byte kind) {
        this.kind = kind;
        this.program = program;
    }

    @Override
    public final void bindBlob2(int i, byte[] bArr) {
        Closeable closeable = program;
        // Callers must pair kind 0 with an SQLiteProgram and other kinds with a CursorRow; a
        // mismatch fails the cast.
        switch (kind) {
            case 0:
                ((SQLiteProgram) closeable).bindBlob(i, bArr);
                return;
            default:
                CursorRow cursorRow = (CursorRow) closeable;
                cursorRow.putBytes(i, bArr);
                return;
        }
    }

    @Override
    public final void bindDouble2(int i, double d) {
        Closeable closeable = program;
        switch (kind) {
            case 0:
                ((SQLiteProgram) closeable).bindDouble(i, d);
                return;
            default:
                CursorRow cursorRow = (CursorRow) closeable;
                cursorRow.putDouble(i, d);
                return;
        }
    }

    @Override
    public final void bindLong2(int i, long j) {
        Closeable closeable = program;
        switch (kind) {
            case 0:
                ((SQLiteProgram) closeable).bindLong(i, j);
                return;
            default:
                CursorRow cursorRow = (CursorRow) closeable;
                cursorRow.putLong(i, j);
                return;
        }
    }

    @Override
    public final void bindNull2(int i) {
        Closeable closeable = program;
        switch (kind) {
            case 0:
                ((SQLiteProgram) closeable).bindNull(i);
                return;
            default:
                CursorRow cursorRow = (CursorRow) closeable;
                cursorRow.putNull(i);
                return;
        }
    }

    @Override
    public final void bindString2(int i, String str) {
        Closeable closeable = program;
        switch (kind) {
            case 0:
                ((SQLiteProgram) closeable).bindString(i, str);
                return;
            default:
                CursorRow cursorRow = (CursorRow) closeable;
                cursorRow.putString(i, str);
                return;
        }
    }

    @Override
    public void clearBindings2() {
        ((SQLiteProgram) program).clearBindings();
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                ((SQLiteProgram) program).close();
                return;
            // For other kinds close does nothing.
            default:
                return;
        }
    }

    private final void release() {
    }

    public final byte kind;
}
