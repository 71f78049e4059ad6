/*
 * Callback that receives a ClickListener through its single onEvent method.
 */
package unnamed;

public interface Listener3 {
    void onEvent(ClickListener p0);
}
