package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's handler of the client's "close" answer (the vendor's
 * scanner SDK, not served by a registry): once answered the client is closed.
 */
public final class CloseResponseHandler {
    public final ProtocolClient client;

    public CloseResponseHandler(ProtocolClient client) {
        this.client = client;
    }

    public void onResponse() {
        client.notifyClosed();
    }
}
