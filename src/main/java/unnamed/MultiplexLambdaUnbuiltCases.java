// Unbuilt cases moved whole and unchanged out of MultiplexLambda: kind 2 (a column node holding an
// InvoiceSection content, ComposeLambda4) and the default kind (a box node test-tagged "Container" over a content
// function). (a) No line of the tree constructs MultiplexLambda with these kinds (grep "MultiplexLambda(": no
// constructor call; its only use is the ACH command's notifyPaymentId, kind 0); (b) their bodies call classes that exist
// nowhere (ComposeLambda4, InvoiceRowFactory, ContentHelpers, DialogResults, BoxScopeHolder, ComposeHelpers.resolveTypeface
// = the library copy BoxMeasurePolicy). This file stays out of the build.
package unnamed;


import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.ui.platform.AndroidComposeView;

import com.dorlelia.pos.checkout.payment.ACHPaymentDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved kinds, as they stood in MultiplexLambda.invoke's switch (obj3 is the captured object). */
final class MultiplexLambdaUnbuiltCases {
    /**
     * Dispatches on b: obj is the Composer, obj2 the changed-flags integer and obj3 the captured
     * content. Each case either emits one layout node with that content inside it or skips its
     * group, and both cases return Unit.
     */
    static Object invoke(byte b, Object obj, Object obj2, Object obj3) {
        switch (b) {
            case 2:
                Composer valueChecker = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of changed are exactly 2.
                // For example, changed 6 gives 6 & 3 = 2, so false is passed, while changed 7
                // gives 3, so true is passed. Bit 0 goes in as the second argument.
                if (valueChecker.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    ComposeLambda4 composeLambda4 = (ComposeLambda4) obj3;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Builds a column measure policy with top arrangement and start alignment,
                    // which is stored on the node below.
                    MeasurePolicyImpl measurePolicy = InvoiceRowFactory.columnMeasurePolicy(Arrangements.TOP, Alignment2.START, valueChecker, 0);
                    // The key hash and composition locals are read before the node starts, so they
                    // describe this call site and not the new node.
                    int keyHash = OrderComposablesKt.currentCompositeKeyHash(valueChecker);
                    CompositionLocalMap localMap = valueChecker.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeFunctionUtils.materializeModifier(valueChecker, modifierCompanion);
                    ComposeCompanion.INSTANCE.getClass();
                    PlatformValueProvider platformValueProvider = androidx.compose.ui.node.a.b;
                    // With no applier the branch ends in a throw after throwInvalidApplier, so no
                    // node is started or created without one.
                    if (valueChecker.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    // Opens the node that endNode closes after the content has run. Every value
                    // update and the content call must stay between the two.
                    valueChecker.startReusableNode();
                    // On first composition a new node is created from the factory value; on
                    // recomposition the node already in this slot is reused instead.
                    if (valueChecker.getInserting()) {
                        valueChecker.createNode(platformValueProvider);
                    } else {
                        valueChecker.useNode();
                    }
                    // The node's values are written in a fixed order: measure policy, composition
                    // locals, key hash, then modifier.
                    ContentHelpers.updateValue(valueChecker, androidx.compose.ui.node.a.f, measurePolicy);
                    ContentHelpers.updateValue(valueChecker, androidx.compose.ui.node.a.e, localMap);
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value. A recomposition that sees the same hash leaves it alone.
                    if (valueChecker.getInserting() || !Intrinsics.areEqual(valueChecker.rememberedValue(), keyHash)) {
                        CommonUtils4.setIntAndInvoke(keyHash, valueChecker, keyHash, androidx.compose.ui.node.a.g);
                    }
                    ContentHelpers.updateValue(valueChecker, androidx.compose.ui.node.a.d, modifier);
                    // Runs the content with InvoiceSection.INSTANCE as its first argument and 6 as
                    // its flags. Because it runs while the node is open, whatever it emits becomes
                    // the node's children.
                    composeLambda4.invoke(InvoiceSection.INSTANCE, valueChecker, 6);
                    valueChecker.endNode();
                } else {
                    // When execution is not needed, the whole group is skipped and the previous
                    // node is kept as it was.
                    valueChecker.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // In the default kind obj3 is a two-argument content function, and the node is
                // built the same way as in kind 2.
                Composer valueChecker3 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (valueChecker3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    boolean colorKey2 = ComposerKt.isTraceInProgress();
                    // The node's modifier carries the test tag "Container", so tests can find this
                    // box by that tag.
                    Modifier taggedModifier = DialogResults.withTestTag(Modifier.Companion, "Container");
                    Function2 content = (Function2) obj3;
                    // The box measure policy is built from top-start alignment and the flag true.
                    BoxMeasurePolicy measurePolicy2 = ComposeHelpers.resolveTypeface(Alignment2.TOP_START, true);
                    int keyHash2 = OrderComposablesKt.currentCompositeKeyHash(valueChecker3);
                    CompositionLocalMap localMap2 = valueChecker3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposeFunctionUtils.materializeModifier(valueChecker3, taggedModifier);
                    ComposeCompanion.INSTANCE.getClass();
                    PlatformValueProvider platformValueProvider2 = androidx.compose.ui.node.a.b;
                    if (valueChecker3.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    valueChecker3.startReusableNode();
                    if (valueChecker3.getInserting()) {
                        valueChecker3.createNode(platformValueProvider2);
                    } else {
                        valueChecker3.useNode();
                    }
                    ContentHelpers.updateValue(valueChecker3, androidx.compose.ui.node.a.f, measurePolicy2);
                    ContentHelpers.updateValue(valueChecker3, androidx.compose.ui.node.a.e, localMap2);
                    if (valueChecker3.getInserting() || !Intrinsics.areEqual(valueChecker3.rememberedValue(), keyHash2)) {
                        CommonUtils4.setIntAndInvoke(keyHash2, valueChecker3, keyHash2, androidx.compose.ui.node.a.g);
                    }
                    ContentHelpers.updateValue(valueChecker3, androidx.compose.ui.node.a.d, modifier2);
                    BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                    // The content is invoked with flags 0 inside the open node, so it emits its
                    // children under the box.
                    content.invoke(valueChecker3, 0);
                    valueChecker3.endNode();
                } else {
                    valueChecker3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
