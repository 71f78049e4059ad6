package unnamed;

import java.util.logging.Logger;

/**
 * Stand-in for the BelvoMex Capture SDK's JSON-RPC transport to its companion service (the vendor's
 * scanner SDK, not served by a registry). The service listens on the device at DEFAULT_ADDRESS; no
 * Capture service runs on this machine, so a request is logged and goes unanswered, as while the
 * service is not installed.
 */
public final class RpcTransport {
    public static final String DEFAULT_ADDRESS = "http://localhost:18481/capture/v1/api";
    private static final Logger LOGGER = Logger.getLogger("com.belvomex.capture.rpc.RpcTransport");

    public final String address;

    public RpcTransport(String address) {
        this.address = address;
    }

    public void send(String message, Object responseHandler) {
        LOGGER.fine("no Capture service at " + address + ": not sent: " + message);
    }
}
