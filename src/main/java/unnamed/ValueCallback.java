package unnamed;

/**
 * Receives one value, such as the item of a clicked row or a retrieved cart.
 */
public interface ValueCallback {
    void onValue(Object value);
}
