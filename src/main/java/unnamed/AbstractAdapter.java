/*
 * Abstract base that leaves the whole kotlinx coroutines Flow contract to its subclasses.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public abstract class AbstractAdapter implements Flow {
}
