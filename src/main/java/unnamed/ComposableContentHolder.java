/*
 * Collects composable content entries in a snapshot state list and renders them in order for a
 * given ButtonState. addContent wraps each entry in a composable lambda and appends it; render
 * invokes every stored lambda inside one restart group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import kotlin.jvm.functions.Function3;

public final class ComposableContentHolder {
    public final EightArgFunction owner;
    public final SnapshotStateList contents;

    public ComposableContentHolder(EightArgFunction owner) {
        this.owner = owner;
        this.contents = new SnapshotStateList();
    }

    public static void addContent(ComposableContentHolder holder, ItemFunction content, ComposableLambdaImpl trailing, ActionFunction action, int mask) {
        DefaultModifier modifier = ModifierDefaults.DEFAULT;
        // Bit 8 of mask marks the trailing argument as not supplied, so the entry gets null in its
        // place.
        ComposableLambdaImpl lambda = (mask & 8) != 0 ? null : trailing;
        Collection contents = holder.contents;
        ContentEntry entry = new ContentEntry(content, holder, modifier, lambda, action, (byte) 0);
        contents.add(new ComposableLambdaImpl(-1789283891, entry, true));
    }

    public final void render(ButtonState buttonState, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-798501095);
        // The buttonState bits are 4 when changed and 2 when not; the bits for this are 32 or 16.
        // For example, neither changed with i = 0 gives 18, and 18 & 19 is 18, so shouldExecute is
        // told it may skip.
        int dirty = (composerImpl.changed(buttonState) ? 4 : 2) | i | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            SnapshotStateList snapshotStateList = this.contents;
            int size = snapshotStateList.size();
            // Each entry receives only the buttonState bits, dirty & 14, as its change flags.
            for (int i2 = 0; i2 < size; i2++) {
                ((Function3) snapshotStateList.get(i2)).invoke(buttonState, composerImpl, Integer.valueOf(dirty & 14));
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        Disposable disposable = composerImpl.endRestartGroup();
        if (disposable != null) {
            // The restart block is a SwitchLambda holding i, this and buttonState, so the group
            // can be run again with the same arguments.
            disposable.block = new SwitchLambda((byte) 12, i, this, buttonState);
        }
    }
}
