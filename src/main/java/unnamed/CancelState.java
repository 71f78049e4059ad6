/*
 * Immutable record of a cancellation: an optional cause plus whether the cancelled work was
 * interrupted. The static block builds two shared cause-less instances, one for each flag value,
 * unless com.google.common.util.concurrent.b.d is true, in which case both stay null.
 */
package unnamed;

public final class CancelState
{
    public static CancelState plainCancellation;
    public static CancelState interruptedCancellation;
    public final boolean wasInterrupted;
    public final Throwable cause;

    static
    {
        if (com.google.common.util.concurrent.b.d)
        {
            plainCancellation = null;
            interruptedCancellation = null;
        } else
        {
            plainCancellation = new CancelState(null, false);
            interruptedCancellation = new CancelState(null, true);
        }
    }

    public CancelState(Throwable cause, boolean wasInterrupted)
    {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
