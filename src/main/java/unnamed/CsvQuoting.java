/*
 * CSV field quoting in both directions. CsvQuoter writes a value unchanged when
 * QuoteChecks.isUnquotedSafe accepts it against SPECIAL_CHARS (comma, quote, CR, LF); otherwise it
 * wraps the value in quotes and doubles each inner quote. CsvUnquoter strips one pair of
 * surrounding quotes and turns doubled quotes back into single ones.
 */
package unnamed;

import java.io.StringWriter;

/**
 * Utility for CSV quoting and unquoting.
 */
public final class CsvQuoting {

	public static final String QUOTE = String.valueOf('"');
	public static final String DOUBLE_QUOTE = StringConcat.concat(QUOTE, QUOTE);
	public static final char[] SPECIAL_CHARS = {',', '"', '\r', '\n'};

	private CsvQuoting() {

	}

	public static class CsvQuoter extends CharSequenceWriter {

		@Override
		public final void write(CharSequence value, StringWriter out) {
			String stringValue = value.toString();

			if (QuoteChecks.isUnquotedSafe(stringValue, SPECIAL_CHARS)) {
				out.write(stringValue);
				return;
			}

			// Example: if the check rejects he said "hi", the output is "he said ""hi""", and a,b
			// becomes "a,b".
			out.write('"');
			// content must have '"' replaced by '""'
			out.write(Strings.replacer.replace(stringValue, QUOTE, DOUBLE_QUOTE));
			out.write('"');
		}
	}

	public static class CsvUnquoter extends CharSequenceWriter {

		@Override
		public final void write(CharSequence value, StringWriter out) {
			// Only a value that both starts and ends with a quote is unwrapped, and the value must
			// hold at least one char for charAt(0). Any other value is written unchanged.
			if (value.charAt(0) == QUOTE.charAt(0) && value.charAt(value.length() - 1) == QUOTE.charAt(0)) {
				String stringValue = value.subSequence(1, value.length() - 1).toString();

				// Example: the inner text a""b, if QuoteChecks.needsQuoting accepts it, is written
				// as a"b.
				if (QuoteChecks.needsQuoting(stringValue, SPECIAL_CHARS)) {
					// content must have '""' replaced by '"'
					out.write(Strings.replacer.replace(stringValue, DOUBLE_QUOTE, QUOTE));
				} else {
					out.write(stringValue);
				}
			} else {
				out.write(value.toString());
			}
		}
	}
}
