package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's callback shared by two property requests (the vendor's
 * scanner SDK, not served by a registry; DeviceClient's local acknowledgment sets two properties):
 * the caller's callback is answered once, when both answers are in, with the first error if any.
 */
public final class PairedPropertyCallback implements ResultCallback4 {
    public final ResultCallback4 callback;
    private int answers;
    private IndexedLabelKey firstError;

    public PairedPropertyCallback(ResultCallback4 callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void onResult(IndexedLabelKey error, PropertyRequest2 property) {
        if (firstError == null) {
            firstError = error;
        }
        if (++answers == 2 && callback != null) {
            callback.onResult(firstError, property);
        }
    }
}
