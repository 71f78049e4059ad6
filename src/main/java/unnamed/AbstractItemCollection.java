/*
 * Abstract base that joins Java's Collection contract with CollectionMarker and adds no members.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractItemCollection implements Collection, CollectionMarker {
}
