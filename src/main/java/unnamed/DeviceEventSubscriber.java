package unnamed;

/**
 * A subscriber to one type of capture device event, kept per event type by the device client. The
 * client calls nothing on it, so it declares nothing.
 */
public interface DeviceEventSubscriber {
}
