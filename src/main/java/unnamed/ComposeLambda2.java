/*
 * One three-argument callback class whose type byte picks among three bodies: cleanup of an
 * undelivered channel element, a composable row of selected filter chips, and a composable row of
 * payment-method buttons. The constructor fills the three object slots once, and invoke casts them
 * to what the chosen branch needs. Both composable branches share a shape: they check whether the
 * group must run, loop over a list and draw one child per element, and keep click lambdas in
 * composer slots across recompositions. When the group need not run, they skip it.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda2 implements CoroutineElement2 {
    public final Object extension;
    public final Object first;
    public final Object second;
    public final byte type;

    /**
     * Stores the first argument in extension, the second in first and the third in second, so
     * callers must pass them in that order for the branch selected by type.
     */
    public ComposeLambda2(Object impl, Object extension, Object first, byte type) {
        this.type = type;
        this.extension = impl;
        this.first = extension;
        this.second = first;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte type = this.type;
        Composer.Companion placeholders = Composer.Companion;
        // Types 0 and 1 have their own branches; every other value, not just 2, runs the
        // payment-method branch.
        switch(type) {
            case 0: {
                kotlinx.coroutines.channels.a aVar = (kotlinx.coroutines.channels.a) first;
                ContextOwner nq = (ContextOwner) second;
                Throwable cause = (Throwable) p1;
                CoroutineContext coroutineContext = (CoroutineContext) p3;
                // Cleanup runs only when extension holds something other than the NO_ELEMENT
                // sentinel; otherwise the branch returns without touching the channel.
                if (extension != ChannelSymbols.NO_ELEMENT) {
                    CommonUtilsKt.callUndeliveredElement(aVar.b, extension, nq.getContext());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState onSelectedChanged = (MutableState) extension;
                Function1 onSelectedChanged2 = (Function1) first;
                Function1 label = (Function1) second;
                ChipRowScope row2 = (ChipRowScope) p1;
                Composer checker2 = (Composer) p2;
                int $changed2 = ((Integer) p3).intValue();
                // getClass here only forces a NullPointerException if the row scope is null; its
                // result is discarded.
                row2.getClass();
                // complex2 is false only when the bits under mask 0x11 equal exactly 16: $changed
                // 16 gives false, while 17 or 0 gives true. isGroupValid combines it with bit 0 to
                // decide between drawing and skipGroup.
                boolean complex2 = ($changed2 & 0x11) != 16;
                SlotComposer $composer2 = (SlotComposer) checker2;
                if ($composer2.isGroupValid($changed2 & 0x01, complex2)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Draws one chip per element of the list in the onSelectedChanged state; an
                    // empty list draws nothing but still returns Unit.
                    for (Object chip : (List) onSelectedChanged.getValue()) {
                        Modifier modifier = ComposeFunctionUtils.withTestTag(Modifier.Companion, "selectedChip");
                        FilterChipDefaults instance2 = FilterChipDefaults.INSTANCE;
                        PosTheme theme = PosTheme.INSTANCE;
                        theme.getClass();
                        // Only the four selected-state colors come from the theme: primary for the
                        // container, and onPrimary for the label and both icons.
                        long selectedContainer = PosTheme.colors($composer2).primary;
                        long selectedLabel = PosTheme.colors($composer2).onPrimary;
                        long selectedLeadingIcon = PosTheme.colors($composer2).onPrimary;
                        long selectedTrailingIcon = PosTheme.colors($composer2).onPrimary;
                        instance2.getClass();
                        Color2.Companion.getClass();
                        long unspecified = Color2.UNSPECIFIED;
                        boolean colorKey2 = ComposerKt.isTraceInProgress();
                        ColorSet colorSet = PosTheme.colors($composer2);
                        FilterChipColors chipColors = colorSet.chipColors;
                        // The default chip colors are built once per ColorSet and cached in
                        // colorSet.chipColors, so later chips and later recompositions reuse them.
                        if (chipColors == null) {
                            Color2.Companion.getClass();
                            long d = Color2.TRANSPARENT;
                            ColorSchemeKeyTokens.INSTANCE.getClass();
                            // The thirteen defaults follow the FilterChipColors constructor order:
                            // container, label, leading and trailing icon, then the four disabled
                            // ones (container transparent, the rest alpha-scaled), then selected
                            // container, disabled selected container and the three selected
                            // foreground colors.
                            long defaults[] = {
                                    d,
                                    ColorSchemeMapping.resolve(colorSet,
                                            ColorSchemeKeyTokens.LABEL),
                                    ColorSchemeMapping.resolve(colorSet,
                                            ColorSchemeKeyTokens.LEADING_ICON),
                                    ColorSchemeMapping.resolve(colorSet,
                                            ColorSchemeKeyTokens.TRAILING_ICON),
                                    d,
                                    Color2.withAlpha(ColorSchemeKeyTokens.DISABLED_LABEL_ALPHA,
                                            ColorSchemeMapping.resolve(colorSet,
                                                    ColorSchemeKeyTokens.DISABLED_LABEL)),
                                    Color2.withAlpha(
                                            ColorSchemeKeyTokens.DISABLED_LEADING_ICON_ALPHA,
                                            ColorSchemeMapping.resolve(colorSet,
                                                    ColorSchemeKeyTokens.DISABLED_LEADING_ICON)),
                                    Color2.withAlpha(
                                            ColorSchemeKeyTokens.DISABLED_TRAILING_ICON_ALPHA,
                                            ColorSchemeMapping.resolve(colorSet,
                                                    ColorSchemeKeyTokens.DISABLED_TRAILING_ICON)),
                                    ColorSchemeMapping.resolve(colorSet,
                                            ColorSchemeKeyTokens.SELECTED_CONTAINER),
                                    Color2.withAlpha(
                                            ColorSchemeKeyTokens.DISABLED_SELECTED_CONTAINER_ALPHA,
                                            ColorSchemeMapping.resolve(colorSet,
                                                    ColorSchemeKeyTokens.DISABLED_SELECTED_CONTAINER)),
                                    ColorSchemeMapping.resolve(colorSet,
                                            ColorSchemeKeyTokens.SELECTED_LABEL),
                                    ColorSchemeMapping.resolve(colorSet,
                                            ColorSchemeKeyTokens.SELECTED_LEADING_ICON),
                                    ColorSchemeMapping.resolve(colorSet,
                                            ColorSchemeKeyTokens.SELECTED_TRAILING_ICON) };
                            chipColors =
                                    new FilterChipColors(defaults[0],
                                    defaults[1], defaults[2],
                                    defaults[3], defaults[4],
                                    defaults[5], defaults[6],
                                    defaults[7], defaults[8],
                                    defaults[9], defaults[10],
                                    defaults[11], defaults[12]);
                            colorSet.chipColors = chipColors;
                        }
                        // 16 marks an unset color; fall back to the scheme defaults
                        long resolved[] = {
                                unspecified != 16 ? unspecified : chipColors.containerColor,
                                unspecified != 16 ? unspecified : chipColors.labelColor,
                                unspecified != 16 ? unspecified : chipColors.leadingIconColor,
                                unspecified != 16 ? unspecified : chipColors.trailingIconColor,
                                unspecified != 16 ? unspecified : chipColors.disabledContainerColor,
                                unspecified != 16 ? unspecified : chipColors.disabledLabelColor,
                                unspecified != 16 ? unspecified : chipColors.disabledLeadingIconColor,
                                unspecified != 16 ? unspecified : chipColors.disabledTrailingIconColor,
                                selectedContainer != 16 ? selectedContainer : chipColors.selectedContainerColor,
                                unspecified != 16 ? unspecified : chipColors.disabledSelectedContainerColor,
                                selectedLabel != 16 ? selectedLabel : chipColors.selectedLabelColor,
                                selectedLeadingIcon != 16 ? selectedLeadingIcon : chipColors.selectedLeadingIconColor,
                                selectedTrailingIcon != 16 ? selectedTrailingIcon : chipColors.selectedTrailingIconColor };
                        // The colors passed to the chip are rebuilt on every pass from resolved,
                        // in the same order as the defaults. Nine slots are driven by
                        // Color2.UNSPECIFIED alone, so together they either all take the override
                        // or all take the defaults; only the four selected slots can differ.
                        FilterChipColors colors = new FilterChipColors(
                                resolved[0],
                                resolved[1],
                                resolved[2],
                                resolved[3],
                                resolved[4],
                                resolved[5],
                                resolved[6],
                                resolved[7],
                                resolved[8],
                                resolved[9],
                                resolved[10],
                                resolved[11],
                                resolved[12]);
                        // The click lambda lives in the next composer slot. On the first
                        // composition the slot is empty, so a new ChipClickLambda is created and
                        // stored; later passes read back that same instance instead of allocating
                        // another.
                        Object rememberedValue2 = $composer2.peekSlot();
                        if (rememberedValue2 == placeholders.getEmpty()) {
                            rememberedValue2 = new ChipClickLambda((byte)16);
                            $composer2.storeSlot(rememberedValue2);
                        }
                        // Each chip gets its own label and icon lambdas built around the current
                        // chip element; the icon lambda also holds the label function and the
                        // selection state.
                        androidx.compose.material3.b.b((Function0) rememberedValue2,
                                FunctionUtils.composableLambda(1854179643,
                                        new ChipLabelLambda(onSelectedChanged2, chip,
                                        (byte)13), $composer2), modifier,
                                false,
                                FunctionUtils.composableLambda(1265364864,
                                        new ChipIconLambda(onSelectedChanged2, chip,
                                        label, onSelectedChanged), $composer2),
                                null, colors, null, null, $composer2, 12586422);
                    }
                } else {
                    // When isGroupValid says no work is needed, skipGroup leaves the previously
                    // composed chips in place.
                    $composer2.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same casting pattern as the chip branch: extension is the payment-method list,
                // first is the task and second is a state handed on to each click task.
                Iterable iterable = (List) extension;
                ScreenshotLoadTask task = (ScreenshotLoadTask) first;
                MutableState drawConfiguration = (MutableState) second;
                RowScope row = (RowScope) p1;
                Composer checker = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                row.getClass();
                boolean complex = ($changed & 0x11) != 16;
                SlotComposer $composer = (SlotComposer) checker;
                if ($composer.isGroupValid($changed & 0x01, complex)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // One button per IntegratedPaymentMethod; the cast assumes every list element
                    // is one.
                    for (IntegratedPaymentMethod method : (Iterable<IntegratedPaymentMethod>) iterable) {
                        androidx.compose.runtime.internal.ComposableLambda content = FunctionUtils.composableLambda(-440417971,
                                new SwitchLambda(method, (byte)23), $composer);
                        // Uses | rather than || so both changed calls always run, in the same
                        // order on every pass. The stored click task is rebuilt when either the
                        // task or the method changed, or when the slot is still empty.
                        boolean inputsChanged = $composer.changed(task) |
                                $composer.changed(method);
                        Object rememberedValue = $composer.peekSlot();
                        if (inputsChanged || rememberedValue == placeholders.getEmpty()) {
                            rememberedValue = new CoroutineSwitchTask(task, method,
                                    drawConfiguration, (byte)11);
                            $composer.storeSlot(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        LambdaDefaults instance = LambdaDefaults.INSTANCE;
                        instance.getClass();
                        // The remembered task becomes the button's onClick, so a click acts on the
                        // task, method and state captured when the task was last rebuilt.
                        Buttons.button(content, onClick, null, false, null,
                                LambdaDefaults.STYLE, $composer, 6, 380);
                    }
                } else {
                    $composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
