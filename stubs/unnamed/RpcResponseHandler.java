package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's handler of a JSON-RPC answer (the vendor's scanner SDK, not
 * served by a registry): the client that sent the request and what the answer goes to (kind 12: the
 * "openclient" request with the app's credentials; 13: a device request with its callback).
 */
public final class RpcResponseHandler {
    public final ProtocolClient client;
    public final Object callback;
    public final byte kind;
    public final boolean notification;

    public RpcResponseHandler(ProtocolClient client, Object callback, byte kind, boolean notification) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
        this.notification = notification;
    }
}
