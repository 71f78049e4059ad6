/*
 * Holds a float element whose value can be filled lazily from the element's text. A NaN value with
 * non-empty content means "not parsed yet". Both getters parse on first use and cache the result
 * in value.
 */
package unnamed;

public final class FloatNumber extends ParsedElement {
    public float value;

    public FloatNumber(float value) {
        super(null);
        this.value = value;
    }

    @Override
    public float getFloat() {
        // Parses only when value is NaN and content is non-empty, then caches the result. Later
        // calls skip the parse unless the text itself reads NaN.
        if (Float.isNaN(value) && content != null && content.length >= 1) {
            value = Float.parseFloat(getText());
        }
        return value;
    }

    @Override
    public int getInt() {
        if (Float.isNaN(value) && content != null && content.length >= 1) {
            // The text goes through Integer.parseInt, so it must be an integer literal such as
            // "42". The result is cached as a float and truncated back by the cast.
            value = Integer.parseInt(getText());
        }
        return (int) value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatNumber)) {
            return false;
        }

        float v1 = getFloat();
        float v2 = ((FloatNumber) o).getFloat();
        // Two NaN values count as equal here, although NaN == NaN is false.
        if (Float.isNaN(v1) && Float.isNaN(v2)) {
            return true;
        }
        if (v1 == v2) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Reads the stored value without parsing. 0f and -0f compare equal and both add 0, which
        // keeps hashCode in step with the == test in equals.
        result = 31 * result + (value != 0f ? Float.floatToIntBits(value) : 0);
        return result;
    }
}
