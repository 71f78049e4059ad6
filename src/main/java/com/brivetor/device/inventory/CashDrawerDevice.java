/*
 * Enum of cash drawer options. Both constants map to CashDrawerSupported.GENERIC, so getDeviceType
 * cannot tell them apart; only the constant itself can.
 */
package com.brivetor.device.inventory;

public enum CashDrawerDevice {

    GENERIC_VIA_PRINTER(CashDrawerSupported.GENERIC) {
    },

    GENERIC_VIA_GPIO(CashDrawerSupported.GENERIC) {
    };


    private CashDrawerSupported deviceType;

    CashDrawerDevice(CashDrawerSupported deviceType) {
        this.deviceType = deviceType;
    }

    public CashDrawerSupported getDeviceType() {
        return deviceType;
    }

}
