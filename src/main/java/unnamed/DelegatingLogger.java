/*
 * Logger whose validate only checks that target is non-null; log and reset throw
 * NullPointerException whenever they are called.
 */
package unnamed;

public final class DelegatingLogger extends LogWriter
{
    public ResourceHolder target;

    @Override
    public final void validate() {
        target.getClass();
    }

    @Override
    public final void log(int priority, String tag, String message) {
        throw null;
    }

    @Override
    public final void reset() {
        throw null;
    }
}
