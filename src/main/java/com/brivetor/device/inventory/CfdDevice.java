package com.brivetor.device.inventory;

/**
 * TWO_LINE is chosen by platform in DeviceInventory, not by a USB lookup.
 */
enum CfdDevice {

    TWO_LINE(CfdSupported.TWO_LINE) {
    },
    ;

    private CfdSupported deviceType;

    CfdDevice(CfdSupported deviceType) {
        this.deviceType = deviceType;
    }

    // No customer display can be matched by vendor id
    public static CfdDevice findDevice(int vendorId) {
        // Returns null for every id, including 0 and negative values.
        CfdDevice mDevice = null;

        return mDevice;
    }

    public CfdSupported getDeviceType() {
        return deviceType;
    }

}
