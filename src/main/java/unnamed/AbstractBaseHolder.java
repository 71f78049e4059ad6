/*
 * Empty abstract base whose subclasses must implement the kotlinx coroutines Flow interface.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public abstract class AbstractBaseHolder implements Flow {
}
