/*
 * Converts rollout assignments into entries for a crash report session and queues a write when
 * they change. Each assignment is copied, with its parameter value cut to 256 characters. The
 * session's pending assignments are then replaced while holding a lock on that object, and only a
 * reported change submits a PostRunnable to the session's serial queue.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RolloutsStatePublisher {
   public final CrashReportSession rolloutsState;

   public RolloutsStatePublisher(CrashReportSession rolloutsState) {
      this.rolloutsState = rolloutsState;
   }

   public final void updateRollouts(final RolloutsState state) {
      final CrashReportSession session = this.rolloutsState;
      Iterable assignments = state.rolloutAssignments;
      assignments.getClass();
      // Sizes the list to the collection's size, or to 10 when the iterable has no known size.
      final ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(assignments, 10));
      for(RolloutAssignment assignment : (Iterable<RolloutAssignment>)assignments) {
         String rolloutId = assignment.getRolloutId();
         String parameterKey = assignment.getParameterKey();
         String parameterValue = assignment.getParameterValue();
         String variantId = assignment.getVariantId();
         long templateVersion = assignment.getTemplateVersion();
         DelegatingHelper adapter = SessionInfo.adapter;
         // A 300-character value keeps its first 256 characters; shorter values pass through
         // unchanged.
         if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
         }

         entries.add(new RolloutAssignmentImpl(templateVersion, rolloutId, parameterKey, parameterValue, variantId));
      }

      RolloutAssignments pending = session.pendingSettings;
      // Holding the lock on pendingSettings keeps the replacement and the read that follows
      // consistent when other updates run at the same time.
      synchronized(pending) {
         // When setAssignments returns false, nothing is queued. The queued task gets the list
         // read back from pendingSettings, not entries.
         if (session.pendingSettings.setAssignments(entries)) {
            List current = session.pendingSettings.getAssignments();
            session.executor.serialQueue.submit(new PostRunnable(session, current, (byte)15));
         }
      }

      // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
      // that tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", (Throwable)null);
      }

   }
}
