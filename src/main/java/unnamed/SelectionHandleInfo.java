/*
 * Value object for a text selection handle: which Handle it is, its position stored as a long, its
 * SelectionHandleAnchor, and whether it is visible. Equality compares handle and anchor by
 * reference, position through tf7.c and visible directly. toString formats the position through
 * tf7.h.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
    public final SelectionHandleAnchor anchor;
    public final Handle handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long j, SelectionHandleAnchor selectionHandleAnchor, boolean z) {
        this.handle = handle;
        this.position = j;
        this.anchor = selectionHandleAnchor;
        this.visible = z;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionHandleInfo)) {
            return false;
        }
        final SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo)o;
        return this.handle == selectionHandleInfo.handle && tf7.c(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        final PositionCompanion companion = tf7.b;
        // The hash is ((handle*31 + position hash)*31 + anchor)*31, plus 1231 when visible and
        // 1237 when not, the same constants that Boolean.hashCode uses.
        return (this.anchor.hashCode() + (CommonUtils3.longHashCode(this.position) + this.handle.hashCode() * 31) * 31) * 31 + (this.visible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + tf7.h(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
