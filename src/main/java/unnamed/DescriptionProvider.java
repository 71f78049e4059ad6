/*
 * Supplies a description string through a single getter.
 */
package unnamed;

public interface DescriptionProvider {
   String getDescription();
}
