/*
 * Logs one error line for a failed request when a RequestFailure arrives, then returns
 * Unit.INSTANCE. The line holds the request id, the endpoint, the failure and the payload text.
 * Kinds 0 and 1 produce identical POST lines, and any other kind labels the request PUT. Nothing
 * is logged when the logger is null, but the failure is still null-checked first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.log4j.Logger;

import com.dorlelia.pos.utilities.networking.NetworkResponseUtils;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NetworkErrorLogger implements Function1 {
    /**
     * Kind taken from the constructor's last argument; it only picks the verb in the log line.
     */
    public final byte switching_field;
    public final byte[] payload;
    public final Logger logger;
    public final String endpoint;
    public final long requestId;

    public NetworkErrorLogger(Logger logger, String endpoint, long requestId, byte[] payload, byte b) {
        this.switching_field = b;
        this.logger = logger;
        this.endpoint = endpoint;
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                RequestFailure requestFailure = (RequestFailure) obj;
                // getClass throws NullPointerException when the failure is null, before the logger
                // check.
                requestFailure.getClass();
                byte[] payload = this.payload;
                long requestId = this.requestId;
                String endpoint = this.endpoint;
                Logger logger = this.logger;
                if (logger != null) {
                    // The payload is turned into text only when a logger exists, so a null logger
                    // skips that work.
                    String bytesToString = NetworkResponseUtils.bytesToString(payload);
                    // appendWithLong starts a builder from the id, the verb prefix and the
                    // endpoint; for example id 42 and endpoint orders give a line holding Failed
                    // POST, orders, 42, the failure text and the payload text, joined by " : ".
                    logger.error(MiscHelpers.appendWithLong(requestId, "Failed POST ", endpoint, " : ").append("").append(requestFailure).append(" : ").append(bytesToString).toString());
                }
                return Unit.INSTANCE;
            case 1:
                RequestFailure requestFailure2 = (RequestFailure) obj;
                requestFailure2.getClass();
                byte[] payload2 = this.payload;
                long requestId2 = this.requestId;
                String endpoint2 = this.endpoint;
                Logger logger2 = this.logger;
                if (logger2 != null) {
                    String bytesToString2 = NetworkResponseUtils.bytesToString(payload2);
                    logger2.error(MiscHelpers.appendWithLong(requestId2, "Failed POST ", endpoint2, " : ").append("").append(requestFailure2).append(" : ").append(bytesToString2).toString());
                }
                return Unit.INSTANCE;
            // Any byte other than 0 or 1 lands here, for example 2 or -1.
            default:
                RequestFailure requestFailure3 = (RequestFailure) obj;
                requestFailure3.getClass();
                byte[] payload3 = this.payload;
                long requestId3 = this.requestId;
                String endpoint3 = this.endpoint;
                Logger logger3 = this.logger;
                if (logger3 != null) {
                    String bytesToString3 = NetworkResponseUtils.bytesToString(payload3);
                    logger3.error(MiscHelpers.appendWithLong(requestId3, "Failed PUT ", endpoint3, " : ").append("").append(requestFailure3).append(" : ").append(bytesToString3).toString());
                }
                return Unit.INSTANCE;
        }
    }
}
