/*
 * Abstract base type for EventHandler implementations that declares no fields or methods of its
 * own.
 */
package unnamed;

public abstract class AbstractHandler implements EventHandler {
}
