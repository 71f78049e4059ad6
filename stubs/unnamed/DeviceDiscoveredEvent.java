package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's "device discovered" event (the vendor's scanner SDK, not
 * served by a registry), which DeviceClient.updateDeviceDiscovered posts on the Capture event bus.
 */
public final class DeviceDiscoveredEvent {
}
