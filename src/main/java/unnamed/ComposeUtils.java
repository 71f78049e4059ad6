/*
 * Compose helpers. One emits a node that owns a remembered DrillInData and runs the caller's
 * content inside it. The other computes the offset between two coordinate objects through their
 * lookahead forms.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class ComposeUtils {

    public static final void mergeBounds(androidx.compose.runtime.internal.a content, Composer valueChecker, int changed) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(441837433);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Both the DrillInData and the node factory are created only when the slot still holds
            // the Composer empty marker, so they survive recomposition.
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj == empty) {
                obj = new DrillInData(0);
                composer.updateRememberedValue(obj);
            }
            DrillInData drillInData = (DrillInData) obj;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new ValueSupplier2((byte) 13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 factory = (Function0) rememberedValue;
            if (composer.getApplier() == null) {
                ComposeErrors.reportMissingApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                // New nodes come from the factory only while inserting; on recomposition the
                // existing node is reused.
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeInitializer initializer = new NodeInitializer((byte) 6);
            if (composer.getInserting()) {
                // The initializer runs only when the node is freshly inserted, not on later
                // passes.
                composer.apply(Unit.INSTANCE, new InitializerAction(initializer, (byte) 1));
            }
            Updaters.set(composer, new ComposeContent((byte) 23), drillInData);
            content.invoke(drillInData, composer, Integer.valueOf(48));
            composer.endNode(true);
        } else {
            composer.skipCurrentGroup();
        }
        Disposable disposable = composer.endRestartGroup();
        if (disposable != null) {
            // Installs a RecomposeBlock holding content and changed as the scope's update action,
            // so a restart has the original arguments.
            disposable.updateScope = new RecomposeBlock(content, changed, (byte) 2);
        }
    }

    public static final long lookaheadOffset(LookaheadHost host, LayoutCoords coordinates, LayoutCoords source) {
        LayoutCoords target = host.toLookahead(coordinates);
        LayoutCoords sourceLookahead = host.toLookahead(source);
        if (target instanceof LookaheadCoords) {
            return ((LookaheadCoords) target).localPositionOf(sourceLookahead, 0L);
        }
        if (sourceLookahead instanceof LookaheadCoords) {
            // Flips the sign bits of both packed float components
            long offset = ((LookaheadCoords) sourceLookahead).localPositionOf(target, 0L) ^ 0x8000000080000000L;
            OffsetCompanion offsetCompanion = Offsets.companion;
            return offset;
        }
        // Neither side is lookahead, so the plain localPositionOf on the converted target is used.
        return target.localPositionOf(sourceLookahead, 0L);
    }
}
