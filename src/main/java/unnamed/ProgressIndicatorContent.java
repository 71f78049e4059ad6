/*
 * Compose lambda whose kind byte picks one of three bodies. Kind 0 draws a Box with the stored
 * modifier. Kind 1 builds a Box layout node by hand and places a circular progress indicator in
 * the theme's primary colour inside it. Any other kind draws a divider in the outline colour.
 * Kinds other than 0 skip their work when the composer says nothing changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProgressIndicatorContent implements Function2 {

    public final byte kind;

    public final Modifier modifier;

    /**
     * The changed argument is ignored, so instances built with this constructor always take the
     * Box branch.
     */
    public ProgressIndicatorContent(Modifier modifier, int changed) {
        this.kind = 0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier modifier = this.modifier;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.BoxKt.Box(modifier, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRun is false only when the low two bits of changed are 2 (for example 2 or
                // 6); with 0, 1 or 3 it is true. Bit 0 is passed separately to shouldExecute.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long groupKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 becomes 3.
                    int keyHash = (int) (groupKey ^ groupKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node creation needs an applier; without one, the error helper runs before
                    // any node is started.
                    if (composerImpl.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    // While inserting, a new layout node is built from the ComposeUiNode
                    // constructor; on recomposition the existing node is reused. In both cases the
                    // four setters below write the policy, locals, key hash and modifier onto it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    long color = PosTheme.getColors(composerImpl).primary;
                    // The indicator gets the test tag CircularProgressAnimation. It is emitted
                    // between startNode and endNode, so it becomes a child of the Box node.
                    ProgressIndicators.circular(TestTags.testTag(Modifier.Companion, "CircularProgressAnimation"), color, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long outline = PosTheme.getColors(composerImpl).outline;
                    // Passes the stored modifier, a width of 1.0 and the outline colour to the
                    // divider helper.
                    ComposeSupport.divider(modifier, 1.0F, outline, composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ProgressIndicatorContent(Modifier modifier, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }
}
