/*
 * Value wrapper around an int. Equality and hash use only value, so ids with the same number match
 * in sets and maps.
 */
package unnamed;

public final class ClassificationId {
    public final int value;

    public ClassificationId(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassificationId && this.value == ((ClassificationId) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "ClassificationId(value=" + this.value + ")";
    }
}
