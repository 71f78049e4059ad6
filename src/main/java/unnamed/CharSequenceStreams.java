/*
 * Static entry points that turn a CharSequence into an IntStream of code points or of chars,
 * through TypeTagHandler.
 */
package unnamed;

import java.util.stream.IntStream;

public class CharSequenceStreams {
    private CharSequenceStreams() {
    }

    public static IntStream codePoints(final CharSequence charSequence) {
        return TypeTagHandler.codePointStream(charSequence);
    }

    public static IntStream chars(final CharSequence charSequence) {
        return TypeTagHandler.charStream(charSequence);
    }
}
