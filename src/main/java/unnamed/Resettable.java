/*
 * Declares two no-argument operations, reset and release2, neither returning a value.
 */
package unnamed;

public interface Resettable {
    void reset();

    void release2();
}
