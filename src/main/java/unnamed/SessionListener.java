/*
 * Callback that receives a Firebase Performance PerfSession through updateSession.
 */
package unnamed;

import com.google.firebase.perf.session.PerfSession;

public interface SessionListener {
    void updateSession(PerfSession perfSession);
}
