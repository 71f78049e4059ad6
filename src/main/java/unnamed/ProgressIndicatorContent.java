package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * `kind` selects the content. 0 is a box around the modifier, 1 is a box holding a circular
 * progress indicator, and any other value is a divider in the outline color.
 */
public final class ProgressIndicatorContent implements Function2 {

    public final byte kind;

    public final Modifier modifier;

    /**
     * `changed` is ignored, and this constructor always builds kind 0.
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
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's changed flags are dropped and 1 is passed instead.
                BoxHelpers.box(modifier, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits equal 2. For example, changed 6 has low
                // bits 2 and may skip. Bit 0 goes to shouldRun separately.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(changed & 1, shouldRun)) {
                    LocalKey localKey = ComposeLocals.CURRENT;
                    Alignments.Companion.getClass();
                    LayoutPolicy policy = BoxHelpers.measurePolicy(AlignmentConstants.DEFAULT, false);
                    long groupKey = composerImpl.groupKey;
                    // Folds the long key into an int by XOR-ing its high 32 bits into the low 32.
                    int keyHash = (int) (groupKey ^ groupKey >>> 32);
                    LocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeFunctionUtils.materialize(composerImpl, modifier);
                    androidx.compose.ui.node.a nodeFactory = UiNodeHolder.FACTORY;
                    nodeFactory.getClass();
                    NodeConstructor constructor = androidx.compose.ui.node.a.b;
                    if (composerImpl.getApplier() == null) {
                        ComposeSupport.throwInvalidApplier();
                        throw null;
                    }
                    // startNode must come before the create or reuse, and is paired with
                    // endNode(true) below.
                    composerImpl.startNode();
                    // A node is created when new content is being inserted. Otherwise the existing
                    // node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.reuseNode();
                    }
                    // Policy and locals are set on the node before its key hash and modifier.
                    NodeUpdater.setPolicyAndLocals(nodeFactory, composerImpl, policy, composerImpl, locals);
                    ModifierSetter.setModifier(composerImpl, NodeKeySetter.setKeyHash(nodeFactory, composerImpl, keyHash, composerImpl), materialized);
                    BoxScopeObject scope = BoxScopeObject.INSTANCE;
                    PosTheme.Companion.getClass();
                    long color = PosTheme.getColors(composerImpl).primary;
                    // The indicator carries the "CircularProgressAnimation" tag and uses the
                    // theme's accent color.
                    ProgressIndicators.circularIndicator(ComposeFunctionUtils.tagged(Modifier.Companion, "CircularProgressAnimation"), color, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                    composerImpl.endNode(true);
                } else {
                    // When skipped, the output from the previous composition stays in place.
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(changed & 1, shouldRun)) {
                    LocalKey localKey = ComposeLocals.CURRENT;
                    PosTheme.Companion.getClass();
                    long outline = PosTheme.getColors(composerImpl).outline;
                    DpValueCompanion companion = DpValue.Companion;
                    ComposeSupport.divider(this.modifier, 1.0F, outline, composerImpl, 48, 0);
                } else {
                    composerImpl.skip();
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
