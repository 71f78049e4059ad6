/*
 * Runs queued tasks one at a time from a TaskQueue created on first enqueue, and keeps a use count
 * that calls shutdown once it drops to zero or below after shutdown was requested.
 */
package unnamed;

public abstract class EventLoop extends TrackedResourceBase {
  public static final int DEFAULT_FLAGS = 0;
  public long useCount;
  public boolean shutdownRequested;
  public TaskQueue queue;


  public final void decrementUseCount(boolean unconfined) {
    // Unconfined uses count in the upper 32 bits and the others in the lower bits, so one of each
    // gives 2^32 + 1.
    useCount -= (unconfined ? (1L << 32) : 1L);
    if (useCount <= 0) {
      if (shutdownRequested) shutdown();
    }
  }

  public final void enqueue(QueuedTask task) {
    TaskQueue queue = this.queue;
    if (queue == null) {
      queue = new TaskQueue();
      this.queue = queue;
    }
    queue.addLast(task);
  }

  public final void incrementUseCount(boolean unconfined) {
    useCount += (unconfined ? (1L << 32) : 1L);
    if (!unconfined) shutdownRequested = true;
  }

  /**
   * Actually runs at most one task, then returns 0 if one ran and Long.MAX_VALUE otherwise.
   */
  public long nextTaskTime() {
    return (!processNextTask()) ? Long.MAX_VALUE : 0;
  }

  public final boolean processNextTask() {
    TaskQueue queue = this.queue;
    QueuedTask task = null;
    if (queue != null) {
     task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
    }
    if (task == null) return false;
    task.run();
    return true;
  }

  public void shutdown() {
  }
}
