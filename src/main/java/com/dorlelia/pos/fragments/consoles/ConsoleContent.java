package com.dorlelia.pos.fragments.consoles;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import com.dorlelia.pos.R;
import unnamed.AlignmentValues;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BackgroundShapes;
import unnamed.BoxContentScope;
import unnamed.CheckoutComposeLambda;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeFunctionUtils;
import unnamed.ComposeHelpers;
import unnamed.ComposerCore;
import unnamed.ConsoleHeaderActions;
import unnamed.ContentHelpers;
import unnamed.ContentUpdateBlock;
import unnamed.DeferredUpdate;
import unnamed.Disposable;
import unnamed.FillSizeModifier;
import unnamed.HorizontalAlignment;
import unnamed.HtmlContentSuccess;
import unnamed.LayoutDirection2;
import unnamed.LocalValueMap;
import unnamed.MeasurePolicyImpl;
import unnamed.ModifierQs_androidKt;
import kotlin.jvm.functions.Function0;
import unnamed.NodeApplier;
import unnamed.NodeFactory;
import unnamed.NodeHelpers;
import unnamed.NodePropertySetter;
import unnamed.NodeValueSetter;
import unnamed.OrderComposablesKt;
import unnamed.PaddingModifiers;
import unnamed.PosTheme;
import unnamed.ProgressIndicators;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.Text2;
import unnamed.TextComposables;
import unnamed.TextStyleHolder;
import unnamed.Unreachable;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

/**
 * Compose UI for the console screen: a fixed header bar, then a body chosen by ConsoleState.
 */
public abstract class ConsoleContent {
    /**
     * $changed holds three bits per parameter: isOffline in mask 6, isEnabled in mask 48,
     * noArgFunction in mask 384. Bit 1 forces the group to run.
     */
    public static final void renderHeader(final int $changed, Composer composer, Function0 noArgFunction, boolean isOffline, boolean isEnabled) {
        int $dirty;
        // The getClass() call throws NullPointerException on a null callback before any group is
        // opened.
        noArgFunction.getClass();
        ComposerCore composerImpl = (ComposerCore) composer;
        // The group key must stay fixed across recompositions, or the stored state for this group
        // no longer matches.
        composerImpl.startRestartGroup(-906779615);
        NodeApplier applier = composerImpl.applier;
        // Track which parameters changed to decide whether this group can be skipped.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changedBoolean(isOffline) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changedBoolean(isEnabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changedInstance(noArgFunction) ? 256 : 128;
        }
        // Skip only when every parameter is known to be unchanged and the force bit is clear. For
        // example, 2|16|128 = 146 skips, while any "changed" bit (4, 32 or 256) makes $dirty & 147
        // differ from 146.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = ModifierQs_androidKt.fillWidth(companion, 1.0f);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = AlignmentValues.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            long keyHash = composerImpl.compoundKeyHash;
            // Folds the 64-bit key hash into an int by xoring its halves. For example, high 1 and
            // low 2 give 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ComposeFunctionUtils.materialize(composerImpl, fullWidth);
            NodeFactory constructor = androidx.compose.ui.node.a.b;
            // A node can only be emitted with an applier, so the method stops here without one.
            if (applier == null) {
                OrderComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is made only while inserting. Otherwise the node already in this slot is
            // reused, so every setter below must run in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeValueSetter setMeasurePolicy = androidx.compose.ui.node.a.f;
            ContentHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodePropertySetter setLocalMap = androidx.compose.ui.node.a.e;
            ContentHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = compositeKeyHash;
            NodeValueSetter setKeyHash = androidx.compose.ui.node.a.g;
            ContentHelpers.set(composerImpl, setKeyHash, keyHashValue);
            DeferredUpdate applyDeferred = androidx.compose.ui.node.a.h;
            ContentHelpers.apply(composerImpl, applyDeferred);
            NodePropertySetter setModifier = androidx.compose.ui.node.a.d;
            ContentHelpers.set(composerImpl, setModifier, columnModifier);
            Modifier headerWidth = ModifierQs_androidKt.fillWidth(companion, 1.0f);
            // The header bar is full width and 60 tall.
            Modifier headerSize = ModifierQs_androidKt.height(headerWidth, 60.0f);
            Modifier headerModifier = BackgroundModifiers.background(headerSize, PosTheme.colors(composerImpl).headerBackground, BackgroundShapes.rectangle);
            MeasurePolicyImpl boxPolicy = ComposeHelpers.boxMeasurePolicy(AlignmentValues.topStart, false);
            long boxKeyHash = composerImpl.compoundKeyHash;
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            LocalValueMap boxLocalMap = composerImpl.currentLocalMap();
            Modifier boxModifier = ComposeFunctionUtils.materialize(composerImpl, headerModifier);
            if (applier == null) {
                OrderComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ContentHelpers.set(composerImpl, setMeasurePolicy, boxPolicy);
            ContentHelpers.set(composerImpl, setLocalMap, boxLocalMap);
            NodeHelpers.updateKeyHash(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ContentHelpers.set(composerImpl, setModifier, boxModifier);
            // & 1022 passes on the three parameter slots without the force bit.
            // ConsoleHeaderActions takes them in the same slot order.
            ConsoleHeaderActions.render(isOffline, isEnabled, noArgFunction, BoxContentScope.INSTANCE.align(PaddingModifiers.paddingDefault(companion, 10.0f, 0.0f, 0.0f, 0.0f, 14), AlignmentValues.centerStart), composerImpl, $dirty & 1022);
            // Closes the header box.
            composerImpl.end(true);
            Modifier contentPadding = PaddingModifiers.padding(companion, 24.0f, 12.0f, 24.0f, 16.0f);
            ColumnMeasurePolicy contentPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            long contentKeyHash = composerImpl.compoundKeyHash;
            int contentCompositeKeyHash = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            LocalValueMap contentLocalMap = composerImpl.currentLocalMap();
            Modifier contentModifier = ComposeFunctionUtils.materialize(composerImpl, contentPadding);
            if (applier == null) {
                OrderComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ContentHelpers.set(composerImpl, setMeasurePolicy, contentPolicy);
            ContentHelpers.set(composerImpl, setLocalMap, contentLocalMap);
            NodeHelpers.updateKeyHash(contentCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ContentHelpers.set(composerImpl, setModifier, contentModifier);
            VerticalAlignment centerVertically = AlignmentValues.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(10.0f), centerVertically, composerImpl, 54);
            long rowKeyHash = composerImpl.compoundKeyHash;
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalValueMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = ComposeFunctionUtils.materialize(composerImpl, companion);
            if (applier == null) {
                OrderComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ContentHelpers.set(composerImpl, setMeasurePolicy, rowPolicy);
            ContentHelpers.set(composerImpl, setLocalMap, rowLocalMap);
            NodeHelpers.updateKeyHash(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ContentHelpers.set(composerImpl, setModifier, rowModifier);
            ComposeFunctionUtils.icon(R.string.icon_bell, null, PosTheme.typography(composerImpl).title.spanStyle.fontSize, PosTheme.colors(composerImpl).accent, composerImpl, 0, 2);
            String title = LayoutDirection2.string(composerImpl, R.string.nav_drawer_whats_new);
            TextStyleHolder titleStyle = PosTheme.typography(composerImpl).title;
            Text2.render(title, null, PosTheme.colors(composerImpl).headerContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            // Opens an empty replace group and closes it at once; it adds nothing to the output.
            composerImpl.startReplaceGroup(-1181757871);
            composerImpl.end(false);
            // Closes the row, the content column and the outer column, innermost first. The order
            // must mirror the startReusableNode calls still open.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Nothing changed, so the previous output for this group is kept as is.
            composerImpl.skipToGroupEnd();
        }
        Disposable scope$iv = composerImpl.endRestartGroup();
        if (scope$iv != null) {
            // For a later recomposition of just this group, the block re-runs it with the same
            // arguments and the caller's original $changed, not $dirty.
            scope$iv.updateBlock = new ContentUpdateBlock(isOffline, isEnabled, noArgFunction, $changed, (byte) 4);
        }
    }

    /**
     * Renders the header, a divider and then a body for the state. Loading shows a centred
     * progress indicator, Empty a centred message, and HtmlContentSuccess its HTML. Any other
     * state reaches Unreachable.fail.
     */
    public static final void renderState(final ConsoleState state, final boolean isOffline, final boolean isEnabled, final Function0 noArgFunction, Composer composer, final int $changed) {
        noArgFunction.getClass();
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(16494850);
        NodeApplier applier = composerImpl.applier;
        // The state and both booleans are always compared here. The slot for noArgFunction comes
        // only from $changed.
        int $dirty = $changed | (composerImpl.changedObject(state) ? 4 : 2) | (composerImpl.changedBoolean(isOffline) ? 32 : 16) | (composerImpl.changedBoolean(isEnabled) ? 256 : 128);
        // 1171 also tests bit 1024, which belongs to noArgFunction's slot. The group can skip only
        // when the caller marks the callback as same. With $changed = 0 it never skips.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            Modifier.Companion companion = Modifier.Companion;
            FillSizeModifier fillSize = ModifierQs_androidKt.fillSize;
            companion.then(fillSize);
            // The background sits on the fill-size modifier, so the column covers the whole
            // screen.
            Modifier background = BackgroundModifiers.background(fillSize, PosTheme.colors(composerImpl).background, BackgroundShapes.rectangle);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, AlignmentValues.start, composerImpl, 0);
            long keyHash = composerImpl.compoundKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ComposeFunctionUtils.materialize(composerImpl, background);
            NodeFactory constructor = androidx.compose.ui.node.a.b;
            if (applier == null) {
                OrderComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeValueSetter setMeasurePolicy = androidx.compose.ui.node.a.f;
            ContentHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodePropertySetter setLocalMap = androidx.compose.ui.node.a.e;
            ContentHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = compositeKeyHash;
            NodeValueSetter setKeyHash = androidx.compose.ui.node.a.g;
            ContentHelpers.set(composerImpl, setKeyHash, keyHashValue);
            DeferredUpdate applyDeferred = androidx.compose.ui.node.a.h;
            ContentHelpers.apply(composerImpl, applyDeferred);
            NodePropertySetter setModifier = androidx.compose.ui.node.a.d;
            ContentHelpers.set(composerImpl, setModifier, columnModifier);
            // >> 3 moves each slot down one place, so isOffline, isEnabled and noArgFunction line
            // up with renderHeader's order. For example, isOffline "changed" bit 32 becomes 4. &
            // 1022 drops the force bit and the extra high bits.
            renderHeader($dirty >> 3 & 1022, composerImpl, noArgFunction, isOffline, isEnabled);
            OrderComposablesKt.divider(null, 0.0f, 0L, composerImpl, 0, 7);
            // equals matches any instance of the singleton's class, not only INSTANCE.
            if (state.equals(ConsoleState.Loading.INSTANCE)) {
                // Each branch has its own replace-group key, so switching state replaces the body
                // instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(1510404033);
                MeasurePolicyImpl boxPolicy = ComposeHelpers.boxMeasurePolicy(AlignmentValues.center, false);
                long boxKeyHash = composerImpl.compoundKeyHash;
                int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                LocalValueMap boxLocalMap = composerImpl.currentLocalMap();
                Modifier boxModifier = ComposeFunctionUtils.materialize(composerImpl, fillSize);
                if (applier == null) {
                    OrderComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ContentHelpers.set(composerImpl, setMeasurePolicy, boxPolicy);
                ContentHelpers.set(composerImpl, setLocalMap, boxLocalMap);
                NodeHelpers.updateKeyHash(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                ContentHelpers.set(composerImpl, setModifier, boxModifier);
                ProgressIndicators.renderIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                // Closes the box, then the Loading replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (state.equals(ConsoleState.Empty.INSTANCE)) {
                composerImpl.startReplaceGroup(1510683095);
                // Keeps 24 of horizontal space on each side so the message does not touch the
                // screen edges.
                Modifier padded = PaddingModifiers.paddingSymmetricDefault(fillSize, 24.0f, 0.0f, 2);
                MeasurePolicyImpl boxPolicy = ComposeHelpers.boxMeasurePolicy(AlignmentValues.center, false);
                long boxKeyHash = composerImpl.compoundKeyHash;
                int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                LocalValueMap boxLocalMap = composerImpl.currentLocalMap();
                Modifier boxModifier = ComposeFunctionUtils.materialize(composerImpl, padded);
                if (applier == null) {
                    OrderComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ContentHelpers.set(composerImpl, setMeasurePolicy, boxPolicy);
                ContentHelpers.set(composerImpl, setLocalMap, boxLocalMap);
                NodeHelpers.updateKeyHash(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                ContentHelpers.set(composerImpl, setModifier, boxModifier);
                String message = LayoutDirection2.string(composerImpl, R.string.whats_new_empty_message);
                TextStyleHolder bodyStyle = PosTheme.typography(composerImpl).body;
                Text2.render(message, null, PosTheme.colors(composerImpl).secondaryContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                // Closes the box, then the Empty replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                if (!(state instanceof HtmlContentSuccess)) {
                    // The empty group is balanced before the failure, and the return keeps the
                    // rest of the method from running.
                    composerImpl.startReplaceGroup(-1752393452);
                    composerImpl.end(false);
                    Unreachable.fail();
                    return;
                }
                composerImpl.startReplaceGroup(1511245311);
                String htmlContent = ((HtmlContentSuccess) state).htmlContent;
                // The HTML body gets 24 horizontal and 16 vertical padding inside the full-size
                // area.
                TextComposables.renderText(htmlContent, PaddingModifiers.paddingSymmetric(fillSize, 24.0f, 16.0f), composerImpl, 48, 12);
                composerImpl.end(false);
            }
            // Closes the outer column opened before the header.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Disposable scope$iv = composerImpl.endRestartGroup();
        if (scope$iv != null) {
            scope$iv.updateBlock = new CheckoutComposeLambda(state, isOffline, isEnabled, noArgFunction, $changed, (byte) 4);
        }
    }
}
