/*
 * Sets the calling thread's priority to 10, then runs the subclass's doWork.
 */
package unnamed;

public abstract class BackgroundTask2 implements Runnable {
    public abstract void doWork();

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        doWork();
    }
}
