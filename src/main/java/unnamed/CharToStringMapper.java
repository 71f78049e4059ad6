/*
 * Turns an int into a one-character string; the cast to char keeps only its low 16 bits.
 */
package unnamed;

import java.util.function.IntFunction;

public final class CharToStringMapper implements IntFunction {
    @Override
    public final Object apply(int value) {
        int ignored = CharStringFunctions.value;
        return String.valueOf((char) value);
    }
}
