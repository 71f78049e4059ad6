/*
 * Compose lazy-list item provider. It takes item count, content type and fallback keys from
 * ListIntervalContent, and binds each item inside a restartable group. Keys first come from
 * keyMap's array, offset by its base index. Equality and hashing depend only on the intervals.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListItemProvider2 implements LazyItemProvider {

    public final androidx.compose.foundation.lazy.b listState;

    public final ListIntervalContent intervals;

    public final ComposeScope2 itemScope;

    public final androidx.compose.foundation.lazy.layout.f keyMap;

    public LazyListItemProvider2(androidx.compose.foundation.lazy.b listState, ListIntervalContent intervals, ComposeScope2 itemScope, androidx.compose.foundation.lazy.layout.f keyMap) {
        this.listState = listState;
        this.intervals = intervals;
        this.itemScope = itemScope;
        this.keyMap = keyMap;
    }

    @Override
    public int count() {
        ListIntervalContent intervals = this.intervals;
        // The count is the size field of the intervals collection.
        return intervals.getIntervals().size;
    }

    @Override
    public void bindItem(int index, Object key, Composer valueChecker, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) valueChecker;
        composerImpl.startRestartGroup(-462424778);
        // Each argument contributes a changed or unchanged bit pair: index 4/2, key 32/16, this
        // 256/128. These pairs are ORed with the caller's changedFlags.
        int changed = (composerImpl.changed(index) ? 4 : 2) | changedFlags | (composerImpl.changed(key) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);
        // 147 masks the three "unchanged" bits plus bit 0. If all three report unchanged and bit 0
        // is clear, the value is 146 and false is passed, letting the composer skip. For example,
        // changedFlags 0 with nothing changed gives 2|16|128 = 146.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The shifts reorder the bits for pinnableItem's key-then-index order. Key bit 32>>3
            // becomes 4, and index bit 4<<3 becomes 32; 14 and 112 keep only those slots.
            DecimalConverter.pinnableItem(key, index, this.listState.s, AmountDistributor.composableLambda(-824725566, new ComposeLambdaWrapper(this, index, (byte) 4), composerImpl), composerImpl, (changed >> 3) & 14 | 3072 | (changed << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to restart. Otherwise the block gets
        // the same index, key and changedFlags so the group can rerun with them.
        Disposable disposable = composerImpl.endRestartGroup();
        if (disposable != null) {
            disposable.block = new ItemRestartLambda(this, index, key, changedFlags, (byte) 10);
        }
    }

    @Override
    public Object getContentType(int index) {
        return this.intervals.getContentType(index);
    }

    @Override
    public Object getKey(int index) {
        androidx.compose.foundation.lazy.layout.f keyMap = this.keyMap;
        Object[] objArr = keyMap.b;
        // The key array starts at list index keyMap.c. With c = 10, index 12 reads slot 2 and
        // index 9 gives -1, which falls back.
        int i = index - keyMap.c;
        Object key;
        // An index outside the array, or a null entry, falls back to the intervals' key.
        if (i >= 0 && i < objArr.length) {
            key = objArr[i];
        } else {
            key = null;
        }
        return (key != null ? key : this.intervals.getKey(index));
    }

    @Override
    public int getIndex(Object key) {
        // Reverse lookup is delegated wholly to keyMap.
        return this.keyMap.a(key);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // listState, itemScope and keyMap are ignored, so providers over equal intervals count as
        // equal.
        return (other instanceof LazyListItemProvider2) && Intrinsics.areEqual(this.intervals, ((LazyListItemProvider2) other).intervals);
    }

    public int hashCode() {
        return this.intervals.hashCode();
    }
}
