/*
 * Acts as a coroutine dispatcher that queues runnables and runs them through a Handler and at
 * Choreographer frames. dispatch appends to pendingTasks under lock and, unless a drain is already
 * scheduled, posts the same FrameRunner to the handler and, once, as a frame callback. drainTasks
 * takes tasks one at a time through takeNextTask and runs them outside the lock. The queue,
 * scheduled and frameCallbackPosted are read and written here only while holding lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.Lazy;

public final class ChoreographerDispatcher extends TrackedResourceBase {
  public static final NonInstantiable12 DEFAULT_OP;
  public static final Lazy lazyInstance;
  public static final FrameHelper frameHelper;

  public final Choreographer choreographer;
  public final Handler handler;
  public final Object lock;
  public final TaskQueue pendingTasks;
  public ArrayList readyTasks;
  public ArrayList spareTasks;
  public final FrameRunner runner;
  public final FrameHelperCallback frameHelperCallback;
  public boolean scheduled;
  public boolean frameCallbackPosted;

  public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.pendingTasks = new TaskQueue();
      this.readyTasks = new ArrayList();
      this.spareTasks = new ArrayList();
      this.runner = new FrameRunner(this);
      this.frameHelperCallback = new FrameHelperCallback(choreographer, this);
  }

  /**
   * Returns null rather than throwing when the queue is empty, so callers can loop until they get
   * null.
   */
  public final Runnable takeNextTask() {
    synchronized(this.lock) {
      TaskQueue pendingTasks = this.pendingTasks;
      Runnable task = (Runnable)(pendingTasks.isEmpty() ? null : pendingTasks.removeFirst());
      return task;
    }
  }

  public final void drainTasks() {
    boolean avail;
    do {
      Runnable task = (Runnable)this.takeNextTask();

      // Each task runs outside the lock, so a task may call dispatch without blocking, and any
      // tasks it adds are taken by this same loop.
      while(task != null) {
      task.run();
        task = (Runnable)this.takeNextTask();
      }

      synchronized(this.lock) {
        // The emptiness check and the reset of scheduled happen together under the lock. A
        // dispatch that arrives after the inner loop sees scheduled still true and posts nothing,
        // so this recheck makes the outer loop run that task instead of leaving it stranded.
        avail = this.pendingTasks.isEmpty() ^ true;
        if (!avail) {
          this.scheduled = false;
        }
      }
    } while(avail);

  }

  @Override
  public final void dispatch(CoroutineContext context, Runnable block) {
    synchronized(this.lock) {
      this.pendingTasks.addLast(block);
      // Schedule draining through both the handler and the next frame callback
      if (!this.scheduled) {
        this.scheduled = true;
        this.handler.post((Runnable)this.runner);
        if (!this.frameCallbackPosted) {
          this.frameCallbackPosted = true;
          this.choreographer.postFrameCallback((Choreographer.FrameCallback)this.runner);
        }
      }

      Unit unit = Unit.INSTANCE;
    }
  }

  static {
    DEFAULT_OP = new NonInstantiable12(0);
    lazyInstance = kotlin.LazyKt.lazy(new androidx.compose.ui.platform.f((byte) 0));
    frameHelper = new FrameHelper();
  }
}
