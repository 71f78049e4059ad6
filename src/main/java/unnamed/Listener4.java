/*
 * Callback that receives a StateHolder5 through its single onUpdate method.
 */
package unnamed;

public interface Listener4 {
    void onUpdate(StateHolder5 p0);
}
