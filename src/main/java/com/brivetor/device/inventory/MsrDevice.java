/*
 * Package-private enum that links a USB vendor id to an MsrSupported type. DeviceInventory passes
 * each connected device's vendor id to findDevice.
 */
package com.brivetor.device.inventory;

enum MsrDevice {

    MAGTEK(0x801, MsrSupported.MAGTEK) {
    },
    ;

    private int vendorId;
    private int deviceId;

    private MsrSupported deviceType;

    /**
     * Delegates with deviceId -1, because these constants are matched by vendor id alone.
     */
    MsrDevice(int vendorId, MsrSupported deviceType) {
        this(vendorId, -1, deviceType);
    }

    MsrDevice(int vendorId, int deviceId, MsrSupported deviceType) {
        this.vendorId = vendorId;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    /**
     * Returns the first match in declaration order. For example, findDevice(0x801) returns MAGTEK
     * and any other id returns null.
     */
    public static MsrDevice findDevice(int vendorId) {
        MsrDevice mDevice = null;

        for (MsrDevice device : MsrDevice.values()) {
            if (device.vendorId == vendorId) {
                mDevice = device;
                break;
            }
        }

        return mDevice;
    }

    public MsrSupported getDeviceType() {
        return deviceType;
    }

}
