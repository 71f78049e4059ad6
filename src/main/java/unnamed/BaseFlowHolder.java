/*
 * Abstract base that only marks its subclasses as kotlinx coroutines Flows.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public abstract class BaseFlowHolder implements Flow {
}
