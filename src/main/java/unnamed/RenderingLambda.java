/*
 * Compose content lambda that captures every argument of a text render call and replays them
 * through Text2.render each time it is invoked with a Composer. The constructor narrows two int
 * arguments for storage. invoke widens them back, derives the two flag words and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderingLambda implements Function2 {
    public final String text;
    public final Modifier fontFamily;
    public final long fontSize;
    public final long letterSpacing;
    public final FontStyleOption paragraphStyle;
    public final FontWeightOption spanStyle;
    public final FontFamilyOption textDecoration;
    public final long lineHeight;
    public final IntValue textIndent;
    public final IntBox platformStyle;
    public final long baselineShift;
    /**
     * Stored as a byte, so ints outside -128 to 127 wrap; for instance, 300 is kept as 44.
     */
    public final byte colorSpan;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Any nonzero int is stored as true and passed on as 1, so an argument of 2 reaches the render
     * call as 1.
     */
    public final boolean overflowEllipsis;
    public final TextStyleHolder textAlign;
    public final int startFlag;
    public final int endFlag;
    public final int extraFlag;

    public RenderingLambda(String text, Modifier fontFamily, long fontSize, long letterSpacing, FontStyleOption paragraphStyle, FontWeightOption spanStyle, FontFamilyOption textDecoration, long lineHeight, IntValue textIndent, IntBox platformStyle, long baselineShift, int colorSpan, boolean softWrap, int maxLines, int overflowEllipsis, TextStyleHolder textAlign, int startFlag, int endFlag, int extraFlag) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.paragraphStyle = paragraphStyle;
        this.spanStyle = spanStyle;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.baselineShift = baselineShift;
        this.colorSpan = (byte) colorSpan;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflowEllipsis = overflowEllipsis != 0;
        this.textAlign = textAlign;
        this.startFlag = startFlag;
        this.endFlag = endFlag;
        this.extraFlag = extraFlag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a non-null Integer. Its value is not used, and null throws
        // NullPointerException through getClass.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The low bit of the start flags is always set before mixing, whatever startFlag holds.
        // endFlag is mixed as it is, and extraFlag is passed through untouched.
        int n = ComposeUtilsKt.mixBits(this.startFlag | 1);
        int n2 = ComposeUtilsKt.mixBits(this.endFlag);
        Text2.render(this.text, this.fontFamily, this.fontSize, this.letterSpacing, this.paragraphStyle, this.spanStyle, this.textDecoration, this.lineHeight, this.textIndent, this.platformStyle, this.baselineShift, this.colorSpan, this.softWrap, this.maxLines, this.overflowEllipsis ? 1 : 0, this.textAlign, composer, n, n2, this.extraFlag);
        return Unit.INSTANCE;
    }
}
