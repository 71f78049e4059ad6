/*
 * Synchronized setters for a configuration's sender and session id. The session id may change only
 * while the config is not in use, and it must be non-null and non-empty.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;

public class DatabaseConfig extends ConfigBase {
  public final synchronized void setConfig(Sender sender) {
    this.sender = sender;
  }

  public final synchronized void setSessionId(String sessionId) {
    if (this.inUse) {
      throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
    }
    if (sessionId == null || sessionId.isEmpty()) {
      throw new IllegalArgumentException("Session identifier is not allowed to be empty or null!");
    }
    this.sessionId = sessionId;
  }
}
