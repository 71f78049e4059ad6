/*
 * Captures every argument of a material3 text field call so the call can be repeated with a new
 * composer. invoke ignores its Integer argument apart from a null check, recomputes two of the
 * masks and calls androidx.compose.material3.r.a again with the stored values. The fields are
 * fixed at construction, so each repeat uses the same text, callbacks and styling.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.KeyboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayout implements Function2
{
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleHolder textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final TextFieldProvider visualTransformation;
    public final FieldKeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final boolean autoFocus;
    public final LayoutState2 interactionSource;
    public final CursorColor cursorColor;
    public final int flags;
    public final int changed;
    public final int changedFlags;
    
    public TextFieldLayout(final String text, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final boolean readOnly, final TextStyleHolder textStyle, final Function2 leadingIcon, final Function2 trailingIcon, final Function2 placeholder, final Function2 supportingText, final TextFieldProvider visualTransformation, final FieldKeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final boolean singleLine, final int minLines, final int autoFocusFlag, final LayoutState2 interactionSource, final CursorColor cursorColor, final int flags, final int changed, final int changedFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        // Any nonzero flag counts as true. For example, 2 becomes true and is passed back on as 1.
        this.autoFocus = (autoFocusFlag != 0);
        this.interactionSource = interactionSource;
        this.cursorColor = cursorColor;
        this.flags = flags;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer valueChecker = (Composer)o;
        ((Integer)o2).getClass();
        // flags has bit 0 forced on before mixing, so the repeated call always sees bit 0 set
        // whatever was stored; changed is mixed as is, and changedFlags passes through unmixed.
        final int mixBits = ComposeUtilsKt.mixBits(this.flags | 0x1);
        final int mixBits2 = ComposeUtilsKt.mixBits(this.changed);
        // The argument order must match the material3 function's parameters exactly, with the
        // composer placed after cursorColor and before the three masks.
        androidx.compose.material3.r.a(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.placeholder, this.supportingText, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.autoFocus ? 1 : 0, this.interactionSource, this.cursorColor, valueChecker, mixBits, mixBits2, this.changedFlags);
        return Unit.INSTANCE;
    }
}
