/*
 * Empty abstract base through which subclasses implement TaskBase.
 */
package unnamed;

public abstract class AbstractTaskBase implements TaskBase {
}
