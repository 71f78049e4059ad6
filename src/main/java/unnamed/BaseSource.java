/*
 * Abstract base that makes subclasses a Kotlin coroutines Flow and adds no members.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public abstract class BaseSource implements Flow {
}
