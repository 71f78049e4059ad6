package unnamed;

/** A callback told when a piece of work is complete. */
public interface CompletionCallback {
    void onComplete();
}
