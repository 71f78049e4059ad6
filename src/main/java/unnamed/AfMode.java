/*
 * Wraps a byte mode code and compares by value. Six predefined instances with codes 0 to 5 are
 * exposed through VALUES. Two instances are equal whenever their codes match, so new AfMode(3)
 * equals the fourth element of VALUES.
 */
package unnamed;

import java.util.List;

public final class AfMode {
    public static final AfModes Companion = new AfModes(0);
    public static final boolean SUPPORTED;
    public static final List VALUES;
    public final byte value;

    static {
        // The support flag is always true; no other value is ever assigned.
        SUPPORTED = true;
        AfMode[] modes = new AfMode[6];
        AfMode modeOff2 = new AfMode(0);
        modes[0] = modeOff2;
        AfMode modeOn = new AfMode(1);
        modes[1] = modeOn;
        AfMode modeContinuousOff = new AfMode(2);
        modes[2] = modeContinuousOff;
        AfMode modeContinuousOn = new AfMode(3);
        modes[3] = modeContinuousOn;
        AfMode modeMacro = new AfMode(4);
        modes[4] = modeMacro;
        AfMode modeEdof = new AfMode(5);
        modes[5] = modeEdof;
        // VALUES holds the six instances in code order, so index i holds the mode with code i.
        VALUES = CollectionUtils2.listOf(modes);
    }

    public AfMode(int value) {
        // The int is narrowed to a byte, keeping only its low 8 bits: new AfMode(256) gets code 0
        // and equals the first element of VALUES.
        this.value = (byte) value;
    }

    public final boolean equals(Object other) {
        if (other instanceof AfMode) {
            byte otherValue = ((AfMode) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the signed byte code, so equal modes always hash alike.
        return this.value;
    }

    public final String toString() {
        return ObjectUtils2.appendIntChar("AfMode(value=", this.value, ')');
    }
}
