package unnamed;

/**
 * A capture device's state as its client works it out: 0 gone, 2 connected without a handle,
 * 4 ownership pending, 8 ready.
 */
public final class DeviceStateResult {
    public final int state;

    public DeviceStateResult(int state) {
        this.state = state;
    }
}
