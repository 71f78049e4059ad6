/*
 * Pairs a value with an int tag and passes the second constructor argument, not the first, to
 * IndexedBase.
 */
package unnamed;

public final class TaggedValue extends IndexedBase {
    public final Object value;
    public final int tag;

    public TaggedValue(int i, int i2, Object obj) {
        super(i2);
        this.value = obj;
        this.tag = i;
    }
}
