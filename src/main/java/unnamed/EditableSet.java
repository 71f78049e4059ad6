/*
 * Interface that combines Set with wt5 and declares no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface EditableSet extends Set, Collection, wt5 {
}
