/*
 * Abstract base that makes each subclass a FlowCollector, adding no members.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseType implements FlowCollector {
}
