/*
 * Chains several CharSequenceTranslator instances into one, asking them in the order given.
 */
package unnamed;

import java.util.stream.Stream;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Tries each translator in turn and stops at the first one that consumes input.
 */
public final class CompositeTranslator extends CharSequenceTranslator {

    public final ArrayList translators = new ArrayList();

    public CompositeTranslator(final CharSequenceTranslator... translators) {
        // Null translators are dropped here, so a null argument adds nothing instead of failing
        // later.
        Stream.of(translators)
                .filter(Objects::nonNull)
                .forEach(this.translators::add);
    }

    @Override
    public final int translate(final CharSequence input, final int index, final StringWriter out) throws IOException {
        for (final CharSequenceTranslator translator : (ArrayList<CharSequenceTranslator>) translators) {
            final int consumed = translator.translate(input, index, out);
            // The first non-zero count wins, and translators after it are not asked for this
            // index.
            if (consumed != 0) {
                return consumed;
            }
        }
        // Zero comes back only when every translator declines or the list is empty.
        return 0;
    }
}
