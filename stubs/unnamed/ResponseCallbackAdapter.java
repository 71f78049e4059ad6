package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's adapter of a device property answer (the vendor's scanner
 * SDK, not served by a registry): hands the error and the property on to the app's callback.
 */
public final class ResponseCallbackAdapter implements ResultCallback4 {
    public final ResultCallback4 callback;

    public ResponseCallbackAdapter(ResultCallback4 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(IndexedLabelKey error, PropertyRequest2 property) {
        if (callback != null) {
            callback.onResult(error, property);
        }
    }
}
