package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's RPC client base (the vendor's scanner SDK, not served by a
 * registry): what CaptureClient and its DeviceClients hold their service client as. Its one kind
 * here is the companion-service client, ProtocolClient.
 */
public abstract class ClientBase {
}
