package unnamed;

/**
 * Stand-in for the BelvoMex Capture SDK's device-event hook (the vendor's scanner SDK, not served by
 * a registry), which DeviceClient.dispatch calls for an event a subscriber is registered for. The
 * app's scanner events reach it through the Capture event bus instead, so it hands nothing on.
 */
public final class EventHandler {
    private EventHandler() {
    }

    public static void handleEvent() {
    }
}
