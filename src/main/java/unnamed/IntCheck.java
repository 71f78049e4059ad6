package unnamed;

/**
 * Single-method predicate on a primitive int, returning true or false.
 */
public interface IntCheck {
    boolean test(int i);
}
