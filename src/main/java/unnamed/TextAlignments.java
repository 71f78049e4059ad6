/*
 * Resolves the ALIGN_LEFT and ALIGN_RIGHT constants of Layout.Alignment when the class loads and
 * exposes them as leftAlignment and rightAlignment. A name missing from the runtime enum leaves
 * its field as ALIGN_NORMAL.
 */
package unnamed;

import android.text.Layout;

public final class TextAlignments {
	private TextAlignments() {
	}

	public static final TextAlignments INSTANCE = new TextAlignments();

	public static final Layout.Alignment leftAlignment;

	public static final Layout.Alignment rightAlignment;

	static {
		// ALIGN_LEFT and ALIGN_RIGHT are looked up by name, ALIGN_NORMAL is the fallback
		Layout.Alignment[] alignments = Layout.Alignment.values();
		Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
		int length = alignments.length;
		Layout.Alignment right = left;

		for (int i = 0; i < length; i++) {
			Layout.Alignment element = alignments[i];
			if (Checks.areEqual(element.name(), "ALIGN_LEFT")) {
				left = element;
			} else if (Checks.areEqual(element.name(), "ALIGN_RIGHT")) {
				right = element;
			}
		}

		leftAlignment = left;
		rightAlignment = right;
	}
}
