/*
 * Marker interface adding no members to AutoCloseable, so implementers work with
 * try-with-resources.
 */
package unnamed;

public interface CloseableResource extends AutoCloseable {
}
