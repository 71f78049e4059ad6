/*
 * Draws the console screen in Jetpack Compose by emitting layout nodes directly through
 * ComposerImpl. renderState builds a full-size column on the theme background, calls renderHeader
 * for the header bar and title row, and draws a divider. It then picks one body from the
 * ConsoleState it is given: a centred progress indicator, a padded empty message, or HTML text.
 * Both methods follow one pattern: a restart group whose $changed bits let the composer skip
 * unchanged calls, and for each layout node a start, create-or-reuse, the setters for measure
 * policy, locals, key hash and modifier, then endNode. At endRestartGroup each method hands its
 * own arguments back to the composer so it can be called again on recomposition.
 */
package com.dorlelia.pos.fragments.consoles;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import com.dorlelia.pos.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.Alignments;
import unnamed.Backgrounds;
import unnamed.BoxPolicies;
import unnamed.ColumnPolicies;
import unnamed.ComposeErrors;
import unnamed.NodeUpdater;
import unnamed.NodeUpdaterHelpers;
import unnamed.RowPolicies;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.Arrangements;
import unnamed.CheckoutComposeLambda;
import unnamed.ConsoleHeaderActions;
import unnamed.ContentUpdateBlock;
import unnamed.HtmlContentSuccess;
import kotlin.jvm.functions.Function0;
import unnamed.OrderComposablesKt;
import unnamed.PaddingModifiers;
import unnamed.PosTheme;
import unnamed.AppTheme;
import unnamed.ProgressIndicators;
import unnamed.TextViews;
import unnamed.TextComposables;
import androidx.compose.ui.text.TextStyle;
import unnamed.Unreachable;
import unnamed.IconTexts;
import unnamed.ThemeTextSizes;

/**
 * Holds only static composable methods and no state.
 */
public abstract class ConsoleContent {
    /**
     * Emits a full-width outer column holding a 60-high header box with the header background and
     * the header actions, then a column padded 24/12/24/16 holding a row with a bell icon and the
     * what's-new title. $changed packs bits per parameter: bit 0 from the caller, isOffline on
     * bits 1–2, isEnabled on bits 4–5 and noArgFunction on bits 7–8.
     */
    public static final void renderHeader(final int $changed, Composer composer, Function0 noArgFunction, boolean isOffline, boolean isEnabled) {
        int $dirty;
        // getClass throws a NullPointerException here if noArgFunction is null, before any group
        // is started.
        noArgFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-906779615);
        Applier applier = composerImpl.getApplier();
        // Track which parameters changed to decide whether this group can be skipped.
        if (($changed & 6) == 0) {
            // The caller left isOffline unsettled (bits 1–2 clear), so the composer is asked: 4
            // marks changed, 2 marks unchanged.
            $dirty = (composerImpl.changed(isOffline) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // Same check for isEnabled on bits 4–5: 32 changed, 16 unchanged.
            $dirty |= composerImpl.changed(isEnabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // The callback is compared as an instance: 256 changed, 128 unchanged.
            $dirty |= composerImpl.changedInstance(noArgFunction) ? 256 : 128;
        }
        // 147 masks bit 0 and the "unchanged" bit of each parameter, and the body is skipped only
        // when the result is 146, meaning all three are unchanged and bit 0 is clear. For example
        // $dirty = 2|16|128 = 146 skips, while 2|32|128 = 162 gives 130 and runs.
        if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves;
            // for example 0x0000000300000005 gives 3 ^ 5 = 6.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, so this path stops through
            // ComposeErrors.invalidApplier, and throw null raises a NullPointerException if that
            // call returns.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On first composition (inserting) the node is created with the UI node constructor;
            // otherwise the node already in this slot is reused, and the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The node setters are fetched once here and reused for every node this method emits.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            // The header box is full width, 60 high and filled with the theme's header background,
            // and its children are placed from top-start.
            Modifier headerWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            Modifier headerSize = SizeModifiers.height(headerWidth, 60.0f);
            Modifier headerModifier = Backgrounds.background(headerSize, PosTheme.colors(composerImpl).headerBackground, Shapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composerImpl.getCompositeKeyHashCode();
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
            // This node and the later ones set the composite key hash through this helper rather
            // than the set-plus-reconcile pair used for the outer column.
            NodeUpdaterHelpers.setCompositeKeyHash(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            // The header actions sit centre-start with 10 start padding. $dirty & 1022 passes bits
            // 1–9 through unchanged, which lines up because render takes isOffline, isEnabled and
            // noArgFunction in this method's bit order.
            ConsoleHeaderActions.render(isOffline, isEnabled, noArgFunction, BoxScopeInstance.INSTANCE.align(PaddingModifiers.paddingWithDefaults(companion, 10.0f, 0.0f, 0.0f, 0.0f, 14), Alignment.Companion.getCenterStart()), composerImpl, $dirty & 1022);
            // Closes the header box, so the next column becomes its sibling inside the outer
            // column.
            composerImpl.endNode();
            Modifier contentPadding = PaddingModifiers.padding(companion, 24.0f, 12.0f, 24.0f, 16.0f);
            MeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            long contentKeyHash = composerImpl.getCompositeKeyHashCode();
            int contentCompositeKeyHash = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composerImpl, contentPadding);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, contentLocalMap);
            NodeUpdaterHelpers.setCompositeKeyHash(contentCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            NodeUpdater.set(composerImpl, setModifier, contentModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children are spaced 10 apart and centred vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(10.0f), centerVertically, composerImpl, 54);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            NodeUpdaterHelpers.setCompositeKeyHash(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            // The bell icon uses the title text size and the theme accent colour.
            IconTexts.icon(R.string.icon_bell, null, ThemeTextSizes.title(composerImpl), PosTheme.colors(composerImpl).accent, composerImpl, 0, 2);
            String title = StringResources.string(composerImpl, R.string.nav_drawer_whats_new);
            TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
            TextViews.text(title, null, PosTheme.colors(composerImpl).headerContent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            // An empty replace group keeps a fixed slot after the title, and nothing is emitted
            // inside it.
            composerImpl.startReplaceGroup(-1181757871);
            composerImpl.endReplaceGroup();
            // These three endNode calls close the row, the padded content column and the outer
            // column, in that order, each matching one startReusableNode above.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing relevant changed, so the composer keeps the group's previous output.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no re-invocation is registered; otherwise the block is built from the
        // same arguments and $changed.
        ScopeUpdateScope scope$iv = composerImpl.endRestartGroup();
        if (scope$iv != null) {
            scope$iv.updateScope(new ContentUpdateBlock(isOffline, isEnabled, noArgFunction, $changed, (byte) 4));
        }
    }

    /**
     * $changed carries state on bits 1–2, isOffline on 4–5, isEnabled on 7–8 and noArgFunction on
     * 10–11.
     */
    public static final void renderState(final ConsoleState state, final boolean isOffline, final boolean isEnabled, final Function0 noArgFunction, Composer composer, final int $changed) {
        noArgFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(16494850);
        Applier applier = composerImpl.getApplier();
        // Unlike renderHeader, the composer is asked about state, isOffline and isEnabled on every
        // call and the answers are ORed with the caller's bits; noArgFunction is never checked
        // here.
        int $dirty = $changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(isOffline) ? 32 : 16) | (composerImpl.changed(isEnabled) ? 256 : 128);
        // 1171 masks bit 0 and the unchanged bits of all four parameters, so the body is skipped
        // only for 1170 = 2|16|128|1024. Because 1024 can come only from the caller, a call whose
        // caller did not mark noArgFunction unchanged always runs.
        if (composerImpl.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fillSize);
            // The outer column fills the screen with the theme background.
            Modifier background = Backgrounds.background(fillSize, PosTheme.colors(composerImpl).background, Shapes.RECTANGLE);
            Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            // Shifting right by 3 moves isOffline from 16/32 to 2/4, isEnabled from 128/256 to
            // 16/32 and noArgFunction from 1024/2048 to 128/256, matching renderHeader's layout,
            // and & 1022 drops bit 0 and higher bits. Tracing 1170 gives 146, which renderHeader
            // then skips.
            renderHeader($dirty >> 3 & 1022, composerImpl, noArgFunction, isOffline, isEnabled);
            OrderComposablesKt.divider(null, 0.0f, 0L, composerImpl, 0, 7);
            // Each branch opens a replace group with its own key, so a change of state replaces
            // the body subtree instead of reusing slots of another shape. Loading and Empty are
            // matched with equals, which accepts any instance of their class.
            if (state.equals(ConsoleState.Loading.INSTANCE)) {
                composerImpl.startReplaceGroup(1510404033);
                // For Loading, a full-size box centres a progress indicator with default settings.
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                long boxKeyHash = composerImpl.getCompositeKeyHashCode();
                int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
                NodeUpdaterHelpers.setCompositeKeyHash(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                NodeUpdater.set(composerImpl, setModifier, boxModifier);
                ProgressIndicators.renderIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state.equals(ConsoleState.Empty.INSTANCE)) {
                composerImpl.startReplaceGroup(1510683095);
                // For Empty, the message is centred in a full-size box with 24 horizontal padding,
                // drawn in the secondary content colour and body style.
                Modifier padded = PaddingModifiers.paddingSymmetric(fillSize, 24.0f, 0.0f);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                long boxKeyHash = composerImpl.getCompositeKeyHashCode();
                int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
                NodeUpdaterHelpers.setCompositeKeyHash(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                NodeUpdater.set(composerImpl, setModifier, boxModifier);
                String message = StringResources.string(composerImpl, R.string.whats_new_empty_message);
                TextStyle bodyStyle = AppTheme.typography(composerImpl).body;
                TextViews.text(message, null, PosTheme.colors(composerImpl).secondaryContent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Any state other than Loading, Empty or HtmlContentSuccess ends in
                // Unreachable.fail.
                if (!(state instanceof HtmlContentSuccess)) {
                    composerImpl.startReplaceGroup(-1752393452);
                    composerImpl.endReplaceGroup();
                    Unreachable.fail();
                    return;
                }
                composerImpl.startReplaceGroup(1511245311);
                // The success state's HTML string fills the space with 24 horizontal and 16
                // vertical padding.
                String htmlContent = ((HtmlContentSuccess) state).htmlContent;
                TextComposables.renderText(htmlContent, PaddingModifiers.paddingSymmetric(fillSize, 24.0f, 16.0f), composerImpl, 48, 12);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column opened before the header.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope$iv = composerImpl.endRestartGroup();
        if (scope$iv != null) {
            // Hands the same four arguments and $changed back so the composer can call renderState
            // again.
            scope$iv.updateScope(new CheckoutComposeLambda(state, isOffline, isEnabled, noArgFunction, $changed, (byte) 4));
        }
    }
}
