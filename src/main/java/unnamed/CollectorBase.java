/*
 * Empty abstract base that adds nothing to the kotlinx coroutines FlowCollector interface.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class CollectorBase implements FlowCollector {}
