package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's connection-state event (the vendor's scanner SDK, not
 * served by a registry): the Capture client and its new state.
 */
public final class ConnectionStateNotification {
    public final CaptureClient client;
    public final Packet packet;

    public ConnectionStateNotification(CaptureClient client, Packet packet) {
        this.client = client;
        this.packet = packet;
    }
}
