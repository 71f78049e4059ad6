/*
 * Thread that lowers its own priority before running its runnable; priority records which
 * constructor built it.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {

    public final byte priority;


    public PriorityThread(final Runnable runnable, final String pName) {
        super(runnable, pName);
        priority = 1;
    }

    public PriorityThread(final Runnable runnable) {
        super(runnable);
        priority = 0;
    }

    @Override
    public final void run() {

        // unnamed threads run just above background priority, named ones at background priority
        switch (priority) {
            case 0:
                // setThreadPriority acts on the calling thread, so it must run here on the new
                // thread, not in a constructor.
                Process.setThreadPriority(9);
                break;
            default:
                Process.setThreadPriority(10);
                break;
        }

        super.run();
    }

}
