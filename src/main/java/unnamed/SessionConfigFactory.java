/*
 * Single-method contract that turns a camera2 SessionConfiguration into a SessionHandle.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public interface SessionConfigFactory {
    SessionHandle createSession(SessionConfiguration sessionConfiguration);
}
