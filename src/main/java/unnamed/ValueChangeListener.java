/*
 * Callback that receives heightPx and widthPx as longs and emPx as a float.
 */
package unnamed;

public interface ValueChangeListener {
    void onChange(long heightPx, long widthPx, float emPx);
}
