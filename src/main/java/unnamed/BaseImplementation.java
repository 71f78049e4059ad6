/*
 * Final concrete subclass of AbstractImplementation that adds no members of its own.
 */
package unnamed;

public final class BaseImplementation extends AbstractImplementation {
}
