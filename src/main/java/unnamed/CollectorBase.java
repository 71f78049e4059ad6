package unnamed;

/**
 * Abstract ValueCollector base; subclasses supply every interface method.
 */
public abstract class CollectorBase implements ValueCollector {}
