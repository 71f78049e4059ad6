/*
 * Abstract base that joins BaseFunction with three node interfaces and adds no members.
 */
package unnamed;

public abstract class CompositeBaseNode extends BaseFunction implements NodeBehavior, ViewportListener, Measurable2 {
}
