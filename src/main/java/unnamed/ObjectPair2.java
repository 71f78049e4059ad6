/*
 * Holds two objects; when a constructor leaves one out, EmptyMarker.INSTANCE takes its place.
 */
package unnamed;

public final class ObjectPair2 {
    public final Object first;
    public final Object second;

    public ObjectPair2(final Object first, final Object second) {
        super();
        this.first = first;
        this.second = second;
    }

    public ObjectPair2() {
        this(EmptyMarker.INSTANCE, EmptyMarker.INSTANCE);
    }

    public ObjectPair2(final Object first) {
        this(first, EmptyMarker.INSTANCE);
    }
}
