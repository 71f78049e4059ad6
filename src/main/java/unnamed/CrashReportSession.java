/*
 * Groups per-session state: a session id, a SessionStore wrapping the given SessionWriter, an
 * executor, two SignalFlags created with false and true, pending RolloutAssignments, and a
 * markable reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class CrashReportSession {
  public final SignalFlag allowSignalFlag = new SignalFlag(this, false);
  public final SignalFlag forceSignalFlag = new SignalFlag(this, true);
  public final RolloutAssignments pendingSettings = new RolloutAssignments();

  /**
   * Starts empty, with a null reference and the mark false.
   */
  public final AtomicMarkableReference markedSettings =
      new AtomicMarkableReference<>(null, false);

  /**
   * Not final, so the id can be replaced after construction.
   */
  public String sessionId;
  public final SessionStore store;
  public final com.google.firebase.crashlytics.internal.concurrency.a executor;

  public CrashReportSession(String sessionId, SessionWriter storage, com.google.firebase.crashlytics.internal.concurrency.a executor) {
    this.sessionId = sessionId;
    this.store = new SessionStore(storage);
    this.executor = executor;
  }

}
