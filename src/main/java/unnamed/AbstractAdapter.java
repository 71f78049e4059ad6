package unnamed;

/**
 * Declares no members, so concrete subclasses supply everything Flow2 requires.
 */
public abstract class AbstractAdapter implements Flow2 {
}
