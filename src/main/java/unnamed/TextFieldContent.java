/*
 * Captures every argument of a text field layout call. When Compose invokes it with a composer, it
 * passes them on unchanged to androidx.compose.material3.internal.i.a. Along with them it passes
 * two flag values computed from the stored minHeight and maxHeight ints. Each invocation rebuilds
 * the same call from the stored fields, so the captured values decide the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.internal.TextFieldType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TextFieldContent implements Function2 {
    public final CharSequence text;
    public final FieldShape shape;
    public final Function2 supportingText;
    public final androidx.compose.material3.s.b colors;
    public final FieldTextStyle textStyle;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final boolean readOnly;
    public final boolean enabled;
    public final Function2 suffix;
    public final TextFieldType fieldType;
    public final ContentPadding contentPadding;
    public final Function2 prefix;
    public final int maxHeight;
    public final boolean singleLine;
    public final Function3 interactionSource;
    public final int minHeight;
    public final Function2 trailingIcon;

    /**
     * Parameters arrive in a different order from the field declarations: fieldType and text come
     * first, and minHeight and maxHeight come last, so callers must follow this order.
     */
    public TextFieldContent(final TextFieldType fieldType, final CharSequence text, final Function2 label, final androidx.compose.material3.s.b colors, final Function3 interactionSource, final Function2 leadingIcon, final Function2 trailingIcon, final Function2 prefix, final Function2 suffix, final boolean enabled, final boolean readOnly, final boolean singleLine, final FieldShape shape, final FieldTextStyle textStyle, final ContentPadding contentPadding, final Function2 supportingText, final int minHeight, final int maxHeight) {
        this.fieldType = fieldType;
        this.text = text;
        this.label = label;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.shape = shape;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.supportingText = supportingText;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The first flag comes from minHeight with bit 0 forced on before changedFlags runs; for
        // example, 6 becomes 7 and 7 stays 7.
        final int changedFlags = ComposeUtilsKt.changedFlags(this.minHeight | 0x1);
        // The second flag comes from maxHeight without any bit changed, so both flags depend only
        // on stored values and not on the incoming int.
        final int defaultFlags = ComposeUtilsKt.changedFlags(this.maxHeight);
        final TextFieldType fieldType = this.fieldType;
        final CharSequence text = this.text;
        final Function2 label = this.label;
        final Function3 interactionSource = this.interactionSource;
        final Function2 leadingIcon = this.leadingIcon;
        final Function2 trailingIcon = this.trailingIcon;
        final Function2 prefix = this.prefix;
        final Function2 suffix = this.suffix;
        final boolean enabled = this.enabled;
        final boolean readOnly = this.readOnly;
        final boolean singleLine = this.singleLine;
        final FieldShape shape = this.shape;
        final FieldTextStyle textStyle = this.textStyle;
        final ContentPadding contentPadding = this.contentPadding;
        // The composer is the first argument of invoke, cast to Composer, and it goes in just
        // before the two flags; the other values keep the order they were captured in.
        androidx.compose.material3.internal.i.a(fieldType, text, label, this.colors, interactionSource, leadingIcon, trailingIcon, prefix, suffix, enabled, readOnly, singleLine, shape, textStyle, contentPadding, this.supportingText, (Composer)o, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
