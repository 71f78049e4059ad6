/*
 * Interface for a source of a single int value, read through getNumber().
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
