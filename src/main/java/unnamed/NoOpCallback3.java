/*
 * Implementation of MarkerInterface with no state or members of its own.
 */
package unnamed;

public final class NoOpCallback3 implements MarkerInterface {
}
