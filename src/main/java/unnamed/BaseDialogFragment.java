/*
 * Abstract base that joins BaseFunction with the node, measurement and disposal interfaces, and
 * adds no members.
 */
package unnamed;

public abstract class BaseDialogFragment extends BaseFunction implements NodeCapability, MeasurableNode, DisposableNode {
}
