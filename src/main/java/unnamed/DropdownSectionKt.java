/*
 * Compose UI for a collapsible section. A clickable header row shows the label and an arrow icon
 * that rotates between 0 and 180 degrees. When the section is expanded, a second clickable row
 * shows a checkbox bound to isOutOfStock with the description next to it. The expanded flag lives
 * in remembered state that is seeded once from quantity. The row click and the checkbox both
 * report through actions built around onRefundChange. The function follows the composer protocol:
 * a restart group, change bits for each parameter, node creation or reuse, and a restart block
 * that captures the arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class DropdownSectionKt {
    /**
     * The lowest bit of changed is passed to shouldExecute. The other bits of changed are merged
     * with this call's own comparisons below.
     */
    public static final void DropdownSection(String label, String description, Function1 onRefundChange, Modifier modifier, boolean quantity, boolean isOutOfStock, Composer composer, int changed) {
        onRefundChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(459365260);
        Applier applier = composerImpl.getApplier();
        // Each parameter gets a three-bit slot, at shifts 1, 4, 7, 10, 13 and 16 in argument
        // order. Within a slot the lower value means the parameter is the same as last time and
        // the higher value means it differs. For example, a new description adds 32 instead of 16.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(description) ? 32 : 16)
                | (composerImpl.changedInstance(onRefundChange) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024)
                | (composerImpl.changedFlag(quantity) ? 16384 : 8192) | (composerImpl.changedFlag(isOutOfStock) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the lowest bit of each slot. The masked value equals
        // 74898 (0x12492) only when every slot holds its "same" bit and bit 0 is clear, and in
        // that case the body may be skipped. For example, with changed at 0 and a new label, label
        // contributes 4, bit 1 is missing from the masked value, and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            RuntimeMarker marker = ComposerRuntime.marker;
            Object expandedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            ComposerSentinels.Empty empty = ComposerSentinels.EMPTY;
            // Expanded state is remembered, seeded from the initial flag
            if (expandedState == empty) {
                // This runs only while nothing is remembered for this slot, so a later quantity
                // value does not open or close the section.
                expandedState = androidx.compose.runtime.k.g(quantity);
                composerImpl.updateRememberedValue(expandedState);
            }

            MutableState expanded = (MutableState) expandedState;
            // Animates toward 180 when expanded and toward 0 when collapsed. The value drives the
            // arrow rotation in the header.
            ColorState rotation = androidx.compose.animation.core.c.b(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F,
                    null, "dropdownArrowRotation", composerImpl, 3072, 22);
            Spacing spacing = SpacingDefaults.standard;
            Modifier paddedModifier = BigDecimalConverter.paddingDefault(modifier, 16.0F, 0.0F, 2);
            Arrangements.INSTANCE.getClass();
            VerticalArrangement top = Arrangements.top;
            Alignments.INSTANCE.getClass();
            InvoiceRow columnPolicy = InvoiceRowFactory.create(top, Alignment2.start, composerImpl, 0);
            long columnHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high half into its low half. For
            // example, 0x0000000100000002 becomes 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = SharedUtils.materializeModifier(composerImpl, paddedModifier);
            ComposeCompanion.Companion.getClass();
            PlatformValueProvider nodeFactory = androidx.compose.ui.node.a.b;
            // A node cannot be emitted without an applier. If the helper returns instead of
            // throwing, throw null still stops execution here with a NullPointerException.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }

            // Opens the column node. A new node is created while inserting, and otherwise the
            // existing node is reused. Each startReusableNode in this function is matched by an
            // endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeContent setMeasurePolicy = androidx.compose.ui.node.a.f;
            // The node setters run in this order: measure policy, composition locals, key hash
            // (with a one-time initializer applied through update), and then the modifier. The
            // same order repeats for each row node.
            ContentHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposableScreenLambda setLocals = androidx.compose.ui.node.a.e;
            ContentHelpers.set(composerImpl, setLocals, columnLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            ComposeContent setKeyHash = androidx.compose.ui.node.a.g;
            ContentHelpers.set(composerImpl, setKeyHash, boxedColumnKeyHash);
            DispatchLambda2 initKeyHash = androidx.compose.ui.node.a.h;
            ContentHelpers.update(composerImpl, initKeyHash);
            ComposableScreenLambda setModifier = androidx.compose.ui.node.a.d;
            ContentHelpers.set(composerImpl, setModifier, columnModifier);
            InvoiceSection columnScope = InvoiceSection.INSTANCE;
            Alignment verticalCenter = Alignment2.centerVertically;
            ModifierBuilder modifierCompanion = Modifier.Companion;
            // This toggle captures only the remembered state, so it is created once and kept for
            // as long as this slot remains.
            Object toggleAction = composerImpl.rememberedValue();
            if (toggleAction == empty) {
                toggleAction = new StateLambda(expanded, (byte) 13);
                composerImpl.updateRememberedValue(toggleAction);
            }

            Modifier headerModifier = BigDecimalConverter.paddingDefault(ClickableModifiers.clickable(15, (Function0) toggleAction, modifierCompanion, null, false), 0.0F, 8.0F, 1);
            ColorScheme start = Arrangements.start;
            LayoutMeasurePolicy headerPolicy = StateHolderDefaults.rowMeasurePolicy(start, verticalCenter, composerImpl, 48);
            long headerHash = composerImpl.getCompositeKeyHashCode();
            int headerKeyHash = (int) (headerHash ^ headerHash >>> 32);
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = SharedUtils.materializeModifier(composerImpl, headerModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ContentHelpers.set(composerImpl, setMeasurePolicy, headerPolicy);
            ContentHelpers.set(composerImpl, setLocals, headerLocals);
            CommonUtils3.applyKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            ContentHelpers.set(composerImpl, setModifier, headerMaterialized);
            LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
            PosTheme.INSTANCE.getClass();
            TextStyleHolder titleStyle = PosTheme.typography(composerImpl).getBodyMedium();
            ColorState expandedValue = expanded;
            // dirty & 0xe passes label's three-bit slot through as the text's own first-parameter
            // change bits.
            Text2.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, dirty & 0xe, 0, 131070);
            CommonUtilsKt.spacer(composerImpl, rowScope.weight(modifierCompanion, 1.0F, true));
            IconSets.Filled filledIcons = IconSets.Filled.INSTANCE;
            // The content description follows the state. For example, label "Refund" gives
            // "Collapse Refund" when open and "Expand Refund" when closed.
            IconComposables.icon(DropdownIcons.arrow(), (((Boolean) expandedValue.getValue()).booleanValue() ? "Collapse " : "Expand ").concat(label),
                    CartLineAccessor.rotate(LayoutModifiers.size(modifierCompanion, 24.0F), ((Number) rotation.getValue()).floatValue()), 0L, composerImpl, 0, 8);
            composerImpl.endNode();
            // The expanded and collapsed branches use replace groups with different keys. Toggling
            // therefore swaps groups instead of reusing slots between the two branches.
            if ((Boolean) expandedValue.getValue()) {
                composerImpl.startReplaceGroup(1839426592);
                int callbackChanged = dirty & 0x380;
                // The row action is rebuilt when isOutOfStock's slot (bits 16–18) holds its
                // "differs" value 131072 or onRefundChange's slot holds 256. Otherwise the
                // remembered instance is kept.
                int rowClickInvalid = ((0x70000 & dirty) == 131072 ? 1 : 0) | (callbackChanged == 256 ? 1 : 0);
                Object rowClick = composerImpl.rememberedValue();
                if (rowClickInvalid != 0 || rowClick == empty) {
                    rowClick = new ToggleOutOfStockAction(isOutOfStock, onRefundChange);
                    composerImpl.updateRememberedValue(rowClick);
                }

                Modifier checkboxRowModifier = ClickableModifiers.clickable(15, (Function0) rowClick, modifierCompanion, null, false);
                LayoutMeasurePolicy checkboxRowPolicy = StateHolderDefaults.rowMeasurePolicy(start, verticalCenter, composerImpl, 48);
                long rowHash = composerImpl.getCompositeKeyHashCode();
                int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = SharedUtils.materializeModifier(composerImpl, checkboxRowModifier);
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }

                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ContentHelpers.set(composerImpl, setMeasurePolicy, checkboxRowPolicy);
                ContentHelpers.set(composerImpl, setLocals, rowLocals);
                CommonUtils3.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
                ContentHelpers.set(composerImpl, setModifier, rowMaterialized);
                // This callback captures only onRefundChange, so only that parameter's "differs"
                // value, 256, replaces it.
                int checkedChangeInvalid = callbackChanged == 256 ? 1 : 0;
                Object checkedChange = composerImpl.rememberedValue();
                if (checkedChangeInvalid != 0 || checkedChange == empty) {
                    checkedChange = new CallbackLambda(onRefundChange, (byte) 3);
                    composerImpl.updateRememberedValue(checkedChange);
                }

                // dirty >> 15 & 0xe moves isOutOfStock's slot from bits 16–18 down to bits 1–3,
                // the first-parameter slot the checkbox reads for its checked value.
                CheckboxComposables.checkbox(isOutOfStock, (Function1) checkedChange, SharedUtils.testTag(modifierCompanion, "OutOfStockCheckbox"), false, null, composerImpl, dirty >> 15 & 0xe, 56);
                // dirty >> 3 & 0xe likewise moves description's slot from bits 4–6 down to bits
                // 1–3.
                Text2.text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.typography(composerImpl).getBodyMedium(), composerImpl,
                        dirty >> 3 & 0xe, 0, 131070);
                composerImpl.endNode();
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1840186092);
                composerImpl.end(false);
            }

            // Closes the column node that was opened before the header row.
            composerImpl.endNode();
        } else {
            // Nothing relevant changed and execution was not forced, so the composer keeps the
            // previous output of this group.
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own. The block captures the
        // same arguments and the original changed bits for that rerun.
        Disposable restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableInvoker3(label, description, onRefundChange, modifier, quantity, isOutOfStock, changed);
        }
    }
}
