package unnamed;

public final class EmptyMarker {
    public EmptyMarker(int i) {
        this();
    }

    private EmptyMarker() {
    }
}
