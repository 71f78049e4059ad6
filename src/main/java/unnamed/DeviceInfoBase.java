package unnamed;

/**
 * Where an order came from (stored as its source type and id): this device's app (AndroidDevice)
 * or an integrator (IntegratorDevice); id is the source's id.
 */
public abstract class DeviceInfoBase {
    public final String id;

    public DeviceInfoBase(String id) {
        this.id = id;
    }
}
