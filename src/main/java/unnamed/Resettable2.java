/*
 * Contract for objects that can be reset and given a LayoutMeasurer callback.
 */
package unnamed;

public interface Resettable2 {

    public abstract void reset();

    public abstract void setCallback(LayoutMeasurer callback);
}
