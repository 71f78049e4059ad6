/*
 * Serializable holder for a device's hardware description, with every field kept as a plain
 * string.
 */
package com.dorlelia.pos.models.devices;

import java.io.Serializable;

public class DeviceHardware implements Serializable {
    public String CpuSpeed;
    public String Manufacturer;
    public String Model;
    public String Ram;
    public String SerialNumber;
    public String OsVersion;
}
