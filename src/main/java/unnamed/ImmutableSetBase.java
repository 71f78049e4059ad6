/*
 * Abstract base type that is both a java.util.Set and an ExtendedInterface.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase implements Set, ExtendedInterface {
}
