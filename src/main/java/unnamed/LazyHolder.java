/*
 * INSTANCE is a single ValueHolder, created when the interface initializes, around a new lock
 * object.
 */
package unnamed;

public interface LazyHolder {
    public static final ValueHolder INSTANCE = createInstance();

    static ValueHolder createInstance() {
        Object lock = new Object();
        return new ValueHolder(lock); // Return ValueHolder
    }
}
