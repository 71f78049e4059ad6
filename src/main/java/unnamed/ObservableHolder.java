package unnamed;

/**
 * Pairs an observable source with a listener that starts as the shared EMPTY_LISTENER and can be
 * replaced later.
 */
public final class ObservableHolder {
    public static final EmptyChangeListener EMPTY_LISTENER = new EmptyChangeListener(0);
    public final ObservableSource source;
    public ChangeListener listener;

    public ObservableHolder(ObservableSource source) {
        this.source = source;
        listener = EMPTY_LISTENER;
    }
}
