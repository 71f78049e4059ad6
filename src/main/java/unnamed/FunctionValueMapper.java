/*
 * String transform that runs an optional Function over the value and returns the string form of
 * its result. It yields null when no function is set, when apply throws NullPointerException,
 * IllegalArgumentException or SecurityException, or when the function returns null. Other
 * exceptions propagate to the caller.
 */
package unnamed;

import java.util.Objects;

import java.util.function.Function;

public final class FunctionValueMapper extends StringFormatter {
    public final Function function;

    public FunctionValueMapper(Function function) {
        this.function = function;
    }

    @Override
    public final String toString() {
        return super.toString() + " [function=" + this.function + "]";
    }

    @Override
    public final String transform(String value) {
        Function function = this.function;
        if (function == null) {
            return null;
        }
        Object object;
        try {
            object = function.apply(value);
        } catch (NullPointerException | IllegalArgumentException | SecurityException exception) {
            return null;
        }
        return Objects.toString(object, null);
    }
}
