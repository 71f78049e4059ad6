package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's transport builder (the vendor's scanner SDK, not served by
 * a registry): the service address, RpcTransport.DEFAULT_ADDRESS unless set.
 */
public final class TransportBuilder {
    public String address;
}
