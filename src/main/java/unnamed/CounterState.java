package unnamed;

/**
 * Mutable holder that starts at count 0 and timestamp 0. Its two helpers are created once per
 * instance.
 */
public final class CounterState {
    public int count;
    public long result;
    public final DeviceInfo first = new DeviceInfo();
    public final ScanEvent second = new ScanEvent();
    /** The message's device under the names its readers use (one object: arrival, removal and event source). */
    public final DeviceInfo deviceEvent = first;
    public final DeviceInfo eventSource = first;
    /** The message's event under its readers' name (the same object as second). */
    public final ScanEvent event = second;

    public CounterState() {
        this.count = 0;
        this.result = 0L;
    }
}
