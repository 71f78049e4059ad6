/*
 * Abstract base that implements Interaction and adds no members of its own.
 */
package unnamed;

public abstract class AbstractInteraction implements Interaction {
}
