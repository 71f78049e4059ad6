/*
 * Declares one boolean query, isAvailable, that implementers answer.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();
}
