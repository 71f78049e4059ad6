/*
 * A composable lambda that emits one layout node with a top-start box measure policy. The node's
 * modifier is the incoming modifier wrapped by a remembered function built from the color source.
 * Inside the node, the stored id, style and content are passed to a material3 internal call. The
 * changed argument follows Compose's bitmask convention and decides whether the whole body runs or
 * is skipped.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableWrapper implements ComposeLambda4 {
    public final long id;
    public final ColorState source;
    public final TextStyleHolder style;
    public final Function2 content;

    public ComposableWrapper(MutableColorState source, long id, TextStyleHolder style, Function2 content) {
        this.source = source;
        this.id = id;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composerValue = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1-2 are both clear, the caller did not know whether the modifier changed. The
        // composer compares it and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composerValue).changed(modifier) ? 4 : 2;
        }
        // The body is skipped only when changed & 0x13 equals 18: modifier unchanged, bit 16 set,
        // force bit clear. For example, 18 skips, while 19 or 20 runs.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerValue;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            ColorState source = this.source;
            boolean sourceChanged = composer.changed(source);
            Object remembered = composer.rememberedValue();
            // The TaggedLambda is rebuilt only when the color source changed or nothing is
            // remembered yet. Otherwise the stored instance is reused, so the wrapped modifier
            // gets an identical function across recompositions.
            remember: {
                if (!sourceChanged) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                remembered = new TaggedLambda(source, (byte) 10);
                composer.updateRememberedValue(remembered);
            }
            Modifier wrapped = AmountDistributor.modify(modifier, (Function1) remembered);
            Alignment3.INSTANCE.getClass();
            MeasurePolicyImpl boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment2.TOP_START, false);
            int keyHash = OrderComposablesKt.currentCompositeKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeFunctionUtils.materializeModifier(composer, wrapped);
            ComposeCompanion.COMPANION.getClass();
            PlatformValueProvider constructor = androidx.compose.ui.node.a.b;
            // Emitting a node needs an applier. Without one, invalidApplier is called, and the
            // throw null ends the branch if that call returns.
            if (composer.getApplier() == null) {
                OrderComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is created with the node constructor; on recomposition
            // the existing node in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ContentHelpers.set(composer, androidx.compose.ui.node.a.f, boxPolicy);
            ContentHelpers.set(composer, androidx.compose.ui.node.a.e, locals);
            ComposeContent setKeyHash = androidx.compose.ui.node.a.g;
            // The key hash is written only on insertion or when the slot holds a different value,
            // which saves an update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils4.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ContentHelpers.set(composer, androidx.compose.ui.node.a.d, materialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            androidx.compose.material3.internal.i.b(this.id, this.style, content, composer, 0);
            // Closes the node opened by startReusableNode; everything the content call emitted
            // sits inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
