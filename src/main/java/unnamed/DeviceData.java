/*
 * Value type for a device with an integer id, a name and a DeviceOs type, compared and hashed by
 * all three fields.
 */
package unnamed;

public final class DeviceData {
    public final int deviceId;
    public final String deviceName;
    public final DeviceOs deviceType;

    public DeviceData(int deviceId, String deviceName, DeviceOs deviceType) {
        // Only the type is checked; getClass throws NullPointerException for a null type before
        // any field is set.
        deviceType.getClass();

        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceData) {
                DeviceData otherData = (DeviceData) other;
                // The id is compared first, so a different id returns false without reading the
                // name or type.
                return this.deviceId == otherData.deviceId &&
                        this.deviceName.equals(otherData.deviceName) &&
                        this.deviceType.equals(otherData.deviceType);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return HashUtil.combine((this.deviceId * 31), 31, this.deviceName) + this.deviceType.hashCode();
    }

    @Override
    public String toString() {
        return MessageFormatter.startBuilder("DeviceData(id=", CommonUtils2.concatWithInt(this.deviceId, "DeviceId(value=", ")"), ", name=", CommonUtils2.concatStrings("DeviceName(value=", this.deviceName, ")"), ", type=").append(this.deviceType).append(")").toString();
    }
}
