package unnamed;

/**
 * Abstract base with no members of its own. Subclasses supply all of Flow2.
 */
public abstract class BaseSource implements Flow2 {
}
