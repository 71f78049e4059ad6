/*
 * Subclass of StreamFactory that adds no members and changes no behavior.
 */
package unnamed;

public class EmptyStateHolder extends StreamFactory {
}
