/*
 * A ResultIterable that also gives indexed access to child results.
 */
package unnamed;

public interface ResultChildren extends ResultIterable {
    ResultIterable childAt(int i);
}
