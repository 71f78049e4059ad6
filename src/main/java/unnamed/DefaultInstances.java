/*
 * Interface holding one shared InstanceHolder, created when the interface initializes.
 */
package unnamed;

public interface DefaultInstances {
    InstanceHolder DEFAULT_INSTANCE = new InstanceHolder();
}
