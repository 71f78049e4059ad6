/*
 * Pairs a ChildKey name with an int index. Comparison casts its argument to ChildKey and defers to
 * compareChildKey, and toString leaves the index out.
 */
package unnamed;

public final class IntegerChildName extends ChildKey {
    public final int index;

    public IntegerChildName(String str, int i) {
        super(str);
        this.index = i;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareChildKey((ChildKey) obj);
    }

    @Override
    public final String toString() {
        return HashUtil.appendParts(new StringBuilder("IntegerChildName(\""), this.name, "\")");
    }
}
