/*
 * Shared static instances: a DefaultCallback built with 0, and a ZeroCallback.
 */
package unnamed;

public abstract class CallbackDefaults {
    public static final DefaultCallback defaultCallback = new DefaultCallback(0);
    public static final ZeroCallback zeroCallback = new ZeroCallback();
}
