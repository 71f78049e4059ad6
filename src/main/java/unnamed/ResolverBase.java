package unnamed;

/**
 * Base class whose subclasses compute an ItemAmount through resolve.
 */
public abstract class ResolverBase {
    public abstract ItemAmount resolve();
}
