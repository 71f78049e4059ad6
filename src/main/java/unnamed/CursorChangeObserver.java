/*
 * Content observer that requeries its holder's cursor whenever the watched data changes, as long
 * as the holder allows requery and the cursor is still open.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorChangeObserver extends ContentObserver {
    public final BoundCursorHolder owner;

    public CursorChangeObserver(BoundCursorHolder cursorHolder) {
        // new Handler() binds to the constructing thread's looper, so onChange runs on that
        // thread.
        super(new Handler());
        this.owner = cursorHolder;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        CursorHolder cursorHolder = this.owner;
        if (cursorHolder.requeryEnabled) {
            Cursor cursor = cursorHolder.cursor;
            if (cursor == null || cursor.isClosed()) {
                return;
            }
            // The requery outcome is stored on the holder rather than returned.
            cursorHolder.result = cursorHolder.cursor.requery();
        }
    }
}
