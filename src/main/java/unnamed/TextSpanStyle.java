/*
 * Immutable text style made of font family, size, spacing, line height, baseline shift,
 * decoration, background color, weight and italic flag. Each instance also takes a unique
 * instanceId from a static counter, assigned under a lock; that id is left out of equals and
 * hashCode, so equal styles may carry different ids.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TextSpanStyle {
	/**
	 * Next id to hand out; read and incremented only while holding defaultInstanceRef's monitor,
	 * and it wraps to negative after Integer.MAX_VALUE instances.
	 */
	public static int nextInstanceId;
	public final float fontSize;
	public final float lineHeight;
	public final float letterSpacing;
	public final int weightValue;
	public final float baselineShift;
	public final long backgroundColor;
	public final String fontFamilyName;
	public final SpanDecoration decoration;
	public final int instanceId;
	public final boolean italic;

	public TextSpanStyle(
			String fontFamilyName,
			float fontSize,
			float letterSpacing,
			float lineHeight,
			float baselineShift,
			SpanDecoration decoration,
			long backgroundColor,
			int weightValue,
			boolean italic
	) {
		defaultInstance.getClass();
		// The lock serializes the read-and-increment across threads, so no two instances get the
		// same id.
		synchronized (defaultInstanceRef) {
			this.instanceId = nextInstanceId++;
		}
		this.fontFamilyName = fontFamilyName;
		this.fontSize = fontSize;
		this.letterSpacing = letterSpacing;
		this.lineHeight = lineHeight;
		this.baselineShift = baselineShift;
		this.decoration = decoration;
		this.backgroundColor = backgroundColor;
		this.weightValue = weightValue;
		this.italic = italic;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TextSpanStyle) {
				TextSpanStyle textSpanStyle = (TextSpanStyle) other;
				String otherFontFamily = textSpanStyle.fontFamilyName;
				// fontSize and letterSpacing compare through Dp.equalsValue, while lineHeight and
				// baselineShift use float ==, under which NaN never equals itself.
				if (Intrinsics.areEqual(this.fontFamilyName, otherFontFamily)
						&& Dp.equalsValue(this.fontSize, textSpanStyle.fontSize)
						&& Dp.equalsValue(this.letterSpacing, textSpanStyle.letterSpacing)
						&& this.lineHeight == textSpanStyle.lineHeight
						&& this.baselineShift == textSpanStyle.baselineShift
						&& this.decoration.equals(textSpanStyle.decoration)) {
					ColorDefaultsCompanion colorDefaults = ColorDefaults.companion;
					if (Color2.equalsValue(this.backgroundColor, textSpanStyle.backgroundColor)) {
						BlendModeCompanion blendMode = BlendMode2.companion;
						return this.weightValue == textSpanStyle.weightValue
								&& this.italic == textSpanStyle.italic;
					}
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Dereferences fontFamilyName, although equals accepts a null one, so hashing needs a
		// non-null family name.
		int result = this.fontFamilyName.hashCode() * 31;
		DpCompanion companion = Dp.companion;
		result = HashUtil.hashFloat(this.fontSize, result, 31);
		result = HashUtil.hashFloat(this.letterSpacing, result, 31);
		result = HashUtil.hashFloat(this.lineHeight, result, 31);
		result = HashUtil.hashFloat(this.baselineShift, result, 31);
		result = (this.decoration.hashCode() + result) * 31;
		ColorDefaultsCompanion colorDefaults = ColorDefaults.companion;
		ColorCompanion colorCompanion = Color2.companion;
		result = MiscHelpers.hashWithLong(result, 31, this.backgroundColor);
		BlendModeCompanion blendMode = BlendMode2.companion;
		return (result + this.weightValue) * 31 + (this.italic ? 1231 : 1237);
	}

	public static final CounterLock defaultInstance;
	/**
	 * Same object as defaultInstance, used as the monitor for id assignment.
	 */
	public static final CounterLock defaultInstanceRef;

	static {
		defaultInstance = new CounterLock(0);
		defaultInstanceRef = defaultInstance;
	}

}
