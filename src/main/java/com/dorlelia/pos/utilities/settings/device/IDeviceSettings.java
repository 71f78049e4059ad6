package com.dorlelia.pos.utilities.settings.device;

import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.models.printing.IPOSPrinter;

/**
 * Settings for one device: its POSDevice, three printer slots and a single printer-enabled switch.
 */
public interface IDeviceSettings {
    POSDevice getPosDevice();

    void setPosDevice(POSDevice posDevice);

    IPOSPrinter getPrimaryPrinter();

    IPOSPrinter getSecondaryPrinter();

    IPOSPrinter getTertiaryPrinter();

    void setPrinterEnabled(boolean enabled);

    POSDevice getDevice();

    /** Stores the POS device as it is now, and whether the location changed since the cache was filled. */
    void save(boolean locationChanged);
}
