package unnamed;

/**
 * A value that is present, as an optional's "some" (PosViewUtils.updateLineTotal wraps the given
 * line total in it; no total is no marker at all).
 */
public final class MarkerWithValue implements Marker {
    public final Object value;

    public MarkerWithValue(Object value) {
        this.value = value;
    }
}
