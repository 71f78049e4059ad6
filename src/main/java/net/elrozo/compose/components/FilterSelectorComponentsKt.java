/*
 * Builds three Compose UI pieces for filter panels: a collapsible multi-select list that keeps its
 * own selection state, a collapsible range selector, and the range control with its min and max
 * labels. The two public entry points follow the Compose runtime protocol. Each opens a restart
 * group and folds per-parameter change bits into a dirty mask. It skips its body when nothing
 * changed and registers a restart block at the end. Local UI state lives in remembered
 * MutableState slots, so the remember calls must run in the same order on every composition.
 * FilterRangeSelector owns the range state and hands it to RangeSelectorValueLabels, which passes
 * it to the o.a call along with remembered handlers that hold the same state.
 */
package net.elrozo.compose.components;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.material3.o;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.StateUpdater;
import kotlin.jvm.functions.Function0;
import unnamed.RangeSelectorContent;
import unnamed.OrderDisplayUtils;
import unnamed.IconSource;
import unnamed.Alignment;
import unnamed.ComponentWrapper;
import unnamed.AmountDistributor;
import unnamed.CommonUtilsKt;
import androidx.compose.ui.unit.Dp;
import unnamed.IconComponents;
import kotlin.jvm.functions.Function1;
import unnamed.Alignment3;
import unnamed.SpacerCache;
import unnamed.DropdownOptionsContent;
import unnamed.IconDefaults;
import unnamed.CompositionKey;
import unnamed.OrderComposablesKt;
import unnamed.ValueSetter;
import unnamed.DeferredAction2;
import unnamed.RangesKt;
import unnamed.Brush;
import androidx.compose.runtime.State;
import unnamed.EmptyLabel;
import unnamed.Arrangements;
import kotlin.jvm.functions.Function2;
import unnamed.PosTheme;
import unnamed.ComposeLambda4;
import unnamed.RememberHelpers;
import unnamed.Tokens;
import unnamed.CartLineAccessor;
import unnamed.ComposeLambda5;
import unnamed.FloatRange2;
import androidx.compose.runtime.MutableState;
import unnamed.FloatRangeLike;
import androidx.compose.runtime.Applier;
import unnamed.LayoutModifiers;
import androidx.compose.runtime.ComposerImpl;
import unnamed.ScreenContentLambda3;
import unnamed.SharedUtils;
import unnamed.CallbackWrapper;
import unnamed.BigDecimalConverter;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import unnamed.PaddingModifiers;
import unnamed.TextComponents;
import unnamed.Alignments;
import unnamed.RowPolicies;
import unnamed.ColumnPolicies;

/**
 * Holds only static composable functions; being abstract, it is never instantiated.
 */
public abstract class FilterSelectorComponentsKt {
    /**
     * Shows a clickable header with the label and a rotating arrow, and below it an animated list
     * of the items not yet selected. items, onItemsSelected, selectedItems and label must be
     * non-null, as the getClass calls enforce; onItemRemove is not checked. Selection lives in
     * local state seeded from selectedItems on first composition. The expanded flag starts false
     * and is also local, so the caller cannot open or close the list. changed carries the caller's
     * per-parameter change bits, three per parameter above the low force bit.
     */
    public static final void DropdownMultiSelectWithChips(int key, List items, Modifier modifier, Function1 onItemsSelected, List selectedItems, String label, Function1 onItemRemove, Composer composer, int changed) {
        items.getClass();
        onItemsSelected.getClass();
        selectedItems.getClass();
        label.getClass();
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1383382437);
        Applier applier = comp.getApplier();
        int dirty;
        // Slot 0 (bits 1 to 3) belongs to key. When the caller left it undetermined, it is
        // compared with the stored value: 4 marks changed, 2 marks unchanged. Each later slot
        // repeats this pattern three bits further left.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0x40 says items must be compared by instance rather than by equality; bit 0x8000
        // says the same for selectedItems.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? comp.changed(items) : comp.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onItemsSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? comp.changed(selectedItems) : comp.changedInstance(selectedItems)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changed(label) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.changedInstance(onItemRemove) ? 1048576 : 524288;
        }
        // Skip the body when no parameter changed
        if (comp.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Compose matches remembered values by call order, so reordering or conditionally
            // skipping these remember blocks would hand each one another's value. The selection
            // state is seeded from selectedItems only while the slot is empty, so later changes to
            // the argument do not reach it here.
            Object rememberedSelection = comp.rememberedValue();
            Composer.Companion.getClass();
            EmptyLabel empty = Composer.Companion.getEmpty();
            if (rememberedSelection == empty) {
                rememberedSelection = SnapshotStateKt.mutableStateOf(selectedItems, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedState = (MutableState) rememberedSelection;
            // Expanded flag, false on first composition; only code holding expandedState can
            // change it.
            Object rememberedExpanded = comp.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;
            Integer keyValue = key;
            int selectedBits = 0xe000 & dirty;
            // The first effect object is rebuilt when onItemRemove changed (slot 6 code 1048576)
            // or key changed (slot 0 code 4). It is also rebuilt when selectedItems changed,
            // either by its dirty code 16384 or, for instance-compared lists, by a fresh instance
            // check. Otherwise the object stored by an earlier composition is reused.
            int invalid = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | (selectedBits != 16384 && ((dirty & 0x8000) == 0 || !comp.changedInstance(selectedItems)) ? 0 : 1);
            Object effect = comp.rememberedValue();
            if (invalid != 0 || effect == empty) {
                effect = new CovaDropdownMultiSelectWithChipsKt$CovaDropdownMultiSelectWithChips$2$1(key, onItemRemove,
                        selectedItems, selectedState, expandedState, null);
                comp.updateRememberedValue(effect);
            }
            // The effect object is passed with key, boxed, as its key, so it is tied to key's
            // current value.
            RememberHelpers.rememberCoroutine(comp, (Function2) effect, keyValue);
            // Same selectedItems test as above, repeated for the second effect. That effect
            // receives selectedItems and selectedState and is keyed by selectedItems.
            int selectionChanged = selectedBits != 16384 && ((dirty & 0x8000) == 0 || !comp.changedInstance(selectedItems)) ? 0 : 1;
            Object syncEffect = comp.rememberedValue();
            if (selectionChanged != 0 || syncEffect == empty) {
                syncEffect = new CovaDropdownMultiSelectWithChipsKt$CovaDropdownMultiSelectWithChips$3$1(selectedItems,
                        selectedState, null);
                comp.updateRememberedValue(syncEffect);
            }
            RememberHelpers.rememberCoroutine(comp, (Function2) syncEffect, selectedItems);
            // Items that are not selected yet
            ArrayList availableItems = new ArrayList<>();
            // Order and duplicates of items are kept: items [A, B, C] with selection [B] give [A,
            // C]. Reading selectedState here makes this composition depend on it. Each check is a
            // List.contains scan, so the work grows with the item count times the selection size.
            for (Object item : items) {
                if (!((List) selectedState.getValue()).contains(item)) {
                    availableItems.add(item);
                }
            }
            // Arrow angle animates toward 180 while expanded and toward 0 while collapsed; the
            // string labels the animation.
            State arrowRotation = AnimateAsStateKt.animateFloatAsState(((Boolean) expandedState.getValue()).booleanValue() ? 180.0F : 0.0F, null, 0.0F,
                    "dropdownArrowRotation", null, comp, 3072, 22);
            Alignment defaultAlignment = Dp.DEFAULT;
            Modifier paddedModifier = BigDecimalConverter.paddingSymmetricWithDefaults(modifier, 16.0F, 0.0F, 2);
            Arrangements.INSTANCE.getClass();
            Arrangement.Vertical top = Arrangements.Top;
            Alignment3.INSTANCE.getClass();
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start, comp, 0);
            boolean columnColorKey = ComposerKt.isTraceInProgress();
            long keyHash = comp.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high half onto its
            // low half; 0x0000000100000002 gives 3.
            int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(comp, paddedModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            uiNode.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted; the helper throws, and the throw after it
            // only ends this path.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            // On first composition a new layout node is created with the constructor; later
            // compositions reuse the node already at this position. Each startReusableNode here
            // pairs with an endNode below: the row closes after the icon and the column closes
            // last.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            OrderDisplayUtils.applyLayoutState(uiNode, comp, columnPolicy, comp, columnLocals);
            NodeUpdater.setModifier(comp, NodeUpdater.setCompositeKeyHash(uiNode, comp, columnKeyHash, comp), columnModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The same string serves as the click description of the whole header.
            String toggleDescription = ((Boolean) expandedState.getValue()).booleanValue() ? "Collapse selection options"
                    : "Expand selection options";
            // Click handler is built once around expandedState and never rebuilt. That is enough
            // only because expandedState itself is created once and never replaced.
            Object toggle = comp.rememberedValue();
            if (toggle == Composer.Companion.getEmpty()) {
                toggle = new StateUpdater(expandedState, (byte) 14);
                comp.updateRememberedValue(toggle);
            }
            // The whole full-width header row is clickable, so a tap anywhere on it, not just on
            // the arrow, reaches the handler.
            Modifier headerModifier = PaddingModifiers.paddingWithDefaults(
                    SharedUtils.clickable(13, (Function0) toggle, fullWidth, toggleDescription, false), 0.0F, 12.0F, 0.0F, 12.0F, 5);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL, centerVertically, comp, 54);
            long rowHash = comp.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(comp, headerModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            OrderDisplayUtils.applyLayoutState(uiNode, comp, rowPolicy, comp, rowLocals);
            NodeUpdater.setModifier(comp, NodeUpdater.setCompositeKeyHash(uiNode, comp, rowKeyHash, comp), rowModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            PosTheme.INSTANCE.getClass();
            TextStyle labelStyle = PosTheme.typography(comp).getTitleMedium();
            // dirty >> 15 & 0xe moves label's change bits from slot 5 (bits 16 to 18) into slot 0
            // for the text call: a changed label, 0x20000, becomes 4. The weight of 1 gives the
            // label the remaining width and pushes the icon to the end.
            TextComponents.text(label, rowScope.weight(modifierCompanion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, labelStyle, comp, dirty >> 15 & 0xe, 0, 131068);
            IconDefaults.Companion iconDefaults = IconDefaults.Companion.INSTANCE;
            // The icon's description follows the expanded flag, and its 24-unit box is rotated by
            // the animated angle read on each composition.
            IconComponents.Icon(IconSource.dropdownArrow(), ((Boolean) expandedState.getValue()).booleanValue() ? "Collapse" : "Expand",
                    CartLineAccessor.rotate(LayoutModifiers.size(modifierCompanion, 24.0F), ((Number) arrowRotation.getValue()).floatValue()),
                    0L, comp, 0, 8);
            comp.endNode();
            // The options block is shown only while expanded. Its content receives the filtered
            // list, the selection state, both callbacks and the full items list.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) expandedState.getValue(), null, null, null, null,
                    AmountDistributor.composableLambda(-1783472745,
                            new DropdownOptionsContent(availableItems, selectedState, onItemsSelected, onItemRemove, items, (byte) 1), comp),
                    comp, 1572870, 30);
            comp.endNode();
        } else {
            // Nothing changed, so the previous output of this group is kept.
            comp.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state. Otherwise it registers a
        // restart block built from this call's arguments and the caller's original changed bits.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda3(key, items, modifier, onItemsSelected, selectedItems, label, onItemRemove, changed));
        }
    }

    /**
     * Collapsible range selector. With a label it shows a clickable header and animates the range
     * control in and out by visible. Without a label it shows no header and always shows the range
     * control inside 16 units of padding, so visible and onToggle change nothing on screen. The
     * selected range is local state created once and handed to the range control. A non-null
     * initialRange must be a FloatRange2, since it is cast to that type.
     */
    public static final void FilterRangeSelector(Modifier modifier, float maxValue, FloatRangeLike initialRange, Function1 valueCallback,
            String label, boolean visible, ComposeLambda4 minText, ComposeLambda5 maxText, Function0 onToggle, Composer composer,
            int changed) {
        valueCallback.getClass();
        onToggle.getClass();
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1581742457);
        Applier applier = comp.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(maxValue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(initialRange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(valueCallback) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changed(label) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changed(visible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.changedInstance(minText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= comp.changedInstance(maxText) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= comp.changedInstance(onToggle) ? 67108864 : 33554432;
        }
        // Skip the body when no parameter changed
        if (comp.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            float safeMax;
            // Keeps the upper bound at least 0.01 so the value range is never empty or inverted:
            // maxValue 0 or -3 becomes 0.01. A NaN fails this comparison and passes through as it
            // is.
            if (maxValue < 0.01F) {
                safeMax = 0.01F;
            } else {
                safeMax = maxValue;
            }
            // The range state is built only on first composition; later changes to initialRange or
            // maxValue do not touch it here.
            Object remembered = comp.rememberedValue();
            Composer.Companion.getClass();
            EmptyLabel empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                FloatRange2 range;
                if (initialRange != null) {
                    // Keep the initial range inside [0, safeMax]
                    FloatRange2 initial = (FloatRange2) initialRange;
                    float start = initial.start;
                    // The start is clamped into [0, safeMax], and the end into [clamped start,
                    // safeMax]. For example, (-5, 20) with safeMax 10 gives (0, 10).
                    float coercedStart = RangesKt.coerceIn(start, 0.0F, safeMax);
                    float coercedEnd = RangesKt.coerceIn(initial.endInclusive, coercedStart, safeMax);
                    range = new FloatRange2(coercedStart, coercedEnd);
                } else {
                    // With no initial range, the end is safeMax capped at 1000: safeMax 250 gives
                    // (0, 250) and safeMax 5000 gives (0, 1000).
                    float end = !(safeMax > 1000.0F) ? safeMax : 1000.0F;
                    range = new FloatRange2(0.0F, end);
                }
                remembered = SnapshotStateKt.mutableStateOf(range, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(remembered);
            }
            MutableState rangeState = (MutableState) remembered;
            State arrowRotation = AnimateAsStateKt.animateFloatAsState(visible ? 180.0F : 0.0F, null, 0.0F, "rangeArrowRotation", null, comp, 3072, 22);
            Float safeMaxKey = safeMax;
            // The effect is rebuilt when initialRange's dirty code is 256 (changed) or when
            // safeMax differs from the value comp.changed stores in its slot. The
            // non-short-circuit | makes comp.changed run even when the first test is true, keeping
            // the slot sequence the same on every composition.
            boolean invalid = (dirty & 0x380) == 256 | comp.changed(safeMax);
            Object effect = comp.rememberedValue();
            if (invalid || effect == empty) {
                effect = new CovaFilterRangeSelectorKt$CovaFilterRangeSelector$1$1(initialRange, safeMax, rangeState, null);
                comp.updateRememberedValue(effect);
            }
            // The effect is keyed by both initialRange and the clamped maximum and receives
            // rangeState, so it is tied to those two values.
            RememberHelpers.rememberCoroutines(initialRange, safeMaxKey, (Function2) effect, comp);
            // The two branches use different replace-group keys. Switching between having and not
            // having a label therefore discards one layout and builds the other instead of reusing
            // its nodes.
            if (label != null) {
                comp.startReplaceGroup(1607348588);
                Arrangements.INSTANCE.getClass();
                Arrangement.Vertical top = Arrangements.Top;
                Alignment3.INSTANCE.getClass();
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start, comp, 0);
                long keyHash = comp.getCompositeKeyHashCode();
                int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(comp, modifier);
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                uiNode.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                OrderDisplayUtils.applyLayoutState(uiNode, comp, columnPolicy, comp, columnLocals);
                NodeUpdater.setModifier(comp, NodeUpdater.setCompositeKeyHash(uiNode, comp, columnKeyHash, comp), columnModifier);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // The description names the label, for example "Expand Price" while hidden and
                // "Collapse Price" while shown.
                String toggleDescription = visible ? "Collapse ".concat(label) : "Expand ".concat(label);
                // The click wrapper is rebuilt only when onToggle's dirty code is 67108864
                // (changed); otherwise the stored wrapper is kept.
                int toggleChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object toggle = comp.rememberedValue();
                if (toggleChanged != 0 || toggle == empty) {
                    toggle = new CallbackWrapper(onToggle, (byte) 14);
                    comp.updateRememberedValue(toggle);
                }
                Modifier clickableHeader = SharedUtils.clickable(13, (Function0) toggle, fullWidth, toggleDescription, false);
                Alignment defaultAlignment = Dp.DEFAULT;
                Modifier headerModifier = BigDecimalConverter.paddingSymmetric(clickableHeader, 16.0F, 12.0F);
                Alignment.Vertical centerVertically = Alignments.CenterVertically;
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL, centerVertically, comp, 54);
                long rowHash = comp.getCompositeKeyHashCode();
                int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(comp, headerModifier);
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                OrderDisplayUtils.applyLayoutState(uiNode, comp, rowPolicy, comp, rowLocals);
                NodeUpdater.setModifier(comp, NodeUpdater.setCompositeKeyHash(uiNode, comp, rowKeyHash, comp), rowModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                PosTheme.INSTANCE.getClass();
                TextStyle labelStyle = PosTheme.typography(comp).getTitleMedium();
                Modifier labelModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                // dirty >> 12 lines label's slot (bits 13 to 15) up with slot 0 for the text call.
                // It also lines visible's slot (bits 16 to 18) up with slot 1 for
                // AnimatedVisibility below.
                int shiftedDirty = dirty >> 12;
                TextComponents.text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, comp,
                        shiftedDirty & 0xe, 0, 131068);
                IconDefaults.Companion iconDefaults = IconDefaults.Companion.INSTANCE;
                IconComponents.Icon(IconSource.dropdownArrow(), visible ? "Collapse ".concat(label) : "Expand ".concat(label),
                        CartLineAccessor.rotate(LayoutModifiers.size(modifierCompanion, 24.0F), ((Number) arrowRotation.getValue()).floatValue()),
                        0L, comp, 0, 8);
                comp.endNode();
                // RangeSelectorContent receives the same six values, in the same order, that the
                // other branch passes to RangeSelectorValueLabels. They are the clamped maximum,
                // the callback, the state, both label lambdas and the unclamped maxValue.
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, visible, null, null, null, null,
                        AmountDistributor.composableLambda(-1037236382,
                                new RangeSelectorContent(safeMax, valueCallback, rangeState, minText, maxText, maxValue), comp),
                        comp, shiftedDirty & 0x70 | 0x180006, 30);
                comp.endNode();
                // Closes the replace group of the labelled branch.
                comp.end(false);
            } else {
                comp.startReplaceGroup(1608831008);
                Alignment defaultAlignment = Dp.DEFAULT;
                // Without a header, the column gets 16 units of padding on every side around the
                // range control.
                Modifier paddedModifier = BigDecimalConverter.paddingAll(modifier, 16.0F);
                Arrangements.INSTANCE.getClass();
                Arrangement.Vertical top = Arrangements.Top;
                Alignment3.INSTANCE.getClass();
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start, comp, 0);
                long keyHash = comp.getCompositeKeyHashCode();
                int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(comp, paddedModifier);
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                uiNode.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                OrderDisplayUtils.applyLayoutState(uiNode, comp, columnPolicy, comp, columnLocals);
                NodeUpdater.setModifier(comp, NodeUpdater.setCompositeKeyHash(uiNode, comp, columnKeyHash, comp), columnModifier);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Called directly, so the range control shares this group and has no skip check of
                // its own.
                RangeSelectorValueLabels(safeMax, valueCallback, rangeState, minText, maxText, maxValue, comp);
                comp.endNode();
                // Closes the replace group of the unlabelled branch.
                comp.end(false);
            }
        } else {
            comp.skipToGroupEnd();
        }
        // Restart block is built from this call's arguments and the caller's original changed
        // bits, as in the other entry point.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComponentWrapper(modifier, maxValue, initialRange, valueCallback, label, visible, minText, maxText,
                    onToggle, changed));
        }
    }

    /**
     * Draws the range control for rangeState over 0 to maxValue, then a row holding the min and
     * max labels that the two lambdas produce. It has no restart group and no skip check, so it
     * runs whenever its caller's body does. maxValue bounds the range, while originalMax only goes
     * to maxText, letting that label show the caller's unclamped maximum.
     */
    public static final void RangeSelectorValueLabels(float maxValue, Function1 onRangeChanged, MutableState rangeState,
            ComposeLambda4 minText, ComposeLambda5 maxText, float originalMax, Composer composer) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Arrangements.INSTANCE.getClass();
        Arrangement.Vertical top = Arrangements.Top;
        Alignment3.INSTANCE.getClass();
        Alignment.Vertical start = Alignments.Start;
        // Passed as the changed bits to both label lambdas; 0 leaves every slot undetermined, so
        // the lambdas compare their inputs themselves.
        Integer noChanges = 0;
        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
        long keyHash = OrderComposablesKt.currentCompositeKeyHash(composer);
        int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
        CompositionKey columnLocals = ((ComposerImpl) composer).currentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        uiNode.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        ComposerImpl comp = (ComposerImpl) composer;
        Applier applier = comp.getApplier();
        if (applier == null) {
            OrderComposablesKt.throwInvalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(constructor);
        } else {
            comp.useNode();
        }
        OrderDisplayUtils.applyLayoutState(uiNode, composer, columnPolicy, composer, columnLocals);
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(uiNode, composer, columnKeyHash, composer), columnModifier);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Tokens sliderDefaults = Tokens.INSTANCE;
        PosTheme.INSTANCE.getClass();
        // Ten colours come from the theme. The thumb and the active parts use primary, the
        // inactive parts use surfaceVariant, and the disabled variants repeat the same two.
        long thumbColor = PosTheme.colorScheme(composer).primary;
        long activeTrackColor = PosTheme.colorScheme(composer).primary;
        long activeTickColor = PosTheme.colorScheme(composer).primary;
        long inactiveTrackColor = PosTheme.colorScheme(composer).surfaceVariant;
        long inactiveTickColor = PosTheme.colorScheme(composer).surfaceVariant;
        long disabledThumbColor = PosTheme.colorScheme(composer).primary;
        long disabledActiveTrackColor = PosTheme.colorScheme(composer).primary;
        long disabledActiveTickColor = PosTheme.colorScheme(composer).primary;
        long disabledInactiveTrackColor = PosTheme.colorScheme(composer).surfaceVariant;
        long disabledInactiveTickColor = PosTheme.colorScheme(composer).surfaceVariant;
        sliderDefaults.getClass();
        Brush defaults = Tokens.defaultColors(PosTheme.colorScheme(composer));
        // 16L marks an unspecified color; fall back to the defaults
        if (thumbColor == 16L) {
            thumbColor = defaults.thumbColor;
        }
        long resolvedActiveTrack = activeTrackColor == 16L ? defaults.activeTrackColor : activeTrackColor;
        long resolvedActiveTick = activeTickColor != 16L ? activeTickColor : defaults.activeTickColor;
        long resolvedInactiveTrack = inactiveTrackColor != 16L ? inactiveTrackColor : defaults.inactiveTrackColor;
        long resolvedInactiveTick = inactiveTickColor != 16L ? inactiveTickColor : defaults.inactiveTickColor;
        long resolvedDisabledThumb = disabledThumbColor != 16L ? disabledThumbColor : defaults.disabledThumbColor;
        long resolvedDisabledActiveTrack = disabledActiveTrackColor != 16L ? disabledActiveTrackColor : defaults.disabledActiveTrackColor;
        long resolvedDisabledActiveTick = disabledActiveTickColor != 16L ? disabledActiveTickColor : defaults.disabledActiveTickColor;
        long resolvedDisabledInactiveTrack = disabledInactiveTrackColor != 16L ? disabledInactiveTrackColor : defaults.disabledInactiveTrackColor;
        long resolvedDisabledInactiveTick = disabledInactiveTickColor != 16L ? disabledInactiveTickColor : defaults.disabledInactiveTickColor;
        // Colour set for the o.a call, with every unresolved entry replaced by its default.
        Brush colors = new Brush(thumbColor, resolvedActiveTrack, resolvedActiveTick, resolvedInactiveTrack, resolvedInactiveTick,
                resolvedDisabledThumb, resolvedDisabledActiveTrack, resolvedDisabledActiveTick, resolvedDisabledInactiveTrack,
                resolvedDisabledInactiveTick);
        // Current range, read from the state so that changes to it make this composition run
        // again.
        FloatRangeLike value = (FloatRangeLike) rangeState.getValue();
        // Allowed range runs from 0 to maxValue. Both callers pass at least 0.01, so the range is
        // never empty.
        FloatRange2 valueRange = new FloatRange2(0.0F, maxValue);
        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Alignment defaultAlignment = Dp.DEFAULT;
        Modifier sliderModifier = BigDecimalConverter.paddingSymmetricWithDefaults(fullWidth, 24.0F, 0.0F, 2);
        Object remembered = comp.rememberedValue();
        Composer.Companion.getClass();
        EmptyLabel empty = Composer.Companion.getEmpty();
        // The change handler is built once around rangeState and never rebuilt. A different state
        // object passed later would not reach it, so each call site must keep one remembered
        // state.
        if (remembered == empty) {
            remembered = new ValueSetter(rangeState, (byte) 6);
            comp.updateRememberedValue(remembered);
        }
        Function1 onValueChange = (Function1) remembered;
        boolean callbackChanged = comp.changed(onRangeChanged);
        Object finished = comp.rememberedValue();
        // The finished handler is rebuilt whenever onRangeChanged differs from the stored one, so
        // the newest callback is the one it holds, together with rangeState.
        if (callbackChanged || finished == empty) {
            finished = new DeferredAction2((byte) 1, onRangeChanged, rangeState);
            comp.updateRememberedValue(finished);
        }
        Function0 onValueChangeFinished = (Function0) finished;
        SpacerCache.INSTANCE.getClass();
        // Receives the range, both remembered handlers, the 0 to maxValue bounds, the colours and
        // the two thumb values from SpacerCache. Because the handlers are remembered, their
        // identity stays the same across compositions.
        o.a(value, onValueChange, sliderModifier, false, valueRange, onValueChangeFinished, colors, null, null,
                SpacerCache.START_THUMB, SpacerCache.END_THUMB, null, composer, 805306800);
        // 8 units of vertical space separate the control from the labels.
        CommonUtilsKt.Spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
        Modifier labelsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL, Alignments.Top, composer, 6);
        long rowHash = OrderComposablesKt.currentCompositeKeyHash(composer);
        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
        CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, labelsModifier);
        if (applier == null) {
            OrderComposablesKt.throwInvalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(constructor);
        } else {
            comp.useNode();
        }
        OrderDisplayUtils.applyLayoutState(uiNode, composer, rowPolicy, composer, rowLocals);
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(uiNode, composer, rowKeyHash, composer), rowModifier);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Reads the state again rather than reusing value, and casts it to FloatRange2, so the
        // state must hold that type. The start of the range goes to minText.
        String minLabel = (String) minText.invoke(((FloatRange2) (FloatRangeLike) rangeState.getValue()).start, composer, noChanges);
        TextStyle minStyle = PosTheme.typography(composer).getBodySmall();
        // Test tags MinValue and MaxValue identify the two texts for lookups by tag; renaming them
        // breaks any lookup that uses those tags.
        TextComponents.text(minLabel, TestTagKt.testTag(modifierCompanion, "MinValue"), 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, minStyle, composer, 48, 0, 131068);
        // maxText receives the end of the range plus the caller's unclamped maximum.
        String maxLabel = (String) maxText.invoke(((FloatRange2) (FloatRangeLike) rangeState.getValue()).endInclusive, originalMax,
                composer, noChanges);
        TextStyle maxStyle = PosTheme.typography(composer).getBodySmall();
        TextComponents.text(maxLabel, TestTagKt.testTag(modifierCompanion, "MaxValue"), 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, maxStyle, composer, 48, 0, 131068);
        // Closes the label row first, then the outer column.
        comp.endNode();
        comp.endNode();
    }
}
