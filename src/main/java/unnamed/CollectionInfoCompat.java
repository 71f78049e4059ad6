/*
 * Wraps a platform AccessibilityNodeInfo.CollectionInfo in an untyped field; obtain forwards row
 * count, column count and selection mode, always passing false for hierarchical.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoCompat {
    public final Object info;

    public CollectionInfoCompat(final Object info) {
        this.info = info;
    }

    public static CollectionInfoCompat obtain(int i, int i2, int i3) {
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }
}
