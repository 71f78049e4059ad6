package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's connection state (the vendor's scanner SDK, not served by
 * a registry): the state (0 disconnected, 1 disconnecting, 2 connecting, ...) and the error that
 * came with it, if any.
 */
public final class Packet {
    public final byte type;
    public final IndexedLabelKey payload;

    /** Disconnected, with no error. */
    public Packet() {
        this(0, null);
    }

    public Packet(int type, IndexedLabelKey payload) {
        this.type = (byte) type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "ConnectionState(" + type + (payload != null ? ", " + payload.index + " " + payload.label : "") + ")";
    }
}
