package unnamed;

public final class EmptyMarker {
    public EmptyMarker(int marker) {
        this();
    }

    private EmptyMarker() {}
}
