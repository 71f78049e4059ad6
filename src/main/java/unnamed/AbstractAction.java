/*
 * Abstract base for coroutine flow collectors that adds no members of its own.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractAction implements FlowCollector {
}
