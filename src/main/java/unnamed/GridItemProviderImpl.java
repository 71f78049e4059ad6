/*
 * Adapts an ItemProviderSource to LazyItemProvider for a lazy grid. Counts and keys come straight
 * from the source, and key-to-index lookup goes through pinnedItems. Content types are read from
 * the pinnedItems array window before falling back to the source. bindItem renders one item inside
 * a restartable Compose group that can re-run with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemProviderImpl implements LazyItemProvider {
    public final androidx.compose.foundation.lazy.grid.b gridState;

    public final ItemProviderSource itemProvider;

    public final androidx.compose.foundation.lazy.layout.f pinnedItems;

    public GridItemProviderImpl(final androidx.compose.foundation.lazy.grid.b gridState, final ItemProviderSource itemProvider, final androidx.compose.foundation.lazy.layout.f pinnedItems) {
        this.gridState = gridState;
        this.itemProvider = itemProvider;
        this.pinnedItems = pinnedItems;
    }

    @Override
    public final int getIndex(final Object key) {
        return this.pinnedItems.a(key);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Equality and hash use only itemProvider, so instances that differ only in gridState or
        // pinnedItems compare equal.
        if (!(object instanceof GridItemProviderImpl)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemProvider, ((GridItemProviderImpl) object).itemProvider);
    }

    @Override
    public final int getItemsCount() {
        return this.itemProvider.content().itemCount;
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }

    @Override
    public final void bindItem(final int index, final Object key, final Composer checker, final int n) {
        final Composer composer = (Composer) checker;
        composer.startRestartGroup(1493551140);
        // Each argument adds a changed bit (4, 32 or 256) or an unchanged bit (2, 16 or 128). If
        // all three are unchanged and n is 0, dirty is 146 and dirty & 0x93 is 146, so
        // shouldExecute may skip the group.
        final int dirty = (composer.changed(index) ? 4 : 2) | n
                | (composer.changedObject(key) ? 32 : 16)
                | (composer.changedInstance(this) ? 256 : 128);

        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final boolean colorKey = ComposerKt.isTraceInProgress();
            final int i7 = 726189336;
            final ComposeLambdaWrapper content = AmountDistributor.composableLambda(i7, new GridItemContent(this, index, (byte) 3), composer);
            // The flags for renderItem move key's bits 16/32 down to 2/4 and index's bits 2/4 up
            // to 16/32, matching its argument order, and add the constant 0xC00 for the content
            // lambda.
            DecimalConverter.renderItem(key, index, this.gridState.q, content, composer, dirty >> 3 & 0xE | 0xC00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        final Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(this, index, key, n, (byte) 8);
        }

    }

    @Override
    public final Object getContentType(final int index) {
        Object obj;
        final androidx.compose.foundation.lazy.layout.f pinnedItems = this.pinnedItems;
        final Object[] b = pinnedItems.b;
        // pinnedItems.b holds entries starting at index c, so with c = 8, index 10 reads b[2].
        // Indexes outside the array, or null entries, fall back to itemProvider.
        final int sub = index - pinnedItems.c;
        if (sub >= 0 && sub < b.length) {
            obj = b[sub];
        } else {
            obj = null;
        }

        if (obj == null) {
            obj = this.itemProvider.getContentType(index);
        }

        return obj;
    }

    @Override
    public final Object getKey(int a) {
        return this.itemProvider.getKey(a);
    }
}
