/*
 * Abstraction pairing a fetch of some value with a release call.
 */
package unnamed;

public interface Releasable2 {
    Object fetch();

    void release();
}
