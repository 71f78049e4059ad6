/*
 * Key wrapping one int: equal to another IntValueKey with the same value, and hashCode is value
 * times 31, so 2 hashes to 62.
 */
package unnamed;

public final class IntValueKey extends AbstractHolder2 {
    public final int value;

    public IntValueKey(int value) {
        super(0);
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof IntValueKey) && ((IntValueKey) obj).value == this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value * 31;
    }
}
