/*
 * Holds the arguments of one basic text call so it can be run again with a given composer. The
 * boolean options are stored as booleans but passed on as 1 or 0, and the two flag words go
 * through updateChangedFlags on each run.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Map;

public final class BasicTextFieldContent implements r74 {
    public final OverrideRequest annotatedText;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final Map decorationMap;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean singleLine;
    public final TextStyleHolder textStyle;
    public final g74 onTextChanged;
    public final Modifier layoutState;

    public BasicTextFieldContent(OverrideRequest text, Modifier modifier, TextStyleHolder style, g74 onTextChanged, int i, boolean z, int i2, int i3, Map map, int i4, int i5) {
        this.annotatedText = text;
        this.layoutState = modifier;
        this.textStyle = style;
        this.onTextChanged = onTextChanged;
        // A nonzero int means true, so both 1 and 5 turn singleLine on.
        this.singleLine = i != 0;
        this.enabled = z;
        this.maxLines = i2;
        this.readOnly = i3 != 0;
        this.decorationMap = map;
        this.changedFlags = i4;
        this.defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are passed with their lowest bit set, and the default flags unchanged.
        CheckoutSupportUtils.basicText(this.annotatedText, this.layoutState, this.textStyle, this.onTextChanged, this.singleLine ? 1 : 0, this.enabled, this.maxLines, this.readOnly ? 1 : 0, this.decorationMap, composer, ComposeUtilsKt.updateChangedFlags(this.changedFlags | 1), ComposeUtilsKt.updateChangedFlags(this.defaultFlags));
        return ypb.a;
    }
}
