package unnamed;

/**
 * Adds no members of its own beyond ValueCollector.
 */
public abstract class BaseType implements ValueCollector {
}
