/*
 * Stores the arguments of one of two composable text field calls and replays that call when
 * invoked with a Composer. The selector, fixed by the constructor used, picks the form. Selector 0
 * calls androidx.compose.foundation.text.a.a with a String value and an InteractionTracker.
 * Selector 1 calls androidx.compose.foundation.text.i.a with a TextValue and an
 * InteractionObserver. The two forms share most fields, but their calls take the arguments in a
 * different order, so invoke reads each field back in the position its target call expects.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class TextFieldLambda implements r74 {
    /**
     * Only 0 or 1, as set by the constructors; invoke treats any value other than 0 as the second
     * form.
     */
    public final byte selector;
    /**
     * captured and captured2 hold the value and the interaction object; their runtime types depend
     * on selector, and invoke casts them back.
     */
    public final Object captured;
    public final g74 textStyle;
    public final Modifier colors;
    public final TextStyleHolder visualTransformation;
    public final TextFieldProvider density;
    public final g74 layoutDirection;
    public final EventMarker fontFamily;
    public final vfa modifier;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean ignoredFlag;
    public final Object captured2;
    public final androidx.compose.foundation.text.j keyboardActions;
    public final boolean enabled;
    public final ComposeLambda4 onTextLayout;
    public final int flags;
    public final int extraFlags;
    private final int minLines;
    public final boolean readOnly;

    public TextFieldLambda(String value, g74 onValueChange, Modifier modifier, boolean singleLine,
                           boolean isPassword, TextStyleHolder visualTransformation, InteractionTracker interactionSource,
                           androidx.compose.foundation.text.j keyboardActions, boolean enabled,
                           int maxLines, int minLines, TextFieldProvider density, g74 layoutDirection,
                           EventMarker fontFamily, vfa modifier2, ComposeLambda4 onTextLayout,
                           int flags, int extraFlags) {
        // Selector 0 puts the String value in captured and the InteractionTracker in captured2, so
        // case 0 of invoke can cast them back.
        this.selector = (byte) 0;
        this.captured = (Object) value;
        this.textStyle = onValueChange;
        this.colors = modifier;
        this.singleLine = singleLine;
        this.ignoredFlag = isPassword;
        this.visualTransformation = visualTransformation;
        this.captured2 = interactionSource;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.readOnly = minLines != 0;
        this.minLines = minLines;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamily = fontFamily;
        this.modifier = modifier2;
        this.onTextLayout = onTextLayout;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public TextFieldLambda(TextValue textFieldScope, g74 onValueChange, Modifier modifier, TextStyleHolder visualTransformation,
                           TextFieldProvider density, g74 layoutDirection, EventMarker fontFamily,
                           vfa modifier2, boolean singleLine, int maxLines, int minLines, InteractionObserver interactionSource,
                           androidx.compose.foundation.text.j keyboardActions, boolean enabled, boolean readOnly,
                           ComposeLambda4 onTextLayout, int flags, int extraFlags) {
        // Selector 1 puts a TextValue in captured and an InteractionObserver in captured2, and
        // takes readOnly directly from its argument.
        this.selector = (byte) 1;
        this.captured = (Object) textFieldScope;
        this.textStyle = onValueChange;
        this.colors = modifier;
        this.visualTransformation = visualTransformation;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamily = fontFamily;
        this.modifier = modifier2;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.ignoredFlag = minLines != 0;
        this.minLines = minLines;
        this.captured2 = interactionSource;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onTextLayout = onTextLayout;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object value, Object n) {

        Object captured = this.captured;
        Object captured2 = this.captured2;
        int flags = this.flags;
        int extraFlags = this.extraFlags;
        byte selector = this.selector;
        switch (selector) {
            case 0:
                InteractionTracker interactionSource = (InteractionTracker) captured2;
                // Bit 0 of flags is set before both flag words go through ComposeUtilsKt.mixBits;
                // a captured value of the wrong type would throw ClassCastException, which the
                // constructors' paired assignments avoid.
                androidx.compose.foundation.text.a.a((String) captured,
                        textStyle,
                        colors,
                        singleLine,
                        ignoredFlag,
                        visualTransformation,
                        interactionSource,
                        keyboardActions,
                        enabled,
                        maxLines,
                        minLines,
                        density,
                        layoutDirection,
                        fontFamily,
                        modifier,
                        onTextLayout,
                        (Composer) value,
                        ComposeUtilsKt.mixBits(flags | 1),
                        ComposeUtilsKt.mixBits(extraFlags));
                break;
            default:
                // Reached for selector 1, and for any other nonzero selector, with captured and
                // captured2 cast to the second form's types.
                InteractionObserver interactionSource2 = (InteractionObserver) captured2;
                androidx.compose.foundation.text.i.a((TextValue) captured,
                        textStyle,
                        colors,
                        visualTransformation,
                        density,
                        layoutDirection,
                        fontFamily,
                        modifier,
                        singleLine,
                        maxLines,
                        minLines,
                        interactionSource2,
                        keyboardActions,
                        enabled,
                        readOnly,
                        onTextLayout,
                        (Composer) value,
                        ComposeUtilsKt.mixBits(flags | 1),
                        ComposeUtilsKt.mixBits(extraFlags));
                break;
        }
        return ypb.a;
    }
}
