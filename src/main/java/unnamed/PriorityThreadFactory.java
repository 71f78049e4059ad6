/*
 * Creates threads that all carry the name given at construction and run at priority 10, which
 * equals Thread.MAX_PRIORITY. The factory does not start them.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that creates high-priority worker threads.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    public PriorityThreadFactory(String name) {
        threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(10);
        return thread;
    }
}
