package unnamed;

/**
 * Mutable holder that starts at count 0 and timestamp 0. Its two helpers are created once per
 * instance.
 */
public final class CounterState {
    public int count;
    public long result;
    public final DeviceInfo first = new DeviceInfo();
    public final StateHolder second = new StateHolder();

    public CounterState() {
        this.count = 0;
        this.result = 0L;
    }
}
