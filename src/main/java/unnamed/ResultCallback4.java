package unnamed;

/**
 * The capture SDK's answer to a property request: the error, or null, and the property the device
 * reported, or null.
 */
public interface ResultCallback4 {
    void onResult(IndexedLabelKey error, PropertyRequest2 property);
}
