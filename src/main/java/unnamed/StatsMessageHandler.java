/*
 * Handles a stats response map: when the status under "s" is not "ok", it logs that status and the
 * "d" message at debug level through the connection's logger; otherwise it does nothing.
 */
package unnamed;

import java.util.Map;

public final class StatsMessageHandler implements MapConsumer {
    public final com.google.firebase.database.connection.f connection;

    public StatsMessageHandler(com.google.firebase.database.connection.f connection) {
        this.connection = connection;
    }

    @Override // unnamed.MapConsumer
    public final void accept(Map map) {
        CartModuleResult logger = this.connection.x;
        String status = (String) map.get("s");
        if (!status.equals("ok")) {
            String message = (String) map.get("d");
            // Checking first avoids building the message string when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug(ObjectUtils2.concatFive("Failed to send stats: ", status, " (message: ", message, ")"), null);
            }
        }
    }
}
