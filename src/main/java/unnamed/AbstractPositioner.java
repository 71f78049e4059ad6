/*
 * Abstract base combining HasDefaultValue and Positioner without adding any members.
 */
package unnamed;

public abstract class AbstractPositioner implements HasDefaultValue, Positioner {
}
