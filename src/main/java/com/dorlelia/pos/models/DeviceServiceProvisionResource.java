/*
 * Pairs a hardware description with a registration code and client credentials. It also extends
 * DeviceHardware itself, which is separate from the Hardware field passed in.
 */
package com.dorlelia.pos.models;

import com.dorlelia.pos.models.devices.DeviceHardware;

import java.io.Serializable;

public class DeviceServiceProvisionResource extends DeviceHardware implements Serializable {
    public final DeviceHardware Hardware;
    public String RegistrationCode;
    public String ClientId;
    public String ClientSecret;

    public DeviceServiceProvisionResource(DeviceHardware hardware) {
        Hardware = hardware;
    }
}
