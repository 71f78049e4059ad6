/*
 * Runnable that performs one of three TaskHost actions chosen by a byte code. Code 0 calls onStart
 * and 1 calls onStop. Any other value cancels the host's pending task, if there is one, and clears
 * current.
 */
package unnamed;

public final class Runnable_Dispatch implements Runnable {
    public final byte action;
    public final TaskHost target;

    public Runnable_Dispatch(TaskHost taskHost, byte b) {
        this.action = b;
        this.target = taskHost;
    }

    @Override
    public final void run() {
        TaskHost taskHost = this.target;
        switch (this.action) {
            case 0:
                taskHost.onStart();
                break;
            case 1:
                taskHost.onStop();
                break;
            default:
                PendingTask pendingTask = taskHost.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                // Cleanup is released only when current was already null before it is cleared on
                // the next line.
                if (taskHost.current == null) {
                    taskHost.cleanup.release();
                }
                taskHost.current = null;
                break;
        }
    }
}
