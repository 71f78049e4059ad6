/*
 * Computes a Boolean from rawState on each invoke: compareType 0 tests whether a's float value is
 * below b's, and any other type tests whether a's value is above zero.
 */
package unnamed;

public final class FloatComparePredicate implements ValueProducer {
    public final androidx.compose.foundation.text.q rawState;

    public FloatComparePredicate(androidx.compose.foundation.text.q range, byte compareType) {
        this.compareType = compareType;
        rawState = range;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.text.q range = rawState;

        // With a = 1.5 and b = 2.0, type 0 gives true (1.5 < 2.0) and type 1 gives true (1.5 > 0).
        return switch (compareType) {
            case 0 -> {
                float floatStart = range.a.getFloatValue();
                float floatEnd = range.b.getFloatValue();
                yield floatStart < floatEnd;
            }
            default -> {
                float floatStart = range.a.getFloatValue();
                yield floatStart > 0.0f;
            }
        };
    }

    public final byte compareType;
}
