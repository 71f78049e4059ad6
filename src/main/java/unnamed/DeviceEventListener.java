package unnamed;

/**
 * What a capture device client reports its state to. The client casts it to the capture client it
 * belongs to, so it declares nothing.
 */
public interface DeviceEventListener {
}
