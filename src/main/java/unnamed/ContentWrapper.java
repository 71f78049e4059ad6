/*
 * Composable body that emits one layout node arranging its content as a column, top-arranged and
 * start-aligned. The node's modifier is the caller's modifier with its width capped, then sized to
 * its intrinsic maximum width, then followed by shape. On recomposition it either skips entirely
 * or reuses the existing node. When reusing, it refreshes the node's measure policy, locals, key
 * hash and modifier before running content inside it.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {

    public final jo9 shape;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public final Modifier modifier;

    public ContentWrapper(Modifier modifier2, jo9 shape, androidx.compose.runtime.internal.ComposableLambda aVar) {
        this.modifier = modifier2;
        this.shape = shape;
        this.content = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer valueChecker = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the flags say whether inputs changed. For example, 2 gives changed
        // false and mask 0, letting the composer skip, while 0 or 3 give changed true; bit 0 is
        // passed along as the force flag.
        boolean changed = (intValue & 3) != 2;
        int forceMask = intValue & 1;
        ComposerImpl composer = (ComposerImpl) valueChecker;
        if (composer.shouldExecute(changed, forceMask)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Caps the caller's modifier at DimensionDefaults.MAX_WIDTH with a zero minimum, then
            // chains widthIntrinsic with IntrinsicSize.Max and finally shape after it.
            Modifier widthIn$default = BigDecimalConverter.widthIn$default(this.modifier, 0.0f, DimensionDefaults.MAX_WIDTH, 1);
            Modifier widthIntrinsic = InvoiceUtils.widthIntrinsic(widthIn$default, IntrinsicSize.Max);
            Modifier then = ComposeFunctionUtils.then(widthIntrinsic, this.shape);
            Arrangements.INSTANCE.getClass();
            VerticalArrangement verticalArrangement = Arrangements.Top;
            Alignment3.INSTANCE.getClass();
            // Column policy: children are stacked from the top and aligned to the start edge.
            InvoiceRow createColumnMeasurePolicy = InvoiceRowFactory.createColumnMeasurePolicy(verticalArrangement, Alignment2.Start, composer, 0);
            int compoundKeyHash = OrderComposablesKt.getCompoundKeyHash(composer);
            CompositionLocalMap currentCompositeKeyHash = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposeFunctionUtils.materializeModifier(composer, then);
            ComposeCompanion.INSTANCE.getClass();
            NodeConstructor nodeConstructor = androidx.compose.ui.node.a.b;
            // A node cannot be emitted without an applier; in that case invalidApplier is called
            // and execution never reaches startReusableNode.
            if (composer.getApplier() == null) {
                OrderComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Create a new node while inserting, otherwise reuse the existing one
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ContentHelpers.set(composer, androidx.compose.ui.node.a.f, createColumnMeasurePolicy);
            ContentHelpers.set(composer, androidx.compose.ui.node.a.e, currentCompositeKeyHash);
            ComposeContent composeContent = androidx.compose.ui.node.a.g;
            // The compound key hash is written only on first insertion or when it differs from the
            // remembered value, so unchanged recompositions skip the update.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                CommonUtils4.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, composeContent);
            }
            ContentHelpers.set(composer, androidx.compose.ui.node.a.d, materializeModifier);
            // Content runs inside the open node, between createNode or useNode and endNode, so
            // what it emits becomes that node's children.
            this.content.invoke(InvoiceSection.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            // Nothing changed and nothing forced: the composer skips this group and keeps the node
            // emitted earlier.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
