// Cases moved whole and unchanged out of LambdaDispatcher3: kinds 0, 4, 6, 7, 12, 14, 15 are built nowhere
// (`grep -rn 'new LambdaDispatcher3(' src/main/java`: kinds 2, 3, 9, 10, and 18 in the library cases) and call classes or
// members that exist nowhere (RewardItem, IntBox, InfoCard/InfoCardAction, PointerEventChange, OrderDisplayUtils.HoldStatusLabel,
// RadioState/RadioIcon/IconKey, Constraints2/ConstraintsFactory). They fall to the default. This file stays out of the build.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.unit.LayoutDirection;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import net.elrozo.domain.order.models.HoldStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches a three-argument call by kind to Compose content lambdas and to pointer and measure
 * callbacks. The composable branches share one pattern: read the changed bitmask, let the Composer
 * decide whether the body runs, skip to the group end if it does not, and return Unit. Kind 6
 * emits an outer column holding an inner column of two texts and a row with a switch, and it opens
 * and closes layout nodes in strict nesting order. Kind 15 measures a child with a height derived
 * from a captured Dp supplier, and a kind with no label returns null.
 */
final class LambdaDispatcher3UnbuiltCases {
    /**
     * Selects the branch. invoke copies it into a local that shadows the field.
     */
    byte kind;
    /**
     * Cast per branch to that branch's own type: a list, a payment method, a card, a callback, a
     * status, a radio state or a Dp supplier.
     */
    Object captured;

    Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Placeholders placeholders = Composer.Companion;
        int zero = 0;
        Object value = captured;
        switch (kind) {
            case 0:
            {
                List rewards = (List) value;
                ContentScope scope = (ContentScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // skipFlag is 0 only when bits 0 and 4 of changed read exactly 16 (bit 4 set, bit
                // 0 clear). For example, changed 16 gives 0, while 17 or 2 gives 1. Bit 0 is
                // passed along as well, and shouldExecute decides whether the body runs.
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    // Draws one RewardImage per list element, in list order, each with a first
                    // padding value of 2. An empty list draws nothing but still returns Unit.
                    for (RewardItem reward : (List<RewardItem>) rewards) {
                        Modifier.Companion companion = Modifier.Companion;
                        DpCompanion alignment = DpLength.Companion;
                        LoyaltyDialogs.RewardImage(BigDecimalConverter.padding(companion, 2.0F, 0.0F, 0.0F, 0.0F, 14), reward, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                MappedPaymentMethod method = (MappedPaymentMethod) value;
                ColumnScope column = (ColumnScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    String customName = method.CustomName;
                    // getClass() throws NullPointerException when CustomName is null, before any
                    // text is drawn.
                    customName.getClass();
                    IntBox.Companion.getClass();
                    byte defaultValue = IntBox.defaultValue;
                    Text.render(customName, null, 0L, Typography2.size20(), null, null, Typography2.regularFont, 0L, new IntBox(defaultValue), 0L, 0, false, 0, 0, null, composer, 0, 0, 130486);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                InfoCard card = (InfoCard) value;
                RowScope row = (RowScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                row.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                boolean shouldRun = composer.shouldExecute(skipFlag != 0, bit);
                // The applier is read once and checked before each of the three nodes. A null
                // applier throws before that node is started.
                Applier applier = composer.getApplier();
                if (shouldRun) {
                    ColorKey colors = ColorDefaults.colors;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = LayoutModifiers.weightHorizontal(companion, 1.0F);
                    DpCompanion alignment = DpLength.Companion;
                    Modifier padded = BigDecimalConverter.paddingAll(modifier, 16.0F);
                    Arrangements.INSTANCE.getClass();
                    Arrangement spacing = Arrangements.spacedBy(8.0F);
                    Alignment3.INSTANCE.getClass();
                    VerticalAlignmentValue top = Alignment2.top;
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(spacing, top, composer, 6);
                    long outerHashBits = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into 32 bits by XOR-ing its halves, as
                    // Long.hashCode does; for example, 0x0000000100000002 gives 3.
                    int outerHash = (int) (outerHashBits ^ outerHashBits >>> 32);
                    CompositionLocalMap outerKey = composer.getCurrentCompositionLocalMap();
                    Modifier innerMeasure = ComposeFunctionUtils.materializeModifier(composer, padded);
                    ComposeCompanion.Companion.getClass();
                    ComposeLambda1 applierHook = androidx.compose.ui.node.a.b;
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // While inserting, a new node is created with the applier hook; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(applierHook);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = androidx.compose.ui.node.a.f;
                    // The outer node gets its measure policy, composition locals, hash and
                    // modifier in that order. The two nested nodes do the same, passing the hash
                    // and hook through CommonUtils3.connectFlows.
                    ContentHelpers.updateValue(composer, setMeasure, outerPolicy);
                    NodeUpdater setKey = androidx.compose.ui.node.a.e;
                    ContentHelpers.updateValue(composer, setKey, outerKey);
                    Integer integer = outerHash;
                    NodeSetter setIndex = androidx.compose.ui.node.a.g;
                    ContentHelpers.updateValue(composer, setIndex, integer);
                    NodeHook setMeasure2 = androidx.compose.ui.node.a.h;
                    ContentHelpers.provideDefaultCallback(composer, setMeasure2);
                    NodeUpdater setModifier = androidx.compose.ui.node.a.d;
                    ContentHelpers.updateValue(composer, setModifier, innerMeasure);
                    InvoiceRow row2 = InvoiceRow.INSTANCE;
                    ColumnMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4.0F), top, composer, 6);
                    long innerHashBits = composer.getCompositeKeyHashCode();
                    int innerHash = (int) (innerHashBits ^ innerHashBits >>> 32);
                    CompositionLocalMap innerKey = composer.getCurrentCompositionLocalMap();
                    Modifier innerOwner = ComposeFunctionUtils.materializeModifier(composer, companion);
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierHook);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, setMeasure, innerPolicy);
                    ContentHelpers.updateValue(composer, setKey, innerKey);
                    CommonUtils3.connectFlows(innerHash, composer, setIndex, composer, setMeasure2);
                    ContentHelpers.updateValue(composer, setModifier, innerOwner);
                    String title = card.title;
                    TextStyleHolder titleStyle = PosTheme.typography(composer).getTitleMedium();
                    Text2.render(title, null, PosTheme.colors(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String subtitle = card.subtitle;
                    TextStyleHolder subtitleStyle = PosTheme.typography(composer).getBodySmall();
                    Text2.render(subtitle, null, PosTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    // Closes the inner column. The row below is its sibling inside the outer
                    // column, and the two endNode calls at the end close the row, then the outer
                    // column.
                    composer.endNode();
                    Modifier modifierFill = LayoutModifiers.weightHorizontal(companion, 1.0F);
                    CommonUtils3Alignment centerAlign = Alignment2.center;
                    MeasureLayoutPolicy policy = ContentWrapper.rowMeasurePolicy(Arrangements.start, centerAlign, composer, 48);
                    long rowHashBits = composer.getCompositeKeyHashCode();
                    int hash = (int) (rowHashBits ^ rowHashBits >>> 32);
                    CompositionLocalMap key = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposeFunctionUtils.materializeModifier(composer, modifierFill);
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierHook);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, setMeasure, policy);
                    ContentHelpers.updateValue(composer, setKey, key);
                    CommonUtils3.connectFlows(hash, composer, setIndex, composer, setMeasure2);
                    ContentHelpers.updateValue(composer, setModifier, outerModifier);
                    CommonUtilsKt.emitNode(composer, LayoutDirection2.DEFAULT.fillWidth(companion, 1.0F, true));
                    // The switch shows card.expanded. Its callback is built on the first
                    // composition and rebuilt only when a different card instance arrives.
                    boolean changedCard = card.expanded;
                    boolean changedInner = composer.changedInstance(card);
                    Object rememberedValue = composer.rememberedValue();
                    l1: {
                        if (!changedInner) {
                            placeholders.getClass();
                            if (rememberedValue != Composer.Companion.getEmpty()) {
                                break l1;
                            }
                        }
                        rememberedValue = new InfoCardAction(card, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ToggleSwitch.render(changedCard, (Function1) rememberedValue, null, false, null, composer, 0);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
            {
                Function1 callback = (Function1) value;
                PointerEventChange previous = (PointerEventChange) first;
                PointerEventChange change = (PointerEventChange) second;
                PackedOffset offset = (PackedOffset) third;
                long position = change.position;
                // Only the position of the second argument is forwarded, wrapped in a new
                // PackedOffset; the first and third arguments are unused.
                callback.invoke(new PackedOffset(position));
                return Unit.INSTANCE;
            }
            case 12:
            {
                HoldStatus status = (HoldStatus) value;
                ComposeScope2 scope = (ComposeScope2) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // The same skip rule as the other composable branches, kept as a boolean.
                boolean shouldSkip = (changed & 0x11) != 16;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(shouldSkip, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    OrderDisplayUtils.HoldStatusLabel(status, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                RadioState radio = (RadioState) value;
                ColumnScope column = (ColumnScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    RadioDefaults.Default radioDefaults = RadioDefaults.Default.INSTANCE;
                    // The tint switches between the enabled and disabled color resources according
                    // to radio.isChecked(), which is read again each time the body runs.
                    RadioIcon.render(IconKey.icon(), null, null, DialogResults.colorOf(composer, radio.isChecked() ? net.elrozo.compose.R.color.radiobutton_switchtwo_enabled : net.elrozo.compose.R.color.radiobutton_switchtwo_disabled), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
            {
                Function0 widthFunction = (Function0) value;
                MeasureScope measure = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints2 constraints = (Constraints2) third;
                // The supplier is called on every measure pass, so a new value takes effect at the
                // next measure.
                float width = ((DpLength) widthFunction.invoke()).value;
                long packed = constraints.value;
                DpLength.Companion.getClass();
                // An unspecified width becomes 0 instead of being rounded; otherwise roundToPx
                // converts it with the measure scope's density. The result then passes through
                // constrainHeight with the incoming constraints.
                int constrained = ConstraintsFactory.constrainHeight(!DpLength.isEqual(width, DpLength.UNSPECIFIED) ? measure.roundToPx(width) : zero, packed);
                LayoutMeasureScope placeable = measurable.measure(Constraints2.fromConstraints(constraints.value, 0, 0, constrained, 0, 11));
                // The layout reports the placeable's own size, and LayoutMeasureHandler tagged 12
                // places it.
                return MiscHelpers.createCollectionItems(measure, placeable.width, placeable.height, new LayoutMeasureHandler(placeable, (byte) 12));
            }
        }
        // Any kind other than 0, 4, 6, 7, 12, 14 or 15 gets null.
        return null;
    }
}
