/*
 * Keeps a boolean flag, false by default, which clear() resets while holding the instance's
 * monitor.
 */
package unnamed;

public final class ResettableFlag {
    public boolean locked;

    public ResettableFlag(boolean locked) {
        this.locked = locked;
    }

    public synchronized void clear() {
        locked = false;
    }

    public ResettableFlag() {
        this(false);
    }
}
