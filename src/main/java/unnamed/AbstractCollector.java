/*
 * Abstract base type that implements Collectable and adds no members of its own.
 */
package unnamed;

public abstract class AbstractCollector implements Collectable {
}
