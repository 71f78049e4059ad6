/*
 * When invoked, builds an "Expected … but got …" message from the expected token's description and
 * a slice of the input.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class UnexpectedTokenMessage implements Function0 {

	public final ExpectedToken expectedToken;
	public final CharSequence input;
	public final int start;
	public final int length;

	public UnexpectedTokenMessage(ExpectedToken expectedToken, CharSequence input, int start, int length) {
		this.expectedToken = expectedToken;
		this.input = input;
		this.start = start;
		this.length = length;
	}

	@Override
	public final Object invoke() {
		String expected = expectedToken.description;
		// The slice takes length + 1 chars: start 2 with length 3 yields indices 2 to 5, and the
		// end index must not pass input.length().
		CharSequence actual = input.subSequence(start, length + start + 1);
		return "Expected " + expected + " but got " + actual.toString();
	}
}
