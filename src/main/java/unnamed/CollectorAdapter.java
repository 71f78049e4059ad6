package unnamed;

/**
 * Abstract ValueCollector with no members; subclasses implement the whole interface.
 */
public abstract class CollectorAdapter implements ValueCollector {}
