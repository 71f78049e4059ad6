/*
 * Builds the next session's details from the previous ones. The new id is a random UUID with its
 * dashes removed and in lowercase. The first session id is carried over, the index goes up by one,
 * and the time comes from the clock in microseconds.
 */
package unnamed;

import com.google.firebase.sessions.SessionDetails;

import java.util.Locale;
import java.util.UUID;

public final class SessionIdGenerator {
   public final SessionClock clock;

   public SessionIdGenerator(SessionClock clock, InstallationIdProvider installationIdProvider) {
      this.clock = clock;
   }

   public final SessionDetails generate(SessionDetails details) {
      String uuid = UUID.randomUUID().toString();
      String sessionId = StringReplace.replace(uuid, "-", "", false).toLowerCase(Locale.ROOT);
      String firstSessionId;
      // With no previous details or no first id, the new session is its own first session; with no
      // details, the index starts at 0.
      if(details == null || (firstSessionId = details.getFirstSessionId()) == null) {
         firstSessionId = sessionId;
      }

      int sessionIndex = details != null ? details.getSessionIndex() + 1 : 0;
      // Casts the clock to SystemSessionClock, so any other SessionClock throws
      // ClassCastException.
      long timestampUs = ((SystemSessionClock) this.clock).currentTime().getUs();
      return new SessionDetails(sessionId, firstSessionId, sessionIndex, timestampUs);
   }
}
