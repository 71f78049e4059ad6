/*
 * Holds one static monitor object; loading the class also constructs a LockInitializer.
 */
package unnamed;

public abstract class SharedLock {
    public static final Object LOCK = new Object();

    static {
        new LockInitializer();
    }
}
