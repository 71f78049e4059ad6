package unnamed;

/**
 * Empty base; concrete subclasses must implement ValueCollector themselves.
 */
public abstract class AbstractAction implements ValueCollector {
}
