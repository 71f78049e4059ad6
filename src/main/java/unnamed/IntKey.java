/*
 * Int-valued key with equality by value; the hash is value times 31, so 2 hashes to 62 and
 * overflow wraps.
 */
package unnamed;

public final class IntKey extends AbstractConstructorMarker {
    public final int value;

    public IntKey(int i) {
        super(0);
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
