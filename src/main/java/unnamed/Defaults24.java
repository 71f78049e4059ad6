/*
 * Exposes DefaultInstances2.INSTANCE as the interface constant DEFAULT.
 */
package unnamed;

public interface Defaults24 {
    DefaultInstances2 DEFAULT = DefaultInstances2.INSTANCE;
}
