/*
 * Declares a single callback that receives an Event to handle.
 */
package unnamed;

public interface EventHandler2 {

    public void handle(Event event);
}
