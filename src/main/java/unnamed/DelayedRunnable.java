/*
 * Wraps a Runnable as a ScheduledTask, handing the long to the superclass and delegating run to
 * the wrapped action.
 */
package unnamed;

public final class DelayedRunnable extends ScheduledTask {
    public final Runnable action;

    public DelayedRunnable(Runnable runnable, long j) {
        super(j);
        this.action = runnable;
    }

    @Override
    public final void run() {
        this.action.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.action).toString();
    }
}
