/*
 * On construction, captures the app-wide DeviceSettings from AppContext and a ProductLibraryMapper
 * built with tag 0 to serve as the default one-argument callback; neither reference can change
 * afterwards.
 */
package unnamed;

import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import com.dorlelia.pos.utilities.settings.device.IDeviceSettings;

public final class DeviceSettingsHolder {
    public final IDeviceSettings deviceSettings;
    public final kotlin.jvm.functions.Function1 defaultCallback;

    public DeviceSettingsHolder() {
        super();
        DeviceSettings companion = AppContext.deviceSettings;
        ProductLibraryMapper productLibraryMapper = new ProductLibraryMapper((byte) 0);
        this.deviceSettings = companion;
        this.defaultCallback = productLibraryMapper;
    }
}
