/*
 * Composable selection indicator with size constants shared as static fields. SelectionIndicator
 * tracks which arguments changed and resolves defaults when needed. It then animates size and
 * color and draws both through a remembered canvas lambda. When onClick is given, the modifier
 * chain also gets a minimum size and a click modifier. At the end the restart scope receives a
 * block that reruns the function with the resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SelectionIndicatorDefaults {
    public static final float edgePadding;
    public static final float iconSize;
    public static final float strokeWidth;

    static {
        DpCompanion companion = DpUnits.companion;
        // Dp values: edgePadding pads the wrapped content, and iconSize / 2 = 6 is the size target
        // when selected.
        edgePadding = 2.0f;
        iconSize = 12.0f;
        strokeWidth = 2.0f;
    }

    public static final void SelectionIndicator(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, SelectionColors colors, Composer checker, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) checker;
        composerImpl.startRestartGroup(408580840);
        // Compose change-tracking bits for the parameters
        int dirty;
        // Mask 6 covers selected and mask 48 covers onClick. When the caller leaves a slot at 0,
        // the composer is asked; 4 or 32 mark the argument as changed, 2 or 16 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // The remaining parameter slots get fixed bits instead of being compared, 0x2d80 or 0xd80
        // depending on whether the caller set bits under 0x6000.
        int dirtyFlags = 0x30000 | ((changed & 0x6000) == 0 ? dirty | 0x2d80 : dirty | 0xd80);
        SelectionColors selectionColors;
        Modifier resolvedModifier;
        // The body runs when shouldExecute returns true. Its second argument is false only when
        // the bits under 0x12493 equal 0x12492 (74898). When skipped, the caller's modifier and
        // colors are kept for the restart block.
        if (composerImpl.shouldExecute(dirtyFlags & 1, (0x12493 & dirtyFlags) != 74898)) {
            composerImpl.startDefaults();
            // Bit 0 of changed, with defaults still valid, means the defaults were already
            // resolved, so the given modifier and colors are reused.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                selectionColors = colors;
            } else {
                // Otherwise the modifier argument is replaced by Modifier.Companion and enabled by
                // true, and colors come from the theme.
                resolvedModifier = Modifier.Companion;
                IndicatorStyle.INSTANCE.getClass();
                boolean colorKey = ComposerKt.isTraceInProgress();
                PosTheme posTheme = PosTheme.INSTANCE;
                posTheme.getClass();
                ThemeColors colorScheme = PosTheme.getColors(composerImpl);
                selectionColors = colorScheme.defaultSelectionColors;
                // Default colors are built once per color scheme and cached on it; the disabled
                // variants use 0.38 alpha.
                if (selectionColors == null) {
                    SelectionTokens selectionTokens = SelectionTokens.INSTANCE;
                    selectionTokens.getClass();
                    long selectedColor = ColorSchemeMapping.colorOf(colorScheme, SelectionTokens.selectedColor);
                    long unselectedColor = ColorSchemeMapping.colorOf(colorScheme, SelectionTokens.unselectedColor);
                    long disabledSelectedColor = ColorValue.withAlpha(0.38f, ColorSchemeMapping.colorOf(colorScheme, SelectionTokens.disabledSelectedColor));
                    long disabledUnselectedColor = ColorValue.withAlpha(0.38f, ColorSchemeMapping.colorOf(colorScheme, SelectionTokens.disabledUnselectedColor));
                    selectionColors = new SelectionColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
                    colorScheme.defaultSelectionColors = selectionColors;
                }
                enabled = true;
            }
            composerImpl.endDefaults();
            boolean localColorKey = ComposerKt.isTraceInProgress();
            float targetSize;
            if (selected) {
                targetSize = iconSize / 2.0f;
                DpCompanion companion = DpUnits.companion;
            } else {
                DpCompanion companion = DpUnits.companion;
                targetSize = 0.0f;
            }
            ColorState state = androidx.compose.animation.core.c.a(targetSize, DecimalConverter.motionSpec(MotionSchemeKeyTokens.FastSpatial, composerImpl), composerImpl, 0);
            long color;
            // The color follows the four enabled/selected combinations of SelectionColors.
            if (enabled && selected) {
                color = selectionColors.selectedColor;
            } else if (enabled && !selected) {
                color = selectionColors.unselectedColor;
            } else if (!enabled && selected) {
                color = selectionColors.disabledSelectedColor;
            } else {
                color = selectionColors.disabledUnselectedColor;
            }
            ColorState colorState;
            // Enabled colors animate with the DefaultEffects spec, while disabled ones go through
            // androidx.compose.runtime.k.i. The two replace groups use different keys, so
            // switching between them does not reuse each other's slots.
            if (enabled) {
                composerImpl.startReplaceGroup(1194696477);
                colorState = ColorAnimationKt.animateColor(color, DecimalConverter.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composerImpl), composerImpl, 0, 12);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1194874138);
                colorState = androidx.compose.runtime.k.i(new ColorValue(color), composerImpl);
                composerImpl.end(false);
            }
            Modifier sizeModifier;
            Modifier selectableModifier;
            // With onClick, selectableModifier comes from DecimalConverter.applyBorder using
            // selected, enabled, onClick and a shape of half stateLayerSize, and sizeModifier
            // becomes MinimumSizeModifier; without onClick both stay Modifier.Companion.
            if (onClick != null) {
                sizeModifier = Modifier.Companion;
                BrushHolder.companion.getClass();
                byte kind = BrushHolder.DEFAULT_KIND;
                SelectionTokens selectionTokens2 = SelectionTokens.INSTANCE;
                selectionTokens2.getClass();
                selectableModifier = DecimalConverter.applyBorder(sizeModifier, selected, null, BorderFactory.create(SelectionTokens.stateLayerSize / 2.0f, 4, false), enabled, new BrushHolder(kind), onClick);
            } else {
                sizeModifier = Modifier.Companion;
                selectableModifier = sizeModifier;
            }
            if (onClick != null) {
                LocalValueKey localValueKey = androidx.compose.material3.g.a;
                MinimumSizeModifier minimumSizeModifier = MinimumSizeModifier.INSTANCE;
                sizeModifier = minimumSizeModifier;
            }
            // Chain order: caller modifier, minimum size, click modifier, then wrapContentSize,
            // edgePadding and the fixed indicatorSize.
            Modifier modifierX = resolvedModifier.then(sizeModifier).then(selectableModifier);
            AlignmentCompanion.INSTANCE.getClass();
            Modifier modifierPadded = BigDecimalConverter.padding(LayoutModifiers.wrapContentSize(modifierX, AlignmentValues.contentAlignment, 2), edgePadding);
            SelectionTokens.INSTANCE.getClass();
            Modifier modifierSized = LayoutModifiers.size(modifierPadded, SelectionTokens.indicatorSize);
            // The draw lambda is recreated only when either state object changes or nothing is
            // remembered yet.
            boolean invalid = composerImpl.changed(colorState) | composerImpl.changed(state);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new StatePairLambda(colorState, state, (byte) 7);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineRunner.canvas(modifierSized, (Function1) remembered, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            selectionColors = colors;
        }
        Disposable restartScope = composerImpl.endRestartGroup();
        // A null scope means no restart; otherwise the block captures the resolved arguments and
        // the original changed bits.
        if (restartScope != null) {
            restartScope.restartBlock = new SelectionIndicatorUpdate(selected, onClick, resolvedModifier, enabled, selectionColors, changed);
        }
    }
}
