/*
 * Abstract callback that receives a HandlerAction together with an integer.
 */
package unnamed;

public abstract class ActionHandler3 {
    public abstract void handle(HandlerAction action, int i);
}
