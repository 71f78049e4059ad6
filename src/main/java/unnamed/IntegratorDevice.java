package unnamed;

/**
 * An order placed through an integrator (source type "Integrator"), named by the integrator's id.
 */
public final class IntegratorDevice extends DeviceInfoBase {
    public final String deviceName;

    public IntegratorDevice(String deviceName) {
        super(deviceName);
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        return "Integrator(deviceName=" + this.deviceName + ")";
    }

    @Override
    public int hashCode() {
        return this.deviceName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IntegratorDevice && this.deviceName.equals(((IntegratorDevice) other).deviceName));
    }
}
