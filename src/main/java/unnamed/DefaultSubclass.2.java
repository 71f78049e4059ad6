package unnamed;

/**
 * Adds no members to DefaultBase and cannot be subclassed further.
 */
public final class DefaultSubclass extends DefaultBase {
}
