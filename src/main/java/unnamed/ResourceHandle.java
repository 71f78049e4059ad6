/*
 * Interface joining AutoCloseable and ManagedResource, so implementations fit try-with-resources.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable, ManagedResource {}
