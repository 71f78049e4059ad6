/*
 * Android input filter that accepts an edit only if the whole text it would produce matches a
 * decimal pattern. The pattern is built from the maximum counts of integer and fraction digits.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
	public final Pattern pattern;

	public DecimalInputFilter(Integer maxIntegerPartLength, Integer maxFractionPartLength) {
		// With limits 3 and 2, "-12.34" matches but "1234" does not; empty text, a lone "-" and a
		// lone "." also match.
		Pattern pattern = Pattern.compile("-?[0-9]{0," + maxIntegerPartLength.intValue() + "}+((\\.[0-9]{0," + maxFractionPartLength.intValue() + "})?)||(\\.)?");
		pattern.getClass();
		this.pattern = pattern;
	}

	@Override
	public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
		source.getClass();
		dest.getClass();
		String input = source.subSequence(sourceStart, sourceEnd).toString();
		CharSequence before = dest.subSequence(0, destStart);
		CharSequence after = dest.subSequence(destEnd, dest.length());
		String result = before + input + after;
		// Returning null keeps the edit. A rejected deletion (empty source) returns the removed
		// span, which restores it, and a rejected insertion returns "", which drops it.
		return this.pattern.matcher((CharSequence)result).matches() ? null : (TextUtils.isEmpty(source) ? dest.subSequence(destStart, destEnd) : "");
	}
}
