/*
 * Exposes a read-only list holding false then true, so callers can iterate both boolean values.
 */
package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.List;

public class BooleanValues {
    public static final List booleanValues;

    @Deprecated
    public BooleanValues() {
    }

    static {
        booleanValues = Collections.unmodifiableList(Arrays.asList(Boolean.FALSE, Boolean.TRUE));
    }
}
